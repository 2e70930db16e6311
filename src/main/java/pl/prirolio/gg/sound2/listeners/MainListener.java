/*
 * Routes the application's button clicks, checking the event source against each frame's button in
 * a fixed if-else order. Each branch hides one frame and shows the next, leading from the intro
 * through name entry, info and calibration screens into the word-choice test and then the end
 * screen. The three word buttons pass their label to app.doc for scoring. When doc.wordCount is
 * zero after an answer, the stage's score in correctHistory[loopCount] is compared with
 * passPoints[loopCount]. That comparison decides whether a success dialog is shown and the test
 * continues, or a failure dialog is shown with the end frame. All test state is read from and
 * changed through app.doc, and each dialog is owned by app.chooseFrame.
 */
package pl.prirolio.gg.sound2.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import pl.prirolio.gg.sound2.Main;
import pl.prirolio.gg.sound2.doc.Word;

public class MainListener implements ActionListener {

	/**
	 * Gives access to every frame and the shared document; it is set only by the constructor and
	 * read on each event.
	 */
	private Main app = null;
	
	public MainListener(Main app) {
		this.app = app;
	}
	
	/**
	 * Picks the message by stage index: -1 reports that the device works, while 0 and 1 show the
	 * same "next stage" text. Any other value shows no dialog.
	 */
	private void showDialogSuccess(int loopCount) {
		switch(loopCount) {
			case -1:
				JOptionPane.showMessageDialog(app.chooseFrame,
			    "Twój aparat działa prawidłowo",
			    "Twój aparat działa prawidłowo",
			    JOptionPane.INFORMATION_MESSAGE);
				break;
			case 0:
				JOptionPane.showMessageDialog(app.chooseFrame,
			    "Przechodzisz do kolejnego etapu badania",
			    "Przejdź do kolejnego etapu badania",
			    JOptionPane.INFORMATION_MESSAGE);
				break;
			case 1:
				JOptionPane.showMessageDialog(app.chooseFrame,
			    "Przechodzisz do kolejnego etapu badania",
			    "Przejdź do kolejnego etapu badania",
			    JOptionPane.INFORMATION_MESSAGE);
				break;
		}
	}
	
	/**
	 * Stages 0 and 1 show the same advice to contact a specialist, and stage 2 first asks the user
	 * to repeat the test. Any other value, -1 included, shows nothing; the first text argument is
	 * the message and the second the dialog title.
	 */
	private void showDialogFail(int loopCount) {
		switch(loopCount) {
		case 0:
			JOptionPane.showMessageDialog(app.chooseFrame,
		    "Prawdopodbnie Twój aparat słuchowy nie działa poprawnie. \n"+
		    "Jeżeli na codzień odczuwasz dyskomfort słuchowy, \n"+
		    "skontaktuj się ze specjalistą.\n",
		    "Nie uzyskałeś wymaganej liczby prawidłowych odpowiedzi.\n",
		    JOptionPane.INFORMATION_MESSAGE);
			break;
		case 1:
			JOptionPane.showMessageDialog(app.chooseFrame,
		    "Prawdopodbnie Twój aparat słuchowy nie działa poprawnie.\n "+
		    "Jeżeli na codzień odczuwasz dyskomfort słuchowy, \n"+
		    "skontaktuj się ze specjalistą.\n",
		    "Nie uzyskałeś wymaganej liczby prawidłowych odpowiedzi.\n",
		    JOptionPane.INFORMATION_MESSAGE);
			break;
		case 2:
			JOptionPane.showMessageDialog(app.chooseFrame,
		    "Nie uzyskałeś wymaganej liczby prawidłowych odpowiedzi.\n "+
		    "Przeprowadź badanie jeszcze raz, jeżeli uzyskasz\n "+
		    "ponownie wynik negatywny, prawdopodbnie Twój aparat\n "+
		    "słuchowy nie działa poprawnie. Jeżeli na codzień odczuwasz\n "+
		    "dyskomfort słuchowy, skontaktuj się ze specjalistą.",
		    "Nie uzyskałeś wymaganej liczby prawidłowych odpowiedzi.",
		    JOptionPane.INFORMATION_MESSAGE);
			break;
		}
	}
	
