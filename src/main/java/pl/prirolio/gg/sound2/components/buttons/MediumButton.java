package pl.prirolio.gg.sound2.components.buttons;

import java.awt.Font;

import javax.swing.JButton;

/**
 * Sredni przycisk :-)
 */

public class MediumButton extends JButton {

	/**
	 * Tworzy przycisk z tekstem i srednia czcionka.
	 * 
	 * @param text tekst na przycisku.
	 */
	public MediumButton(String text) {
		super(text);
		// Same as BigButton but at 20 points in the default logical font.
		this.setFont(new Font(null, Font.PLAIN, 20));				
	}
}
