/*
 * Drives the Edit menu, the foreground colour chooser and the Bold toggle of the SeqTransform
 * window opened by SeqTransformFileTest, which all these tests share. Each test sets the pane's
 * text and selection on the event thread, clicks an item, and reads back the pane text or the
 * character attributes of defDoc. The colour and search tests poll until the window reacts and
 * rely on their timeouts to fail.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Edit menu, the colour commands and the Bold button of the SeqTransform window.
 */
public class SeqTransformEditTest {

	static SeqTransform seqT;

	@BeforeClass
	public static void openWindow() throws Exception {
		SeqTransformFileTest.openWindow();
		seqT = SeqTransformFileTest.seqT;
	}

	/** Puts text in the pane, selects start to end, as focusLost saves it too, and clicks item. */
	static String run(final String text, final int start, final int end, final AbstractButton item) throws Exception {
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				if (text != null)
					seqT.mainTxtPane.setText(text);
				seqT.mainTxtPane.select(start, end);
				// These are set by hand to match what focusLost would store, since no focus change
				// happens during the click.
				seqT.gSelectionStart = start;
				seqT.gSelectionEnd = end;
				item.doClick(0);
			}
		});
		// This is read after invokeAndWait has returned, so the click's work on the event thread
		// has finished.
		return seqT.mainTxtPane.getText();
	}

	static AttributeSet at(int position) {
		return seqT.defDoc.getCharacterElement(position).getAttributes();
	}

	@Test
	public void copyCutAndPaste() throws Exception {
		run("ab cd", 0, 2, seqT.copyItem);
		// Trace: copy takes "ab". Pasting at the end gives "ab cdab", cutting "ab " leaves "cdab",
		// and pasting the cut text at 4 gives "cdabab ".
		assertEquals("ab cdab", run(null, 5, 5, seqT.pasteItem));
		assertEquals("cdab", run(null, 0, 3, seqT.cutItem));
		assertEquals("cdabab ", run(null, 4, 4, seqT.pasteItem));
	}

	@Test
	public void boldWithNoSelectionStylesTheTextTypedNext() throws Exception {
		// With an empty selection at the end, the toggle styles only what is typed afterwards. The
		// second click, at 10, turns it off, so "bold" at 7 is bold and "again" at 12 is not.
		run("plain ", 6, 6, seqT.boldSmToggleBut);
		SeqTransformFileTest.type("bold");
		assertTrue(seqT.boldSmToggleBut.isSelected());
		run(null, 10, 10, seqT.boldSmToggleBut);
		SeqTransformFileTest.type("again");
		assertEquals("plain boldagain", seqT.mainTxtPane.getText());
		assertFalse(StyleConstants.isBold(at(1)));
		assertTrue(StyleConstants.isBold(at(7)));
		assertFalse(StyleConstants.isBold(at(12)));
	}

	@Test(timeout = 20000)
	public void foregroundColoursTheSelection() throws Exception {
		run("plain red", 6, 9, seqT.fontForeColorItem);
		final JColorChooser chooser = (JColorChooser) SeqTransformFileTest.shownIn(JColorChooser.class);
		chooser.setColor(Color.red);
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				// OK
				SwingUtilities.getRootPane(chooser).getDefaultButton().doClick(0);
			}
		});
		// Polls until the character inside "red" turns red; the test's timeout ends the wait if it
		// never does.
		while (!Color.red.equals(StyleConstants.getForeground(at(7))))
			Thread.sleep(50);
		assertFalse(Color.red.equals(StyleConstants.getForeground(at(1))));
	}

	@Test(timeout = 20000)
	public void searchOpensItsDialog() throws Exception {
		run("seq", 0, 0, seqT.searchItem);
		while (seqT.searchDialog == null || !seqT.searchDialog.isShowing())
			Thread.sleep(50);
		assertEquals("Search Dialog", seqT.searchDialog.getTitle());
		assertFalse(SeqTransformFileTest.paintedOffEdt(seqT.searchDialog));
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				seqT.searchDialog.dispose();
			}
		});
		// Focus went to the dialog, so it is handed back and waited for before later tests move
		// the caret.
		SeqTransformFileTest.focusPane();
	}

}
