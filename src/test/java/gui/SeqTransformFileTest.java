package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The file jobs of the SeqTransform window: New, Open, Save, Print and the BLAST alignment view.
 */
public class SeqTransformFileTest {

	static SeqTransform seqT;
	// components whose repaint was asked for off the event thread
	static final List offEdt = new Vector();

	@BeforeClass
	public static void openWindow() throws Exception {
		// Installed before the window is built, so every repaint request from its components is
		// seen. offEdt is a Vector because any thread may add to it.
		RepaintManager.setCurrentManager(new RepaintManager() {
			public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
				if (!SwingUtilities.isEventDispatchThread())
					offEdt.add(c);
				super.addDirtyRegion(c, x, y, w, h);
			}
		});
		seqT = new SeqTransform();
		seqT.init();
		seqT.start();
		// run() shows the frame a second time, laying it out off the event thread, so the tests
		// wait for it to end rather than race that layout
		seqT.thread.join();
		focusPane();
	}

	/**
	 * Gives the text pane the focus and waits for it, so that a focus arriving late does not move
	 * the caret in a test.
	 */
	static void focusPane() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				seqT.mainTxtPane.requestFocus();
			}
		});
		// At most 100 tries of 50 ms, about 5 s. A pane still without focus after that is not an
		// error.
		for (int tries = 0; tries < 100 && !seqT.mainTxtPane.hasFocus(); tries++)
			Thread.sleep(50);
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static void click(final AbstractButton b) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				b.doClick(0);
			}
		});
	}

	static File file(String name, String text) throws Exception {
		// name is the file's suffix, so ".fa" or ".rtf" ends the file name.
		File f = File.createTempFile("seqt", name);
		f.deleteOnExit();
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f;
	}

	static boolean paintedOffEdt(Component within) {
		for (int i = 0; i < offEdt.size(); i++) {
			// isDescendingFrom is also true for within itself.
			if (SwingUtilities.isDescendingFrom((Component) offEdt.get(i), within))
				return true;
		}
		return false;
	}

	/**
	 * Depth first, the component itself before its children; the first match wins.
	 */
	static Component find(Component c, Class type) {
		if (type.isInstance(c))
			return c;
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++) {
				Component found = find(children[i], type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Waits for a shown window that holds a component of the given type, and returns that component. */
	static Component shownIn(Class type) throws Exception {
		// Up to 200 tries of 50 ms, about 10 s. Returns null when no shown window holds the type.
		for (int tries = 0; tries < 200; tries++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i].isShowing() && find(windows[i], type) != null)
					return find(windows[i], type);
			}
		}
		return null;
	}

	/** Types text into the main text pane, a key at a time. */
	static void type(final String text) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				// A KEY_TYPED event must carry VK_UNDEFINED as its key code, or KeyEvent throws.
				for (int i = 0; i < text.length(); i++)
					seqT.mainTxtPane.dispatchEvent(new KeyEvent(seqT.mainTxtPane, KeyEvent.KEY_TYPED,
						System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, text.charAt(i)));
			}
		});
	}

	/** Answers a file dialog as approve does, as a user picking the file would, then waits for the file worker. */
	static void choose(File f) throws Exception {
		approve(f);
		waitForWorker();
	}

	/** Waits for a file dialog and approves f in it, or cancels it for null, without waiting for the worker. */
	static void approve(final File f) throws Exception {
		final JFileChooser shown = (JFileChooser) shownIn(JFileChooser.class);
		assertNotNull("no file dialog", shown);
		onEdt(new Runnable() {
			public void run() {
				if (f == null) {
					shown.cancelSelection();
					return;
				}
				shown.setSelectedFile(f);
				shown.approveSelection();
			}
		});
	}

	/** Waits for the file worker to finish and put the default cursor back. */
	static void waitForWorker() throws Exception {
		// Type 0 is Cursor.DEFAULT_CURSOR. The wait gives up after about 10 s.
		for (int tries = 0; tries < 200 && seqT.masterFrame.getCursor().getType() != 0; tries++)
			Thread.sleep(50);
		// A worker that has not yet set another cursor passes the check at once, so a fixed pause
		// follows.
		Thread.sleep(300);
		// The empty task returns only after every event queued before it has run.
		onEdt(new Runnable() {
			public void run() {
			}
		});
	}

	static JSplitPane splitIn(Container c) throws Exception {
		for (int tries = 0; tries < 100 && find(c, JSplitPane.class) == null; tries++)
			Thread.sleep(50);
		// The pause lets the split pane's layout settle. The result is null when none appeared
		// within about 5 s.
		Thread.sleep(300);
		return (JSplitPane) find(c, JSplitPane.class);
	}

	/** Checks that each name stands beside its whole sequence, in order. */
	static void assertRows(JSplitPane split, String[] names, String[] seqs) throws Exception {
		Container left = (Container) split.getLeftComponent();
		Container right = (Container) split.getRightComponent();
		assertEquals(names.length, left.getComponentCount());
		for (int i = 0; i < names.length; i++) {
			JLabel label = (JLabel) left.getComponent(i);
			SeqPane pane = (SeqPane) right.getComponent(i);
			assertEquals(names[i], label.getText());
			assertEquals(seqs[i], pane.getText());
			// the pane's lines cover the whole sequence, not its first letter
			assertEquals(seqs[i].length() + 1, pane.getDocument().getDefaultRootElement().getElement(0).getEndOffset());
			Insets in = pane.getInsets();
			// A preferred width within the pane's inner width means the sequence is on one line,
			// not wrapped.
			assertTrue(pane.getUI().getRootView(pane).getPreferredSpan(View.X_AXIS) <= pane.getWidth() - in.left - in.right);
			assertTrue(label.getLocationOnScreen().x < pane.getLocationOnScreen().x);
			// A vertical offset under one label height puts name and pane on the same row.
			assertTrue(Math.abs(label.getLocationOnScreen().y - pane.getLocationOnScreen().y) < label.getHeight());
		}
	}

	@Test
	public void newShowsAnEmptyPaneWithOneUndoStep() throws Exception {
		seqT.defDoc.insertString(0, "old text", null);
		click(seqT.newDocItem);
		assertTrue(seqT.masterFrame.getContentPane().isAncestorOf(seqT.mainTxtPane));
		assertTrue(seqT.mainTxtScrollPane.getWidth() > 0);
		assertEquals(seqT.defDoc, seqT.mainTxtPane.getDocument());
		// north panel, south panel and the new scroll pane
		assertEquals(3, seqT.masterFrame.getContentPane().getComponentCount());
		// each edit is one undo step
		seqT.defDoc.insertString(0, "typed", null);
		seqT.defDoc.insertString(5, "!", null);
		// Two undos take back both inserts. Length 0 also shows that New started an empty
		// document, without "old text".
		click(seqT.undoItem);
		click(seqT.undoItem);
		assertEquals(0, seqT.defDoc.getLength());
	}

	@Test
	public void openShowsSeveralSequencesThenOneInTheTextPane() throws Exception {
		// Header words after the first are left out of the names, and a sequence spread over
		// several lines is joined.
		File three = file(".fa", ">alpha first\nACGTAC\nGGTT\n>beta\nTTTTGGGG\n>gamma x\nCCA\n");
		click(seqT.openItem);
		choose(three);
		JSplitPane split = splitIn(seqT.multiSeqPane);
		assertNotNull(split);
		assertTrue(seqT.multiSeqPane.isShowing());
		assertRows(split, new String[] {"alpha", "beta", "gamma"}, new String[] {"ACGTACGGTT", "TTTTGGGG", "CCA"});
		assertFalse(paintedOffEdt(seqT.multiSeqPane));

		File one = file(".fa", ">solo\nACGT\n");
		click(seqT.openDocSmBut);
		choose(one);
		// A file with one record goes to the text pane instead of the multi-sequence view.
		assertFalse(seqT.multiSeqPane.isShowing());
		assertTrue(seqT.mainTxtPane.isShowing());
		assertEquals(">solo\nACGT\n", seqT.mainTxtPane.getText());

		// a file that cannot be read leaves the shown document the one that is saved
		click(seqT.openItem);
		choose(new File(one.getPath() + ".missing"));
		assertEquals(seqT.mainTxtPane.getDocument(), seqT.defDoc);
		assertEquals(">solo\nACGT\n", seqT.mainTxtPane.getText());
	}

	@Test
	public void longSequencesScrollWithTheirNamesInTheWindow() throws Exception {
		StringBuffer seq = new StringBuffer();
		// 75 times "ACGT" makes rows of 300 bases, wide enough to need the horizontal scroll bar.
		for (int i = 0; i < 75; i++)
			seq.append("ACGT");
		click(seqT.openItem);
		choose(file(".fa", ">first\n" + seq + "\n>second\n" + seq + "\n"));
		JSplitPane split = splitIn(seqT.multiSeqPane);
		final JViewport viewport = seqT.mainTxtScrollPane.getViewport();
		final Component name = ((Container) split.getLeftComponent()).getComponent(1);
		final Component row = ((Container) split.getRightComponent()).getComponent(1);
		assertEquals("second", ((JLabel) name).getText());
		assertTrue(name.isShowing());
		int left = viewport.getLocationOnScreen().x;
		// Names sit within 20 px of the viewport's left edge.
		assertTrue(name.getLocationOnScreen().x >= left && name.getLocationOnScreen().x < left + 20);

		final JScrollBar bar = seqT.mainTxtScrollPane.getHorizontalScrollBar();
		assertTrue(bar.isShowing());
		onEdt(new Runnable() {
			public void run() {
				bar.setValue(bar.getMaximum());
				viewport.validate();
			}
		});
		// Scrolled fully right, the row's right end lies inside the viewport, so scrolling reaches
		// the sequence's end.
		assertTrue(row.getLocationOnScreen().x + row.getWidth() <= viewport.getLocationOnScreen().x + viewport.getWidth());
	}

	@Test
	public void documentOpenedOverSeveralSequencesShowsInTheTextPane() throws Exception {
		click(seqT.openItem);
		choose(file(".fa", ">a\nACGT\n>b\nGG\n>c\nTT\n"));
		assertNotNull(splitIn(seqT.multiSeqPane));
		click(seqT.openDocSmBut);
		choose(file(".rtf", "{\\rtf1\\ansi Hello RTF document\\par}"));
		assertFalse(seqT.multiSeqPane.isShowing());
		assertTrue(seqT.mainTxtPane.isShowing());
		// trim allows for line breaks the RTF reader puts around the text.
		assertEquals("Hello RTF document", seqT.mainTxtPane.getText().trim());
	}

	@Test
	public void undoAndRedoOfTypingAfterOpen() throws Exception {
		click(seqT.newDocItem);
		type("old");
		click(seqT.openItem);
		choose(file(".fa", ">solo\nACGT\n"));
		type("Z");
		assertEquals("Z>solo\nACGT\n", seqT.mainTxtPane.getText());
		click(seqT.undoItem);
		assertEquals(">solo\nACGT\n", seqT.mainTxtPane.getText());
		// nothing is left to undo: neither the opened text nor the earlier document's typing
		click(seqT.undoItem);
		assertEquals(">solo\nACGT\n", seqT.mainTxtPane.getText());
		click(seqT.redoItem);
		assertEquals("Z>solo\nACGT\n", seqT.mainTxtPane.getText());
	}

	@Test
	public void savedRtfOpensWithItsAttributes() throws Exception {
		click(seqT.newDocItem);
		seqT.defDoc.insertString(0, "plain bold", null);
		MutableAttributeSet attributes = new SimpleAttributeSet();
		StyleConstants.setBold(attributes, true);
		StyleConstants.setForeground(attributes, Color.red);
		StyleConstants.setFontSize(attributes, 18);
		// Offsets 6 to 10 are "bold". Position 7 lies in it and position 1 lies in "plain".
		seqT.defDoc.setCharacterAttributes(6, 4, attributes, false);

		File rtf = File.createTempFile("seqt", ".rtf");
		rtf.deleteOnExit();
		click(seqT.saveItem);
		choose(rtf);
		click(seqT.newDocItem);
		click(seqT.openItem);
		choose(rtf);

		assertEquals("plain bold", seqT.mainTxtPane.getText().trim());
		AttributeSet bold = seqT.defDoc.getCharacterElement(7).getAttributes();
		assertTrue(StyleConstants.isBold(bold));
		assertEquals(Color.red, StyleConstants.getForeground(bold));
		assertEquals(18, StyleConstants.getFontSize(bold));
		assertFalse(StyleConstants.isBold(seqT.defDoc.getCharacterElement(1).getAttributes()));

		// a file that cannot be written is reported
		click(seqT.saveItem);
		// rtf is a file, so a path below it cannot be created.
		approve(new File(rtf, "in-a-file.rtf"));
		final JOptionPane error = (JOptionPane) shownIn(JOptionPane.class);
		assertTrue(String.valueOf(error.getMessage()).startsWith("Could not save in-a-file.rtf"));
		onEdt(new Runnable() {
			public void run() {
				// Setting the value closes the message, as pressing OK would.
				error.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
			}
		});
		waitForWorker();
	}

	@Test
	public void printPutsEveryLineOnThePagesInOrder() throws Exception {
		click(seqT.newDocItem);
		StringBuffer text = new StringBuffer();
		// Line i holds i letters, so every printed line is wider than the one before. 30 lines do
		// not fit one 200-high imageable area.
		for (int i = 1; i <= 30; i++) {
			for (int j = 0; j < i; j++)
				text.append('W');
			text.append('\n');
		}
		seqT.defDoc.insertString(0, text.toString(), null);

		Paper paper = new Paper();
		paper.setSize(500, 240);
		paper.setImageableArea(20, 20, 460, 200);
		PageFormat format = new PageFormat();
		format.setPaper(paper);

		// the right end of each printed line, page after page
		List widths = new ArrayList();
		int pages = 0;
		while (true) {
			BufferedImage page = new BufferedImage(500, 240, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = page.createGraphics();
			g.setColor(Color.white);
			g.fillRect(0, 0, 500, 240);
			if (seqT.print(g, format, pages) != Printable.PAGE_EXISTS)
				break;
			pages++;
			int lineEnd = -1;
			for (int y = 0; y < 240; y++) {
				int rowEnd = -1;
				for (int x = 0; x < 500; x++) {
					// A pixel with a blue value under 128 counts as ink on the white page.
					if ((page.getRGB(x, y) & 0xff) < 128)
						rowEnd = x;
				}
				// A run of inked pixel rows is one printed line, and its width is the rightmost
				// ink. A blank pixel row closes it.
				if (rowEnd >= 0)
					lineEnd = Math.max(lineEnd, rowEnd);
				else if (lineEnd >= 0) {
					widths.add(Integer.valueOf(lineEnd));
					lineEnd = -1;
				}
			}
		}
		assertTrue(pages > 1);
		// Exactly 30 lines, each wider than the last, shows that none was lost, split or printed
		// twice across pages.
		assertEquals(30, widths.size());
		for (int i = 1; i < widths.size(); i++)
			assertTrue(widths.toString(), ((Integer) widths.get(i)).intValue() > ((Integer) widths.get(i - 1)).intValue());

		// a row taller than the page, after the first, gets a page of its own and printing ends
		click(seqT.newDocItem);
		seqT.defDoc.insertString(0, "a\nB\nc\n", null);
		MutableAttributeSet big = new SimpleAttributeSet();
		StyleConstants.setFontSize(big, 300);
		// Offset 2 is "B", which at 300 points is taller than the 200-high imageable area.
		seqT.defDoc.setCharacterAttributes(2, 1, big, false);
		pages = 0;
		// Ten pages bound the loop in case printing never stops.
		while (pages < 10 && seqT.print(new BufferedImage(500, 240, BufferedImage.TYPE_INT_RGB).createGraphics(), format, pages) == Printable.PAGE_EXISTS)
			pages++;
		assertEquals(3, pages);
	}

	/** Clicks View > BLAST Alignment and answers its file dialog with report, or cancels it for null. */
	static void showBlast(File report) throws Exception {
		// invokeLater is used, not invokeAndWait, because the click blocks in the modal file
		// dialog until choose answers it from this thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				seqT.showBlastAlignItem.doClick(0);
			}
		});
		choose(report);
	}

	/** The shown BLAST alignment window, waited for at most tries times 50 ms. */
	static JFrame blastFrame(int tries) throws Exception {
		for (int t = 0; t < tries; t++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i].isShowing() && windows[i] instanceof JFrame
						&& "BLAST Alignment".equals(((JFrame) windows[i]).getTitle()))
					return (JFrame) windows[i];
			}
		}
		return null;
	}

	@Test
	public void cancelledBlastDialogOpensNothing() throws Exception {
		showBlast(file(".txt", "Query= q\n\n>hit\n Score = 5 bits\n\nQuery: 1  ACGT 4\nSbjct: 1  ACGT 4\n"));
		// The first frame is closed so that blastFrame below can only find one opened after the
		// cancel.
		blastFrame(100).dispose();
		showBlast(null);
		assertNull(blastFrame(10));
	}

	@Test
	public void blastAlignmentShowsQueryAndHitsBesideTheirNames() throws Exception {
		// hitA's second Score block, at query 30, is ignored, so the query row ends at 18 letters.
		// hitB's lines have no colon, and its query start of 5 gives four leading dashes.
		File report = file(".txt", "BLASTN 2.2.26\n\nQuery= myquery some gene\n         (18 letters)\n\n"
			+ "Sequences producing significant alignments:\n\nhitA description   50   1e-10\n\n"
			+ ">hitA description of A\n          Length = 100\n\n Score = 50.1 bits (25), Expect = 1e-10\n\n"
			+ "Query: 1  ACGTACGTAC 10\n          ||||||||||\nSbjct: 5  ACGTACGTAC 14\n\n"
			+ "Query: 11 GGTTAACC 18\n          ||||||||\nSbjct: 15 GGTTAACC 22\n\n"
			+ " Score = 20 bits\n\nQuery: 30 AAAA 33\nSbjct: 1  AAAA 4\n\n"
			+ ">hitB other\n          Length = 50\n\n Score = 40 bits (20), Expect = 1e-05\n\n"
			+ "Query  5   ACGTACG  11\n           |||| ||\nSbjct  1   ACGTTCG  7\n");
		showBlast(report);
		JFrame alignFrame = blastFrame(100);
		assertNotNull(alignFrame);
		assertRows(splitIn(alignFrame.getContentPane()), new String[] {"myquery", "hitA", "hitB"},
			new String[] {"ACGTACGTACGGTTAACC", "ACGTACGTACGGTTAACC", "----ACGTTCG"});
		alignFrame.dispose();
	}

}
