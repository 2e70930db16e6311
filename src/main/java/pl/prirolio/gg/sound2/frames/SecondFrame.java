/*
 * Presents a menu of three buttons in one row: start the test, end the program and start
 * calibration. All three report clicks to the shared MainListener. They are public fields, so the
 * code that handles the events can compare the source against each one. The frame is built hidden
 * and is shown or hidden through showFrame and hideFrame.
 */
package pl.prirolio.gg.sound2.frames;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import pl.prirolio.gg.sound2.components.buttons.MediumButton;
import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.layout.SpringUtilities;
import pl.prirolio.gg.sound2.listeners.MainListener;

public class SecondFrame extends JFrame {

	private String beginTestButtonText = "Zacznij test";
	private String endAppButtonText = "Zakoncz program";
	private String startCalibrationText = "Rozpocznij kalibrację";
	private String text4 = null;
	private String text5 = null;
	private String text6 = null;

	public JButton beginTestButton = null;
	public JButton startCalibration = null;
	public JButton endAppButton = null;
	private MainListener mainListener = null;
	private MainDocument doc = null;

	/**
	 * The listener is stored before any button registers it. setupGUI runs after all three buttons
	 * exist, because it adds them to the panel.
	 */
	public SecondFrame(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		this.beginTestButton = new MediumButton(this.beginTestButtonText);
		this.beginTestButton.setSize(200, 200);
		// The layout sizes the button from its preferred size, 50x80, so the 200x200 set just
		// above is replaced when the panel is laid out. All three buttons use the same numbers, so
		// the row stays even.
		this.beginTestButton.setPreferredSize(new Dimension(50, 80));

		this.endAppButton = new MediumButton(this.endAppButtonText);
		this.endAppButton.setSize(200, 200);
		this.endAppButton.setPreferredSize(new Dimension(50, 80));

		this.startCalibration = new MediumButton(this.startCalibrationText);
		this.startCalibration.setSize(200, 200);
		this.startCalibration.setPreferredSize(new Dimension(50, 80));

		this.beginTestButton.addActionListener(this.mainListener);
		this.endAppButton.addActionListener(this.mainListener);
		this.startCalibration.addActionListener(this.mainListener);

		setupGUI();
		this.setResizable(false);
		pack();
		setVisible(false);
	}

	public void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(this.beginTestButton);
		p.add(this.endAppButton);
		p.add(this.startCalibration);

		// The buttons sit left to right in the order they were added: test, end, calibration.
		// There are three cells for three components.
		SpringUtilities.makeCompactGrid(p, 1, 3, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);

	}

	/**
	 * The location is set on every call, so the menu reappears at (300, 300) even after being
	 * moved.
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
