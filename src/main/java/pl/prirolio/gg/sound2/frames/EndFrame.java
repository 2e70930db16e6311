/*
 * Builds the closing window: two buttons in one row, and their clicks go to the shared
 * MainListener. The frame is built once and left hidden after construction. Other code then shows
 * or hides it through showFrame and hideFrame. The button fields are public, so code that holds
 * the frame can compare an event's source against them.
 */
package pl.prirolio.gg.sound2.frames;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import pl.prirolio.gg.sound2.components.buttons.MediumButton;
import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.layout.SpringUtilities;
import pl.prirolio.gg.sound2.listeners.MainListener;

public class EndFrame extends JFrame {

	private String endLabelText = "KONIEC!!!";
	private String saveButtonText = "Zapisz wyniki";
	private String beginButtonText = "Początek";
	private String text1 = null;
	private String text2 = null;
	private String text3 = null;
	private String text4 = null;

	public JLabel end = null;
	public JButton saveButton = null;
	public JButton beginButton = null;
	public JButton word3Button = null;

	private MainListener mainListener = null;
	private MainDocument doc = null;

	/**
	 * The listener is stored before the buttons register it, so they register the real object and
	 * not the initial null. setupGUI runs only after both buttons exist, because it adds them to
	 * the panel.
	 */
	public EndFrame(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		saveButton = new MediumButton(this.saveButtonText);
		beginButton = new MediumButton(this.beginButtonText);

		saveButton.addActionListener(this.mainListener);
		beginButton.addActionListener(this.mainListener);

		setupGUI();
		this.setResizable(false);
		pack();
		setVisible(false);
	}

	public void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());

		p.add(this.saveButton);
		p.add(this.beginButton);

		// The two buttons fill the 1x2 grid, the save button on the left, with 6-pixel margins and
		// gaps.
		SpringUtilities.makeCompactGrid(p, 1, 2, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);

	}

	/**
	 * The location is reset on every call, so the window always reappears at (300, 300).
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
