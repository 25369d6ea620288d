package zaldatra;

import java.awt.Graphics;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * This is a simple sequence manipulation utility for working with DNA and AA sequences.
 */
public class SeqTransform2 extends javax.swing.JApplet implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener, java.lang.Runnable {


	//instantiate a new SeqManip object called manip
	SeqManip manip = new SeqManip();
	Thread thread;
	
	//create a string that holds the DNA sequence for translation
	//this string is global so that it can be accessed by all 
	//methods and data can be shared: used primarily in 
	//extractSequence(), six frame translation and open reading frame
	//drawing methods
	String globalCurDnaSeq = new String();

	//create a string that holds the global amino acid sequence
	String globalCurAaSeq = new String();

	

	private javax.swing.JPanel ivjJAppletContentPane = null;
	private javax.swing.JFrame ivjMasterJFrame = null;
	private javax.swing.JEditorPane ivjMainJEditorPane = null;
	private javax.swing.JMenuBar ivjMasterJFrameJMenuBar = null;
	private javax.swing.JMenu ivjFileJMenu = null;
	private javax.swing.JMenu ivjFormatJmenu = null;
	private javax.swing.JMenuItem ivjAAJMenuItem = null;
	private javax.swing.JMenu ivjControlJMenu = null;
	private javax.swing.JMenuItem ivjExitJMenuItem = null;
	private javax.swing.JMenuItem ivjRevCompJMenuItem = null;
	private javax.swing.JLabel ivjSeqInfoJLabel = null;
	private javax.swing.JTextField ivjSeqInfoJTextField = null;
	private javax.swing.JLabel ivjSeqNameJLabel = null;
	private javax.swing.JTextField ivjSeqNameJTextField = null;
	private javax.swing.JToolBar ivjJToolBar1 = null;
	private javax.swing.JMenu ivjTranslateJMenu = null;
	private javax.swing.JButton ivjClearJToolBarButton = null;
	private javax.swing.JMenuItem ivjMinusOneTransJMenuItem = null;
	private javax.swing.JMenuItem ivjMinusThreeTransJMenuItem = null;
	private javax.swing.JMenuItem ivjMinusTransJMenuItem = null;
	private javax.swing.JMenuItem ivjMinusTwoTransJMenuItem = null;
	private javax.swing.JMenuItem ivjPlusOneTransJMenuItem = null;
	private javax.swing.JMenuItem ivjPlusThreeTransJMenuItem = null;
	private javax.swing.JMenuItem ivjPlusTransJMenuItem = null;
	private javax.swing.JMenuItem ivjPlusTwoTransJMenuItem = null;
	private javax.swing.JMenuItem ivjSixFrmTransJMenuItem = null;
	private javax.swing.JMenuItem ivjChangeCaseJMenuItem = null;
	private javax.swing.JMenuItem ivjChangeToOneCaseJMenuItem = null;
	private javax.swing.JMenu ivjNucleotideJMenuItem = null;
	private javax.swing.JDialog ivjJDialog1 = null;
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JMenuItem ivjSeqStatsJMenuItem = null;
	private javax.swing.JMenu ivjToolsJMenu = null;
	private javax.swing.JTextField ivjDialogJTextField = null;
	private javax.swing.JButton ivjUndoJToolBarButton = null;
	private javax.swing.JMenuItem ivjReverseItJMenuItem = null;
	private javax.swing.JPanel ivjVisualsJPanel = null;
	private javax.swing.JCheckBoxMenuItem ivjShowORFsJCheckBoxMenuItem = null;
	private OrfViewPanel orfs = null;
	private javax.swing.JMenuItem ivjAboutJMenuItem = null;
	private javax.swing.JMenu ivjHelpJMenu = null;
	private javax.swing.JMenuItem ivjgenComplJMenuItem = null;
	protected String undoString = new String();
	private javax.swing.JMenuItem ivjCleanSeqJMenuItem = null;
	private javax.swing.JButton ivjResetJToolBarButton = null;
	private javax.swing.JPanel ivjMasterJFrameContentPane = null;
	private javax.swing.JPanel ivjTopJPanel = null;
	private javax.swing.JScrollPane ivjEditorJScrollPane = null;

public SeqTransform2() {
	super();
}

public void aboutJMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	JOptionPane.showMessageDialog(this,"SeqTransform (c) Alex Example 1999-2000","About SeqTransform",
		JOptionPane.INFORMATION_MESSAGE);
	return;
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// exitProgram ends the JVM, so nothing after it runs for this event.
	if (e.getSource() == getExitJMenuItem()) 
		exitProgram(null);
	if (e.getSource() == getReverseItJMenuItem()) 
		reverseIt();
	if (e.getSource() == getCleanSeqJMenuItem()) 
		c_CleanSeq_mi_AP_TO_m_extractSequence(e);
	if (e.getSource() == getRevCompJMenuItem()) 
		c_RevComp_mi__AP_TO_m_genReverseComplement(e);
	if (e.getSource() == getClearJToolBarButton()) 
		connEtoC4(e);
	// Each translation item passes a fixed frame code: +3 gives 1, +2 gives 2, +1 gives 3, -1
	// gives 4, -2 gives 5, -3 gives 6.
	if (e.getSource() == getPlusThreeTransJMenuItem()) 
		connEtoC6(e);
	if (e.getSource() == getPlusTwoTransJMenuItem()) 
		connEtoC7(e);
	if (e.getSource() == getPlusOneTransJMenuItem()) 
		connEtoC8(e);
	if (e.getSource() == getMinusOneTransJMenuItem()) 
		connEtoC9(e);
	if (e.getSource() == getMinusTwoTransJMenuItem()) 
		connEtoC10(e);
	if (e.getSource() == getMinusThreeTransJMenuItem()) 
		connEtoC11(e);
	if (e.getSource() == getChangeToOneCaseJMenuItem()) 
		connEtoC12(e);
	// Stats has two handlers, this one and the one at the dialog-show branch below. They run in
	// this order, so the text is filled in before the second show.
	if (e.getSource() == getSeqStatsJMenuItem()) 
		connEtoC13(e);
	if (e.getSource() == getChangeCaseJMenuItem()) 
		connEtoC14(e);
	if (e.getSource() == getUndoJToolBarButton()) 
		connUndoTbarButtonToActionPerformed(e);
	// This second match for the same menu item only shows the dialog again; doSeqStats has already
	// filled and shown it.
	if (e.getSource() == getSeqStatsJMenuItem()) 
		connSeqStatsJMenuItemtActionPerToShowJDialog1(e);
	if (e.getSource() == getSixFrmTransJMenuItem()) 
		connEtoC1(e);
	if (e.getSource() == getAboutJMenuItem()) 
		connEtoC5(e);
	if (e.getSource() == getgenComplJMenuItem()) 
		connEtoC18(e);
	if (e.getSource() == getResetJToolBarButton()) 
		c_Reset_tBut_AP_TO_m_extractSeq(e);
}

/**
 * Each connector runs one handler and routes any Throwable to handleException, so a failure never
 * reaches the event thread.
 */
