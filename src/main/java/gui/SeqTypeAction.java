package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
  * sets the element type used by the
  * main display of the app.
  *
  */

public class SeqTypeAction extends AbstractAction {

	private int typeID;

	SeqTypeAction(String name, int typeID) {
		super(name);
		this.typeID = typeID;
	}

	/**
	 * Like the color action, this overload is not an ActionListener method; the event form below
	 * does nothing.
	 */
	public void actionPerformed(SeqTransform seqT, ActionEvent e) {
		seqT.elementType = typeID;
	}

    public void actionPerformed(ActionEvent e) {
    }

}
