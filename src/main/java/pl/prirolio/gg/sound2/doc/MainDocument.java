package pl.prirolio.gg.sound2.doc;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

import javazoom.jl.decoder.JavaLayerException;

import pl.prirolio.gg.sound2.player.PlayerUtil;
import pl.prirolio.gg.sound2.utils.FileUtils;
import pl.prirolio.gg.sound2.utils.Mp3Filter;

/**
 * Dokument, model danych programu.
 */
public class MainDocument {
	
	private String firstName=null;
	private String lastName=null;	

	/** 
	 * Opisuje ktora proba (przedzial z slownika) sa wykonywane.
	 */
	public int loopCount=0;
	
	/**
	 * Highest trial index; per-trial arrays have 3 entries, matching dirNames and passPoints.
	 */
	private int maxLoopCount=2;

	/**
	 * Mapy slowo -> sciezka pliku dzwiekowego, dla kolejnych prob.
	 */
	public HashMap[] fileNames=null; 
	
	/**
	 * Nazwy podkatalogow w ktorych znajduja sie pliki dzwiekowe
	 */
	public String[] dirNames={"72dB","66dB","60dB"};
	
	/**
	 * 	Losowe slowa z listy.
	 */
	public ArrayList[] wordsRand=null;
	
	
	/**
	 * Tablica slowo:alternatywy
	 */
	public HashMap[] words=null;
	
	
	private String[][][] wordsTemp=null;
	
	
	/**
	 * Czy koniec testu
	 */
	private boolean end=false;
	
	
	/**
	 * Generator losowych liczb, uzywany do tworzenia
	 * losowych alternatyw.
	 */
	public Random rand=null;
	
	/**
	 * Przechowuje slowa juz wygenerowane.
	 */
	public HashMap[] history;
	
	/**
	 * Liczy poprawne odpowiedzi dla kolejnych prob (tablica).
	 */
	public int[] correctHistory;
	
		
	/**
	 * Aktualne slowo w badaniu.
	 */
	public Word actualWord=null;
	
	/**
	 * Poprawne slowo.
	 */
	public String correctWord=null;
	
	/**
	 * Liczba slow do konca (w ramach jednej proby).
	 */
	public int wordCount=0;
	
	/**
	 * true jezeli ktos zdal
	 */
	boolean success;
	
	/**
	 * Minimalna ilosc poprawnych odpowiedzi.
	 */	
	public int[] passPoints={10,14,20};
	
	private PlayerUtil player=null;
	
	public boolean isEnd() {
		return end;
	}
		
	/**
	 * Inicjuje listy alternatyw i tablice hashmap slow.
	 */
	public MainDocument() {
		init();
	}

	/**
	 * Inicjuje listy alternatyw i tablice hashmap slow.
	 */
	public void init() {
		
		firstName="";
		lastName="";
		loopCount=0;
		fileNames=new HashMap[maxLoopCount+1];
		rand=new Random(System.currentTimeMillis());
		success=false;
		player=new PlayerUtil();
		try {
			// Needs three ';'-separated sections of 20 lines with three comma-separated words
			// each; a shorter file throws NoSuchElementException, which is not caught here.
			String wordsFile=new String(FileUtils.read(new File("words.txt")));
			StringTokenizer tok=new StringTokenizer(wordsFile,";");
			String[] wordsTest=new String[6];
			wordsTemp=new String[6][20][3];
			words=new HashMap[maxLoopCount+1];
			for(int i=0;i<maxLoopCount+1;i++) {
				words[i]=new HashMap();
				wordsTest[i]=tok.nextToken().trim();
				wordsTest[i].trim();
				StringTokenizer tok2=new StringTokenizer(wordsTest[i], "\n");
				String[] wordsLine=new String[20];
				for(int j=0;j<20;j++) {
					wordsLine[j]=tok2.nextToken().trim();
					String[] word=new String[3];
					ArrayList wordList=new ArrayList();
					StringTokenizer tok3=new StringTokenizer(wordsLine[j],",");
					for(int h=0;h<3;h++) {
						word[h]=tok3.nextToken().trim();
						wordList.add(word[h]);
						wordsTemp[i][j][h]=word[h];
					}
					// The first word is the key and the correct answer; its list holds all three,
					// itself included. A repeated first word replaces the earlier line.
					words[i].put(word[0], wordList);
				}	
			}
			fillWordsRand();
			for(int i=0;i<dirNames.length;i++) {
				fileNames[i]=new HashMap();
				File dir=new File("sound/"+dirNames[i]);
				File[] files = dir.listFiles(new Mp3Filter());
				if(files   !=   null) {
					for (int j = 0; j < files.length; j++) {
						int dot=files[j].getName().lastIndexOf('.');
						// Drops the extension and the character before the dot: "dom1.mp3" gives
						// "dom", which must match a first word in words.txt.
						String word=files[j].getName().substring(0, dot-1);
						fileNames[i].put(word, files[j].getPath());
					}
				} else System.out.println("Zle wczytane pliki z dzwiekami, nie ma ktoregos z katalogow?");
			}
			correctWord = new String();
			// Trials count down from 2 to 0: the first uses sound/60dB and needs 20 correct, the
			// last sound/72dB and needs 10.
			loopCount=maxLoopCount; 
			wordCount=20;
			history=new HashMap[maxLoopCount+1];
			correctHistory= new int[maxLoopCount+1];
			end=false;
			for(int i=0;i<maxLoopCount+1;i++) {
				// -1 means no correct answer yet; the first one sets 1, so 0 never occurs.
				correctHistory[i]=-1;
				history[i]=new HashMap();
			}
		} catch (IOException e) {
			// Without words.txt the test has no words: stop here, not later on null arrays.
			throw new RuntimeException("Zle wczytany plik words.txt", e);
		}
	}
	
