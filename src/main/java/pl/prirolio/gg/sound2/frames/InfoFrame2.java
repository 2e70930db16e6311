/*
 * Shows a two-line warning and a start button stacked in a single column. The button's clicks go
 * to the shared MainListener, reachable through the public goButton field. The frame is built
 * hidden and is shown or hidden through showFrame and hideFrame.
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

public class InfoFrame2 extends JFrame {

	private String goButtonText = "Rozpocznij badanie";

	private MainListener mainListener;
	private MainDocument doc;

	private String infoLabelText1 = "UWAGA !!! Jezeli badanie będzie powodowało u Ciebie dyskomfort ";
	private String infoLabelText2 = "słuchowy, natychmiast przerwij badanie.";
	private String infoLabelText5 = "";

	public JLabel infoLabel1 = null;
	public JLabel infoLabel2 = null;
	public JLabel infoLabel4 = null;
	public JLabel infoLabel5 = null;

	public JButton goButton = null;

	/**
	 * The listener is stored before goButton registers it. The labels are created before setupGUI,
	 * which adds them to the panel.
	 */
	public InfoFrame2(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		this.goButton = new MediumButton(this.goButtonText);
		this.goButton.addActionListener(this.mainListener);

		this.infoLabel1 = new MediumLabel(this.infoLabelText1);
		this.infoLabel2 = new MediumLabel(this.infoLabelText2);
		// infoLabelText5 is empty, so this label makes a row with no text between the warning and
		// the button.
		this.infoLabel5 = new MediumLabel(this.infoLabelText5);

		setupGUI();
		this.setResizable(false);
		pack();
		setVisible(false);
	}

	private void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(this.infoLabel1);
		p.add(this.infoLabel2);
		p.add(this.infoLabel5);
		p.add(this.goButton);
		// Four components go one per row of the 4x1 grid: two warning lines, the empty row, then
		// the button. Adding a row means changing the row count too.
		SpringUtilities.makeCompactGrid(p, 4, 1, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);

	}

	/**
	 * Each call moves the frame back to (300, 300) and re-fits it before showing.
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
