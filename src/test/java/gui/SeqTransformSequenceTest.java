/*
 * Checks the sequence commands of the shared SeqTransform window on text of the form "seq
 * <sequence> end" with only the sequence selected, so each result is the replaced middle between
 * the fixed words. Translate output is compared as FASTA records named by the name field. The ORF
 * view is checked by the pixels it paints, and the tool bar by what it shows once the caret moves
 * into styled text.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.BeforeClass;
import org.junit.Test;

import zaldatra.OrfViewPanel;

/**
 * The Sequence menu, Change Case, the Translate list and the tool bar's caret tracking of the
 * SeqTransform window, each on a selected sequence.
 */
public class SeqTransformSequenceTest {

	/**
	 * These are 90 bases, 30 codons from ATG to the TAA stop. Frame +1 gives 30 residues ending in
	 * '*', while frames +2 and +3 leave 89 and 88 bases, 29 codons each.
	 */
	static final String SEQ = "ATGGCTAGCAAAGGAGAAGAACTTTTCACTGGAGTTGTCCCAATTCTTGTTGAATTAGATGGTGATGTTAATGGGCACAAATTTTCTTAA";
	static SeqTransform seqT;

	@BeforeClass
	public static void openWindow() throws Exception {
		SeqTransformFileTest.openWindow();
		seqT = SeqTransformFileTest.seqT;
	}