	/**
	 * Tworzy mix ze slowami odpowiednich list
	 */
	public void fillWordsRand() {
		wordsRand=new ArrayList[maxLoopCount+1];
		for(int i=0;i<maxLoopCount+1;i++)
			wordsRand[i]=new ArrayList(words[i].keySet());
	}
	
	private Word selectWord() {
		// Removing the drawn word prevents repeats within a trial; fewer than 20 distinct keys
		// makes nextInt(0) throw.
		int r=rand.nextInt(wordsRand[loopCount].size());
		String word=(String) wordsRand[loopCount].get(r);
		wordsRand[loopCount].remove(r);

		ArrayList wordList=(ArrayList) words[loopCount].get(word);
		// setupRand empties the list stored in words, so each word can be set up once per init().
		return setupRand(wordList, word);
	}
	
	/**
	 * @return	nastepne wylosowane slowo
	 */
	public Word nextWord() {
		if(wordCount>0) {
			Word randWord=selectWord();
			actualWord=randWord;
			wordCount--;
			return randWord;
		}
		else if (loopCount<0) {
			end=true;
			// Reached only on a call after the last trial ended; loopCount+1 is 0, the trial just
			// finished.
			if(correctHistory[loopCount+1]>=passPoints[loopCount+1]) success=true;
			else success=false;
			return null;
		}
		else if(correctHistory[loopCount]<passPoints[loopCount]) 
		{
			end=true;
			return null;
		}
		else {
			loopCount--;
			if(loopCount>-1) {
				Word randWord=selectWord();
				actualWord=randWord;
				// 19, not 20: this call already drew the trial's first word.
				wordCount=19;
				return randWord;
			}
			end=true;
			return null;
		}
	}
	
	/**
	 * Sprawdza przeslane slowa i dopisuje je do historii
	 * @param word -> zwrocone slowo z interfejsu graficznego, z listenera
	 */
	public void checkSelectedWord(String word) {
		if(word.equals(actualWord.getCorrectWord())) {
			if(correctHistory[loopCount]==-1) correctHistory[loopCount]=1;
			else correctHistory[loopCount]++;
			history[loopCount].put(actualWord.getCorrectWord(), "1");
		}
		else 
		{
			history[loopCount].put(actualWord.getCorrectWord(), "0");
		}
	}

	/**
	 * Funkcja tworzy obiekt slowa, po usunieciu z grupy co juz zostalo :)
	 * @return Word
	 */
	public Word setupRand(ArrayList wordList, String correctWord) {

		Word result=new Word("","","", correctWord);

		// 1 of 3, then 1 of the remaining 2, then the last: all 6 orders are equally likely.
		int r = rand.nextInt(3);
		result.setWord1((String) wordList.get(r));
		wordList.remove(r);
		
		r = rand.nextInt(2);
		result.setWord2((String) wordList.get(r));				
		wordList.remove(r);
		
		result.setWord3((String) wordList.get(0));

		return result;
	}		

	/**
	 * Gra podane slowo
	 * @param word - slowo poprawne
	 */
	public void playSound(String word) {
		
		try {
			player.playFile(player.getInputStream((String)fileNames[loopCount].get(word)));
			// Blocks the caller for 3.5 s; the file comes from the current trial's directory.
			Thread.sleep(3500);
			player.stopPlayer();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (JavaLayerException e2) {
			e2.printStackTrace();
		}
	}
	
	/**
	 * Gra dzwiek !!!!
	 * @param file -> nazwa dzwieku, plik.
	 * @param time -> czas odgrywania.
	 */

	public void playSound(String file, int time) {
			
			try {
				player.playFile(player.getInputStream(file));
				Thread.sleep(time);
				player.stopPlayer();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			} catch (JavaLayerException e2) {
				e2.printStackTrace();
			}
	}

	public int getLoopCount() {
		return loopCount;
	}
	
	/**
	 * Zapisuje procent poprawnych odpowiedzi dla kolejnych prob do
	 * raportu (plik tekstowy)
	 *
	 */
	public void saveResult()
	{
		File file = new File("tests/"+firstName+"_"+lastName+".txt");
		StringBuffer sb= new StringBuffer();
		sb.append(firstName+" "+lastName+"\n");
		
		for ( int i = maxLoopCount; i >=0; i--) {
			if ( correctHistory[i] > 0 ) {
				// 20 words per trial, so each correct answer is worth 5%: 14 correct gives "70 %";
				// a -1 count prints "0%". Line 1 is index 2, the first trial run.
				int result = 5 * correctHistory[i];
				sb.append((maxLoopCount+1-i)+": "+result+" %\n");
			}
			else{
				sb.append((maxLoopCount+1-i)+": 0%\n");
			}
		}
		try {
			FileUtils.save(file, sb.toString().getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public int getMaxLoopCount() {
		return maxLoopCount;
	}
	
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}

}
