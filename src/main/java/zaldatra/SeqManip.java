package zaldatra;

import java.io.BufferedReader;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.DefaultStyledDocument;

import gui.MultiSeqPane;

/**
 * SeqManip holds the sequence logic shared by the editors: header stripping,
 * sequence cleaning, complements, case changes, translation and the reading
 * of sequence files and BLAST reports.
 */
public class SeqManip {

	// working string passed through by the editors
	public String globalTempString = new String();
	// FASTA header lines found by the last stripSeqHeader call, null when none
	public String[] a_seqFastaHeaders = null;
	// text before the first FASTA header, null when none or empty
	public String headerInfo = null;
	// length of the last sequence returned by grabSeq
	public int seqLength = 0;
	// sequences read by importSeqFile
	public SeqStore seqStore = new SeqStore();

	// standard genetic code, bases in the order T, C, A, G:
	// codon index = 16 * first + 4 * second + third
	private static final String CODON_TABLE =
		"FFLLSSSSYY**CC*WLLLLPPPPHHQQRRRRIIIMTTTTNNKKSSRRVVVVAAAADDEEGGGG";

	public SeqManip() {
	} // constructor END

	/**
	 * Removes the FASTA header lines (starting with '>') from text; the headers go into
	 * a_seqFastaHeaders and the text before the first header into headerInfo.
	 */
	public String stripSeqHeader(String text) {

		// Both results are reset first, so text without headers leaves them null rather than
		// holding the last call's values.
		a_seqFastaHeaders = null;
		headerInfo = null;

		// text with no header line comes back unchanged
		if (!text.startsWith(">") && text.indexOf("\n>") < 0)
			return text;

		// Lines before the first header are left out of the returned text; only headerInfo keeps
		// them. Example: "note\n>a x\nAC\nGT" returns "AC\nGT", headerInfo "note\n" and one header
		// ">a x".
		Vector headers = new Vector();
		StringBuffer seqSB = new StringBuffer();
		int lineStart = 0;

		while (lineStart < text.length()) {
			int lineEnd = text.indexOf('\n', lineStart);
			if (lineEnd < 0)
				lineEnd = text.length();

			if (text.charAt(lineStart) == '>') {
				// the text before the first header is kept as header information
				if (headers.size() == 0 && lineStart > 0)
					headerInfo = text.substring(0, lineStart);
				// A header is stored without its '\n'; a '\r' before it stays.
				headers.addElement(text.substring(lineStart, lineEnd));
			}
			else if (headers.size() > 0) {
				// sequence lines keep their line breaks
				seqSB.append(text.substring(lineStart, Math.min(lineEnd + 1, text.length())));
			}
			lineStart = lineEnd + 1;
		}

		a_seqFastaHeaders = new String[headers.size()];
		headers.copyInto(a_seqFastaHeaders);
		return seqSB.toString();
	} // stripSeqHeader(String) END

	/**
	 * Returns the sequence letters of text, the DNA words read by SeqTokenizer joined,
	 * and sets seqLength to their count.
	 */
	public String grabSeq(String text) {

		StringBuffer seqSB = new StringBuffer();
		try {
			SeqTokenizer tokenizer = new SeqTokenizer(text);
			int tokenType = tokenizer.nextToken();
			while (tokenType != SeqTokenizer.NO_MORE_TOKENS) {
				if (tokenType == SeqTokenizer.DNA_TOKEN)
					seqSB.append(tokenizer.getDnaWord());
				tokenType = tokenizer.nextToken();
			}
		}
		catch (Exception ex) {
			System.out.println(ex + " occurred in SeqManip.grabSeq(String).");
		}
		// seqLength is set even after an exception, to the letters collected before it.
		seqLength = seqSB.length();
		return seqSB.toString();
	} // grabSeq(String) END

