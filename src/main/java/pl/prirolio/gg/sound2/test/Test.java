/*
 * Simulates a test run against MainDocument by answering each presented word set with one of its
 * three options picked at random, printing the stage and counters after each answer. At most 6
 * outer passes of up to 20 words run, stopping early when isEnd is true or nextWord returns null.
 */
package pl.prirolio.gg.sound2.test;

import java.util.ArrayList;
import java.util.Random;

import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.doc.Word;

/**
 * Symulacja działania testu. Funkcjonalność zawarta w klasie
 * MainDocument.
 */
public class Test {

	public static void main(String[] argv) {
		MainDocument doc = new MainDocument();
		for (int i = 5; i>-1; i--) {
			for (int j = 0; j < 20; j++) {
				System.out.print("(+"+i+","+j+")");
				Word word = doc.nextWord();
				if (doc.isEnd()) {
					break;
				}
				if (word == null) {
					System.out.println("word is null!");
					break;
				}
				System.out.print("Selected set: "+word.getWord1()+","+
								   word.getWord2()+","+
								   word.getWord3()+",c:<<<" +
									word.getCorrectWord()+">>>");
				ArrayList words = new ArrayList();
				words.add(word.getWord1());
				words.add(word.getWord2());
				words.add(word.getWord3());
				// A new generator seeded from the clock is made on each iteration, so picks made
				// within the same millisecond use the same seed.
				Random r = new Random(System.currentTimeMillis());
				String w = (String)words.get(r.nextInt(3));
				System.out.print(": choosed word:<<<"+w+">>>");
				doc.checkSelectedWord(w);
				// Indexing correctHistory by loopCount prints the running correct count for the
				// current stage.
				System.out.print(": current good answers:"+doc.correctHistory[doc.loopCount]);
				System.out.println(" loopCount="+doc.loopCount+" wordCount="+doc.wordCount);
			}
			if (doc.isEnd()) {
				break;
			} 
			System.out.println("jeszcze nie ma konca");
		}
		System.out.println("End of test:)");
		
	}
}
