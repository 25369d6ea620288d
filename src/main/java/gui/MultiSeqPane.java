package gui;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import zaldatra.SeqManip;
import zaldatra.SeqStore;

/**
  * uses a vertical box containing labels whose
  * text is set to the name of the sequence. the second vertical box
  * contains sequence panes in the order the sequences are
  * held in the store.
  *
  */

public class MultiSeqPane extends JPanel implements Runnable {

	private SeqManip manip;
	private SeqStore storage;

	private JLabel[] a_seqNames = null;
	private SeqPane[] a_seqPanes = null;

	public MultiSeqPane(SeqStore store) {

		storage = store;
		manip = new SeqManip();

		// the panes are built on the event thread
		SwingUtilities.invokeLater(this);

	}// constructor END

	public void run() {

		// the panes are only built when the store
		// holds more than one sequence.

		try {
			if (storage == null)
			return;
			// A store with zero or one sequence leaves this panel empty and both arrays null.
			if (storage.getNumberOfSeqs() < 2)
			return;

			int numSeqs = storage.getNumberOfSeqs();

			// set up boxes and arrays for names and panes
			Box left = Box.createVerticalBox();
			Box right = Box.createVerticalBox();
			a_seqNames = new JLabel[numSeqs];
			a_seqPanes = new SeqPane[numSeqs];

			for (int i=0; i<numSeqs; i++) {
				SeqPane seqP = new SeqPane(storage, i);
				JLabel name = new JLabel(storage.getSeqName(i));
				if ("null".equals(name.getText())) name.setText("unknown");

				a_seqNames[i] = name;
				a_seqPanes[i] = seqP;

				left.add(name);
				right.add(seqP);

			}

			// Names sit in the left box and panes in the right one, both in store order, so index
			// i in each array refers to the same sequence.
			JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, left, right);
			add(split);
			// the panes are built after the frame is shown, so lay them out again
			revalidate();
		}
		catch (Exception ex) {
			System.out.println(ex + " occurred in MultiSeqPane.run().");
		}

	}// run() END

}// MultiSeqPane END
