package gui;

import javax.swing.text.Position;

/**
  * do the actions for the Sequence Menu.
  *
  */

public class SeqSequenceMenuAction extends SeqTransform {

	public SeqSequenceMenuAction(SeqTransform aSeqT) {
	}

	public void reverseTxtPaneSequence() {

		try {

			StringBuffer workSB = new StringBuffer();
			StringBuffer workSB2 = new StringBuffer();
			int a_activeSeqSize = -1;

			// When no active sequences exist the text is read and discarded, and reading the
			// length below then throws, which the catch only prints.
			if (a_activeSeqs == null) {
				Position defDocStartPosition = defDoc.getStartPosition();
				Position defDocEndPosition = defDoc.getEndPosition();
				int start = defDocStartPosition.getOffset();
				int end = defDocEndPosition.getOffset();
				defDoc.getText(start, end);
			}

			a_activeSeqSize = a_activeSeqs.length;
			int length = a_workSeqs.length;

			// reverse algorithm

			// get the sequences from an array rather than
			// from the main text pane body; store each
			// reversed sequence as a work sequence.

			for (int i=0; i<a_activeSeqSize; i++) {
				// The buffer is cleared each pass so one sequence's text does not carry over into
				// the next.
				workSB.setLength(0);
				// A non-null work sequence is reversed again, so two calls return it to its
				// original order: "ACG" becomes "GCA", then "ACG".
				if (a_workSeqs[i] != null) {
					workSB = workSB.append(a_workSeqs[i]);
					workSB = workSB.reverse();
					a_workSeqs[i] = workSB.toString();
				}

				// if this is the first time the algorithm has
				// been applied, the work sequence is still null.
				// read from the active sequence instead.

				else {
					workSB = workSB.append(a_activeSeqs[i]);
					workSB = workSB.reverse();
					a_workSeqs[i] = workSB.toString();
				}
			}

		}
		catch (Exception ex) {
			System.out.println("Exception " + ex + " occurred in SeqSequenceMenuAction.reverseTxtPaneSequence().");
		}

	}// reverseTxtPaneSequence() END

}// SeqSequenceMenuAction END