	/** Puts "seq " + sequence + " end" in the pane, selects the sequence and clicks item. */
	static String run(final String sequence, final AbstractButton item) throws Exception {
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				seqT.mainTxtPane.setText("seq " + sequence + " end");
				// Offset 4 is just after "seq ", so an empty sequence leaves a bare caret there.
				seqT.mainTxtPane.select(4, 4 + sequence.length());
				if (item != null)
					item.doClick(0);
			}
		});
		return seqT.mainTxtPane.getText();
	}

	static String translate(String sequence, final int first, final int last) throws Exception {
		run(sequence, null);
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				seqT.seqNameTxtField.setText("gfp");
				// Choosing list entries is what triggers the translation. Clearing right after
				// leaves no selection, so the same entries chosen by a later call are still a
				// change.
				seqT.translateList.setSelectionInterval(first, last);
				seqT.translateList.clearSelection();
			}
		});
		return seqT.mainTxtPane.getText();
	}

	@Test
	public void complementReplacesSelection() throws Exception {
		// Case is kept and U gives A: A-T, T-A, G-C, C-G, u-a.
		assertEquals("seq TACGa end", run("ATGCu", seqT.complementItem));
	}

	@Test
	public void reverseComplementReplacesSelection() throws Exception {
		// This is the complement TTACG read backwards.
		assertEquals("seq GCATT end", run("AATGC", seqT.revCompItem));
	}

	@Test
	public void reverseReplacesSelection() throws Exception {
		assertEquals("seq CGTA end", run("ATGC", seqT.reverseItem));
	}

	@Test
	public void changeCaseReplacesSelection() throws Exception {
		assertEquals("seq atGC end", run("ATgc", seqT.changeCaseItem));
	}

	@Test
	public void commandsLeaveTextWithoutSelection() throws Exception {
		AbstractButton[] items = {seqT.complementItem, seqT.revCompItem, seqT.reverseItem, seqT.changeCaseItem};
		for (int i = 0; i < items.length; i++)
			assertEquals("seq  end", run("", items[i]));
		// The caret-only selection at 4 changes nothing, and "seq  end" keeps both spaces.
		assertEquals("seq  end", translate("", 0, 0));
	}

	@Test
	public void translateListGivesTheChosenFrames() throws Exception {
		String plusOne = ">gfp Frame +1 30 aa\nMASKGEELFTGVVPILVELDGDVNGHKFS*\n";
		String minusOne = ">gfp Frame -1 30 aa\nLRKFVPINITI*FNKNWDNSSEKFFSFASH\n";
		String minusTwo = ">gfp Frame -2 29 aa\n*ENLCPLTSPSNSTRIGTTPVKSSSPLLA\n";
		String minusThree = ">gfp Frame -3 29 aa\nKKICAH*HHHLIQQELGQLQ*KVLLLC*P\n";
		String sense = ">gfp Frame +3 29 aa\nG*QRRRTFHWSCPNSC*IRW*C*WAQIFL\n"
			+ ">gfp Frame +2 29 aa\nWLAKEKNFSLELSQFLLN*MVMLMGTNFL\n" + plusOne;
		String antisense = minusOne + minusTwo + minusThree;

		// Entry 5 gives +1 alone and entry 0 all six frames. Entry 1 gives the three forward
		// frames in the order +3, +2, +1, and entry 2 the reverse frames -1, -2, -3.
		assertEquals("seq " + plusOne + " end", translate(SEQ, 5, 5));
		assertEquals("seq " + sense + antisense + " end", translate(SEQ, 0, 0));
		assertEquals("seq " + sense + " end", translate(SEQ, 1, 1));
		assertEquals("seq " + antisense + " end", translate(SEQ, 2, 2));
		// a run of choices: +1, -1, -2
		assertEquals("seq " + plusOne + minusOne + minusTwo + " end", translate(SEQ, 5, 7));
	}

	@Test(timeout = 20000)
	public void showOrfsDrawsTheSelectedSequenceAndHides() throws Exception {
		// Position numbers and a line break around the 90 bases check that the ORF view works from
		// the letters alone.
		run("1 " + SEQ.substring(0, 45) + "\n46 " + SEQ.substring(45), seqT.showOrfsRadioItem);
		assertTrue(seqT.visualsJFrame.isShowing());
		OrfViewPanel orfs = (OrfViewPanel) seqT.visualsJFrame.getContentPane().getComponent(0);
		BufferedImage image = new BufferedImage(780, 150, BufferedImage.TYPE_INT_RGB);
		orfs.setSize(780, 150);
		// The panel is painted straight into an image of a size set by hand, so no screen paint
		// has to be waited for.
		orfs.paint(image.createGraphics());
		int red = 0;
		int green = 0;
		for (int x = 0; x < 780; x++) {
			for (int y = 0; y < 150; y++) {
				if (image.getRGB(x, y) == Color.red.getRGB())
					red++;
				if (image.getRGB(x, y) == new Color(0, 130, 0).getRGB())
					green++;
			}
		}
		// stops and starts of the cleaned 90 bases are drawn
		assertTrue(red > 0 && green > 0);

		// A second click on the radio item hides the frame again.
		run(SEQ, seqT.showOrfsRadioItem);
		assertFalse(seqT.visualsJFrame.isShowing());
	}

	@Test
	public void caretInBoldTextSetsToolBarAndFormattingStillApplies() throws Exception {
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				seqT.mainTxtPane.setText("plain bold");
				MutableAttributeSet attributes = new SimpleAttributeSet();
				StyleConstants.setBold(attributes, true);
				StyleConstants.setFontSize(attributes, 18);
				seqT.defDoc.setCharacterAttributes(6, 4, attributes, false);
				// Offset 8 lies inside "bold", which carries bold and size 18, so the tool bar
				// must show both.
				seqT.mainTxtPane.setCaretPosition(8);
			}
		});
		assertTrue(seqT.boldSmToggleBut.isSelected());
		assertEquals("18", seqT.fontSizesComboBox.getSelectedItem());
		assertEquals(StyleConstants.getFontFamily(seqT.defDoc.getCharacterElement(8).getAttributes()),
			seqT.fontNamesComboBox.getSelectedItem());

		// size and bold applied to "plain" after the caret move
		SeqTransformFileTest.onEdt(new Runnable() {
			public void run() {
				// as the pane's focusLost saves it when the size box is clicked
				seqT.mainTxtPane.select(0, 5);
				seqT.gSelectionStart = 0;
				seqT.gSelectionEnd = 5;
				seqT.fontSizesComboBox.setSelectedItem("24");
				seqT.boldSmToggleBut.doClick(0);
			}
		});
		assertFalse(seqT.skipUpdate);
		// Both changes reach "plain": character 1 ends at size 24 and bold.
		assertEquals(24, StyleConstants.getFontSize(seqT.defDoc.getCharacterElement(1).getAttributes()));
		assertTrue(StyleConstants.isBold(seqT.defDoc.getCharacterElement(1).getAttributes()));
	}

}