	/**
	 * Each branch compares e.getSource() with one known button by equals, and only the first match
	 * in this order runs.
	 */
	public void actionPerformed(ActionEvent e)	{		
		if (app.aboutFrame.goButton.equals(e.getSource())) {
			app.aboutFrame.hideFrame();
			app.firstFrame.showFrame();
		}
		else if (app.firstFrame.nextButton.equals(e.getSource())) {
			// Names are trimmed before they are stored, so leading or trailing spaces typed in the
			// fields do not reach doc.
			app.doc.setFirstName(app.firstFrame.firstNameField.getText().trim());
			app.doc.setLastName(app.firstFrame.lastNameField.getText().trim());
			app.firstFrame.hideFrame();
			app.infoFrame0.showFrame();
		}
		else if (app.infoFrame0.goButton.equals(e.getSource())) {
			app.infoFrame0.hideFrame();
			app.calibrationInfoFrame.showFrame();
			
		}else if (app.calibrationInfoFrame.goButton.equals(e.getSource())) {
			app.calibrationInfoFrame.hideFrame();
			app.calibrationFrame.showFrame();

		}else if (app.secondFrame.beginTestButton.equals(e.getSource())) {
			// pierwszy wyraz
			Word word = app.doc.nextWord(); 
			app.secondFrame.hideFrame();
			app.chooseFrame.showFrame();	
			if ( word == null) {
				app.chooseFrame.processNextWord(word);	
			} else {
				app.chooseFrame.processNextWord(word);	
				
			}
		} else if (app.secondFrame.endAppButton.equals(e.getSource())) {
		} else if (app.secondFrame.startCalibration.equals(e.getSource())) {
			app.secondFrame.hideFrame();
			app.calibrationFrame.showFrame();

		} /* 
			KONTROLA UZYTKOWNIKA - tu rozwiązuje udział użytkownika przy wyborze, służy do
			tego wybór trzech przycisków, dlatego też przycisków jest 3 
			na planszy
		*/

		// *********************************************************
		// Załadowanie następnego wyrazu, a także sprawdzenie
		// czy był to ostatni wyraz i koniec badania
		// *********************************************************
		else if (app.chooseFrame.word1Button.equals(e.getSource())) {			
			// Scores the label text of the first button against doc's current word. The
			// word2Button and word3Button branches repeat this flow exactly, differing only in
			// which label they check.
			app.doc.checkSelectedWord(app.chooseFrame.word1Button.getText());
			Word word = null; 
			// czy zmiana liczby punktow na kolejnym etapie
			if (app.doc.wordCount==0) {
				if (app.doc.correctHistory[app.doc.loopCount]>=
					app.doc.passPoints[app.doc.loopCount]) {
					// kolejny etap
					word = app.doc.nextWord();
					if (app.doc.isEnd()==false) {
						showDialogSuccess(app.doc.loopCount);
					}
				} else {
					// nie zaliczył etapu
					// koniec badania! negatywny wynik
					showDialogFail(app.doc.loopCount);
					app.chooseFrame.hideFrame();
					app.endFrame.showFrame();
				} 
			}
			// Fetches the next word unless the stage-pass branch above has already fetched one.
			if (word==null) {
				word = app.doc.nextWord();
			}
			// When doc reports the end, the success dialog appears only if isSuccess holds, and
			// the end frame is shown either way. Otherwise the next word is loaded and the handler
			// returns.
			if (app.doc.isEnd()) {
				if (app.doc.isSuccess()) {
				 	showDialogSuccess(app.doc.loopCount);
				}
				app.chooseFrame.hideFrame();
				app.endFrame.showFrame();	
			}else {
				app.chooseFrame.processNextWord(word);
				return;	
			}
		} else if (app.chooseFrame.word2Button.equals(e.getSource())) {
			// Same scoring and stage-boundary flow as word1Button, using the second button's
			// label.
			app.doc.checkSelectedWord(app.chooseFrame.word2Button.getText());
			Word word = null; 
			// czy zmiana liczby punktow na kolejnym etapie
			if (app.doc.wordCount==0) {
				if (app.doc.correctHistory[app.doc.loopCount]>=
					app.doc.passPoints[app.doc.loopCount]) {
					// kolejny etap
					word = app.doc.nextWord();
					if (app.doc.isEnd()==false) {
						showDialogSuccess(app.doc.loopCount);
					}
				} else {
					// nie zaliczył etapu
					// koniec badania! negatywny wynik
					showDialogFail(app.doc.loopCount);
					app.chooseFrame.hideFrame();
					app.endFrame.showFrame();
				} 
			}
			if (word==null) {
				word = app.doc.nextWord();
			}
			if (app.doc.isEnd()) {
				if (app.doc.isSuccess()) {
				 	showDialogSuccess(app.doc.loopCount);
				}
				app.chooseFrame.hideFrame();
				app.endFrame.showFrame();	
			}else {
				app.chooseFrame.processNextWord(word);
				return;	
			}
		} else if (app.chooseFrame.word3Button.equals(e.getSource())) {
			// Same scoring and stage-boundary flow as word1Button, using the third button's label.
			app.doc.checkSelectedWord(app.chooseFrame.word3Button.getText());
			Word word = null; 
			// czy zmiana liczby punktow na kolejnym etapie
			if (app.doc.wordCount==0) {
				if (app.doc.correctHistory[app.doc.loopCount]>=
					app.doc.passPoints[app.doc.loopCount]) {
					// kolejny etap
					word = app.doc.nextWord();
					if (app.doc.isEnd()==false) {
						showDialogSuccess(app.doc.loopCount);
					}
				} else {
					// nie zaliczył etapu
					// koniec badania! negatywny wynik
					showDialogFail(app.doc.loopCount);
					app.chooseFrame.hideFrame();
					app.endFrame.showFrame();
				} 
			}
			if (word==null) {
				word = app.doc.nextWord();
			}
			if (app.doc.isEnd()) {
				if (app.doc.isSuccess()) {
				 	showDialogSuccess(app.doc.loopCount);
				}
				app.chooseFrame.hideFrame();
				app.endFrame.showFrame();	
			}else {
				app.chooseFrame.processNextWord(word);
				return;	
			}
		} else if (app.endFrame.saveButton.equals(e.getSource())) {
			// zapisuje dane odpowiedzi do pliku, dane podstawowe
			// zostały już wcześniej ustawione.
			app.doc.saveResult();
		} else if (app.endFrame.beginButton.equals(e.getSource())) {
			// rozpoczynam nowe badanie 
			app.doc.init(); // inicjalizuje najwaznniejsze obiekty doc
			// doc.init() has just reset the test data, so the new run starts again from name
			// entry.
			app.endFrame.hideFrame();
			app.firstFrame.showFrame();
		} else if (app.calibrationFrame.startCalibration.equals(e.getSource())) {
			// Plays the calibration noise file, with 10000 passed as playSound's second argument.
			app.doc.playSound("sound/szum.mp3", 10000);
		} else if (app.calibrationFrame.endCalibration.equals(e.getSource())) {
			app.calibrationFrame.hideFrame();
			// Closing calibration leads to infoFrame, whose go button starts the word test further
			// below.
			app.infoFrame.showFrame();
		} 
		else if (app.infoFrame2.goButton.equals(e.getSource())) {
			app.infoFrame2.hideFrame();
			
			// Like the beginTestButton branch, this fetches the next word from doc and passes it
			// straight to the choose frame, null or not.
			Word word = app.doc.nextWord();
			app.chooseFrame.showFrame();
			if ( word == null) {
				app.chooseFrame.processNextWord(word);	
			} else {
				app.chooseFrame.processNextWord(word);	
				
			}
		} 
		else if (app.infoFrame.goButton.equals(e.getSource())) {
			app.infoFrame.hideFrame();
			
			// Same start sequence as infoFrame2: fetch a word, show the choose frame, hand the
			// word over.
			Word word = app.doc.nextWord(); 
			app.chooseFrame.showFrame();	
			if ( word == null) {
				app.chooseFrame.processNextWord(word);	
			} else {
				app.chooseFrame.processNextWord(word);	
				
			}
		} 
		else if (app.endFrame.saveButton.equals(e.getSource())) {
			app.doc.saveResult();
			JOptionPane.showMessageDialog(app.chooseFrame,
		    "Wyniki zgrano do pliku",
		    "Wyniki zgrano do pliku",
		    JOptionPane.INFORMATION_MESSAGE);
		}
		else if (app.endFrame.beginButton.equals(e.getSource())) {
		}
	}
}
