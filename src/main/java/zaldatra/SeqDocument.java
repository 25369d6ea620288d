/*
 * A styled Swing document that hands its content store and style context straight to
 * DefaultStyledDocument, adding no behaviour.
 */
package zaldatra;

import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

public class SeqDocument extends DefaultStyledDocument {

	public SeqDocument(AbstractDocument.Content c, StyleContext styles) {
		super(c, styles);
	}

	public String toString() {
		return super.toString();
	}
}
