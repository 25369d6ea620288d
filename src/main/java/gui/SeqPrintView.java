package gui;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
  * use BoxView as the base for the print view:
  * the tile axis is set to be the Y axis, BoxView
  * does the layout work and paintPage only paints
  * the child views that fit on a page.
  *
  */

public class SeqPrintView extends BoxView {

	protected int firstChild = 0;
	protected int lastChild = 0;
	protected int pageIndex = 0;

	public SeqPrintView(Element elem, View root, int w, int h) {

		// Children are tiled along Y, and the view is laid out at once to the given page size so
		// offsets and spans are valid before painting.
		super(elem, View.Y_AXIS);
		setParent(root);
		setSize(w, h);
		layout(w, h);

	}// constructor END

	/**
	 * Pages must be asked for in increasing order: a higher index moves on to the child after the
	 * last one painted, and the same index repaints the same children.
	 */
	public boolean paintPage(Graphics g, int pageHeight, int pageIdx) {

		// control page breaks by rows that fit a
		// single page.

		if (pageIdx > pageIndex) {

			// a new page starts with the child after
			// the last one painted

			firstChild = lastChild+1;

			// check if we have run out of pages

			if (firstChild >= getViewCount()) return false;

			// save index being printed

			pageIndex = pageIdx;

		}

		int yMin = getOffset(Y_AXIS, firstChild);
		int yMax = yMin + pageHeight;

		Rectangle rect = new Rectangle();

		for (int i = firstChild; i<getViewCount(); i++) {

			rect.x = getOffset(X_AXIS, i);
			rect.y = getOffset(Y_AXIS, i);
			rect.width = getSpan(X_AXIS, i);
			rect.height = getSpan(Y_AXIS, i);

			// Only children that fit completely are painted; the first one crossing the page
			// bottom starts the next page. The first child of a page is painted even when it is
			// taller than the page, clipped, so that every page moves on.
			if (rect.y+rect.height > yMax && i > firstChild) break;

			// this is the last child painted on the page

			lastChild = i;
			// Shifts child positions so the first child on the page draws at the page top.
			rect.y = rect.y - yMin;
			paintChild(g, rect, i);
		}

		return true;

	}// paintPage() END

}// SeqPrintView CLASS END
