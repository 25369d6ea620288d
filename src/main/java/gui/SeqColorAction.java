/*
 * Holds a color that the two-argument actionPerformed writes into the transform's element color;
 * the plain Swing callback does nothing.
 */
package gui;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class SeqColorAction extends AbstractAction {

	private Color color;

	public SeqColorAction(String name, Color color) {
		super(name);
		this.color = color;
	}

	public void actionPerformed(SeqTransform seqT, ActionEvent e) {
		seqT.elementColor = color;
	}

	public void actionPerformed(ActionEvent e) {
	}

}
