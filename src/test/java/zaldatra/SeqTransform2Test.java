/*
 * Launches the whole application once and drives each command as a user would: it finds menu items
 * and buttons by component name, fills the editor and the name field, clicks on the event dispatch
 * thread, then reads back the editor text, a dialog or the ORF panel. All tests share one static
 * window, so each test that switches the ORF view on switches it off again before it ends.
 */
package zaldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives each command of the SeqTransform2 window through its own menu items and buttons.
 */
public class SeqTransform2Test {

	/**
	 * 90 letters from ATG to TAA, which is 30 codons in frame +1 and splits into a 60-letter and a
	 * 30-letter line for the cleaning test.
	 */
	static final String SEQ = "ATGGCTAGCAAAGGAGAAGAACTTTTCACTGGAGTTGTCCCAATTCTTGTTGAATTAGATGGTGATGTTAATGGGCACAAATTTTCTTAA";
	static JFrame frame;

	@BeforeClass
	public static void openWindow() throws Exception {
		// Keeps the frame whose component name is MasterJFrame; find(String) starts every search
		// from it.
		SeqTransform2.main(new String[0]);
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			if ("MasterJFrame".equals(frames[i].getName()))
				frame = (JFrame) frames[i];
		}
	}

	static Component find(Component c, String name) {
		if (name.equals(c.getName()))
			return c;
		// A JMenu holds its items in a popup menu rather than as children, so getMenuComponents is
		// needed to reach them; a component that is not a container ends that branch, and the
		// first match in depth-first order wins.
		Component[] children = (c instanceof JMenu) ? ((JMenu) c).getMenuComponents()
			: (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
		for (int i = 0; i < children.length; i++) {
			Component found = find(children[i], name);
			if (found != null)
				return found;
		}
		return null;
	}

	static Component find(String name) {
		Component found = find(frame.getJMenuBar(), name);
		// The menu bar is searched first, so a name present in both places resolves to the menu
		// component.
		return (found != null) ? found : find(frame.getContentPane(), name);
	}

	static JEditorPane editor() {
		return (JEditorPane) find("MainJEditorPane");
	}

	static void onEdt(Runnable r) throws Exception {
		// Blocks the test thread until the runnable has finished on the event dispatch thread, so
		// its effects can be read right after.
		SwingUtilities.invokeAndWait(r);
	}

	/** Waits up to five seconds for a showing dialog with this title; null if none shows. */
	static JDialog shownDialog(String title) throws Exception {
		for (int tries = 0; tries < 100; tries++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i] instanceof JDialog && windows[i].isShowing()
						&& title.equals(((JDialog) windows[i]).getTitle()))
					return (JDialog) windows[i];
			}
		}
		return null;
	}

	/** Puts text and name in the window, clicks the named item and returns the editor text. */
	static String run(final String text, final String name, String item) throws Exception {
		// doClick(0) runs the command inside the same invokeAndWait, after the text and name are
		// in place, so the editor already holds the command's output when it is read.
		final AbstractButton b = (AbstractButton) find(item);
		onEdt(new Runnable() {
			public void run() {
				editor().setText(text);
				((JTextField) find("SeqNameJTextField")).setText(name);
				b.doClick(0);
			}
		});
		return editor().getText();
	}

	@Test
	public void cleanSeqBuildsFastaAndIsStableOnRerun() throws Exception {
		// A numbered, lower-case listing; cleaning drops the numbers and spaces and adds the name
		// line, a blank line and a '>gfp 90 nt' header.
		String body = "        1 " + SEQ.substring(0, 60).toLowerCase() + "\n       61 " + SEQ.substring(60).toLowerCase();
		String once = run(body, "gfp", "CleanSeqJMenuItem");
		assertEquals("gfp\n\n>gfp 90 nt\n" + SEQ.toLowerCase(), once);
		// Cleaning its own output changes nothing.
		assertEquals(once, run(once, "gfp", "CleanSeqJMenuItem"));
	}

	@Test
	public void resetKeepsTheIncomingHeader() throws Exception {
		// The note line before the header stays, the header is rebuilt from the name field, where
		// a blank name gives unknown, and the digits and spaces go, leaving 4 nt.
		assertEquals("note\n>unknown 4 nt\nacgt", run("note\n>x\nac 12 gt", "", "ResetJToolBarButton"));
	}

	@Test
	public void statsCountsTheBases() throws Exception {
		// The stats dialog is found among all windows by its component name, not its title; its
		// counts 27 + 12 + 21 + 30 add up to the 90 nt length.
		run(">gfp\n" + SEQ, "", "SeqStatsJMenuItem");
		Window[] windows = Window.getWindows();
		String stats = null;
		for (int i = 0; i < windows.length; i++) {
			if ("JDialog1".equals(windows[i].getName()) && windows[i].isShowing())
				stats = ((JTextField) find(((JDialog) windows[i]).getContentPane(), "DialogJTextField")).getText();
		}
		assertNotNull(stats);
		assertTrue(stats, stats.contains("Sequence length: 90 nt"));
		assertTrue(stats, stats.contains("A: 27\t") && stats.contains("C: 12\t"));
		assertTrue(stats, stats.contains("G: 21\t") && stats.contains("T: 30\t"));
	}

	@Test
	public void changeCaseSwapsEachLetter() throws Exception {
		assertEquals("atgGCT", run("ATGgct", "", "ChangeCaseJMenuItem"));
	}

	@Test
	public void allUpperLowercaseToggles() throws Exception {
		assertEquals("ATGGCT", run("atgGCT", "", "ChangeToOneCaseJMenuItem"));
		// Mixed text becomes all upper case and all-upper text becomes lower case; Undo then
		// restores the text from before that last click, not the text run has just set.
		assertEquals("atggct", run("ATGGCT", "", "ChangeToOneCaseJMenuItem"));
		assertEquals("ATGGCT", run(editor().getText(), "", "UndoJToolBarButton"));
	}

	@Test
	public void reverseKeepsHeader() throws Exception {
		// With a blank name field, the header's own name x is kept and gets the suffix Rev.
		assertEquals(">x Rev\nCGTA", run(">x\nATGC", "", "ReverseItJMenuItem"));
	}

	@Test
	public void complementUsesNameField() throws Exception {
		// With no header, the name field supplies gfp; u complements to a, and case is kept.
		assertEquals(">gfp Comp\nTACGa", run("ATGCu", "gfp", "genComplJMenuItem"));
	}

	@Test
	public void reverseComplement() throws Exception {
		assertEquals(">x RC\nGCATT", run(">x\nAATGC", "", "RevCompJMenuItem"));
	}

	@Test
	public void showOrfsDrawsTheFramesAndHidesThem() throws Exception {
		run(SEQ, "gfp", "CleanSeqJMenuItem");
		final JPanel visuals = (JPanel) find("VisualsJPanel");
		AbstractButton orfItem = (AbstractButton) find("ShowORFsJCheckBoxMenuItem");
		run(editor().getText(), "gfp", "ShowORFsJCheckBoxMenuItem");
		assertEquals(1, visuals.getComponentCount());
		// Positions count codons in frame +1: the ATG is codon 0 and the closing TAA is codon 29,
		// the last of 30.
		OrfViewPanel orfs = (OrfViewPanel) visuals.getComponent(0);
		// +1 starts with ATG and ends with the TAA of the last codon
		assertEquals(Integer.valueOf(0), orfs.posOneStarts.get(0));
		assertEquals(Integer.valueOf(29), orfs.posOneStops.get(orfs.posOneStops.size() - 1));
		assertNotNull(orfs.posThreeOrfs);
		assertNotNull(orfs.negThreeStops);
		run(editor().getText(), "gfp", "ShowORFsJCheckBoxMenuItem");
		assertEquals(0, visuals.getComponentCount());
		assertTrue(!orfItem.isSelected());
	}

	@Test
	public void showOrfsKeepsFramesWithoutStopsAndStartsOutsideAnOrf() throws Exception {
		// +1: 55 codons, a stop, then a start; +2 and +3 hold neither stops nor starts
		StringBuffer seq = new StringBuffer();
		for (int i = 0; i < 55; i++)
			seq.append("GCT");
		// Codons 0 to 54 of frame +1 are GCT, TAA is codon 55 and ATG codon 56, so the +1 list
		// ends at 55 and the later ATG adds nothing; +2 and +3, with no stop, both end at 61.
		seq.append("TAAATGGCTGCTGCTGCTGCT");
		run(seq.toString(), "x", "CleanSeqJMenuItem");
		final JPanel visuals = (JPanel) find("VisualsJPanel");
		run(editor().getText(), "x", "ShowORFsJCheckBoxMenuItem");
		OrfViewPanel orfs = (OrfViewPanel) visuals.getComponent(0);
		assertEquals(Arrays.asList(new Integer[] { 0, null, 61 }), orfs.posThreeOrfs);
		assertEquals(Arrays.asList(new Integer[] { 0, null, 61 }), orfs.posTwoOrfs);
		assertEquals(Arrays.asList(new Integer[] { 0, null, 55 }), orfs.posOneOrfs);
		run(editor().getText(), "x", "ShowORFsJCheckBoxMenuItem");
	}

	@Test
	public void showOrfsWarnsOnceForAShortSequence() throws Exception {
		run("ATGGCTTAA", "x", "CleanSeqJMenuItem");
		run(editor().getText(), "x", "ShowORFsJCheckBoxMenuItem");
		// The nine-letter sequence draws the panel and also raises this warning, and run has
		// already returned by then, so the warning does not hold up the click.
		final JDialog warning = shownDialog("Show Orfs Warning");
		assertNotNull(warning);
		final JPanel visuals = (JPanel) find("VisualsJPanel");
		onEdt(new Runnable() {
			public void run() {
				warning.dispose();
				// Repainting once the warning is gone must not raise it again, which the next wait
				// checks for its full five seconds.
				visuals.getComponent(0).repaint();
			}
		});
		assertEquals(null, shownDialog("Show Orfs Warning"));
		run(editor().getText(), "x", "ShowORFsJCheckBoxMenuItem");
	}

	@Test
	public void sixFrameGivesAllFramesInOrder() throws Exception {
		// Frame +1 holds 90 / 3 = 30 codons; +2 and +3 start one and two letters in, leaving 89
		// and 88 letters and 29 codons each, and the minus frames mirror this.
		String out = run(SEQ, "gfp", "SixFrmTransJMenuItem");
		assertEquals(">gfp Frame +3 29 aa\nG*QRRRTFHWSCPNSC*IRW*C*WAQIFL\n"
			+ ">gfp Frame +2 29 aa\nWLAKEKNFSLELSQFLLN*MVMLMGTNFL\n"
			+ ">gfp Frame +1 30 aa\nMASKGEELFTGVVPILVELDGDVNGHKFS*\n"
			+ ">gfp Frame -1 30 aa\nLRKFVPINITI*FNKNWDNSSEKFFSFASH\n"
			+ ">gfp Frame -2 29 aa\n*ENLCPLTSPSNSTRIGTTPVKSSSPLLA\n"
			+ ">gfp Frame -3 29 aa\nKKICAH*HHHLIQQELGQLQ*KVLLLC*P\n", out);
	}

	@Test
	public void plusThree() throws Exception {
		assertEquals(">gfp Frame +3 29 aa\nG*QRRRTFHWSCPNSC*IRW*C*WAQIFL", run(SEQ, "gfp", "PlusThreeTransJMenuItem"));
	}

	@Test
	public void plusTwo() throws Exception {
		assertEquals(">gfp Frame +2 29 aa\nWLAKEKNFSLELSQFLLN*MVMLMGTNFL", run(SEQ, "gfp", "PlusTwoTransJMenuItem"));
	}

	@Test
	public void plusOneStripsHeaderAndNamesUnknown() throws Exception {
		// Unlike Rev and RC, which reuse the header's name, translation drops the incoming header
		// and takes the name only from the field, so a blank field gives unknown.
		assertEquals(">unknown Frame +1 30 aa\nMASKGEELFTGVVPILVELDGDVNGHKFS*", run(">gfp\n" + SEQ, "", "PlusOneTransJMenuItem"));
	}

	@Test
	public void minusOne() throws Exception {
		assertEquals(">gfp Frame -1 30 aa\nLRKFVPINITI*FNKNWDNSSEKFFSFASH", run(SEQ, "gfp", "MinusOneTransJMenuItem"));
	}

	@Test
	public void minusTwo() throws Exception {
		assertEquals(">gfp Frame -2 29 aa\n*ENLCPLTSPSNSTRIGTTPVKSSSPLLA", run(SEQ, "gfp", "MinusTwoTransJMenuItem"));
	}

	@Test
	public void minusThree() throws Exception {
		assertEquals(">gfp Frame -3 29 aa\nKKICAH*HHHLIQQELGQLQ*KVLLLC*P", run(SEQ, "gfp", "MinusThreeTransJMenuItem"));
	}

	@Test
	public void clearEmptiesEditor() throws Exception {
		assertEquals("", run(SEQ, "", "ClearJToolBarButton"));
	}

	@Test
	public void undoRestoresTextBeforeLastCommand() throws Exception {
		String out = run(">x\nATGC", "", "ReverseItJMenuItem");
		assertEquals(">x\nATGC", run(out, "", "UndoJToolBarButton"));
	}

	@Test
	public void aboutShowsDialog() throws Exception {
		final AbstractButton about = (AbstractButton) find("AboutJMenuItem");
		// invokeLater rather than onEdt, so the test thread does not wait on the click and can
		// poll for the dialog while it is open.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				about.doClick(0);
			}
		});
		JDialog dialog = shownDialog("About SeqTransform");
		assertNotNull(dialog);
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("SeqTransform (c) Alex Example 1999-2000", pane.getMessage());
		final JDialog shown = dialog;
		onEdt(new Runnable() {
			public void run() {
				// Closed on the event dispatch thread so it does not stay open over the shared
				// window.
				shown.dispose();
			}
		});
	}

}
