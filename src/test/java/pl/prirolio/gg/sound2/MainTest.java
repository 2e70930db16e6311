/*
 * Drives the whole application through its Swing frames, starting from a new Main in each test and
 * reaching each screen by clicking the same buttons a user would. The helpers build on one
 * another: start, then enterNames, toCalibration, toChooseFrame and toEndFrame. Every button press
 * in the tests goes through click(), which runs the action on the event thread and answers any
 * message dialog it raises. Tests also read and set fields of the shared document app.doc
 * (wordCount, correctHistory, passPoints, loopCount) to reach the end of a trial quickly, and
 * closeFrames disposes every frame after each test.
 */
package pl.prirolio.gg.sound2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import pl.prirolio.gg.sound2.frames.AboutFrame;

/**
 * Each job from the program's own start: Main joins the frames, the listener and the document;
 * the test clicks the real buttons and closes the dialogs as a user would. Run from the repo root
 * under a display, with the sound-card stand-in (stubs/asound.conf) as the default ALSA device.
 */
public class MainTest {

	/**
	 * Message expected after each passed trial except the last one (loopCount 0), which shows the
	 * working-device message instead.
	 */
	private static final String PASSED = "Przechodzisz do kolejnego etapu badania";

	/**
	 * File read back after calibration starts; the test deletes it first so samples from an
	 * earlier run cannot satisfy the assertions.
	 */
	private final File sound = new File("target/sound.raw");

	private Main app;

