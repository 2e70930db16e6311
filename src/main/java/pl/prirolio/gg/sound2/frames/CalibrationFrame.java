/*
 * Shows the calibration instructions as a two-column grid of text lines with two buttons,
 * Kalibracja and Przejdź do badania, both wired to the shared MainListener, which receives their
 * clicks. The frame is built hidden, and showFrame and hideFrame switch its visibility. Closing it
 * exits the whole application.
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
 * Okno sluzy do zakalibrowania systemu akustycznego uzytkownika. Sluzy od
 * generowania szumu "speech shape noise" tak zeby uzytkownik ustawil glosnosc
 * na minimum slyszalna.
 */
public class CalibrationFrame extends JFrame {

	private String startCalibrationText = "Kalibracja";

	private String endCalibrationText = "Przejdź do badania";

	private String endLabelText = "Kalibracja zakończona \nwróć do główngo programu";

	private String infoLabelText1 = "Po wciśnięciu przycisku \"Kalibracja\" ";

	private String infoLabelText2 = "usłyszysz szum trwający 10 sekund. Należy go ustawić tak, żeby był przez";

	private String infoLabelText3 = "Ciebie ledwo słyszalny. Jeśli nie udało Ci sie tego wykonać za pierwszym";

	private String infoLabelText4 = "razem - powtórz czynność. Jeśli szum został ustawiony - przejdź do badania";

	private String infoLabelText5 = "";

	private String startlabelText = "Rozpocznij kalibracje";

	private String infoLabelText6 = "PAMIĘTAJ!!! Głośność reguluj za pomocą potencjometra znajdującego się na";

	private String infoLabelText7 = "głośnikach lub wzmacniaczu. Systemowy regulator głośności powinien być";

	private String infoLabelText8 = "ustawiony na wartość maksymalną. Także regulatory korekcji dźwięku";

	private String infoLabelText9 = "(bas, sopran) powinny znajdować się w pozycji neutralnej.";

	private String text5 = null;

	private String text6 = null;

	public JButton startCalibration = null;

	public JButton endCalibration = null;

	public JLabel startlabel = null;

	public JLabel endLabel = null;

	public JLabel infoLabel1 = null;

	public JLabel infoLabel2 = null;

	public JLabel infoLabel3 = null;

	public JLabel infoLabel4 = null;

	public JLabel infoLabel5 = null;

	public JLabel infoLabel6 = null;

	private MainListener mainListener = null;

	private MainDocument doc = null;

	/**
	 * Konstruktor okana.
	 * 
	 * @param mainListener
	 *            listener
	 * @param title
	 *            tytul okna
	 * @param doc
	 *            dokument sluzacy do komunikacji miedzy oknami.
	 */
	public CalibrationFrame(MainListener mainListener, String title,
			MainDocument doc) {
		super(title);
		// EXIT_ON_CLOSE ends the whole program when this window is closed, even while the other
		// frames are hidden.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		// Both buttons report to the one shared listener, so it receives their events together
		// with those from the buttons of the other frames.
		startCalibration = new MediumButton(startCalibrationText);
		endCalibration = new MediumButton(endCalibrationText);

		startCalibration.addActionListener(this.mainListener);
		endCalibration.addActionListener(this.mainListener);

		endLabel = new MediumLabel(endLabelText);
		infoLabel1 = new MediumLabel(infoLabelText1);
		infoLabel2 = new MediumLabel(infoLabelText2);
		infoLabel3 = new MediumLabel(infoLabelText3);
		infoLabel4 = new MediumLabel(infoLabelText4);
		infoLabel5 = new MediumLabel(infoLabelText5);

		setupGUI();

		this.pack();
		this.setVisible(false);
	}

	/**
	 * Adds 20 components in pairs, so each row of the 10x2 grid holds a text line on the left. On
	 * the right is a button or an empty JLabel filler: startCalibration sits beside the second
	 * line and endCalibration beside the fourth. The rows and columns passed to makeCompactGrid
	 * must keep matching the number of components if lines are added or removed.
	 */
	public void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(infoLabel1);
		p.add(new JLabel(""));
		p.add(infoLabel2);
		p.add(startCalibration);
		p.add(infoLabel3);
		p.add(new JLabel(""));
		p.add(infoLabel4);
		p.add(endCalibration);
		p.add(infoLabel5);
		// Because infoLabel5 has empty text, rows 5 and 6 are both blank, which separates the
		// steps from the warning lines below.
		p.add(new JLabel(""));
		p.add(new JLabel(""));
		p.add(new JLabel(""));
		// The four warning lines get labels created here rather than kept in fields, so nothing
		// can change them after construction.
		p.add(new MediumLabel(infoLabelText6));
		p.add(new JLabel(""));
		p.add(new MediumLabel(infoLabelText7));
		p.add(new JLabel(""));
		p.add(new MediumLabel(infoLabelText8));
		p.add(new JLabel(""));
		p.add(new MediumLabel(infoLabelText9));
		p.add(new JLabel(""));

		SpringUtilities.makeCompactGrid(p, 10, 2, 6, 6, 6, 6);

		getContentPane().add(p);
	}

	/**
	 * Pokazuje okno.
	 */
	public void showFrame() {
		// pack recomputes the size from the layout before the frame appears at this fixed screen
		// position.
		this.setLocation(100, 200);
		this.pack();
		this.setVisible(true);
	}

	/**
	 * Chowa okno.
	 */
	public void hideFrame() {
		// Only hides the window; the frame and its components stay alive for the next showFrame.
		this.setVisible(false);
	}
}