	/**
	 * A<->T and C<->G in either case, U gives A; other characters are kept.
	 */
	public String makeComplement(String s) {

		StringBuffer compSB = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case 'A': c = 'T'; break;
				case 'T': c = 'A'; break;
				// U and u map to A and a, but nothing maps to U, so RNA comes out as a DNA
				// complement.
				case 'U': c = 'A'; break;
				case 'C': c = 'G'; break;
				case 'G': c = 'C'; break;
				case 'a': c = 't'; break;
				case 't': c = 'a'; break;
				case 'u': c = 'a'; break;
				case 'c': c = 'g'; break;
				case 'g': c = 'c'; break;
			}
			compSB.append(c);
		}
		return compSB.toString();
	} // makeComplement(String) END

	/**
	 * Example: "AATGC" complements to "TTACG", which read backwards is "GCATT".
	 */
	public String reverseComplement(String s) {
		return new StringBuffer(makeComplement(s)).reverse().toString();
	} // reverseComplement(String) END

	/**
	 * True when s holds no lower case letter.
	 */
	public boolean checkCase(String s) {

		// Empty text and text without letters give true.
		for (int i = 0; i < s.length(); i++) {
			if (Character.isLowerCase(s.charAt(i)))
				return false;
		}
		return true;
	} // checkCase(String) END

	/**
	 * Every letter to its opposite case.
	 */
	public String changeCase(String s) {

		StringBuffer caseSB = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isUpperCase(c))
				c = Character.toLowerCase(c);
			else if (Character.isLowerCase(c))
				c = Character.toUpperCase(c);
			caseSB.append(c);
		}
		return caseSB.toString();
	} // changeCase(String) END

	/**
	 * Translates dna from its first base with the standard genetic code: '*' for a stop,
	 * 'X' for a codon holding any letter other than ACGTU; characters that are not letters
	 * are skipped and an incomplete last codon is dropped.
	 */
	public String seqTranslator(String dna) {

		StringBuffer aaSB = new StringBuffer();
		int codonIndex = 0;
		int basesRead = 0;
		boolean unknown = false;

		for (int i = 0; i < dna.length(); i++) {
			// Only letters count toward a codon, so digits, spaces and line breaks inside a
			// sequence do not shift the frame.
			char c = Character.toUpperCase(dna.charAt(i));
			if (!Character.isLetter(c))
				continue;

			// Bases are base-four digits. For ATG, A=2, T=0 and G=3 give 2*16 + 0*4 + 3 = 35, and
			// CODON_TABLE[35] is 'M'.
			int base = "TCAG".indexOf(c == 'U' ? 'T' : c);
			if (base < 0)
				unknown = true;
			else
				codonIndex = codonIndex * 4 + base;

			// A letter outside TCAG still fills a place, so the frame is kept and that codon comes
			// out as 'X'.
			if (++basesRead == 3) {
				aaSB.append(unknown ? 'X' : CODON_TABLE.charAt(codonIndex));
				codonIndex = 0;
				basesRead = 0;
				unknown = false;
			}
		}
		return aaSB.toString();
	} // seqTranslator(String) END

	/**
	 * The six reading frame translations of dna, one FASTA record each, in the order
	 * +3, +2, +1, -1, -2, -3.
	 */
	public String SixFrameTranslate(String dna, String name) {

		// dna must hold at least two characters, or substring(2) throws. Frame offsets count
		// characters, not bases.
		String revComp = reverseComplement(dna);
		StringBuffer outSB = new StringBuffer();

		// For 90 bases, +1 gives 30 codons, while +2 and +3 leave 89 and 88 bases, 29 codons each.
		appendFrame(outSB, name, "+3", dna.substring(2));
		appendFrame(outSB, name, "+2", dna.substring(1));
		appendFrame(outSB, name, "+1", dna);
		appendFrame(outSB, name, "-1", revComp);
		appendFrame(outSB, name, "-2", revComp.substring(1));
		appendFrame(outSB, name, "-3", revComp.substring(2));
		return outSB.toString();
	} // SixFrameTranslate(String, String) END

	private void appendFrame(StringBuffer outSB, String name, String frame, String dna) {

		String aa = seqTranslator(dna);
		outSB.append(">").append(name).append(" Frame ").append(frame).append(" ")
			.append(aa.length()).append(" aa\n").append(aa).append("\n");
	} // appendFrame() END

	/**
	 * Reads the whole file into doc and puts one sequence per FASTA record into seqStore,
	 * named by the first word of its header; a file with no header is one sequence.
	 */
	public void importSeqFile(BufferedReader in, DefaultStyledDocument doc) throws Exception {

		StringBuffer fileSB = new StringBuffer();
		Vector names = new Vector();
		Vector seqs = new Vector();
		StringBuffer seqSB = new StringBuffer();

		String line = in.readLine();
		while (line != null) {
			fileSB.append(line).append("\n");
			if (line.startsWith(">")) {
				// a header closes the record before it
				if (names.size() > 0)
					seqs.addElement(seqSB.toString());
				// Lines before the first header belong to no record, so this reset drops them.
				seqSB = new StringBuffer();
				// The name is the first word after '>': ">alpha first" gives "alpha". A bare ">"
				// gives an empty name.
				String[] words = line.substring(1).trim().split("\\s+");
				names.addElement(words[0]);
			}
			else
				seqSB.append(line);
			line = in.readLine();
		}
		// A file with no header gives one sequence and no name, so the two arrays differ in
		// length. An empty file gives one empty sequence.
		seqs.addElement(seqSB.toString());

		// The text goes after what doc already holds, every line ending in '\n'. Sequence lines
		// are joined without breaks: "ACGTAC" and "GGTT" make "ACGTACGGTT".
		doc.insertString(doc.getLength(), fileSB.toString(), null);

		String[] a_seqs = new String[seqs.size()];
		seqs.copyInto(a_seqs);
		String[] a_names = new String[names.size()];
		names.copyInto(a_names);
		seqStore.setSeqs(a_seqs);
		seqStore.setSeqNames(a_names);
	} // importSeqFile(BufferedReader, DefaultStyledDocument) END

	/**
	 * Reads a BLAST text report and shows the query and the first alignment of each hit
	 * as a multiple alignment, every row led by '-' up to its query start.
	 */
	public void showBlastAlignment(BufferedReader in) {

		try {
			Vector names = new Vector();
			Vector rows = new Vector();
			StringBuffer querySB = new StringBuffer();
			String queryName = "Query";
			StringBuffer hitSB = null;
			int hitStart = 0;
			int alignments = 0;

			String line = in.readLine();
			while (line != null) {
				// trim removes the blank before "Score", and a blank line still gives one empty
				// word, so words[0] always exists.
				String[] words = line.trim().split("\\s+");

				if (line.startsWith("Query=") && words.length > 1)
					queryName = words[1];
				else if (line.startsWith(">")) {
					// a new hit: its row is built from its first alignment only
					if (hitSB != null)
						rows.addElement(hitSB.toString());
					// ">hitA description" gives the name "hitA". Each hit starts its alignment
					// count afresh.
					names.addElement(words[0].substring(1));
					hitSB = new StringBuffer();
					hitStart = 0;
					alignments = 0;
				}
				else if (words[0].equals("Score") && hitSB != null)
					alignments++;
				else if (hitSB != null && alignments == 1 && words.length >= 3
						&& (words[0].startsWith("Query") || words[0].startsWith("Sbjct"))) {
					// A start that is not a number throws, and the catch below then opens no
					// window.
					int start = Integer.parseInt(words[1]);
					if (words[0].startsWith("Query")) {
						// the query row collects every aligned query segment at its position
						if (hitStart == 0) {
							// Only a hit's first query segment pads its row: a start of 5 gives
							// "----". Later Sbjct segments are appended directly.
							hitStart = start;
							for (int i = 1; i < start; i++)
								hitSB.append('-');
						}
						for (int i = querySB.length(); i < start - 1; i++)
							querySB.append('-');
						// Positions are 1-based. Replacing lets hits that share positions write
						// the same stretch: Query 5 ACGTACG rewrites indexes 4 to 10.
						int end = start - 1 + words[2].length();
						querySB.replace(start - 1, Math.min(end, querySB.length()), words[2]);
					}
					else
						hitSB.append(words[2]);
				}
				line = in.readLine();
			}
			if (hitSB != null)
				rows.addElement(hitSB.toString());

			// The query row always comes first, even when there is no hit.
			names.insertElementAt(queryName, 0);
			rows.insertElementAt(querySB.toString(), 0);

			String[] a_rows = new String[rows.size()];
			rows.copyInto(a_rows);
			String[] a_names = new String[names.size()];
			names.copyInto(a_names);

			SeqStore alignStore = new SeqStore();
			alignStore.setSeqs(a_rows);
			alignStore.setSeqNames(a_names);

			JFrame alignFrame = new JFrame("BLAST Alignment");
			alignFrame.getContentPane().add(new JScrollPane(new MultiSeqPane(alignStore)));
			alignFrame.setSize(700, 300);
			alignFrame.setVisible(true);
		}
		catch (Exception ex) {
			System.out.println(ex + " occurred in SeqManip.showBlastAlignment(BufferedReader).");
		}
	} // showBlastAlignment(BufferedReader) END

} // SeqManip END
