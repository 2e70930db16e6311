/*
 * Shows four lines of instructions about speaker placement and calibration above one Dalej button
 * that reports to the shared MainListener. The frame is built once and starts hidden. showFrame
 * packs and places it, hideFrame only hides it, and closing it exits the application.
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

/**
 * Okno z informacjami przed kalibracja systemu odsluchowego uzytkownika.
 */
public class CallibrationInfoPage extends JFrame {

	private String goButtonText = "Dalej";

	private String infoText1 = "Badanie należy wykonywać przy pomocy głośnika ustawionego";

	private String infoText2 = "                bezpośrednio przed Toba w odległości ok 1 metra";

	private String infoText3 = "                       W celu pomyślnego przebiegu badania,";

	private String infoText4 = "                 musisz skalibrować swój system odsłuchowy";

	private MainListener mainListener;

	private MainDocument doc;

	public JButton goButton = null;

	JLabel infoLabel1 = null;

	JLabel infoLabel2 = null;

	JLabel infoLabel3 = null;

	JLabel infoLabel4 = null;

	/**
	 * 
	 * @param mainListener
	 *            listener
	 * @param title
	 *            tytul okna
	 * @param doc
	 *            dokument komunikacyjny
	 */
	public CallibrationInfoPage(MainListener mainListener, String title,
			MainDocument doc) {
		super(title);
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setSize(400, 800);
		// mainListener must be assigned before setupGUI runs, because setupGUI creates goButton
		// and attaches this listener to it. If setupGUI ran first, the button would get a null
		// listener and its clicks would reach nothing.
		this.mainListener = mainListener;
		this.doc = doc;

		setupGUI();

		this.pack();
		this.setVisible(false);
	}

	/**
	 * Konstruuje interfejs okna
	 */
	private void setupGUI() {

		goButton = new MediumButton(goButtonText);
		goButton.addActionListener(mainListener);

		infoLabel1 = new MediumLabel(infoText1);
		infoLabel2 = new MediumLabel(infoText2);
		infoLabel3 = new MediumLabel(infoText3);
		infoLabel4 = new MediumLabel(infoText4);

		JPanel p = new JPanel(new SpringLayout());

		p.add(infoLabel1);
		p.add(infoLabel2);
		p.add(infoLabel3);
		p.add(infoLabel4);
		p.add(goButton);

		// Five rows of one column, matching the five components added above; adding a line means
		// raising the row count as well.
		SpringUtilities.makeCompactGrid(p, 5, 1, 6, 6, 6, 6);
		getContentPane().add(p);
	}

	/**
	 * Pokazuje okno.
	 */
	public void showFrame() {
		this.setLocation(300, 300);
		this.pack();
		this.setVisible(true);
	}

	/**
	 * Chowa okno.
	 */
	public void hideFrame() {
		this.setVisible(false);
	}
}
