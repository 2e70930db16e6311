package pl.prirolio.gg.sound2.components.buttons;

import java.awt.Font;

import javax.swing.JButton;

/**
 * Duzy przycisk :-)
 */
public class BigButton extends JButton {

	/**
	 * Tworzy przycisk z tekstem i duza czcionka.
	 * 
	 * @param text tekst na przycisku.
	 */
	public BigButton(String text) {
		super(text);
		// A null family gives the default logical font; only the 30-point size differs from a
		// plain JButton.
		this.setFont(new Font(null, Font.PLAIN, 30));						
	}

	/**
	 * Tworzy przycisk z duza czcionka.
	 */
	public BigButton() {
		this.setFont(new Font(null, Font.PLAIN, 30));						
	}
}
