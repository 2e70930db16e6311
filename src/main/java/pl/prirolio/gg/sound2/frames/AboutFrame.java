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
 * Okno z informacjami o programie.
 */

public class AboutFrame extends JFrame {

	private String goButtonText = "Start";

	private MainListener mainListener;

	private MainDocument doc;

	private String infoLabelText1 = "Witaj w programie służącym do badania zrozumiałości mowy";

	/**
	 * Leading spaces roughly centre the title under the first line.
	 */
	private String infoLabelText2 = "                                   SUPERMOVA";

	public JLabel infoLabel1 = null;

	public JLabel infoLabel2 = null;

	public JButton goButton = null;

	/**
	 * Konstruktor okna.
	 * 
	 * @param mainListener
	 *            listener zbiera wszystkie akcje i umozliwia komunikacje
	 *            miedzy obslugiwanymi zdarzeniami.
	 * @param title
	 *            tytul okna.
	 * @param doc
	 *            dokument, zawierajacy polozenie slowa, informacje o aktualnej
	 *            dlugosci badania.
	 */
	public AboutFrame(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		// Closing this window ends the whole program, not just the frame.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		goButton = new MediumButton(goButtonText);
		goButton.addActionListener(this.mainListener);

		infoLabel1 = new MediumLabel(infoLabelText1);
		infoLabel2 = new MediumLabel(infoLabelText2);

		setupGUI();

		this.setResizable(false);
		// pack() replaces the size set above with the preferred size of the grid.
		this.pack();
		this.setVisible(false);
	}

	/**
	 * Konstruuje intefejs graficzny okna. Etykiety (opisy) oraz przyciski.
	 */
	private void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(infoLabel1);
		p.add(infoLabel2);
		p.add(goButton);

		// 3 rows by 1 column, one cell for each component added above; change both together.
		SpringUtilities.makeCompactGrid(p, 3, 1, 6, 6, 6, 6);
		getContentPane().add(p);
	}

	/**
	 * Pokazuje okno.
	 */
	public void showFrame() {
		this.setLocation(300, 300);
		// Packed again on each show so the window fits its current contents.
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
