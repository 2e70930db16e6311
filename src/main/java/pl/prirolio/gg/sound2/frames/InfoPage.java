/*
 * Shows the test instructions and then a warning, one label per row in a single column, with a
 * start button at the bottom. The button's clicks go to the shared MainListener, and the public
 * goButton field lets that code recognise the source. The frame is built once, kept hidden, and
 * displayed or hidden through showFrame and hideFrame.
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

public class InfoPage extends JFrame {

	private String goButtonText = "Rozpocznij badanie";

	private MainListener mainListener;
	private MainDocument doc;

	private String infoLabelText1 = "";
	private String infoLabelText2 = "Po naciśnięciu przycisku \"Rozpocznij badanie\" będą czytane wyrazy na tle szumu.";
	private String infoLabelText3 = "Do wyboru sa trzy odpowiedzi, z czego jedna prawidłowa.";
	private String infoLabelText4 = "Po udzieleniu odpowiedzi prezentowany jest kolejny wyraz.";
	private String infoLabelText5 = "Test składa się maksymalnie z 3 bloków, a każdy blok z 20 wyrazów POWODZENIA !!!";
	private String infoLabelText6 = "";
	/**
	 * The leading spaces are part of the label text and shift the visible word to the right within
	 * its row.
	 */
	private String infoLabelText7 = "                                                   UWAGA!!!";
	private String infoLabelText8 = "Jeśli badanie będzie powodowało u Ciebie dyskomfort słuchowy,";
	private String infoLabelText9 = "natychmiast przerwij badanie.";

	public JLabel infoLabel1 = null;
	public JLabel infoLabel2 = null;
	public JLabel infoLabel3 = null;
	public JLabel infoLabel4 = null;
	public JLabel infoLabel5 = null;
	public JLabel infoLabel6 = null;
	public JLabel infoLabel7 = null;
	public JLabel infoLabel8 = null;
	public JLabel infoLabel9 = null;

	public JButton goButton = null;

	/**
	 * The listener is stored before goButton registers it. The nine labels exist before setupGUI
	 * adds them in order.
	 */
	public InfoPage(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		this.goButton = new MediumButton(this.goButtonText);
		this.goButton.addActionListener(this.mainListener);

		// Labels 1 and 6 have empty text and act as spacer rows: one above the instructions, one
		// between the instructions and the warning.
		this.infoLabel1 = new MediumLabel(this.infoLabelText1);
		this.infoLabel2 = new MediumLabel(this.infoLabelText2);
		this.infoLabel3 = new MediumLabel(this.infoLabelText3);
		this.infoLabel4 = new MediumLabel(this.infoLabelText4);
		this.infoLabel5 = new MediumLabel(this.infoLabelText5);
		this.infoLabel6 = new MediumLabel(this.infoLabelText6);
		this.infoLabel7 = new MediumLabel(this.infoLabelText7);
		this.infoLabel8 = new MediumLabel(this.infoLabelText8);
		this.infoLabel9 = new MediumLabel(this.infoLabelText9);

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
		p.add(this.infoLabel5);
		p.add(this.infoLabel6);
		p.add(this.infoLabel7);
		p.add(this.infoLabel8);
		p.add(this.infoLabel9);
		p.add(this.goButton);
		// Ten components are added, nine labels and then the button, one per row of the 10x1 grid.
		// Adding or removing a label requires changing the row count with it.
		SpringUtilities.makeCompactGrid(p, 10, 1, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);

	}

	public void showFrame() {
		// This frame is placed at (200, 200), unlike the (300, 300) used by the other frames.
		this.setLocation(200, 200);
		this.pack();
		this.setVisible(true);
	}

	public void hideFrame() {
		this.setVisible(false);
	}
}
