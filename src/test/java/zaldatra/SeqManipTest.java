/*
 * Calls SeqManip's text routines directly, with no window, and checks each result and the fields a
 * call leaves set. JUnit gives each test method a new SeqManip, so state carries over only between
 * calls within one method.
 */
package zaldatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import javax.swing.text.DefaultStyledDocument;

import org.junit.Test;

/**
 * The sequence rules that the editor commands rest on.
 */
public class SeqManipTest {

	SeqManip manip = new SeqManip();

	@Test
	public void stripSeqHeaderSplitsInfoHeadersAndSequence() {
		// Text before the first '>' line goes to headerInfo and each '>' line goes to
		// a_seqFastaHeaders; the sequence lines come back with their own newlines.
		assertEquals("ACGT\nacgt", manip.stripSeqHeader("name\ninfo\n\n>name 8 nt\nACGT\nacgt"));
		assertEquals("name\ninfo\n\n", manip.headerInfo);
		assertArrayEquals(new String[] {">name 8 nt"}, manip.a_seqFastaHeaders);

		// several records: headers in order, no info before the first
		assertEquals("AC\nGT\n", manip.stripSeqHeader(">a\nAC\n>b two\nGT\n"));
		assertNull(manip.headerInfo);
		assertArrayEquals(new String[] {">a", ">b two"}, manip.a_seqFastaHeaders);

		// no header: unchanged, and the last call's fields are cleared
		assertEquals("x > y\nACGT", manip.stripSeqHeader("x > y\nACGT"));
		assertNull(manip.headerInfo);
		assertNull(manip.a_seqFastaHeaders);
	}

	@Test
	public void grabSeqKeepsOnlySequenceLetters() {
		// Digits, whitespace and the n are dropped, leaving 4 + 4 + 4 = 12 letters.
		assertEquals("acgtacgtttga", manip.grabSeq("1 acgtn acgt\n11 ttga"));
		assertEquals(12, manip.seqLength);
	}

	@Test
	public void complementsInEitherCase() {
		assertEquals("TAGCtagcAa-N\n", manip.makeComplement("ATCGatcgUu-N\n"));
		// aATGC reversed is CGTAa, whose complement is GCATt.
		assertEquals("GCATt", manip.reverseComplement("aATGC"));
	}

	@Test
	public void caseRules() {
		assertTrue(manip.checkCase("ACGT 12>"));
		assertFalse(manip.checkCase("ACgT"));
		assertEquals("acGt 1>", manip.changeCase("ACgT 1>"));
	}

	@Test
	public void translatorUsesStandardCodeWithStopAndUnknown() {
		// ATG M, TGG W, TAA stop, NCG unknown, uuu F (U as T, lower case), trailing GA dropped
		assertEquals("MW*XF", manip.seqTranslator("ATG TGG\nTAA 12 NCG uuu GA"));
		// Two letters make no codon, so nothing is emitted.
		assertEquals("", manip.seqTranslator("AT"));
	}

	@Test
	public void sixFramesInOrderWithNameAsGiven() {
		// The minus frames read CTATTTCAT, the reverse complement, so -1 splits it as CTA TTT CAT,
		// giving L F H; with an empty name the header keeps its space after the '>'.
		String out = manip.SixFrameTranslate("ATGAAATAG", "");
		assertEquals("> Frame +3 2 aa\nEI\n"
			+ "> Frame +2 2 aa\n*N\n"
			+ "> Frame +1 3 aa\nMK*\n"
			+ "> Frame -1 3 aa\nLFH\n"
			+ "> Frame -2 2 aa\nYF\n"
			+ "> Frame -3 2 aa\nIS\n", out);
	}

	@Test
	public void importSeqFileStoresOneSequencePerRecord() throws Exception {
		DefaultStyledDocument doc = new DefaultStyledDocument();
		String file = ">seq1 first one\nACGT\nTTGG\n>seq2\nCCCC\n";
		// The document gets the file text unchanged, while seqStore gets one entry per '>' record,
		// named by the header's first word and holding that record's lines joined.
		manip.importSeqFile(new BufferedReader(new StringReader(file)), doc);
		assertEquals(file, doc.getText(0, doc.getLength()));
		assertEquals(2, manip.seqStore.getNumberOfSeqs());
		assertEquals("seq1", manip.seqStore.getSeqName(0));
		assertEquals("seq2", manip.seqStore.getSeqName(1));
		SeqDocument first = manip.seqStore.getSeqDoc(0);
		assertEquals("ACGTTTGG", first.getText(0, first.getLength()));

		// a file with no header is one sequence
		manip.importSeqFile(new BufferedReader(new StringReader("ACGT\nAC\n")), new DefaultStyledDocument());
		// One, not three: each import starts the store afresh.
		assertEquals(1, manip.seqStore.getNumberOfSeqs());
		SeqDocument only = manip.seqStore.getSeqDoc(0);
		assertEquals("ACGTAC", only.getText(0, only.getLength()));
	}

}
