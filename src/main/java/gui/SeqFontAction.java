package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
  * the actionPerformed action handles font related tasks.
  *
  */

public class SeqFontAction extends AbstractAction {

	private SeqTransform mySeqT;

	SeqFontAction(SeqTransform seqT) {
		mySeqT = seqT;
	}

	/**
	 * Leaves the transform null, so actionPerformed would throw when it reads the button.
	 */
	SeqFontAction(String name) {
		super(name);
	}

/**
  * the bold toggle button sets or clears bold
  * on the main text pane's attributes.
  *
  */

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == mySeqT.boldSmToggleBut) {
			MutableAttributeSet attributes = new SimpleAttributeSet();
			// Bold follows the toggle's selected state, so one button both sets and clears it.
			StyleConstants.setBold(attributes, mySeqT.boldSmToggleBut.isSelected());
			mySeqT.setAttributeSet(attributes);

			// let focus shift back to panel
			mySeqT.mainTxtPane.grabFocus();
		}

	}// actionPerformed(ActionEvent) END

}// SeqFontAction END
