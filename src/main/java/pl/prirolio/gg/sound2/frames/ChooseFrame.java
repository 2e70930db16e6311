/*
 * Presents one test item as three large square buttons, each showing one of a Word's three
 * alternatives and all wired to the shared MainListener. processNextWord fills the buttons from
 * the given Word and then has the document play the correct word's recording. This means the texts
 * are set before the sound plays. Until processNextWord is first called, the buttons have no text.
 */
package pl.prirolio.gg.sound2.frames;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import pl.prirolio.gg.sound2.components.buttons.BigButton;
import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.doc.Word;
import pl.prirolio.gg.sound2.layout.SpringUtilities;
import pl.prirolio.gg.sound2.listeners.MainListener;

/**
 * Okno w którym mozna wybrac slowo. Slowa sa trzy. Nastepnie dzwiek.
 */
public class ChooseFrame extends JFrame {

	private String word1ButtonText = null;

	private String word2ButtonText = null;

	private String word3ButtonText = null;

	private String text1 = null;

	private String text2 = null;

	private String text3 = null;

	private String text4 = null;

	public JButton word1Button = null;

	public JButton word2Button = null;

	public JButton word3Button = null;

	private MainListener mainListener = null;

	private MainDocument doc = null;

	/**
	 * Konstruktor okna.
	 * 
	 * @param mainListener
	 *            listener zdarzen.
	 * @param title
	 *            tytul okna.
	 * @param doc
	 *            dokument-model, zawiera wszystkie dane.
	 */
	public ChooseFrame(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		// Each button is fixed at 150x150, so pack sizes the window from the buttons and not from
		// the lengths of the words.
		word1Button = new BigButton();
		word1Button.setPreferredSize(new Dimension(150, 150));
		word2Button = new BigButton();
		word2Button.setPreferredSize(new Dimension(150, 150));
		word3Button = new BigButton();
		word3Button.setPreferredSize(new Dimension(150, 150));
		word1Button.addActionListener(this.mainListener);
		word2Button.addActionListener(this.mainListener);
		word3Button.addActionListener(this.mainListener);

		setupGUI();
		this.setResizable(false);
		this.pack();
		this.setVisible(false);
	}

	public void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(word1Button);
		p.add(word2Button);
		p.add(word3Button);
		p.add(new JLabel(""));

		SpringUtilities.makeCompactGrid(p, 1, 3, 6, 6, 6, 6);

		getContentPane().add(p);
		this.setResizable(true);
	}

	/**
	 * Pokazuje okno.
	 */
	public void showFrame() {
		this.setLocation(300, 300);
		// Turns resizing back on, undoing the false set near the end of the constructor.
		this.setResizable(true);
		this.pack();
		this.setVisible(true);
	}

	/**
	 * Chowa okno.
	 */
	public void hideFrame() {
		this.setVisible(false);
	}

	/**
	 * Wyswietla alternatywy podanego slowa w interfejsie i odgrywa poprawne
	 * slowo.
	 */
	public void processNextWord(Word word) {
		// The order of the words comes from setupRand in MainDocument, which takes the three
		// alternatives in random order, so the correct word can be on any button.
		word1Button.setText(word.getWord1());
		word2Button.setText(word.getWord2());
		word3Button.setText(word.getWord3());
		word1Button.setPreferredSize(new Dimension(150, 150));
		word2Button.setPreferredSize(new Dimension(150, 150));
		word3Button.setPreferredSize(new Dimension(150, 150));
		// playSound looks the word up among the sound files of the current loopCount level; for
		// example, loopCount 2 uses the 60dB directory. It then blocks the calling thread for 3500
		// ms before stopping the player, so pack runs only after that.
		doc.playSound(word.getCorrectWord());
		this.pack();
	}
}