	@After
	public void closeFrames() throws Exception {
		// Disposal runs on the event thread and is waited for, so the next test starts with no
		// frame still showing; startShowsTheAboutWindow counts showing frames and would see
		// leftovers.
		SwingUtilities.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) f.dispose();
		});
	}

	@Test
	public void startShowsTheAboutWindow() throws Exception {
		Main.main(new String[0]);
		List<Frame> shown = new ArrayList<>();
		// Only showing frames are counted, because Frame.getFrames can still return frames that
		// earlier tests disposed.
		for (Frame f : Frame.getFrames()) if (f.isShowing()) shown.add(f);
		assertEquals(1, shown.size());
		AboutFrame about = (AboutFrame) shown.get(0);
		assertTrue(about.infoLabel1.getText().startsWith("Witaj w programie"));
		assertEquals("SUPERMOVA", about.infoLabel2.getText().trim());
		assertEquals("Start", about.goButton.getText());
		// One column of three rows, each cell as wide as the widest.
		assertTrue(about.infoLabel1.getY() < about.infoLabel2.getY());
		assertTrue(about.infoLabel2.getY() < about.goButton.getY());
		assertEquals(about.infoLabel1.getWidth(), about.goButton.getWidth());
	}

	@Test
	public void namesAreStoredTrimmedAndThePagesFollow() throws Exception {
		start();
		click(app.aboutFrame.goButton);
		assertTrue(app.firstFrame.isShowing());
		// Spaces are added on both sides so that the stored values prove the names are trimmed.
		app.firstFrame.firstNameField.setText("  Jan ");
		app.firstFrame.lastNameField.setText(" Kowalski  ");
		click(app.firstFrame.nextButton);
		assertEquals("Jan", app.doc.getFirstName());
		assertEquals("Kowalski", app.doc.getLastName());
		assertTrue(app.infoFrame0.isShowing());
		click(app.infoFrame0.goButton);
		assertTrue(app.calibrationInfoFrame.isShowing());
		click(app.calibrationInfoFrame.goButton);
		assertTrue(app.calibrationFrame.isShowing());
		assertFalse(app.firstFrame.isShowing() || app.infoFrame0.isShowing()
				|| app.calibrationInfoFrame.isShowing());
	}

	@Test
	public void calibrationPlaysTheNoiseToTheSoundCard() throws Exception {
		toCalibration("Jan", "Kowalski");
		sound.delete();
		click(app.calibrationFrame.startCalibration);
		byte[] samples = Files.readAllBytes(sound.toPath());
		// At least a second of 16-bit samples at 22050 Hz, and not silence.
		assertTrue(samples.length > 44100);
		// Removing the zero bytes leaves text only if some sample byte is nonzero, so all-silent
		// output fails; ISO-8859-1 maps every byte to one char, so decoding loses none.
		assertTrue(new String(samples, "ISO-8859-1").replace("\0", "").length() > 0);
		click(app.calibrationFrame.endCalibration);
		assertTrue(app.infoFrame.isShowing());
	}

	@Test
	public void answersAreScoredAndAFailedTrialEndsTheTest() throws Exception {
		toChooseFrame("Jan", "Kowalski");
		String[] shown = buttonTexts();
		String correct = app.doc.actualWord.getCorrectWord();
		// The three buttons show three different words, and one of them is the answer being
		// played.
		assertEquals(3, new HashSet<>(Arrays.asList(shown)).size());
		assertTrue(Arrays.asList(shown).contains(correct));
		// Trial index 2 is played first and uses the 60dB folder; fileNames is keyed by the
		// correct word.
		assertEquals(new File("sound/60dB", correct + "1.mp3").getPath(), app.doc.fileNames[2].get(correct));

		// A right answer adds one to trial 2's score and moves on to a new word; the wrong answer
		// that follows leaves the score at 1.
		click(button(true));
		assertEquals(1, app.doc.correctHistory[2]);
		assertNotEquals(correct, app.doc.actualWord.getCorrectWord());
		click(button(false));
		assertEquals(1, app.doc.correctHistory[2]);

		// The shown word is the last of the first trial, which needs 20 right answers.
		app.doc.wordCount = 0;
		// This answer raises the score only to 2, far below the pass mark, so the single dialog
		// reports failure and the end frame replaces the chooser.
		List<String> dialogs = click(button(true));
		assertEquals(1, dialogs.size());
		assertTrue(dialogs.get(0).contains("nie działa poprawnie"));
		assertTrue(app.endFrame.isShowing());
		assertFalse(app.chooseFrame.isShowing());
		assertFalse(app.doc.isSuccess());
	}

	@Test
	public void aFullyPassedRunEndsWithSuccess() throws Exception {
		toChooseFrame("Jan", "Kowalski");
		String[] folders = { "72dB", "66dB", "60dB" };
		// Trials run from index 2 down to 0, so loopCount counts down and the folders are used
		// from the end: 60dB, then 66dB, then 72dB.
		for (int trial = 2; trial >= 0; trial--) {
			assertEquals(trial, app.doc.loopCount);
			String correct = app.doc.actualWord.getCorrectWord();
			assertEquals(new File("sound/" + folders[trial], correct + "1.mp3").getPath(),
					app.doc.fileNames[trial].get(correct));
			// The shown word ends the trial one right answer short of its pass mark.
			app.doc.wordCount = 0;
			// For example, if the pass mark were 20, the score is set to 19 and the right click
			// brings it to exactly 20.
			app.doc.correctHistory[trial] = app.doc.passPoints[trial] - 1;
			List<String> dialogs = click(button(true));
			// Each trial end shows exactly one dialog: the pass message after trials 2 and 1, and
			// the working-device message after trial 0.
			assertEquals(Arrays.asList(trial > 0 ? PASSED : "Twój aparat działa prawidłowo"), dialogs);
		}
		assertTrue(app.doc.isSuccess());
		assertTrue(app.endFrame.isShowing());
		assertFalse(app.chooseFrame.isShowing());
	}

	@Test
	public void savedResultHoldsTheNameAndATrialALine() throws Exception {
		File result = new File("tests/Zapis_Testowy.txt");
		// The file is deleted first, then its folder, which succeeds only once the folder is
		// empty, so save has to create the directory itself.
		result.delete();
		// A fresh checkout has no tests/ folder.
		result.getParentFile().delete();
		toEndFrame("  Zapis", "Testowy ");
		click(app.endFrame.saveButton);
		// Names are trimmed and joined by one space, and trial lines are numbered from 1. Only the
		// failed first trial, with one right answer out of 20, gives 5, and it is written with a
		// space that the 0% lines of the unplayed trials lack.
		assertEquals("Zapis Testowy\n1: 5 %\n2: 0%\n3: 0%\n", new String(Files.readAllBytes(result.toPath())));
		result.delete();
	}

	@Test
	public void beginningAgainResetsTheDocumentAndRunsTheFlowAgain() throws Exception {
		toEndFrame("Jan", "Kowalski");
		click(app.endFrame.beginButton);
		assertTrue(app.firstFrame.isShowing());
		assertFalse(app.endFrame.isShowing());
		// The reset brings back the starting values: an empty first name, loopCount 2, wordCount
		// 20 and a score of -1 for every trial.
		assertEquals("", app.doc.getFirstName());
		assertEquals(2, app.doc.loopCount);
		assertEquals(20, app.doc.wordCount);
		assertArrayEquals(new int[] { -1, -1, -1 }, app.doc.correctHistory);

		// The about frame is not shown again; beginning again leads straight to the name page.
		enterNames("Anna", "Nowak");
		click(app.calibrationInfoFrame.goButton);
		click(app.calibrationFrame.endCalibration);
		click(app.infoFrame.goButton);
		assertEquals("Anna", app.doc.getFirstName());
		assertTrue(Arrays.asList(buttonTexts()).contains(app.doc.actualWord.getCorrectWord()));
		// Showing the first word takes one from wordCount, so the 20 set by the reset becomes 19.
		assertEquals(19, app.doc.wordCount);
	}

	@Test
	public void consoleSimulationRunsToItsEnd() throws Exception {
		// System.out is swapped so the console run's text can be checked, and the finally block
		// restores it even if the run throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			pl.prirolio.gg.sound2.test.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text.contains("Selected set: "));
		assertTrue(text.trim().endsWith("End of test:)"));
	}

	/** As Main.main: all frames built, the about window shown. */
	private void start() {
		// The instance is kept in app so that tests can reach its frames and its document
		// directly.
		app = new Main();
		app.aboutFrame.showFrame();
	}

	private void enterNames(String first, String last) throws Exception {
		app.firstFrame.firstNameField.setText(first);
		app.firstFrame.lastNameField.setText(last);
		click(app.firstFrame.nextButton);
		// The info page after the names is passed at once, which leaves the calibration info frame
		// showing.
		click(app.infoFrame0.goButton);
	}

	private void toCalibration(String first, String last) throws Exception {
		start();
		click(app.aboutFrame.goButton);
		enterNames(first, last);
		click(app.calibrationInfoFrame.goButton);
	}

	private void toChooseFrame(String first, String last) throws Exception {
		toCalibration(first, last);
		click(app.calibrationFrame.endCalibration);
		click(app.infoFrame.goButton);
		assertTrue(app.chooseFrame.isShowing());
	}

	/** One right answer, then a wrong one as the first trial's last word: the trial fails. */
	private void toEndFrame(String first, String last) throws Exception {
		toChooseFrame(first, last);
		click(button(true));
		app.doc.wordCount = 0;
		click(button(false));
		assertTrue(app.endFrame.isShowing());
	}

	private String[] buttonTexts() {
		return new String[] { app.chooseFrame.word1Button.getText(),
				app.chooseFrame.word2Button.getText(), app.chooseFrame.word3Button.getText() };
	}

	/** The word button holding the right answer, or one holding a wrong one. */
	private JButton button(boolean right) {
		String correct = app.doc.actualWord.getCorrectWord();
		for (JButton b : new JButton[] { app.chooseFrame.word1Button, app.chooseFrame.word2Button,
				app.chooseFrame.word3Button }) {
			// Comparing the match with the wanted flag returns the first button whose text is the
			// answer, or the first whose text is not.
			if (b.getText().equals(correct) == right) return b;
		}
		throw new AssertionError("no such button");
	}

	/**
	 * Clicks the button on the event thread and waits for its action to end, pressing OK on each
	 * message dialog it shows.
	 * 
	 * @return the messages of those dialogs.
	 */
	private List<String> click(JButton button) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		// invokeLater is used rather than invokeAndWait because a modal dialog opened by the
		// action blocks doClick, and this thread must stay free to find and close that dialog.
		SwingUtilities.invokeLater(() -> {
			button.doClick();
			done.countDown();
		});
		List<String> messages = new ArrayList<>();
		// Polls every 100 ms until the action returns; on each poll any showing dialog has its
		// message recorded and is closed.
		while (!done.await(100, TimeUnit.MILLISECONDS)) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// Relies on the option pane being the first component in the dialog's content
					// pane, which is where JOptionPane places it.
					JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					messages.add(pane.getMessage().toString());
					// The press runs on the event thread, which is still free because a modal
					// dialog runs its own event loop; closing the dialog lets doClick return.
					SwingUtilities.invokeAndWait(() -> findButton(pane).doClick());
				}
			}
		}
		return messages;
	}

	private static JButton findButton(Container c) {
		for (Component child : c.getComponents()) {
			// Depth-first search: a child that is a button is returned at once, otherwise its
			// subtree is searched; the result is null when no button exists.
			JButton b = child instanceof JButton ? (JButton) child
					: child instanceof Container ? findButton((Container) child) : null;
			if (b != null) return b;
		}
		return null;
	}
}
