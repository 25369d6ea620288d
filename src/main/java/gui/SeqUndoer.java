/*
 * Listens for undoable document edits, records each in the transform's shared undo manager, and
 * keeps the Undo and Redo actions' enabled states and labels in step with what the manager can
 * undo or redo.
 */
package gui;

import javax.swing.Action;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

public class SeqUndoer implements UndoableEditListener {

	private SeqTransform seqT;

	public SeqUndoer(SeqTransform st) {
		seqT = st;
		// Each new undoer starts from an empty history, so edits made to an earlier document can
		// no longer be undone.
		seqT.undoMgr.discardAllEdits();
		updateUndo();
	}

	public void undoableEditHappened(UndoableEditEvent e) {
		seqT.undoMgr.addEdit(e.getEdit());
		updateUndo();
	}

	protected void updateUndo() {
		// Nothing is updated until both actions exist.
		if (seqT.undoAction!=null && seqT.redoAction!=null) {
			if (seqT.undoMgr.canUndo()) {
				seqT.undoAction.setEnabled(true);
				seqT.undoAction.putValue(Action.NAME, seqT.undoMgr.getUndoPresentationName());
			}
			else {
				seqT.undoAction.setEnabled(false);
				seqT.undoAction.putValue(Action.NAME, "Undo");
			}
			if (seqT.undoMgr.canRedo()) {
				seqT.redoAction.setEnabled(true);
				seqT.redoAction.putValue(Action.NAME, seqT.undoMgr.getRedoPresentationName());
			}
			else {
				seqT.redoAction.setEnabled(false);
				seqT.redoAction.putValue(Action.NAME, "Redo");
			}
		}
	}// updateUndo() END

}// SeqUndoer CLASS END
