package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;

import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleContext;

import zaldatra.SeqDocument;
import zaldatra.SeqEditorKit;
import zaldatra.SeqStore;

/**
  * a text component showing one sequence
  * document taken from the store.
  *
  */

public class SeqPane extends JTextComponent implements Runnable {

	SeqStore store;
	SeqDocument doc;
	StyleContext styleContext;
	SeqEditorKit kit;
	int seqID = -1;

	public SeqPane() {
	}

	/**
	 * Invalid input leaves the pane with no store or document, seqID stays -1 and nothing is
	 * built.
	 */
	public SeqPane(SeqStore storage, int seqnum) {

		if (storage == null) return;
		if (seqnum < 0) return;
		if (storage.seqExists(seqnum)==false) return;
		store = storage;
		seqID = seqnum;
		doc = storage.getSeqDoc(seqnum);
		// built at once, on the event thread that builds the MultiSeqPane, so the pane has its
		// size before it is laid out
		run();

	}

	public void run() {

		// do the UI work of building the component
		// hierarchy contained in this component.

		try {

			kit = new SeqEditorKit();

			// set the margin and editing properties.

			Insets margin = new Insets(1, 1, 1, 1);
			setMargin(margin);
			setEditable(true);

			// The kit is installed before the document is set so the pane uses the kit's document
			// handling.
			if (kit != null) {
				kit.install(this);
				setDocument(doc);
			}

			setSelectionColor(Color.yellow);

			// size the pane from the Document font and text

			MutableAttributeSet attr = new SimpleAttributeSet();
			Font fnt = doc.getFont(attr);
			FontMetrics fm = getFontMetrics(fnt);

			// The preferred size is the bounding box of the whole text drawn in one line with the
			// document font, so wide sequences give wide panes.
			Rectangle2D rect = fm.getStringBounds(doc.getText(0, doc.getLength()), getGraphics());

			Insets in = getInsets();
			Dimension dim = new Dimension((int)Math.ceil(rect.getWidth()) + in.left + in.right, (int)Math.ceil(rect.getHeight()) + in.top + in.bottom);
			setPreferredSize(dim);
			revalidate();

		}
		catch (Exception ex) {
			// Any failure while sizing leaves the default preferred size and is only printed.
			System.out.println(ex + " occurred in SeqPane.run().");
		}

	}// run() END

}// SeqPane CLASS END
