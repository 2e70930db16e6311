package pl.prirolio.gg.sound2.layout;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Pomocnik ukladu SpringLayout: ustawia komponenty w siatke.
 */
public class SpringUtilities {

	/**
	 * Uklada pierwsze rows*cols komponentow panelu (wierszami) w siatke: kazda
	 * kolumna ma szerokosc najszerszej komorki, kazdy wiersz wysokosc
	 * najwyzszej. Panel dostaje rozmiar calej siatki.
	 * 
	 * @param parent panel z ukladem SpringLayout.
	 * @param rows liczba wierszy.
	 * @param cols liczba kolumn.
	 * @param initialX poczatek siatki w poziomie.
	 * @param initialY poczatek siatki w pionie.
	 * @param xPad odstep miedzy kolumnami.
	 * @param yPad odstep miedzy wierszami.
	 */
	public static void makeCompactGrid(Container parent, int rows, int cols,
			int initialX, int initialY, int xPad, int yPad) {
		// Throws ClassCastException unless parent already uses SpringLayout.
		SpringLayout layout = (SpringLayout) parent.getLayout();

		Spring x = Spring.constant(initialX);
		for (int c = 0; c < cols; c++) {
			Spring width = Spring.constant(0);
			for (int r = 0; r < rows; r++) {
				// A column is as wide as its widest cell; Spring.max stays live, so it follows
				// later changes in preferred sizes.
				width = Spring.max(width, cell(parent, layout, r, c, cols).getWidth());
			}
			for (int r = 0; r < rows; r++) {
				SpringLayout.Constraints cons = cell(parent, layout, r, c, cols);
				cons.setX(x);
				cons.setWidth(width);
			}
			// Each column adds its width plus xPad, e.g. initialX 5, two columns 100 wide, xPad 5:
			// x = 5 + 105 + 105 = 215.
			x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
		}

		Spring y = Spring.constant(initialY);
		for (int r = 0; r < rows; r++) {
			Spring height = Spring.constant(0);
			for (int c = 0; c < cols; c++) {
				height = Spring.max(height, cell(parent, layout, r, c, cols).getHeight());
			}
			for (int c = 0; c < cols; c++) {
				SpringLayout.Constraints cons = cell(parent, layout, r, c, cols);
				cons.setY(y);
				cons.setHeight(height);
			}
			y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
		}

		SpringLayout.Constraints parentCons = layout.getConstraints(parent);
		// The final x and y include one trailing pad, so the panel keeps a right and bottom margin
		// of xPad and yPad.
		parentCons.setConstraint(SpringLayout.EAST, x);
		parentCons.setConstraint(SpringLayout.SOUTH, y);
	}

	private static SpringLayout.Constraints cell(Container parent,
			SpringLayout layout, int row, int col, int cols) {
		// Components are taken row by row: with cols 3, row 1 col 2 is index 5; fewer than
		// rows*cols components throws ArrayIndexOutOfBoundsException.
		Component c = parent.getComponent(row * cols + col);
		return layout.getConstraints(c);
	}
}