private void c_CleanSeq_mi_AP_TO_m_extractSequence(java.awt.event.ActionEvent event) {
	try {
		extractSequence();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

/**
 * Reset does the same work as Clean Seq: the editor text is re-read and becomes the active
 * sequence.
 */
private void c_Reset_tBut_AP_TO_m_extractSeq(java.awt.event.ActionEvent event) {
	try {
		extractSequence();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void c_RevComp_mi__AP_TO_m_genReverseComplement(java.awt.event.ActionEvent event) {
	try {
		genReverseComplement(null);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}
/**
 * Works on the whole editor text. Case is toggled using manip.checkCase: when it returns false the
 * text goes to upper case, otherwise to lower case.
 */
public void changeAlltoOneCase() {
	//this method converts the entire contents
	//of an editor frame to a single case, either
	//upper or lower case; toggles between upper
	//and lower case depending on the case of current
	//frame contents

	getMainJEditorPane().selectAll();
	
	//create a temporary working string
	String workString = new String();
	workString = getMainJEditorPane().getSelectedText();
	//keep the whole text for undo
	undoString = new String(workString);
	
	//begin check of char count
	int selectionStart = getMainJEditorPane().getSelectionStart();
	int selectionEnd = getMainJEditorPane().getSelectionEnd();

	//if nothing is selected, select everything and keep it for undo
	if ( (selectionEnd - selectionStart) < 1 ) {
		getMainJEditorPane().selectAll();
		workString = getMainJEditorPane().getSelectedText();
		undoString = new String(workString);
	}

	//call method checkCase() of manip instance
	//if boolean is false, switch to upper case
	//if true, switch to lower case
	if (manip.checkCase(workString) == false) {
		workString = workString.toUpperCase();
	}
	else workString = workString.toLowerCase();

	//now write the new string to the Editor frame
	getMainJEditorPane().setText(workString );
	getMainJEditorPane().repaint();

	return;
}

/**
 * Works on the current selection, or on the whole text when nothing is selected. Only the
 * whole-text case records undo text.
 */
public void changeCaseJMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	String workString = new String();
	workString = getMainJEditorPane().getSelectedText();
	
	//begin check of char count
	int selectionStart = getMainJEditorPane().getSelectionStart();
	int selectionEnd = getMainJEditorPane().getSelectionEnd();

	//if nothing is selected, select everything and keep it for undo
	if ( (selectionEnd - selectionStart) < 1 ) {
		getMainJEditorPane().selectAll();
		workString = getMainJEditorPane().getSelectedText();
		undoString = new String(workString);
	}
	
	workString = manip.changeCase(workString);
	//now insert the newly switched case into sequence
	getMainJEditorPane().replaceSelection(workString);
	repaint();
	
	return;
}
public void cleanDna() {
//this method reworks GenBank files into easilly readable FASTA-like files
//it uses the java.io.StreamTokenizer class to little advantage
//but can potentially be expanded to improve FASTA cleaning capabities

//get sequence name and additional info from text fields in SeqTransform
	String seqName = this.getSeqNameJTextField().getText();
	String seqInfo = this.getSeqInfoJTextField().getText();
	StringBuffer outputBuffer = new StringBuffer();
	
	// The name line is written first, and the info line only when a name is present; an empty name
	// field falls back to "unknown" with no info line.
	if ( seqName.length() > 0 )
	{
		outputBuffer = outputBuffer.append(new StringBuffer(seqName).append("\n").toString());
		if ( seqInfo.length() > 0 )
		{
			outputBuffer.append(new StringBuffer(seqInfo).append("\n").toString());
		}	
	}
	else 
	{
		seqName = "unknown";
		outputBuffer = outputBuffer.append(new StringBuffer(seqName).append("\n").toString());
	}
	
	
	
	//for starters, pull the entire contents of the window into a string
	this.getMainJEditorPane().selectAll();
	String workString = this.getMainJEditorPane().getSelectedText();

	//set the undoString before any work is done changing workString
	undoString = new String(workString);
	
	//create a string buffer to hold the working sequence
	StringBuffer workSB = new StringBuffer();

	
	//now implement StreamTokenizer methods
	//set up a stream for reading from the contents of workString
	//the StringReader class reverses the function of StringWriter
	//by allowing a string to be treated as a data stream
	StringReader inStreamBuffer = new StringReader(workString);

	//set up a stream tokenizer for reading GenBank header data
	StreamTokenizer stk = new StreamTokenizer(inStreamBuffer);

	//initialize the tokenizer with no default syntax
	stk.resetSyntax();
	//set the numbers parser on
	stk.parseNumbers();
	//set space to be whitespace
	stk.whitespaceChars(' ', ' ');
	//set all upper and lower case letter sequences to be interpreted as "words"
	stk.wordChars('A','Z');
	stk.wordChars('a','z');
	//make slash and dash ordinary characters
	stk.ordinaryChar('/');
	// '/' must stay ordinary because the sequence loop below stops on the "//" line that closes a
	// GenBank record.
	stk.ordinaryChar('-');

	//create a new string array to hold all GenBank header tokens
	String[] tokenArray = new String [10];
	//create a temporary string
	String tempString = new String();
	
	//create an integer count for number of tokens
	int tArrayCtr = 0;

	//create integer to mark index of current day date
	int dayDateMarker = 0;
	int monthNum = 0;	
	
	//read through stream buffer until you reach the sqeuence data
	//do this with an integer set equal to the current token number
	//or token type from a stream tokenizer object
	try 
	{
		int stkType;
		for (stkType = stk.nextToken(); stkType != stk.TT_EOF; stkType = stk.nextToken())
		{
	//walk through tokens one at a time to test for locus line or
	//the actual sequence start, which is tagged with "ORIGIN"
		
		if (stkType == stk.TT_WORD)
		{
			if (stk.sval.equals("ORIGIN"))
				break;

			//process Locus line tokens
			if (stk.sval.equals("LOCUS"))
			{
				// Reads the rest of the LOCUS line. Numbers are stored and month words are noted;
				// other words and characters are skipped.
				while (stkType != 10)
				{	
					stkType = stk.nextToken();
					if (stkType == stk.TT_NUMBER)
					{
						tempString = String.valueOf((int)stk.nval);
						tokenArray[tArrayCtr] = tempString;
						tArrayCtr++;
					}
					if (stkType == stk.TT_WORD)
					{
					//search for the month and record the index of the day number
					//stored just before it; the year number follows the day
						if (stk.sval.equals("JAN")) 
						{
							monthNum = 1;
							// At this point the day has just been stored and the month word
							// follows it, so the day sits at tArrayCtr-1 and the year will be the
							// next number stored.
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("FEB")) 
						{
							monthNum = 2;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("MAR"))
						{ 
							monthNum = 3;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("APR"))
						{ 
							monthNum = 4;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("MAY"))
						{ 
							monthNum = 5;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("JUN")) 
						{
							monthNum = 6;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("JUL"))
						{ 
							monthNum = 7;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("AUG"))
						{ 
							monthNum = 8;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("SEP"))
						{ 
							monthNum = 9;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("OCT"))
						{ 
							monthNum = 10;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("NOV"))
						{ 
							monthNum = 11;
							dayDateMarker = tArrayCtr-1;
						}
						if (stk.sval.equals("DEC"))
						{ 
							monthNum = 12;
							dayDateMarker = tArrayCtr-1;
						}
						
					}
				}
				//write out the date
				outputBuffer = outputBuffer.append(new StringBuffer("DATE:\t\t").
				append(monthNum).append("-").
				append(tokenArray[dayDateMarker]).append("-").
				append(tokenArray[dayDateMarker+1]).append("\n").toString());
				// Skips the ORGANISM and other checks for this token, because the whole LOCUS line
				// has already been consumed.
				continue;
			}


		//process accession number tokens
			if (stk.sval.equals("ACCESSION"))
			{
				//grab the accession number tokens up to the end of the line
				stkType = stk.nextToken();
				while (stkType != 10)
				{	
					if (stkType == stk.TT_WORD)
					{
						// Each word on the line gets its own ACCESSION line, so several accession
						// numbers give several lines.
						outputBuffer = outputBuffer.append(new StringBuffer("ACCESSION:\t").append(stk.sval).append("\n").toString());
					}
					stkType = stk.nextToken();
				}
				continue;
			}
			
		//process organism information tokens
			if (stk.sval.equals("ORGANISM"))
			{
				//grab name space
				outputBuffer = outputBuffer.append("ORGANISM:\t");
				
				//now grab organism info tokens up to the end of the line
				while (stkType != 10 && stkType != stk.TT_EOF)
				{	
					stkType = stk.nextToken();
					if (stkType == stk.TT_WORD)
					{
						outputBuffer = outputBuffer.append(new StringBuffer(stk.sval).append(" ").toString());
					}
					if (stkType != 10) stkType = stk.nextToken();
					if (stkType == stk.TT_WORD)
					{
						outputBuffer = outputBuffer.append(new StringBuffer(stk.sval).append("\n").toString());
					}
					if (stkType != 10) stkType = stk.nextToken();
				}
			}
		}
		}

	//now collect the sequence words into the StringBuffer object workSB
	//until reaching the "//" at the end of the original sequence
		while (stkType != '/'  && stkType != stk.TT_EOF)
		{
			stkType = stk.nextToken();
			if (stkType == stk.TT_WORD)
			{
				workSB = workSB.append(stk.sval);
			}
		}
	
		//the closing slash was found
		if (stkType == '/')
		{
	
			//now write the sequence length and name line and sequence
			outputBuffer = outputBuffer.append(new StringBuffer("\n>").append(seqName).append(" ").
												append(workSB.length()).append("nt\n").toString());
			outputBuffer = outputBuffer.append(workSB.toString());

			//set the str buffer to the edit window
			this.getMainJEditorPane().setText(outputBuffer.toString());
			getMainJEditorPane().repaint();

			//write current DNA sequence to global string 
			//for later use by translation methods
			globalCurDnaSeq = workSB.toString();

		}
		else
		{
			//strip the sequence header stuff and just pass the sequence back
			stk = new StreamTokenizer(new StringReader(workString));
			
			//initialize the tokenizer with no default syntax
			stk.resetSyntax();
			//set all upper and lower case letter sequences to be interpreted as "words"
			stk.wordChars('A','Z');
			stk.wordChars('a','z');
		
			stkType = 0;
		
			while ( stkType != stk.TT_EOF)
			{
				stkType = stk.nextToken();
				if (stkType == stk.TT_WORD)
				{
					outputBuffer = outputBuffer.append(stk.sval);
				}
			}
			//set this text back into editor frame
			this.getMainJEditorPane().setText(outputBuffer.toString());
			getMainJEditorPane().repaint();

			//write current DNA sequence to global string 
			//for later use by translation methods
			globalCurDnaSeq = workSB.toString();
		}

	}
		//show whatever was collected so far
		catch (IOException e) 
		{
			this.getMainJEditorPane().setText(outputBuffer.toString());
			getMainJEditorPane().repaint();
			return;
		}
	return;
}

/**
 * Clears only the editor; undo text and the shared DNA string are kept.
 */
public void clearJToolBarButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	getMainJEditorPane().setText("");
	repaint();
	return;
}

private void connEtoC1(java.awt.event.ActionEvent event) {
	try {
		sixFrmTransJMenuItem_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}
/**
 * connEtoC10:  (MinusTwoTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC10(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}
/**
 * connEtoC11:  (MinusThreeTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC11(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(6);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}

private void connEtoC12(java.awt.event.ActionEvent event) {
	try {
		changeAlltoOneCase();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void connEtoC13(java.awt.event.ActionEvent event) {
	try {
		doSeqStats();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void connEtoC14(java.awt.event.ActionEvent event) {
	try {
		changeCaseJMenuItem_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void connEtoC15(java.awt.event.WindowEvent event) {
	try {
		exitProgram(null);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}
/**
 * connEtoC16:  (ShowORFsJCheckBoxMenuItem.item.itemStateChanged(java.awt.event.ItemEvent) --> SeqTransform2.showORFsJCheckBoxMenuItem_ItemStateChanged(Ljava.awt.event.ItemEvent;)V.)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC16(java.awt.event.ItemEvent arg1) {
	try {
		this.showORFsJCheckBoxMenuItem_ItemStateChanged(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC17:  (PlusOneTransJMenuItem.accelerator.propertyChange(java.beans.PropertyChangeEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private int connEtoC17(java.beans.PropertyChangeEvent arg1) {
	// Frame code 3 is +1, the same frame as connEtoC8; this path is reached from the accelerator
	// property change.
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}

private void connEtoC18(java.awt.event.ActionEvent event) {
	try {
		genComplJMenuItem_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

/**
 * clearJToolBarButton_ActionPerformed already repaints; this second repaint has no further effect
 * on the text.
 */
private void connEtoC4(java.awt.event.ActionEvent event) {
	try {
		clearJToolBarButton_ActionPerformed(event);
		repaint();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void connEtoC5(java.awt.event.ActionEvent event) {
	try {
		aboutJMenuItem_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}
/**
 * connEtoC6:  (PlusThreeTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC6(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}
/**
 * connEtoC7:  (PlusTwoTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC7(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}
/**
 * connEtoC8:  (PlusOneTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC8(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}
/**
 * connEtoC9:  (MinusOneTransJMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SeqTransform2.translateOneFrame(I)I.)
 * @param arg1 java.awt.event.ActionEvent
 */
private int connEtoC9(java.awt.event.ActionEvent arg1) {
	int ivjRetVal = 0;
	try {
		ivjRetVal = this.translateOneFrame(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjRetVal;
}

private void connSeqStatsJMenuItemtActionPerToShowJDialog1(java.awt.event.ActionEvent event) {
	try {
		getJDialog1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

private void connUndoTbarButtonToActionPerformed(java.awt.event.ActionEvent event) {
	try {
		undoToolBarButton_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return;
}

public void destroy() {
	super.destroy();
}
public void doSeqStats() {
//	method to do some very simple sequence statistics and return
//	them in dialog box

	getMainJEditorPane().selectAll();
	
	//create a temporary working string
	String inString = getMainJEditorPane().getSelectedText();

	//strip any sequence header before counting
	inString = manip.stripSeqHeader(inString);
	
	// calculate sequence stats about G, C, and GC content,
	// plus A, T, and AT content
	StringBuffer workSB = new StringBuffer();

	workSB.append("Simple DNA Sequence Statistics:\n\n");

	int L = inString.length(); 
	int Gcount=0, Ccount=0, Acount=0, Tcount=0;

	char c;
	int i;
	// Counts from the end backwards. Order does not matter, because only totals are kept.
	for (i=L-1; i > -1; --i)
	{
		c = inString.charAt(i);
		// Only A, C, G and T in either case are counted. Other letters, digits and line breaks
		// still count in L, so the four percentages can add up to less than 100.
		switch(c)
		{
			case 'a':
				Acount++;
				break;

			case 'c':
				Ccount++;
				break;

			case 'g':
				Gcount++;
				break;

			case 't':
				Tcount++;
				break;

			case 'A':
				Acount++;
				break;

			case 'C':
				Ccount++;
				break;

			case 'G':
				Gcount++;
				break;

			case 'T':
				Tcount++;
				break;
		}
	}

	workSB.append(new StringBuffer("Sequence length: ").append(L).append(" nt\n\n").toString());
	// Float division gives a percentage. For example, 3 G in a 10-character string gives 30.0. An
	// empty sequence (L = 0) gives NaN.
	workSB.append(new StringBuffer("A: ").append(Acount).append("\t").append(((float)Acount/(float)L)*100).append("%\t").append("C: ").append(Ccount).append("\t").append(((float)Ccount/(float)L)*100).append("%\n").toString());
	workSB.append(new StringBuffer("G: ").append(Gcount).append("\t").append(((float)Gcount/(float)L)*100).append("%\t").append("T: ").append(Tcount).append("\t").append(((float)Tcount/(float)L)*100).append("%\n\n").toString());

	// GC content is (G + C) / L * 100. For example, G = 3, C = 2, L = 10 gives 50.0%.
	workSB.append(new StringBuffer("GC content: ").append((((float)(Gcount+Ccount))/(float)L)*100.0f).append("%\tAT content: ").append((((float)(Acount+Tcount))/(float)L)*100f).append("%\n").toString());
	
	//write the string to text field in JDialog ivjJDialog1
	this.getDialogJTextField().setText(workSB.toString());
	
	//show the JDialog
	this.getJDialog1().setVisible(true);
	// The stats menu item is also dispatched to connSeqStatsJMenuItemtActionPerToShowJDialog1, so
	// the dialog is shown from both paths.
	getJDialog1().show();

	repaint();
	return;
}
/**
 * The KeyStroke argument is not read; callers pass null.
 */
public void exitProgram(KeyStroke keyStroke) {
	
	// Stops the worker thread before System.exit; exit would end the process in any case.
	this.stop();
	System.exit(0);
	
	return;
}
/**
 * Unlike cleanDna, the cleaning here is left to manip.grabSeq, after manip.stripSeqHeader has
 * removed any header.
 */
public void extractSequence() {
//method designed to take sequence contents of editor
//and produce a fasta-like sequence header followed by
//the sequence cleaned by grabSeq in SeqManip.java,
//then set contents of editor to the result

	try
	{		
	//get sequence name
		String seqName = this.getSeqNameJTextField().getText();

	//get sequence information
		String seqInfo = this.getSeqInfoJTextField().getText();
	
	//create a StringBuffer which will hold the
	//working sequence header with prepended name info
		StringBuffer outputBuffer = new StringBuffer();
		
		if ( seqName.length() > 0 )
		{
			outputBuffer = outputBuffer.append(new StringBuffer(seqName).append("\n").toString());
			if ( seqInfo.length() > 0 )
			{
				outputBuffer.append(new StringBuffer(seqInfo).append("\n").toString());
			}	
		}
		else 
		{
			seqName = "unknown";
			outputBuffer = outputBuffer.append(new StringBuffer(seqName).append("\n").toString());
		}

	//get contents of editor pane for use by manip
		this.getMainJEditorPane().selectAll();

	//begin check of char count
	//there must be something in the editor to clean
		if ( (this.getMainJEditorPane().getSelectionEnd() - this.getMainJEditorPane().getSelectionStart() ) < 1 )
		{
			return;
		}
			
		//set the undoString before any work is done changing workString
		undoString = new String(this.getMainJEditorPane().getSelectedText());
		
	//send the sequence header stripped version of the editor contents to 
	//manip.grabSeq()
		globalCurDnaSeq = manip.grabSeq(manip.stripSeqHeader(undoString));
		
		//if FASTA headers were found, replace the name info with any
		//incoming header information
	if ( manip.a_seqFastaHeaders != null )
	{
		outputBuffer = new StringBuffer();
		//now draw out any incoming header information
		if ( manip.headerInfo != null )
		{
			outputBuffer.append(manip.headerInfo);
		}
		else
		{
			outputBuffer.append('\n');
		}
	}	
	else if ( manip.headerInfo != null )
	{
		outputBuffer.append(new StringBuffer(manip.headerInfo).append("\n").toString());
	}
	else
	{
		outputBuffer.append('\n');
	}
	
			//insert a > sign before the name, add a space, then write manip.seqLength, 
			//then " nt" and the cleaned sequence
		outputBuffer.append(new StringBuffer(">").append(seqName).append(" ").append(manip.seqLength).append(" nt\n").append(globalCurDnaSeq).toString());				

		this.getMainJEditorPane().setText(outputBuffer.toString());
		// updateUI re-applies the look-and-feel to the pane after the text is replaced.
		this.getMainJEditorPane().updateUI();
			
	}
	catch (Exception e)
	{
		System.out.println("This exception: " + e + " occurred in SeqTransform2.extractSequence().");
		return;
	}
	return;
}

/**
 * Output is the stripped text's complement under one name line. That line comes from an incoming
 * FASTA header if manip found one, else from the name field, else ">unknown", and ends with "
 * Comp".
 */
public void genComplJMenuItem_ActionPerformed() {
//method to create a complementary DNA strand of whatever's in the editor
	String seqName = this.getSeqNameJTextField().getText();
	StringBuffer outSB = new StringBuffer();

	getMainJEditorPane().selectAll();
	
	//create a temporary working string
	manip.globalTempString = getMainJEditorPane().getSelectedText();
	// Undo is taken from the raw text before the header is stripped.
	undoString = new String(manip.globalTempString);
	manip.globalTempString = manip.stripSeqHeader(manip.globalTempString);
	// The stripped sequence becomes the shared DNA string that the ORF view reads.
	globalCurDnaSeq = manip.globalTempString;
		
	//keep any preexisting sequence header information for output into outStr
	if ( manip.headerInfo != null)
		outSB.append(manip.headerInfo);
	
	// Only the first FASTA header is reused, even if the input held several.
	if ( manip.a_seqFastaHeaders != null )
		outSB.append(manip.a_seqFastaHeaders[0]);
	else
	if ( seqName.length() < 1 )
	{
		outSB.append(">unknown");
	}
	else outSB.append(new StringBuffer(">").append(seqName).toString());
	outSB.append(" Comp\n");
	
	outSB.append(manip.makeComplement(globalCurDnaSeq));
	
	//now write the complement sequence back to the editor frame
	this.getMainJEditorPane().setText(outSB.toString());

	return;
}

/**
 * Same header rules as the complement command, with " RC" added to the name line.
 */
public void genReverseComplement(java.awt.event.ActionEvent actionEvent) {
//method that generates basic nucleotide reverse complement
	String seqName = new String(this.getSeqNameJTextField().getText());
	
	getMainJEditorPane().selectAll();
	
	//create a temporary working string
	String workString = getMainJEditorPane().getSelectedText();
	undoString = new String(workString);
	workString = manip.stripSeqHeader(workString);
	// The stored copy is the strand as typed, not its reverse complement.
	globalCurDnaSeq = new String(workString);
		
	//now generate the reverse complement of it
	String outputString = new String(manip.reverseComplement(workString));

	//write out sequence back into observable area
	StringBuffer outSB = new StringBuffer();
	
	//keep any preexisting sequence header information for output into outStr
	if ( manip.headerInfo != null)
		outSB.append(manip.headerInfo);
	if ( manip.a_seqFastaHeaders != null )
		outSB.append(manip.a_seqFastaHeaders[0]);
	else if ( seqName.length() < 1 )
	{
		outSB.append(">unknown");
	}
	else
	{
		outSB.append(new StringBuffer(">").append(seqName).toString());
	}
	outSB.append(" RC\n");
	outSB.append(outputString);
	
	this.getMainJEditorPane().setText(outSB.toString());

	repaint();
	return;


}
/**
 * Return the AAJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getAAJMenuItem() {
	if (ivjAAJMenuItem == null) {
		try {
			ivjAAJMenuItem = new javax.swing.JMenuItem();
			ivjAAJMenuItem.setName("AAJMenuItem");
			ivjAAJMenuItem.setToolTipText("Commands for chaning protein sequence formats");
			ivjAAJMenuItem.setText("Amino Acid");
			ivjAAJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjAAJMenuItem.setForeground(java.awt.Color.yellow);
			ivjAAJMenuItem.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAAJMenuItem;
}
/**
 * Return the AboutJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getAboutJMenuItem() {
	if (ivjAboutJMenuItem == null) {
		try {
			ivjAboutJMenuItem = new javax.swing.JMenuItem();
			ivjAboutJMenuItem.setName("AboutJMenuItem");
			ivjAboutJMenuItem.setToolTipText("Exits the SeqTransform program");
			ivjAboutJMenuItem.setMnemonic('A');
			ivjAboutJMenuItem.setText("About");
			ivjAboutJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjAboutJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAboutJMenuItem;
}

public String getAppletInfo() {
	return "SeqTransform2\n\nThis is a simple sequence manipulation utility for working with DNA and AA sequences.\nCreation date: (2/14/00 5:07:36 PM)\n@author: Alex Example\n";
}
/**
 * Return the ChangeCaseJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getChangeCaseJMenuItem() {
	if (ivjChangeCaseJMenuItem == null) {
		try {
			ivjChangeCaseJMenuItem = new javax.swing.JMenuItem();
			ivjChangeCaseJMenuItem.setName("ChangeCaseJMenuItem");
			ivjChangeCaseJMenuItem.setToolTipText("changes the case for all text in editor pane to its opposite case");
			ivjChangeCaseJMenuItem.setText("Change Case");
			ivjChangeCaseJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjChangeCaseJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChangeCaseJMenuItem;
}
/**
 * Return the ChangeToOneCaseJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getChangeToOneCaseJMenuItem() {
	if (ivjChangeToOneCaseJMenuItem == null) {
		try {
			ivjChangeToOneCaseJMenuItem = new javax.swing.JMenuItem();
			ivjChangeToOneCaseJMenuItem.setName("ChangeToOneCaseJMenuItem");
			ivjChangeToOneCaseJMenuItem.setToolTipText("applies a singe case to all text in the editor");
			ivjChangeToOneCaseJMenuItem.setText("All Upper/Lowercase");
			ivjChangeToOneCaseJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjChangeToOneCaseJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChangeToOneCaseJMenuItem;
}
/**
 * Return the CleanSeqJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getCleanSeqJMenuItem() {
	if (ivjCleanSeqJMenuItem == null) {
		try {
			ivjCleanSeqJMenuItem = new javax.swing.JMenuItem();
			ivjCleanSeqJMenuItem.setName("CleanSeqJMenuItem");
			ivjCleanSeqJMenuItem.setToolTipText("extracts the sequence from the editor window contents");
			ivjCleanSeqJMenuItem.setText("Clean Seq");
			ivjCleanSeqJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjCleanSeqJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCleanSeqJMenuItem;
}
/**
 * Return the ClearJToolBarButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getClearJToolBarButton() {
	if (ivjClearJToolBarButton == null) {
		try {
			ivjClearJToolBarButton = new javax.swing.JButton();
			ivjClearJToolBarButton.setName("ClearJToolBarButton");
			ivjClearJToolBarButton.setToolTipText("Clears the contents of the editor");
			ivjClearJToolBarButton.setText("Clear");
			ivjClearJToolBarButton.setBackground(new java.awt.Color(0,100,0));
			ivjClearJToolBarButton.setForeground(java.awt.Color.yellow);
			ivjClearJToolBarButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjClearJToolBarButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			ivjClearJToolBarButton.setIcon(null);
			ivjClearJToolBarButton.setFont(new java.awt.Font("dialog.bold", 1, 8));
			ivjClearJToolBarButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjClearJToolBarButton;
}
/**
 * Return the ControlJMenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getControlJMenu() {
	if (ivjControlJMenu == null) {
		try {
			ivjControlJMenu = new javax.swing.JMenu();
			ivjControlJMenu.setName("ControlJMenu");
			ivjControlJMenu.setToolTipText("Commands for directing program flow, e.g. exit");
			ivjControlJMenu.setText("Control");
			ivjControlJMenu.setBackground(new java.awt.Color(175,0,0));
			ivjControlJMenu.setForeground(java.awt.Color.yellow);
			getControlJMenu().add(getExitJMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjControlJMenu;
}
/**
 * Return the DialogJTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDialogJTextField() {
	if (ivjDialogJTextField == null) {
		try {
			ivjDialogJTextField = new javax.swing.JTextField();
			ivjDialogJTextField.setName("DialogJTextField");
			ivjDialogJTextField.setFont(new java.awt.Font("monospaced", 0, 12));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDialogJTextField;
}
/**
 * Return the EditorJScrollPane property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getEditorJScrollPane() {
	if (ivjEditorJScrollPane == null) {
		try {
			ivjEditorJScrollPane = new javax.swing.JScrollPane();
			ivjEditorJScrollPane.setName("EditorJScrollPane");
			ivjEditorJScrollPane.setAutoscrolls(true);
			ivjEditorJScrollPane.setBorder(new javax.swing.border.EtchedBorder());
			ivjEditorJScrollPane.setDoubleBuffered(true);
			ivjEditorJScrollPane.setViewportBorder(new javax.swing.border.EtchedBorder());
			ivjEditorJScrollPane.setBackground(new java.awt.Color(175,0,0));
			ivjEditorJScrollPane.setForeground(java.awt.Color.yellow);
			ivjEditorJScrollPane.setPreferredSize(new java.awt.Dimension(600, 400));
			getEditorJScrollPane().setViewportView(getMainJEditorPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEditorJScrollPane;
}
/**
 * Return the ExitJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
public javax.swing.JMenuItem getExitJMenuItem() {
	if (ivjExitJMenuItem == null) {
		try {
			ivjExitJMenuItem = new javax.swing.JMenuItem();
			ivjExitJMenuItem.setName("ExitJMenuItem");
			ivjExitJMenuItem.setToolTipText("Exits the SeqTransform program");
			ivjExitJMenuItem.setText("Exit");
			ivjExitJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjExitJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjExitJMenuItem;
}
/**
 * Return the FileJMenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getFileJMenu() {
	if (ivjFileJMenu == null) {
		try {
			ivjFileJMenu = new javax.swing.JMenu();
			ivjFileJMenu.setName("FileJMenu");
			ivjFileJMenu.setToolTipText("For basic file input and outputting operations");
			ivjFileJMenu.setText("File");
			ivjFileJMenu.setBackground(new java.awt.Color(175,0,0));
			ivjFileJMenu.setForeground(new java.awt.Color(255,255,0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileJMenu;
}
/**
 * Return the FormatJmenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getFormatJmenu() {
	if (ivjFormatJmenu == null) {
		try {
			ivjFormatJmenu = new javax.swing.JMenu();
			ivjFormatJmenu.setName("FormatJmenu");
			ivjFormatJmenu.setToolTipText("Contains options for changing the format of the sequence in the editor");
			ivjFormatJmenu.setText("Format");
			ivjFormatJmenu.setBackground(new java.awt.Color(175,0,0));
			ivjFormatJmenu.setForeground(new java.awt.Color(255,255,0));
			getFormatJmenu().add(getAAJMenuItem());
			getFormatJmenu().add(getChangeToOneCaseJMenuItem());
			getFormatJmenu().add(getChangeCaseJMenuItem());
			getFormatJmenu().add(getNucleotideJMenuItem());
			getFormatJmenu().add(getReverseItJMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFormatJmenu;
}
/**
 * Return the genComplJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getgenComplJMenuItem() {
	if (ivjgenComplJMenuItem == null) {
		try {
			ivjgenComplJMenuItem = new javax.swing.JMenuItem();
			ivjgenComplJMenuItem.setName("genComplJMenuItem");
			ivjgenComplJMenuItem.setToolTipText("Replaces the sequence in the editor with its complement");
			ivjgenComplJMenuItem.setMnemonic('C');
			ivjgenComplJMenuItem.setText("Complement");
			ivjgenComplJMenuItem.setBackground(new java.awt.Color(170,0,0));
			ivjgenComplJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjgenComplJMenuItem;
}
/**
 * Return the HelpJMenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getHelpJMenu() {
	if (ivjHelpJMenu == null) {
		try {
			ivjHelpJMenu = new javax.swing.JMenu();
			ivjHelpJMenu.setName("HelpJMenu");
			ivjHelpJMenu.setToolTipText("Commands for directing program flow, e.g. exit");
			ivjHelpJMenu.setMnemonic('H');
			ivjHelpJMenu.setText("Help");
			ivjHelpJMenu.setBackground(new java.awt.Color(175,0,0));
			ivjHelpJMenu.setForeground(java.awt.Color.yellow);
			getHelpJMenu().add(getAboutJMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHelpJMenu;
}
/**
 * Return the JAppletContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJAppletContentPane() {
	if (ivjJAppletContentPane == null) {
		try {
			ivjJAppletContentPane = new javax.swing.JPanel();
			ivjJAppletContentPane.setName("JAppletContentPane");
			ivjJAppletContentPane.setLayout(null);
			// Building the applet pane shows the master frame as a side effect; init reaches the
			// frame through this getter.
			getMasterJFrame().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJAppletContentPane;
}
/**
 * Return the JDialog1 property value.
 * @return javax.swing.JDialog
 */
private javax.swing.JDialog getJDialog1() {
	if (ivjJDialog1 == null) {
		try {
			ivjJDialog1 = new javax.swing.JDialog();
			ivjJDialog1.setName("JDialog1");
			// DISPOSE_ON_CLOSE frees the dialog window. The next getJDialog1 call returns the same
			// object, and show() displays it again.
			ivjJDialog1.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			ivjJDialog1.setBounds(100, 200, 530, 240);
			getJDialog1().setContentPane(this.getJDialogContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialog1;
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridLayout());
			ivjJDialogContentPane.setBackground(new java.awt.Color(0,0,150));
			ivjJDialogContentPane.setForeground(java.awt.Color.yellow);
			// The text field is the only child, so GridLayout makes it fill the dialog.
			this.getJDialogContentPane().add(this.getDialogJTextField(), this.getDialogJTextField().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the JToolBar1 property value.
 * @return javax.swing.JToolBar
 */
private javax.swing.JToolBar getJToolBar1() {
	if (ivjJToolBar1 == null) {
		try {
			ivjJToolBar1 = new javax.swing.JToolBar();
			ivjJToolBar1.setName("JToolBar1");
			ivjJToolBar1.setBorder(new javax.swing.border.EtchedBorder());
			ivjJToolBar1.setBackground(new java.awt.Color(175,0,0));
			ivjJToolBar1.setForeground(java.awt.Color.yellow);
			ivjJToolBar1.setOrientation(javax.swing.SwingConstants.HORIZONTAL);
			getJToolBar1().add(getClearJToolBarButton(), getClearJToolBarButton().getName());
			getJToolBar1().add(getUndoJToolBarButton(), getUndoJToolBarButton().getName());
			getJToolBar1().add(getResetJToolBarButton(), getResetJToolBarButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJToolBar1;
}
/**
 * Return the MainJEditorPane property value.
 * @return javax.swing.JEditorPane
 */
private javax.swing.JEditorPane getMainJEditorPane() {
	if (ivjMainJEditorPane == null) {
		try {
			ivjMainJEditorPane = new javax.swing.JEditorPane();
			ivjMainJEditorPane.setName("MainJEditorPane");
			ivjMainJEditorPane.setAlignmentY(0.5F);
			ivjMainJEditorPane.setDoubleBuffered(true);
			ivjMainJEditorPane.setCaretColor(new java.awt.Color(101,0,108));
			ivjMainJEditorPane.setBounds(0, 0, 1, 1);
			ivjMainJEditorPane.setSelectionColor(java.awt.Color.yellow);
			ivjMainJEditorPane.setRequestFocusEnabled(true);
			ivjMainJEditorPane.setAutoscrolls(false);
			ivjMainJEditorPane.setBorder(new javax.swing.border.EtchedBorder());
			ivjMainJEditorPane.setText("");
			// A new styled document replaces the default one after setText(""), so the editor
			// starts empty on that new document.
			ivjMainJEditorPane.setDocument(new javax.swing.text.DefaultStyledDocument());
			// Monospaced so that sequence columns line up.
			ivjMainJEditorPane.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjMainJEditorPane.setAlignmentX(0.0F);
			ivjMainJEditorPane.setPreferredSize(new java.awt.Dimension(788, 300));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMainJEditorPane;
}
/**
 * Return the MasterJFrame property value.
 * @return javax.swing.JFrame
 */
private javax.swing.JFrame getMasterJFrame() {
	// Every getX method builds its component on the first call and returns the same instance
	// afterwards. A getter calling itself inside the block is safe, because the field is assigned
	// by then.
	if (ivjMasterJFrame == null) {
		try {
			ivjMasterJFrame = new javax.swing.JFrame();
			ivjMasterJFrame.setName("MasterJFrame");
			ivjMasterJFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			ivjMasterJFrame.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			// The frame is made visible before its menu bar, bounds and content are set, so it can
			// appear before it is fully laid out.
			ivjMasterJFrame.setVisible(true);
			ivjMasterJFrame.setForeground(new java.awt.Color(255,255,0));
			ivjMasterJFrame.setBackground(new java.awt.Color(175,0,0));
			ivjMasterJFrame.setJMenuBar(getMasterJFrameJMenuBar());
			ivjMasterJFrame.setFont(new java.awt.Font("dialog.bold", 1, 12));
			ivjMasterJFrame.setBounds(6, 69, 800, 600);
			ivjMasterJFrame.setTitle("SeqTransform");
			// The content pane builds the editor, top panel and ORF panel, so creating the frame
			// creates the whole visible interface.
			this.getMasterJFrame().setContentPane(this.getMasterJFrameContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMasterJFrame;
}
/**
 * Return the MasterJFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getMasterJFrameContentPane() {
	if (ivjMasterJFrameContentPane == null) {
		try {
			ivjMasterJFrameContentPane = new javax.swing.JPanel();
			ivjMasterJFrameContentPane.setName("MasterJFrameContentPane");
			ivjMasterJFrameContentPane.setBorder(new javax.swing.border.EtchedBorder());
			ivjMasterJFrameContentPane.setLayout(new java.awt.BorderLayout());
			ivjMasterJFrameContentPane.setBackground(new java.awt.Color(170,0,0));
			// The editor fills the centre, the toolbar and name fields sit at the top, and the ORF
			// view panel sits at the bottom.
			getMasterJFrameContentPane().add(getEditorJScrollPane(), java.awt.BorderLayout.CENTER);
			getMasterJFrameContentPane().add(getTopJPanel(), java.awt.BorderLayout.NORTH);
			getMasterJFrameContentPane().add(getVisualsJPanel(), java.awt.BorderLayout.SOUTH);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMasterJFrameContentPane;
}
/**
 * Return the JMenuBar property value.
 * @return javax.swing.JMenuBar
 */
private javax.swing.JMenuBar getMasterJFrameJMenuBar() {
	if (ivjMasterJFrameJMenuBar == null) {
		try {
			ivjMasterJFrameJMenuBar = new javax.swing.JMenuBar();
			ivjMasterJFrameJMenuBar.setName("MasterJFrameJMenuBar");
			ivjMasterJFrameJMenuBar.setBackground(new java.awt.Color(175,0,0));
			ivjMasterJFrameJMenuBar.setVisible(true);
			ivjMasterJFrameJMenuBar.setForeground(new java.awt.Color(255,255,0));
			ivjMasterJFrameJMenuBar.setEnabled(false);
			getMasterJFrameJMenuBar().add(getFileJMenu());
			getMasterJFrameJMenuBar().add(getFormatJmenu());
			getMasterJFrameJMenuBar().add(getToolsJMenu());
			getMasterJFrameJMenuBar().add(getControlJMenu());
			getMasterJFrameJMenuBar().add(getHelpJMenu());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMasterJFrameJMenuBar;
}
/**
 * Return the MinusOneTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getMinusOneTransJMenuItem() {
	if (ivjMinusOneTransJMenuItem == null) {
		try {
			ivjMinusOneTransJMenuItem = new javax.swing.JMenuItem();
			ivjMinusOneTransJMenuItem.setName("MinusOneTransJMenuItem");
			ivjMinusOneTransJMenuItem.setToolTipText("generates a -1 translation");
			ivjMinusOneTransJMenuItem.setText("-1");
			ivjMinusOneTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjMinusOneTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusOneTransJMenuItem;
}
/**
 * Return the MinusThreeTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getMinusThreeTransJMenuItem() {
	if (ivjMinusThreeTransJMenuItem == null) {
		try {
			ivjMinusThreeTransJMenuItem = new javax.swing.JMenuItem();
			ivjMinusThreeTransJMenuItem.setName("MinusThreeTransJMenuItem");
			ivjMinusThreeTransJMenuItem.setToolTipText("generates a -3 translation of the editor pane sequence");
			ivjMinusThreeTransJMenuItem.setText("-3");
			ivjMinusThreeTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjMinusThreeTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusThreeTransJMenuItem;
}
/**
 * Return the MinusTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getMinusTransJMenuItem() {
	if (ivjMinusTransJMenuItem == null) {
		try {
			ivjMinusTransJMenuItem = new javax.swing.JMenuItem();
			ivjMinusTransJMenuItem.setName("MinusTransJMenuItem");
			ivjMinusTransJMenuItem.setToolTipText("generates the possible translations of the antisense strand");
			ivjMinusTransJMenuItem.setText("-1 -2 -3");
			ivjMinusTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			// Disabled and never given a listener, so choosing it does nothing.
			ivjMinusTransJMenuItem.setEnabled(false);
			ivjMinusTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusTransJMenuItem;
}
/**
 * Return the MinusTwoTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getMinusTwoTransJMenuItem() {
	if (ivjMinusTwoTransJMenuItem == null) {
		try {
			ivjMinusTwoTransJMenuItem = new javax.swing.JMenuItem();
			ivjMinusTwoTransJMenuItem.setName("MinusTwoTransJMenuItem");
			ivjMinusTwoTransJMenuItem.setToolTipText("generates a -2 translation");
			ivjMinusTwoTransJMenuItem.setText("-2");
			ivjMinusTwoTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjMinusTwoTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMinusTwoTransJMenuItem;
}
/**
 * Return the NucleotideJMenuItem property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getNucleotideJMenuItem() {
	if (ivjNucleotideJMenuItem == null) {
		try {
			ivjNucleotideJMenuItem = new javax.swing.JMenu();
			ivjNucleotideJMenuItem.setName("NucleotideJMenuItem");
			ivjNucleotideJMenuItem.setToolTipText("commands for manipulating nucleotide sequences");
			ivjNucleotideJMenuItem.setText("Nucleotide");
			ivjNucleotideJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjNucleotideJMenuItem.setForeground(java.awt.Color.yellow);
			getNucleotideJMenuItem().add(getgenComplJMenuItem());
			getNucleotideJMenuItem().add(getRevCompJMenuItem());
			getNucleotideJMenuItem().add(getShowORFsJCheckBoxMenuItem());
			getNucleotideJMenuItem().add(getTranslateJMenu());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNucleotideJMenuItem;
}
/**
 * Return the PlusOneTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getPlusOneTransJMenuItem() {
	if (ivjPlusOneTransJMenuItem == null) {
		try {
			ivjPlusOneTransJMenuItem = new javax.swing.JMenuItem();
			ivjPlusOneTransJMenuItem.setName("PlusOneTransJMenuItem");
			ivjPlusOneTransJMenuItem.setToolTipText("generates a +1 translation of sense strand");
			ivjPlusOneTransJMenuItem.setText("+1");
			ivjPlusOneTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjPlusOneTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusOneTransJMenuItem;
}
/**
 * Return the PlusThreeTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getPlusThreeTransJMenuItem() {
	if (ivjPlusThreeTransJMenuItem == null) {
		try {
			ivjPlusThreeTransJMenuItem = new javax.swing.JMenuItem();
			ivjPlusThreeTransJMenuItem.setName("PlusThreeTransJMenuItem");
			ivjPlusThreeTransJMenuItem.setToolTipText("Translates only the sense +3 reading frame");
			ivjPlusThreeTransJMenuItem.setText("+3");
			ivjPlusThreeTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjPlusThreeTransJMenuItem.setForeground(java.awt.Color.yellow);
			ivjPlusThreeTransJMenuItem.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			ivjPlusThreeTransJMenuItem.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusThreeTransJMenuItem;
}
/**
 * Return the PlusTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getPlusTransJMenuItem() {
	if (ivjPlusTransJMenuItem == null) {
		try {
			ivjPlusTransJMenuItem = new javax.swing.JMenuItem();
			ivjPlusTransJMenuItem.setName("PlusTransJMenuItem");
			ivjPlusTransJMenuItem.setToolTipText("Translates the possible sense strand open reading frames");
			ivjPlusTransJMenuItem.setText("+3 +2 +1");
			ivjPlusTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			// Disabled and never given a listener, so choosing it does nothing.
			ivjPlusTransJMenuItem.setEnabled(false);
			ivjPlusTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusTransJMenuItem;
}
/**
 * Return the PlusTwoTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getPlusTwoTransJMenuItem() {
	if (ivjPlusTwoTransJMenuItem == null) {
		try {
			ivjPlusTwoTransJMenuItem = new javax.swing.JMenuItem();
			ivjPlusTwoTransJMenuItem.setName("PlusTwoTransJMenuItem");
			ivjPlusTwoTransJMenuItem.setToolTipText("generates +2 translation");
			ivjPlusTwoTransJMenuItem.setText("+2");
			ivjPlusTwoTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjPlusTwoTransJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPlusTwoTransJMenuItem;
}
/**
 * Return the ResetJToolBarButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getResetJToolBarButton() {
	if (ivjResetJToolBarButton == null) {
		try {
			ivjResetJToolBarButton = new javax.swing.JButton();
			ivjResetJToolBarButton.setName("ResetJToolBarButton");
			ivjResetJToolBarButton.setToolTipText("Resets the active sequence to current editor contents");
			ivjResetJToolBarButton.setText("Reset");
			ivjResetJToolBarButton.setBackground(new java.awt.Color(0,100,0));
			ivjResetJToolBarButton.setForeground(java.awt.Color.yellow);
			ivjResetJToolBarButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjResetJToolBarButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			ivjResetJToolBarButton.setIcon(null);
			ivjResetJToolBarButton.setFont(new java.awt.Font("dialog.bold", 1, 8));
			ivjResetJToolBarButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjResetJToolBarButton;
}
/**
 * Return the RevCompJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getRevCompJMenuItem() {
	if (ivjRevCompJMenuItem == null) {
		try {
			ivjRevCompJMenuItem = new javax.swing.JMenuItem();
			ivjRevCompJMenuItem.setName("RevCompJMenuItem");
			ivjRevCompJMenuItem.setToolTipText("Replaces the sequence in the editor with its reverse complement in 5'-->3' orientation");
			ivjRevCompJMenuItem.setMnemonic('R');
			ivjRevCompJMenuItem.setText("Reverse Complement");
			ivjRevCompJMenuItem.setBackground(new java.awt.Color(170,0,0));
			ivjRevCompJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRevCompJMenuItem;
}
/**
 * Return the ReverseItJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getReverseItJMenuItem() {
	if (ivjReverseItJMenuItem == null) {
		try {
			ivjReverseItJMenuItem = new javax.swing.JMenuItem();
			ivjReverseItJMenuItem.setName("ReverseItJMenuItem");
			ivjReverseItJMenuItem.setBorderPainted(false);
			ivjReverseItJMenuItem.setToolTipText("Reverses the contents of the editor window");
			ivjReverseItJMenuItem.setText("Reverse");
			ivjReverseItJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjReverseItJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjReverseItJMenuItem;
}
/**
 * Return the SeqInfoJLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getSeqInfoJLabel() {
	if (ivjSeqInfoJLabel == null) {
		try {
			ivjSeqInfoJLabel = new javax.swing.JLabel();
			ivjSeqInfoJLabel.setName("SeqInfoJLabel");
			ivjSeqInfoJLabel.setText("Information");
			ivjSeqInfoJLabel.setBackground(new java.awt.Color(175,0,0));
			ivjSeqInfoJLabel.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqInfoJLabel;
}
/**
 * Return the SeqInfoJTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getSeqInfoJTextField() {
	if (ivjSeqInfoJTextField == null) {
		try {
			ivjSeqInfoJTextField = new javax.swing.JTextField();
			ivjSeqInfoJTextField.setName("SeqInfoJTextField");
			ivjSeqInfoJTextField.setToolTipText("Enter additional information for the sequence header here");
			ivjSeqInfoJTextField.setBorder(new javax.swing.border.EtchedBorder());
			ivjSeqInfoJTextField.setCaretColor(new java.awt.Color(101,0,108));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqInfoJTextField;
}
/**
 * Return the SeqNameJLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getSeqNameJLabel() {
	if (ivjSeqNameJLabel == null) {
		try {
			ivjSeqNameJLabel = new javax.swing.JLabel();
			ivjSeqNameJLabel.setName("SeqNameJLabel");
			ivjSeqNameJLabel.setText("Sequence Name");
			ivjSeqNameJLabel.setBackground(new java.awt.Color(175,0,0));
			ivjSeqNameJLabel.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqNameJLabel;
}
/**
 * Return the SeqNameJTextField property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getSeqNameJTextField() {
	if (ivjSeqNameJTextField == null) {
		try {
			ivjSeqNameJTextField = new javax.swing.JTextField();
			ivjSeqNameJTextField.setName("SeqNameJTextField");
			ivjSeqNameJTextField.setToolTipText("Enter the name of the current sequence here");
			ivjSeqNameJTextField.setBorder(new javax.swing.border.EtchedBorder());
			ivjSeqNameJTextField.setCaretColor(new java.awt.Color(101,0,108));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqNameJTextField;
}
/**
 * Return the SeqStatsJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getSeqStatsJMenuItem() {
	if (ivjSeqStatsJMenuItem == null) {
		try {
			ivjSeqStatsJMenuItem = new javax.swing.JMenuItem();
			ivjSeqStatsJMenuItem.setName("SeqStatsJMenuItem");
			ivjSeqStatsJMenuItem.setToolTipText("Simple statistics about the sequence");
			ivjSeqStatsJMenuItem.setText("Stats");
			ivjSeqStatsJMenuItem.setBackground(new java.awt.Color(0,100,0));
			ivjSeqStatsJMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqStatsJMenuItem;
}
/**
 * Return the ShowORFsJCheckBoxMenuItem property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private javax.swing.JCheckBoxMenuItem getShowORFsJCheckBoxMenuItem() {
	if (ivjShowORFsJCheckBoxMenuItem == null) {
		try {
			ivjShowORFsJCheckBoxMenuItem = new javax.swing.JCheckBoxMenuItem();
			ivjShowORFsJCheckBoxMenuItem.setName("ShowORFsJCheckBoxMenuItem");
			ivjShowORFsJCheckBoxMenuItem.setToolTipText("Shows a graphic representation of the open reading frames");
			ivjShowORFsJCheckBoxMenuItem.setMnemonic('S');
			ivjShowORFsJCheckBoxMenuItem.setText("Show ORFs");
			ivjShowORFsJCheckBoxMenuItem.setBackground(new java.awt.Color(170,0,0));
			ivjShowORFsJCheckBoxMenuItem.setForeground(java.awt.Color.yellow);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShowORFsJCheckBoxMenuItem;
}
/**
 * Return the SixFrmTransJMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private javax.swing.JMenuItem getSixFrmTransJMenuItem() {
	if (ivjSixFrmTransJMenuItem == null) {
		try {
			ivjSixFrmTransJMenuItem = new javax.swing.JMenuItem();
			ivjSixFrmTransJMenuItem.setName("SixFrmTransJMenuItem");
			ivjSixFrmTransJMenuItem.setToolTipText("Translates the contents of the editor pane into all six possible open reading frames");
			ivjSixFrmTransJMenuItem.setText("6 Frame");
			ivjSixFrmTransJMenuItem.setBackground(new java.awt.Color(175,0,0));
			ivjSixFrmTransJMenuItem.setForeground(java.awt.Color.yellow);
			ivjSixFrmTransJMenuItem.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjSixFrmTransJMenuItem.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSixFrmTransJMenuItem;
}
/**
 * Return the ToolsJMenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getToolsJMenu() {
	if (ivjToolsJMenu == null) {
		try {
			ivjToolsJMenu = new javax.swing.JMenu();
			ivjToolsJMenu.setName("ToolsJMenu");
			ivjToolsJMenu.setToolTipText("general sequence tools");
			ivjToolsJMenu.setText("Tools");
			ivjToolsJMenu.setBackground(new java.awt.Color(175,0,0));
			ivjToolsJMenu.setForeground(java.awt.Color.yellow);
			getToolsJMenu().add(getCleanSeqJMenuItem());
			getToolsJMenu().add(getSeqStatsJMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsJMenu;
}
/**
 * Return the TopJPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getTopJPanel() {
	if (ivjTopJPanel == null) {
		try {
			ivjTopJPanel = new javax.swing.JPanel();
			ivjTopJPanel.setName("TopJPanel");
			ivjTopJPanel.setLayout(new java.awt.GridBagLayout());
			ivjTopJPanel.setBackground(new java.awt.Color(175,0,0));
			ivjTopJPanel.setForeground(java.awt.Color.yellow);

			java.awt.GridBagConstraints constraintsJToolBar1 = new java.awt.GridBagConstraints();
			constraintsJToolBar1.gridx = 0; constraintsJToolBar1.gridy = 0;
			constraintsJToolBar1.gridwidth = 2;
			constraintsJToolBar1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJToolBar1.weightx = 1.0;
			constraintsJToolBar1.weighty = 1.0;
			// The wide internal padding stretches the toolbar across both grid columns of the top
			// panel.
			constraintsJToolBar1.ipadx = 705;
			getTopJPanel().add(getJToolBar1(), constraintsJToolBar1);

			java.awt.GridBagConstraints constraintsSeqNameJLabel = new java.awt.GridBagConstraints();
			constraintsSeqNameJLabel.gridx = 0; constraintsSeqNameJLabel.gridy = 1;
			constraintsSeqNameJLabel.anchor = java.awt.GridBagConstraints.WEST;
			// The small label weight gives almost all spare width to the text fields in column 1.
			constraintsSeqNameJLabel.weightx = 0.05;
			constraintsSeqNameJLabel.weighty = 1.0;
			constraintsSeqNameJLabel.insets = new java.awt.Insets(0, 4, 0, 0);
			getTopJPanel().add(getSeqNameJLabel(), constraintsSeqNameJLabel);

			java.awt.GridBagConstraints constraintsSeqInfoJLabel = new java.awt.GridBagConstraints();
			constraintsSeqInfoJLabel.gridx = 0; constraintsSeqInfoJLabel.gridy = 2;
			constraintsSeqInfoJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsSeqInfoJLabel.weightx = 0.05;
			constraintsSeqInfoJLabel.weighty = 1.0;
			constraintsSeqInfoJLabel.insets = new java.awt.Insets(0, 4, 0, 0);
			getTopJPanel().add(getSeqInfoJLabel(), constraintsSeqInfoJLabel);

			java.awt.GridBagConstraints constraintsSeqNameJTextField = new java.awt.GridBagConstraints();
			constraintsSeqNameJTextField.gridx = 1; constraintsSeqNameJTextField.gridy = 1;
			constraintsSeqNameJTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsSeqNameJTextField.weightx = 1.5;
			constraintsSeqNameJTextField.weighty = 1.0;
			constraintsSeqNameJTextField.insets = new java.awt.Insets(0, 0, 0, 4);
			getTopJPanel().add(getSeqNameJTextField(), constraintsSeqNameJTextField);

			java.awt.GridBagConstraints constraintsSeqInfoJTextField = new java.awt.GridBagConstraints();
			constraintsSeqInfoJTextField.gridx = 1; constraintsSeqInfoJTextField.gridy = 2;
			constraintsSeqInfoJTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsSeqInfoJTextField.weightx = 1.5;
			constraintsSeqInfoJTextField.weighty = 1.0;
			constraintsSeqInfoJTextField.insets = new java.awt.Insets(0, 0, 0, 4);
			getTopJPanel().add(getSeqInfoJTextField(), constraintsSeqInfoJTextField);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTopJPanel;
}
/**
 * Return the TranslateJMenu property value.
 * @return javax.swing.JMenu
 */
private javax.swing.JMenu getTranslateJMenu() {
	if (ivjTranslateJMenu == null) {
		try {
			ivjTranslateJMenu = new javax.swing.JMenu();
			ivjTranslateJMenu.setName("TranslateJMenu");
			ivjTranslateJMenu.setToolTipText("nucleotide to amino acid translation options");
			ivjTranslateJMenu.setMnemonic('T');
			ivjTranslateJMenu.setText("Translate");
			ivjTranslateJMenu.setBackground(new java.awt.Color(170,0,0));
			ivjTranslateJMenu.setForeground(java.awt.Color.yellow);
			getTranslateJMenu().add(getSixFrmTransJMenuItem());
			getTranslateJMenu().add(getPlusTransJMenuItem());
			getTranslateJMenu().add(getMinusTransJMenuItem());
			getTranslateJMenu().add(getPlusThreeTransJMenuItem());
			getTranslateJMenu().add(getPlusTwoTransJMenuItem());
			getTranslateJMenu().add(getPlusOneTransJMenuItem());
			getTranslateJMenu().add(getMinusOneTransJMenuItem());
			getTranslateJMenu().add(getMinusTwoTransJMenuItem());
			getTranslateJMenu().add(getMinusThreeTransJMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTranslateJMenu;
}
/**
 * Return the UndoJToolBarButton property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getUndoJToolBarButton() {
	if (ivjUndoJToolBarButton == null) {
		try {
			ivjUndoJToolBarButton = new javax.swing.JButton();
			ivjUndoJToolBarButton.setName("UndoJToolBarButton");
			ivjUndoJToolBarButton.setText("Undo");
			ivjUndoJToolBarButton.setBackground(new java.awt.Color(0,100,0));
			ivjUndoJToolBarButton.setForeground(java.awt.Color.yellow);
			ivjUndoJToolBarButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjUndoJToolBarButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			ivjUndoJToolBarButton.setIcon(null);
			ivjUndoJToolBarButton.setFont(new java.awt.Font("dialog.bold", 1, 8));
			ivjUndoJToolBarButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUndoJToolBarButton;
}
/**
 * Return the VisualsJPanel property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getVisualsJPanel() {
	if (ivjVisualsJPanel == null) {
		try {
			ivjVisualsJPanel = new javax.swing.JPanel();
			ivjVisualsJPanel.setName("VisualsJPanel");
			ivjVisualsJPanel.setBorder(new javax.swing.border.EtchedBorder());
			ivjVisualsJPanel.setLayout(new java.awt.GridLayout());
			ivjVisualsJPanel.setBackground(new java.awt.Color(175,0,0));
			ivjVisualsJPanel.setForeground(java.awt.Color.yellow);
			ivjVisualsJPanel.setPreferredSize(new java.awt.Dimension(780, 150));
			ivjVisualsJPanel.repaint();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjVisualsJPanel;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Only prints the stack trace to standard output; the caller carries on after a failed step.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
	
}
/**
 * Initializes the applet and shows the master frame.
 */
public void init() {
	try {
		setName("SeqTransform2");
		// 20 by 20 and not visible: the applet area is not where the user works.
		setSize(20, 20);
		setVisible(false);
		// The applet pane is tiny, invisible and has no layout. Fetching it also builds and shows
		// the separate master JFrame, which holds the whole working UI.
		setContentPane(getJAppletContentPane());
		// Listeners are attached after the content pane exists. Each getter builds its component
		// on first use, so order among these calls does not matter.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getExitJMenuItem().addActionListener(this);
	getReverseItJMenuItem().addActionListener(this);
	getCleanSeqJMenuItem().addActionListener(this);
	getRevCompJMenuItem().addActionListener(this);
	getClearJToolBarButton().addActionListener(this);
	getPlusThreeTransJMenuItem().addActionListener(this);
	getPlusTwoTransJMenuItem().addActionListener(this);
	getPlusOneTransJMenuItem().addActionListener(this);
	getMinusOneTransJMenuItem().addActionListener(this);
	getMinusTwoTransJMenuItem().addActionListener(this);
	getMinusThreeTransJMenuItem().addActionListener(this);
	getChangeToOneCaseJMenuItem().addActionListener(this);
	getSeqStatsJMenuItem().addActionListener(this);
	getChangeCaseJMenuItem().addActionListener(this);
	// The master frame reports window events to this class, and only windowClosed acts on them.
	getMasterJFrame().addWindowListener(this);
	getUndoJToolBarButton().addActionListener(this);
	getSixFrmTransJMenuItem().addActionListener(this);
	getShowORFsJCheckBoxMenuItem().addItemListener(this);
	getAboutJMenuItem().addActionListener(this);
	// Listens for all property changes on this item; propertyChange filters to the "accelerator"
	// property.
	getPlusOneTransJMenuItem().addPropertyChangeListener(this);
	getgenComplJMenuItem().addActionListener(this);
	getResetJToolBarButton().addActionListener(this);
}
/**
 * Invoked when an item has been selected or deselected.
 * The code written for this method performs the operations
 * that need to occur when an item is selected (or deselected).
 */
public void itemStateChanged(java.awt.event.ItemEvent e) {
	if (e.getSource() == getShowORFsJCheckBoxMenuItem()) 
		connEtoC16(e);
}

public void keyPressed(java.awt.event.KeyEvent e) {
	System.out.println("keyPressed");

}
public void keyReleased(java.awt.event.KeyEvent e) {
	System.out.println("keyReleased");

}
public void keyTyped(java.awt.event.KeyEvent e) {
	System.out.println("keyTyped");

}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	SeqTransform2 aSeqTransform2;
	aSeqTransform2 = new SeqTransform2();
	java.awt.Frame frame = new java.awt.Frame("Applet");
	frame.addWindowListener(aSeqTransform2);
	frame.add("Center",aSeqTransform2);
	frame.setSize(350,250);
	frame.show();
	// Run as an application, the applet is placed in an AWT Frame first and then given the usual
	// applet calls, init and then start.
	aSeqTransform2.init();
	aSeqTransform2.start();
}
/**
 * Invoked when the mouse button has been clicked (pressed
 * and released) on a component.
 */
public void mouseClicked(java.awt.event.MouseEvent e) {
	System.out.println("mouseClicked");

}
/**
 * Invoked when a mouse button is pressed on a component and then
 * dragged.  MOUSE_DRAGGED events will continue to be delivered to
 * the component where first the originate until the mouse button is
 * released (regardless of whether the mouse position is within the
 * bounds of the component).
 */
public void mouseDragged(java.awt.event.MouseEvent e) {
	System.out.println("mouseDragged");

}
/**
 * Invoked when the mouse enters a component.
 */
public void mouseEntered(java.awt.event.MouseEvent e) {
	System.out.println("mouseEntered");

}
/**
 * Invoked when the mouse exits a component.
 */
public void mouseExited(java.awt.event.MouseEvent e) {
	System.out.println("mouseExited");

}
public void mouseMoved(java.awt.event.MouseEvent e) {
	System.out.println("mouseMoved");

}
/**
 * Invoked when a mouse button has been pressed on a component.
 */
public void mousePressed(java.awt.event.MouseEvent e) {
	System.out.println("mousePressed");

}
/**
 * Invoked when a mouse button has been released on a component.
 */
public void mouseReleased(java.awt.event.MouseEvent e) {
	System.out.println("mouseReleased");

}
public void paint(Graphics g) {
	super.paint(g);
} 
/**
 * Invoked when a bound property is changed.
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	// Changing the +1 item's accelerator property also runs a +1 translation. A plain click on the
	// item arrives through actionPerformed instead.
	if (evt.getSource() == getPlusOneTransJMenuItem() && 
	(evt.getPropertyName().equals("accelerator"))) 
		connEtoC17(evt);
}

/**
 * Reverses the sequence letters only, after the header is stripped, so the header text is not
 * reversed.
 */
public void reverseIt() {
	//use StringBuffer class to reverse a string sequence
	//use the reverse method/function of StringBuffer to 
	//switch order of sequence string
	String workString = new String();
	StringBuffer workSB = new StringBuffer();
	StringBuffer outSB = new StringBuffer();

	//pull entire contents of textpane
	getMainJEditorPane().selectAll();
	workString = getMainJEditorPane().getSelectedText();

	//set the undoString before any work is done changing workString
	undoString = new String(workString);
	
	//now write sequence to str buffer
	workSB.append(manip.stripSeqHeader(workString));

	//now do the reversal
	workSB = workSB.reverse();

	//get sequence name
	String seqName = this.getSeqNameJTextField().getText();

	//keep any preexisting sequence header information for output into outStr
	if ( manip.headerInfo != null)
		outSB.append(manip.headerInfo);
	if ( manip.a_seqFastaHeaders != null )
		outSB.append(manip.a_seqFastaHeaders[0]);
	else if ( seqName.length() < 1 )
	{
		outSB.append(">unknown");
	}
	else
	{
		outSB.append(new StringBuffer(">").append(seqName).toString());
	}
	// " Rev" marks the output as reversed; the header rules match the complement commands.
	outSB = outSB.append(new StringBuffer(" Rev\n").append(workSB.toString()).toString());

	//write the string buffer back to textpane
	getMainJEditorPane().setText(outSB.toString());
	return;
}
/**
 * The thread started by start() runs this empty body and ends at once.
 */
public void run()
{
}
/**
 * Checked: builds a new OrfViewPanel from the current shared DNA string and adds it to the bottom
 * panel. Unchecked: removes the most recent panel.
 */
public void showORFsJCheckBoxMenuItem_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
	//method that draws simple open reading frame (orf) info into the JPanel
	try
	{
		if ( ivjShowORFsJCheckBoxMenuItem.getState() == true )
		{
			// Uses globalCurDnaSeq as last set by a clean, translate or complement command, not
			// the text now in the editor.
			orfs = new OrfViewPanel( globalCurDnaSeq );
			orfs.genTlateInfo();
			this.getVisualsJPanel().add(orfs);
			orfs.updateUI();
			
		}
		else
		{
			// orfs is null until the box has been checked once, so unchecking first has nothing to
			// remove.
			if (orfs != null)
			{
				this.getVisualsJPanel().remove(orfs);
				this.getVisualsJPanel().updateUI();
			}
		}
	}
	catch( Throwable e)
	{
		System.out.println("Error " + e + " occurred in showORFsJCheckBoxMenuItem_ItemStateChanged(event). ");
	}
}
/**
 * The header is stripped before the text goes to SixFrameTranslate, which gets the name field as
 * typed, even when empty.
 */
public void sixFrmTransJMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
//method implemented here to send current editor pane
//to six reading frame translation in SeqManip class
//then set the translation string back to editor pane

	String seqName = this.getSeqNameJTextField().getText();
	
	//extract sequence from editor window located in private 
	//Jeditorpane
	getMainJEditorPane().selectAll();

	//create a temporary working string
	manip.globalTempString = getMainJEditorPane().getSelectedText();
	undoString = new String(manip.globalTempString);
	manip.globalTempString = manip.stripSeqHeader(manip.globalTempString);
	globalCurDnaSeq = manip.globalTempString;
		
	manip.globalTempString = manip.SixFrameTranslate(globalCurDnaSeq, seqName);
	
	this.getMainJEditorPane().setText(manip.globalTempString);
	
	return;
}
public void start()
{
	// The thread is created only once. start() called again while a thread exists does nothing.
	if ( thread == null )
	{
		thread = new Thread( this );
		thread.start();
	}
}
public void stop()
{
	// Clearing the field lets a later start() create a new thread.
	if ( thread != null )
	{
		thread.interrupt();
		thread = null;
	}
}
/**
 * frame maps to reading frames as follows: 1, 2, 3 give +3, +2, +1 and 4, 5, 6 give -1, -2, -3.
 * Any other value writes an empty editor but still returns 1; 0 is returned only when an exception
 * is caught.
 */
public int translateOneFrame( int frame)
{
//parameter frame selects the reading frame: 1, 2, 3 translate the sense
//frames +3, +2, +1; 4, 5, 6 translate the antisense frames -1, -2, -3
	String seqName = this.getSeqNameJTextField().getText();

	//fall back to a default sequence name
	if ( seqName.length() == 0 )
		seqName = "unknown";
	
	StringBuffer workSB = new StringBuffer();
	
	try {
		getMainJEditorPane().selectAll();

		String workString = new String();
		workString = getMainJEditorPane().getSelectedText();
		
		//set the undoString before any work is done changing workString
		undoString = new String(workString);
		
		//sterilize the string and get ready for translation
		workString = manip.stripSeqHeader(workString);

		//implement switch/case syntax to sort out proper ORF
		String outputString = new String();
		// Values below 4 use the sense strand as typed; 4 and above use the reverse complement, so
		// negative frames are read from the other strand's 5' end.
		if (frame < 4)
		{
			switch (frame)
			{
			case 1:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame +3 ").toString());
				// Skipping two bases starts at the third base. For example, "ATGGCCTAA" becomes
				// "GGCCTAA", and "ATGGCC" for frame +2 becomes "TGGCC".
				outputString = manip.seqTranslator(workString.substring(2));
				// The length printed is the length of the translator's output string, written
				// before that string in the header line.
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;
			case 2:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame +2 ").toString());
				outputString = manip.seqTranslator(workString.substring(1));
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;
			case 3:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame +1 ").toString());
				outputString = manip.seqTranslator(workString);
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;
			}
		}
		else
		{
		//generate the reverse complement workString in preparation for anti-sense
		//translation
			workString = manip.reverseComplement(workString);
			switch (frame)
			{
			case 6:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame -3 ").toString());
				outputString = manip.seqTranslator(workString.substring(2));
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;
			case 5:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame -2 ").toString());
				outputString = manip.seqTranslator(workString.substring(1));
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;
			case 4:
				workSB = workSB.append(new StringBuffer(">").append(seqName).append(" Frame -1 ").toString());
				outputString = manip.seqTranslator(workString);
				workSB.append(new StringBuffer().append(outputString.length()).append(" aa").append("\n").toString());
				workSB = workSB.append(outputString);
				break;

			}
		}
		
		//now set string buffer contents to jEditorPane
		getMainJEditorPane().setText(workSB.toString());
		//return 1 on success
		return 1;
	}
	catch( Exception e )
	{
		System.out.println("This exception occurred within SeqTransform2.translateOneFrame(int): " + e);
		return 0;
	}

}

/**
 * Restores whatever text the last undo-recording command saved. One level only: each command
 * overwrites it.
 */
public void undoToolBarButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

	//undoString must exist and be obtained from other operations, so
	//no need to sterilize here
	try
	{
		//simply write out to editor any preexisting contents of undoString
		getMainJEditorPane().setText(undoString);
		repaint();
	}
	catch( Exception e )
	{
		return;
	}
	return;
}
/**
 * Invoked when the Window is activated.
 */
public void windowActivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been closed as the result
 * of calling dispose on the window.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	// The master frame uses DISPOSE_ON_CLOSE. Closing it fires windowClosed, which stops the
	// thread and ends the process.
	if (e.getSource() == getMasterJFrame()) 
		connEtoC15(e);
}
/**
 * Invoked when the user attempts to close the window
 * from the window's system menu.  If the program does not
 * explicitly hide or dispose the window while processing
 * this event, the window close operation will be cancelled.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the Window is no longer the active Window.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window is changed from an iconified
 * state to a normal state.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window is changed from a normal to a
 * minimized state. For many platforms, a minimized window
 * is displayed as the icon specified in the window's
 * iconImage property.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the window is set to be the active Window. Only a Frame or
 * a Dialog can be the active Window. The native windowing system
 * may denote the active Window or its children with special decorations,
 * such as a highlighted title bar. The active Window is always either the
 * focused Window, or the first Frame or Dialog that is an owner of the
 * focused Window.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
}
}
