package pl.prirolio.gg.sound2.components.labels;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Srednia etykieta :-)
 */

public class MediumLabel extends JLabel {

	/**
	 * Tworzy etykiete i ustawia czcionke na srednia.
	 * 
	 * @param text
	 *            tekst etykiety.
	 */
	public MediumLabel(String text) {
		super(text);
		// A null family selects the default logical font; 20 points matches MediumButton.
		this.setFont(new Font(null, Font.PLAIN, 20));
	}
}
