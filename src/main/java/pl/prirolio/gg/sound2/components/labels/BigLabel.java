package pl.prirolio.gg.sound2.components.labels;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Duza etykieta :-)
 */
public class BigLabel extends JLabel {

	/**
	 * Tworzy etykiete z duza czcionka.
	 * 
	 * @param text
	 *            Tekst etykiety
	 */
	public BigLabel(String text) {
		super(text);
		// A null family selects the default logical font, here at 30 points.
		this.setFont(new Font(null, Font.PLAIN, 30));
	}

}
