/*
 * Shows a four-line notice and a next button in a single column. The button reports clicks to the
 * shared MainListener and is exposed as the public goButton field. The frame is built hidden and
 * is shown or hidden through showFrame and hideFrame.
 */
package pl.prirolio.gg.sound2.frames;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import pl.prirolio.gg.sound2.components.buttons.MediumButton;
import pl.prirolio.gg.sound2.components.labels.MediumLabel;
import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.layout.SpringUtilities;
import pl.prirolio.gg.sound2.listeners.MainListener;

public class InfoPage0 extends JFrame {

	private String goButtonText = "Dalej";

	private MainListener mainListener;
	private MainDocument doc;

	/**
	 * The leading spaces are part of the text and push the heading word to the right within its
	 * row.
	 */
	private String infoLabelText1 = "                               PAMIĘTAJ!!!";
	private String infoLabelText2 = "Program ten ma za zadanie wykryć jedynie nieprawidłowości ";
	private String infoLabelText3 = "w funkcjonowaniu Twojego aparatu słuchowego, a uzyskany";
	private String infoLabelText4 = "wynik nie ma charakteru orzeczenia lekarskiego.";

	public JLabel infoLabel1 = null;
	public JLabel infoLabel2 = null;
	public JLabel infoLabel3 = null;
	public JLabel infoLabel4 = null;
	public JLabel infoLabel5 = null;

	public JButton goButton = null;

	/**
	 * The listener is assigned before goButton registers it. The labels are created before
	 * setupGUI adds them.
	 */
	public InfoPage0(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		this.goButton = new MediumButton(this.goButtonText);
		this.goButton.addActionListener(this.mainListener);

		this.infoLabel1 = new MediumLabel(this.infoLabelText1);
		this.infoLabel2 = new MediumLabel(this.infoLabelText2);
		this.infoLabel3 = new MediumLabel(this.infoLabelText3);
		this.infoLabel4 = new MediumLabel(this.infoLabelText4);

		setupGUI();
		this.setResizable(false);
		pack();
		setVisible(false);
	}

	private void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(this.infoLabel1);
		p.add(this.infoLabel2);
		p.add(this.infoLabel3);
		p.add(this.infoLabel4);
		p.add(this.goButton);
		// Five components go one per row of the 5x1 grid: four notice lines, then the button. A
		// label added to the panel needs a matching row.
		SpringUtilities.makeCompactGrid(p, 5, 1, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);

	}

	/**
	 * Each call resets the position to (300, 300) and packs, so the window reappears in the same
	 * place at its preferred size.
	 */
	public void showFrame() {
		this.setLocation(300, 300);
		this.pack();
		this.setVisible(true);
	}

	public void hideFrame() {
		this.setVisible(false);
	}
}
