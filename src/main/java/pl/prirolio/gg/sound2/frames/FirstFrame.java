/*
 * Asks for a first and last name in two text fields, with a next button below, laid out as a
 * two-column grid of labels and inputs. The button's clicks go to the shared MainListener. The
 * fields are public, so code that holds the frame can read what was typed. The frame starts hidden
 * and is shown or hidden through showFrame and hideFrame.
 */
package pl.prirolio.gg.sound2.frames;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import pl.prirolio.gg.sound2.components.buttons.MediumButton;
import pl.prirolio.gg.sound2.components.labels.MediumLabel;
import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.layout.SpringUtilities;
import pl.prirolio.gg.sound2.listeners.MainListener;

public class FirstFrame extends JFrame {

	private String firstNameLabelText = "Imię:";
	private String lastNameLabelText = "Nazwisko:";
	private String nextButtonText = "Dalej";
	private String text5 = null;
	private String text6 = null;
	private String text7 = null;
	private String text8 = null;
	private String text9 = null;
	private String text10 = null;

	public JLabel firstNameLabel = null;
	public JLabel lastNameLabel = null;
	public JTextField firstNameField = null;
	public JTextField lastNameField = null;
	public JButton nextButton = null;

	private MainListener mainListener = null;
	private MainDocument doc = null;

	/**
	 * The listener is assigned before the button registers it, and setupGUI runs last because it
	 * adds the components created here.
	 */
	public FirstFrame(MainListener mainListener, String title, MainDocument doc) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 800);
		this.mainListener = mainListener;
		this.doc = doc;

		this.firstNameLabel = new MediumLabel(this.firstNameLabelText);
		this.lastNameLabel = new MediumLabel(this.lastNameLabelText);

		this.firstNameField = new JTextField();
		// A null family name gives the logical "Default" font, here plain at 20 points.
		this.firstNameField.setFont(new Font(null, Font.PLAIN, 20));
		this.firstNameField.setSize(150, 40);
		// The panel's layout works from the preferred size, so 150x40 is what the field gets in
		// the grid. The size set just above is replaced at layout.
		this.firstNameField.setPreferredSize(new Dimension(150, 40));

		this.lastNameField = new JTextField();
		this.lastNameField.setFont(new Font(null, Font.PLAIN, 20));
		this.lastNameField.setSize(150, 40);
		this.lastNameField.setPreferredSize(new Dimension(150, 40));

		this.nextButton = new MediumButton(this.nextButtonText);
		this.nextButton.addActionListener(this.mainListener);

		setupGUI();
		this.setResizable(false);
		pack();
		setVisible(false);
	}

	private void setupGUI() {
		JPanel p = new JPanel(new SpringLayout());
		
		p.add(this.firstNameLabel);
		p.add(this.firstNameField);
		p.add(this.lastNameLabel);
		p.add(this.lastNameField);
		p.add(this.nextButton);
		// The empty label takes the sixth cell beside the button, so the six components exactly
		// fill the 3x2 grid: label and field, label and field, button and blank.
		p.add(new JLabel(""));

		SpringUtilities.makeCompactGrid(p, 3, 2, // rows, cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		getContentPane().add(p);
		// Sizes the frame once the panel is in place. The constructor and showFrame pack again, so
		// later changes are picked up.
		this.pack();
	}

	public void showFrame() {
		this.setLocation(300, 300);
		this.pack();
		this.setVisible(true);
	}

	public void hideFrame() {
		this.setVisible(false);
	}
}
