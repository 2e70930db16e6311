/*
 * Action listener that keeps the ChooseFrame handed to its constructor as a reference for handling
 * events.
 */
package pl.prirolio.gg.sound2.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import pl.prirolio.gg.sound2.frames.ChooseFrame;

public class ChooseListener implements ActionListener {

	private ChooseFrame frame = null;
	
	public ChooseListener(ChooseFrame frame) {
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent e) {
	}
}
