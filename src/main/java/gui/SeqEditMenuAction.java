/*
 * Routes the undo and redo menu items to the transform's shared undo manager, then refreshes the
 * Undo and Redo actions' labels and enabled states after each attempt, including a failed one.
 */
package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
  * handles SeqEditMenu undo/redo actions.
  *
  */

public class SeqEditMenuAction extends AbstractAction {

	private SeqTransform seqT;
	private SeqUndoer undoer;

	public SeqEditMenuAction(SeqTransform st) {
		seqT = st;
		// Building this undoer empties the shared undo manager, so earlier edits are dropped.
		undoer = new SeqUndoer(seqT);
	}

	public void actionPerformed(ActionEvent e) {

/**
  * redo item.
  *
  */

		if (e.getSource() == seqT.redoItem) {
			try {
				seqT.undoMgr.redo();
			}
			catch (CannotRedoException ex) {
				System.err.println("Unable to redo: " + ex);
			}
			undoer.updateUndo();
		}

/**
  * undo item.
  *
  */

		if (e.getSource() == seqT.undoItem) {

			try {
				seqT.undoMgr.undo();
			}
			catch (CannotUndoException ex) {
				System.err.println("Unable to undo: " + ex);
			}
			undoer.updateUndo();
		}

	}// actionPerformed(ActionEvent e) END

}// SeqEditMenuAction END
