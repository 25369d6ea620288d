package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.rtf.RTFEditorKit;
import javax.swing.undo.UndoManager;

import zaldatra.OrfViewPanel;
import zaldatra.SeqManip;
import zaldatra.SeqStore;

/**
 * 
 * This class is a graphical user interface that applies to sequence construction and analysis.
 */
public class SeqTransform extends JFrame implements ActionListener,
                                                    CaretListener,
                                                    FocusListener,
                                                    ListSelectionListener,
                                                    Printable,
                                                    Runnable,
                                                    WindowListener
{
	// Main frame
	// 
	protected JFrame masterFrame = new JFrame("SeqTransform");
	// colors
	protected Color FRAME_BACK_COLOR = new Color(170, 0, 105);
	protected Color PANE_COLOR = new Color(0, 110, 0);
	protected Color MENUBAR_COLOR = PANE_COLOR;
	protected Color MENU_ODD_COLOR = FRAME_BACK_COLOR;
	protected Color MENU_EVEN_COLOR = PANE_COLOR;
	protected Color TOOLBAR_COLOR = FRAME_BACK_COLOR;
	protected Color FORE_COLOR = new Color(255, 255, 255);
	Thread thread; // thread for running this applet

	// Biological sequence instances
	// 
	protected SeqManip manip = new SeqManip();
	SeqStore storage; //storage of sequences
	FileManager fileMgr = new FileManager(this); // manage document file storing and loading
	
	//  Undo/Redo instances - these allow undo and redo capability in the text pane
	// 
    protected SeqEditMenuAction undoAction;
    protected SeqEditMenuAction redoAction;
    protected SeqUndoer seqUndo;
	protected UndoManager undoMgr = new UndoManager();

	// For printing
	//
	  protected SeqPrintView printView;

	// File actions
	protected SeqFileMenuAction openAction;
	protected SeqFileMenuAction printAction;
	protected SeqFileMenuAction saveAction;
	// font actions
	protected SeqFontAction boldAction;
	protected SeqColorAction foreAction;
	protected SeqColorAction backAction;

	//color management
	protected Color elementColor;
	protected Color gForegroundColor;
	protected Color gBackgroundColor;

	// pointer to element type
	protected int elementType = -1;

	// GUI Instances
	// 
	protected JPanel northPanel;	// north panel
	protected JPanel nwSubPanel;	// northwest sub panel
	protected JTextField seqNameTxtField; // sequence name text field
	protected JTextField seqInfoTxtField; // sequence information text field
	protected JPanel southPanel;	// south panel
	protected JFrame visualsJFrame;	// visuals frame
	protected SeqSearchDialog searchDialog; // search for stuff dialog

	// Text/list isntances
	// 
	protected JTextPane mainTxtPane; // main text area
	protected RTFEditorKit editorKit; // for RTF editing/manipulation
	protected StyledEditorKit styledKit; // for Style editing/manipulation
	protected StyleContext styleContext; // style context for the main document
	protected DefaultStyledDocument defDoc; // main document
	protected JScrollPane mainTxtScrollPane; // scroll pane for text area
	protected MultiSeqPane multiSeqPane;

	// FileChoosers, Dialogs, and FileFilters isntances
	// 
	protected JFileChooser fileChooser; // file chooser for opening/saving files
	protected SeqFileFilter styledDocFilter; // file filter for opening/saving StyledDocument files
	protected SeqFileFilter genSeqDocsFilter; // general file filter for OSS and STF file types
	protected JColorChooser colorChooser; // color chooser to set up colors for UI
	// 
	// Menu Instances
	// 
	protected JMenuBar mainMenuBar; // text pane menubar
	protected JMenu fileMenu; // text pane file menu
		protected JMenuItem openItem; // text pane menu item for opener
		protected JMenuItem saveItem; // text pane menu item for save
		protected JMenuItem newDocItem; // text pane new document menu item
		protected JMenuItem printItem; // text pane menu item for printing
	protected JMenu editMenu; // text pane edit menu
		protected JMenuItem searchItem;
		protected JMenuItem copyItem; // text pane menu item for copy
		protected JMenuItem cutItem; // text pane menu item for cut
		protected JMenuItem pasteItem; // text pane menu item for paste
		protected JMenuItem undoItem; // for undos
		protected JMenuItem redoItem; // for redos
	protected JMenu sequenceMenu; // text pane sequence menu
		protected JMenu nucleotideMenu;
			protected JMenuItem complementItem; //  complement selected sequence
			protected JMenuItem revCompItem; //  reverse complement selected sequence
			protected JRadioButtonMenuItem showOrfsRadioItem; //  show ORFs in selected sequence
		protected JMenu translateMenu; // translates sequence
			protected JList translateList;
		protected JMenu proteinMenu;  // protein menu
		protected JMenuItem reverseItem;  // swaps direction of sequence
	// Formatting menu items
	protected JMenu formatMenu; // text pane format menu
		protected JMenuItem seqFormatItem;
			protected JList seqFormatList;
		protected JMenu textSubMenu; // font menu items
			protected JMenuItem changeCaseItem;
			protected JMenuItem fontForeColorItem;
			protected JMenuItem fontBackColorItem;
	// Visualiztion menu items
	protected JMenu viewMenu;
		protected JMenuItem showBlastAlignItem; // allows viewing of blast results as Muliple Alignment
	protected JMenu programMenu; // text pane program menu
		protected JMenuItem exitMenuItem; // text pane menu item for exiting application

	// toggle states
	protected boolean skipUpdate = false;

	// ToolBar instances
	// 
	protected JToolBar mainToolBar; // text pane tool bar
	protected JButton newDocSmBut; // small new button
	protected JButton openDocSmBut; // small open button
	protected JButton saveDocSmBut; // small save button
	protected JButton printSmBut; // small print button
	protected SmallToggleButton boldSmToggleBut; // bold small toggle button
	protected JComboBox fontNamesComboBox;
	protected JComboBox fontSizesComboBox;
	
	SeqFontAction fontActions;

	//
	//	Variables
	//
	protected String gFontName = "";
	protected int gFontSize = 0;
	protected int gSelectionStart = -1;
	protected int gSelectionEnd = -1;
	String[] a_activeSeqs;
	String[] a_workSeqs;
	Vector[][] defDocSeqPositions;

	int SEQ_FORMAT_TYPE = 0;
	static int FASTA;
/**
 * Handles menu item, tool bar button and combo box actions
 */
public void actionPerformed(ActionEvent e){

		// copy menuItem actions
		if(e.getSource() == copyItem)
			mainTxtPane.copy();
			// cut MenuItem actions	
		else if(e.getSource() == cutItem)
			mainTxtPane.cut();
		// Exit MenuItem actions	
		if(e.getSource() == exitMenuItem)
			System.exit(0); 
		else if(e.getSource() == pasteItem)
			mainTxtPane.paste();
		else if(e.getSource() == searchItem)
			searchDialog = new SeqSearchDialog(masterFrame);
		else if(e.getSource() == fontForeColorItem){
			// The modal color dialog runs from the event queue once this action is done; the frame
			// keeps painting while the user chooses.
			Runnable runner = new Runnable(){
				public void run(){
					Color foreColor =
						JColorChooser.showDialog(masterFrame,  
																	"Color Chooser", 
																	gForegroundColor);
					// dialog was cancelled
					if(foreColor == null)
						return;
					MutableAttributeSet attributes = new SimpleAttributeSet();
					StyleConstants.setForeground(attributes, foreColor);
					// The chosen color becomes the starting color the next time the dialog opens.
					if(!foreColor.equals(gForegroundColor))
						gForegroundColor = foreColor;
					setAttributeSet(attributes);
				}  
			};
			SwingUtilities.invokeLater(runner);
		}
		else if(e.getSource() == fontBackColorItem){
			Runnable runner = new Runnable(){
				public void run(){
					Color backColor =
						JColorChooser.showDialog(masterFrame,  
																	"Color Chooser", 
																	gBackgroundColor);
					// dialog was cancelled
					if(backColor == null)
						return;
					MutableAttributeSet attributes = new SimpleAttributeSet();
					StyleConstants.setBackground(attributes, backColor);
					if(!backColor.equals(gBackgroundColor))
						gBackgroundColor = backColor;
					setAttributeSet(attributes);
				}  
			};
			SwingUtilities.invokeLater(runner);
		} 
		else if(e.getSource() == fontNamesComboBox){
			gFontName = fontNamesComboBox.getSelectedItem().toString();
		   MutableAttributeSet attributes = new SimpleAttributeSet();
		   StyleConstants.setFontFamily(attributes, gFontName);
			setAttributeSet(attributes);
			// Gives focus back to the pane so the restored selection is visible again.
			mainTxtPane.grabFocus();
		}
		else if(e.getSource() == fontSizesComboBox){
			int fontSize = 0;
			try {
				// The size box is editable, so typed text that is not a whole number is ignored
				// and no attribute changes.
				fontSize = Integer.parseInt(fontSizesComboBox.getSelectedItem().toString());
			} catch (NumberFormatException e1){
				return;
			}
			gFontSize = fontSize;
			MutableAttributeSet attributes = new SimpleAttributeSet();
			StyleConstants.setFontSize(attributes, fontSize);
			setAttributeSet(attributes);
			mainTxtPane.grabFocus();
		}
		// new document menu item or small button
		else if(e.getSource() == newDocItem || e.getSource() == newDocSmBut){
			// The new document is replaced at once, because setupmainTxtPane builds another
			// document, a new pane and a new scroll pane.
			defDoc = new DefaultStyledDocument(styleContext);
			// check for the presence of other panes - should clean up mangement of panes
			if(masterFrame.getContentPane().isAncestorOf(multiSeqPane))
				masterFrame.getContentPane().remove(multiSeqPane);
			masterFrame.getContentPane().remove(mainTxtScrollPane);
			setupmainTxtPane();
			masterFrame.getContentPane().add(mainTxtScrollPane, BorderLayout.CENTER);
			masterFrame.getContentPane().validate();
			masterFrame.getContentPane().repaint();
		}
		// sequence commands act on the selected text
		else if(e.getSource() == complementItem || e.getSource() == revCompItem
				|| e.getSource() == reverseItem || e.getSource() == changeCaseItem){
			String selectedSeq = mainTxtPane.getSelectedText();
			if(selectedSeq != null){
				if(e.getSource() == complementItem)
					selectedSeq = manip.makeComplement(selectedSeq);
				else if(e.getSource() == revCompItem)
					selectedSeq = manip.reverseComplement(selectedSeq);
				else if(e.getSource() == reverseItem)
					selectedSeq = new StringBuffer(selectedSeq).reverse().toString();
				else
					selectedSeq = manip.changeCase(selectedSeq);
				mainTxtPane.replaceSelection(selectedSeq);
			}
		}
		// shows the ORF map of the selected sequence in the visuals frame
		else if(e.getSource() == showOrfsRadioItem){
			String selectedSeq = mainTxtPane.getSelectedText();
			if(!showOrfsRadioItem.isSelected()){
				if(visualsJFrame != null)
					visualsJFrame.setVisible(false);
			}
			else if(selectedSeq != null){
				try{
					OrfViewPanel orfs = new OrfViewPanel(manip.grabSeq(selectedSeq));
					orfs.genTlateInfo();
					if(visualsJFrame == null){
						visualsJFrame = new JFrame("ORFs");
						visualsJFrame.setSize(800, 200);
					}
					visualsJFrame.getContentPane().removeAll();
					visualsJFrame.getContentPane().add(orfs);
					visualsJFrame.validate();
					visualsJFrame.setVisible(true);
				}catch (Exception ex){
					System.out.println("Exception " + ex + " occurred in SeqTransform.actionPerformed(e).");
				}
			}
		}
		// Reads BLAST output through the file manager and shows it as a multiple alignment.
		if(e.getSource() == showBlastAlignItem){
			// no report is read when the dialog is cancelled
			FileReader blastFile = fileMgr.openFileReader();
			if(blastFile != null)
				manip.showBlastAlignment(new BufferedReader(blastFile));
		}
		 } // actionPerformed(e)


/**
 * Updates the tool bar controls to the attributes at the caret position
 * @param e the caret event
 */	
public void caretUpdate(CaretEvent e){
	if(e.getSource() == mainTxtPane){
		// text typed at the caret continues the character before it
		showAttributes(Math.max(e.getDot() - 1, 0));
	}
	// The multiple-sequence pane's caret also reads defDoc, the text pane's document, so its
	// positions are taken as offsets in that document.
	if(e.getSource() == multiSeqPane){
		showAttributes(e.getDot());
	}
}
/**
 * Restores the selection saved when the main text pane lost focus.
 * @param e java.awt.event.FocusEvent
 */
public void focusGained(FocusEvent e) {
	// Both saved positions must be valid; they stay -1 until the pane has lost focus once.
	if (e.getSource() == mainTxtPane){
		if(gSelectionStart >= 0 && gSelectionEnd >= 0)
			if(mainTxtPane.getCaretPosition() == gSelectionStart){
				mainTxtPane.setCaretPosition(gSelectionEnd);
				mainTxtPane.moveCaretPosition(gSelectionStart);
			} else
				mainTxtPane.select(gSelectionStart, gSelectionEnd);
	}
}
/**
 * Saves the selection of the main text pane when it loses focus.
 * @param e java.awt.event.FocusEvent
 */
public void focusLost(FocusEvent e) {
	if (e.getSource() == mainTxtPane){
		// Saved so a menu or tool bar action taken after focus leaves can still act on the text
		// that was selected.
		gSelectionStart = mainTxtPane.getSelectionStart();
		gSelectionEnd = mainTxtPane.getSelectionEnd();
	}
}
	/**
	  * Shows version information for this program
	  */
	 public String getAppletInfo()
	 {
	  return "SeqTransform\n\n"
	   + "This program provides a set of biological sequence manipulation and visualization\n"
	   + "features for everyday processing of sequence data.\n"
	   + "@version (4/12/00 9:55:22 PM) \n"
	   + "@author: Sam Sample (c) 2000\n";
	 }
	/**
	 * Initialization hook; does nothing.
	 */
	public void init(){
	   
	 } // init()

	/**
	   * @param  args command line arguments
	   */
	  public static void main(String[] args){
	    SeqTransform seqT = new SeqTransform();
	    seqT.init();
	    seqT.start();
	 } // main(java.lang.String[] args)

	/**
	 * Overrides Component paint
	 *
	 *@param  Graphics object for this method
	 */
	 public void paint(Graphics g){
	  super.paint(g);
	 } // paint(g)

	/**
	   * Prints one page of the main document.
	   *
	   *@param  pg
	   *@param  pageFormat
	   *@param  pageIndex
	   *@exception  PrinterException
	   *@return  int
	   */
	  public int print(Graphics pg, PageFormat pageFormat, int pageIndex)
	    throws PrinterException{
	    // Moves the origin to the imageable area so the view paints from (0,0); the clip set next
	    // keeps drawing inside that area.
	    pg.translate((int) pageFormat.getImageableX(), (int) pageFormat.getImageableY());
	    int pageWidth = (int) pageFormat.getImageableWidth();
	    int pageHeight = (int) pageFormat.getImageableHeight();
	    pg.setClip(0, 0, pageWidth, pageHeight);
	    // The print view is built once per job, on page 0, from the pane's current root view and
	    // the first page's imageable size; later pages reuse it, so a change of page format within
	    // one job is ignored.
	    if(printView == null) {
	      BasicTextUI basicTxtUI = (BasicTextUI) mainTxtPane.getUI();
	      View root = basicTxtUI.getRootView(mainTxtPane);
	      printView = new SeqPrintView(defDoc.getDefaultRootElement(), root, pageWidth, pageHeight);
	    }
	    // The view paints the page for pageIndex and reports whether that page had content;
	    // PAGE_EXISTS tells the printer to ask for the next index.
	    boolean canContinue = printView.paintPage(pg, pageHeight, pageIndex);
	    // Clearing the cached view on the last page makes the next print job lay out the document
	    // again; the return below it runs on every path that reaches it.
	    System.gc();
	    if(canContinue)
	      return PAGE_EXISTS;
	    else
	      printView = null;
	      return NO_SUCH_PAGE;
	  } // print(pg, pageFormat, pageIndex)

	/**
	   * The run method.
	   */
	  public void run(){
	  // Builds and shows masterFrame; this object, the outer JFrame, is never made visible.
	  setupmasterFrame();
	  masterFrame.show();
	 } // run()

/**
 * Set the SimpleAttributeSet in current main text pane to the selected text or at the caret position
 * @param attributes javax.swing.text.AttributeSet
 */
public void setAttributeSet(AttributeSet attributes){
// Called on the event thread, by the color choosers as well.
try{
	if(skipUpdate)
		return;
	int selectedStart = mainTxtPane.getSelectionStart();
	int selectedEnd = mainTxtPane.getSelectionEnd();
	// Choosing a color, font or size moves focus away from the pane, so the selection saved in
	// focusLost is used instead of the live one.
	if(!mainTxtPane.hasFocus()){
		selectedStart = gSelectionStart;
		selectedEnd = gSelectionEnd;
	}
	// With a selection the attributes go onto that range; for example a start of 5 and an end of
	// 12 styles 7 characters. With no selection they are added to the input attributes, which
	// style the text typed next.
	if(selectedStart != selectedEnd)
		defDoc.setCharacterAttributes(selectedStart, 
																selectedEnd - selectedStart, 
																attributes, 
																false);
	else{
		// the input attributes of the pane's own kit
		MutableAttributeSet inputAttributes = mainTxtPane.getInputAttributes();
		inputAttributes.addAttributes(attributes);
	}
}catch (Exception ex){
	System.out.println("Exception " + ex + " occurred in SeqTransform.setAttributeSet(attributes)."); 
	return;
}
}
/**
 * Set the SimpleAttributeSet in current main text pane to the selected text or at the caret position
 * @param attributes javax.swing.text.AttributeSet
 */
public void setMultiAttributeSet(AttributeSet attributes){
try{
	if(skipUpdate)
		return;
	int selectedStart = mainTxtPane.getSelectionStart();
	int selectedEnd = mainTxtPane.getSelectionEnd();
	if(!mainTxtPane.hasFocus()){
		selectedStart = gSelectionStart;
		selectedEnd = gSelectionEnd;
	}
	if(selectedStart != selectedEnd)
		defDoc.setCharacterAttributes(selectedStart, 
																selectedEnd - selectedStart, 
																attributes, 
																false);
	else{
		MutableAttributeSet inputAttributes = editorKit.getInputAttributes();
		inputAttributes.addAttributes(attributes);
	}
}catch (Exception ex){
	System.out.println("Exception " + ex + " occurred in SeqTransform.setAttributeSet(attributes)."); 
	return;
}
}
	/**
	 * Set up the menu bar items and action listeners
	 *
	 *@return The configured JMenuBar
	 */
	  private JMenuBar setupmainMenuBar()
	{
	 mainMenuBar  = new JMenuBar();
	  mainMenuBar.setBackground(MENUBAR_COLOR);
	
	//
	  // File menu
	  //
	  // New
	  fileMenu = new JMenu("File");
	  fileMenu.setMnemonic('f');
	  fileMenu.setBackground(MENU_EVEN_COLOR);
	  fileMenu.setForeground(FORE_COLOR);
	   URL link = getClass().getResource("/file_new.gif");
	   ImageIcon icon = new ImageIcon(link);
	  newDocItem = new JMenuItem("New", icon);
	   newDocItem.setBackground(MENU_ODD_COLOR);
	   newDocItem.setForeground(FORE_COLOR);
	   newDocItem.setMnemonic('n');
	   newDocItem.addActionListener(this);
	  fileMenu.add(newDocItem);
	  // open file
	   link = getClass().getResource("/open.gif");
	  icon = new ImageIcon(link);
	  openItem = new JMenuItem("Open...", icon);
		  openItem.setBackground(MENU_ODD_COLOR);
		  openItem.setForeground(FORE_COLOR);
	  openItem.addActionListener(openAction = new SeqFileMenuAction(this));
	  openItem.setMnemonic('o');
	  fileMenu.add(openItem);
	  // save
	  link = getClass().getResource("/save.gif");
	  icon = new ImageIcon(link);
	  saveItem = new JMenuItem("Save...", icon);
		  saveItem.setBackground(MENU_ODD_COLOR);
		  saveItem.setForeground(FORE_COLOR);
	  saveItem.addActionListener(saveAction = new SeqFileMenuAction(this));
	  saveItem.setMnemonic('s');
	  fileMenu.add(saveItem);
	  fileMenu.addSeparator();
	  // Print... menu item
	  link = getClass().getResource("/print.gif");
	  icon = new ImageIcon(link);
	  printItem = new JMenuItem("Print...", icon);
	  printItem.setMnemonic('p');
	   printItem.setBackground(MENU_ODD_COLOR);
	   printItem.setForeground(FORE_COLOR);
	  // Ctrl+P prints; the paste item below also uses 'p' as its mnemonic, which is allowed
	  // because the two are in different menus.
	  printItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.CTRL_MASK));
	  printItem.addActionListener(printAction = new SeqFileMenuAction(this));
	  fileMenu.add(printItem);
	
	  mainMenuBar.add(fileMenu);
	  // end File menu
	
	  //
	  // Edit menu
	  //
	  editMenu = new JMenu("Edit");
	  editMenu.setMnemonic('e');
	  editMenu.setBackground(MENU_EVEN_COLOR);
	  editMenu.setForeground(FORE_COLOR);
	  //search
	  searchItem = new JMenuItem("Search", 's');
		  searchItem.setBackground(MENU_ODD_COLOR);
		  searchItem.setForeground(FORE_COLOR);
	  searchItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK));
	  searchItem.addActionListener(this);
	  editMenu.add(searchItem);
	  
	  editMenu.addSeparator();  
	  //copy
	  link = getClass().getResource("/copy.gif");
	  icon = new ImageIcon(link);
	  copyItem = new JMenuItem("Copy", icon);
	  copyItem.setMnemonic('c');
		  copyItem.setBackground(MENU_ODD_COLOR);
		  copyItem.setForeground(FORE_COLOR);
	  copyItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
	  copyItem.addActionListener(this);
	  editMenu.add(copyItem);
	   // cut
	  link = getClass().getResource("/cut.gif");
	  icon = new ImageIcon(link);
	  cutItem = new JMenuItem("Cut", icon);
	  cutItem.setMnemonic('t');
		  cutItem.setBackground(MENU_ODD_COLOR);
		  cutItem.setForeground(FORE_COLOR);
	  cutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
	  cutItem.addActionListener(this);
	  editMenu.add(cutItem);
	   // paste
	  link = getClass().getResource("/paste.gif");
	  icon = new ImageIcon(link);
	  pasteItem = new JMenuItem("Paste", icon);
		 pasteItem.setMnemonic('p');
		 pasteItem.setBackground(MENU_ODD_COLOR);
		 pasteItem.setForeground(FORE_COLOR);
	  pasteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
	  pasteItem.addActionListener(this);
	  editMenu.add(pasteItem);
	  editMenu.addSeparator();
	 //undo
	 link = getClass().getResource("/undo.gif");
	 icon = new ImageIcon(link);
	 undoItem = new JMenuItem("Undo", icon);
	 undoItem.setMnemonic('u');
		 undoItem.setBackground(MENU_ODD_COLOR);
		 undoItem.setForeground(FORE_COLOR);
	 undoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, ActionEvent.CTRL_MASK));
	 undoAction = new SeqEditMenuAction(this);
	 undoItem.addActionListener(undoAction);
	 editMenu.add(undoItem);
	 // redo
	 link = getClass().getResource("/redo.gif");
	 icon = new ImageIcon(link);
	  redoItem = new JMenuItem("Redo", icon);
	  redoItem.setMnemonic('r');
		  redoItem.setBackground(MENU_ODD_COLOR);
		  redoItem.setForeground(FORE_COLOR);
	  redoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.CTRL_MASK));
	  redoAction = new SeqEditMenuAction(this);
	  redoItem.addActionListener(redoAction);
	  editMenu.add(redoItem);
	  mainMenuBar.add(editMenu);
	
	  //
	  // Sequence menu
	  //
	  //setup sequence menu
	  sequenceMenu  = new JMenu("Sequence");
	  // 's' is also the mnemonic for Search and Sequence Format; each is unique only inside its
	  // own menu.
	  sequenceMenu .setMnemonic('s');
	   sequenceMenu.setBackground(MENU_EVEN_COLOR);
	   sequenceMenu.setForeground(FORE_COLOR);
	  // nucleotide
	  nucleotideMenu = new JMenu("Nucleotide");
	  nucleotideMenu.setMnemonic('n');
		  nucleotideMenu.setBackground(MENU_ODD_COLOR);
		  nucleotideMenu.setForeground(FORE_COLOR);
	   // complement
	  complementItem  = new JMenuItem("Complement", 'c');
	  complementItem.setBackground(MENU_EVEN_COLOR);
	  complementItem.setForeground(FORE_COLOR);
	  complementItem.addActionListener(this);
	  nucleotideMenu.add(complementItem);
	   // reverse complement
	  revCompItem  = new JMenuItem("Reverse Complement", 'r');
	  revCompItem.setBackground(MENU_EVEN_COLOR);
	  revCompItem.setForeground(FORE_COLOR);
	  revCompItem.addActionListener(this);
	  nucleotideMenu.add(revCompItem);
	   // show ORFs
	  showOrfsRadioItem = new JRadioButtonMenuItem("Show ORFs", false);
	  showOrfsRadioItem.setBackground(MENU_EVEN_COLOR);
	  showOrfsRadioItem.setForeground(FORE_COLOR);
	  showOrfsRadioItem.addActionListener(this);
	  nucleotideMenu.add(showOrfsRadioItem);
	// translate
	  translateMenu = new JMenu("Translate");
	  translateMenu.setMnemonic('t');
		  translateMenu.setBackground(MENU_EVEN_COLOR);
		  translateMenu.setForeground(FORE_COLOR);
	  nucleotideMenu.add(translateMenu);
	  translateList = new JList(new String[] {"All",
																			 "Sense", 
																			 "Antisense", 
																			 "+3", 
																			 "+2", 
																			 "+1", 
																			 "-1", 
																			 "-2",
																			 "-3"});
	  translateList.setBackground(MENU_ODD_COLOR);
	   translateList.setForeground(FORE_COLOR);
	  translateList.setSelectionForeground(MENU_ODD_COLOR);
	  translateList.setSelectionBackground(FORE_COLOR);
	  // Nine rows show every translation choice without scrolling.
	  translateList.setVisibleRowCount(9);
	  // The list allows one contiguous run of choices, for example +3 through +1.
	  translateList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	  translateList.addListSelectionListener(this);
	  translateMenu.add(translateList);
	
	  sequenceMenu.add(nucleotideMenu);
	
	  // protein
	  proteinMenu = new JMenu("Protein");
	  proteinMenu.setMnemonic('p');
	   proteinMenu.setBackground(MENU_ODD_COLOR);
	   proteinMenu.setForeground(FORE_COLOR);
	  sequenceMenu.add(proteinMenu);
	   // reverse
	  reverseItem  = new JMenuItem("Reverse", 'r');
	  reverseItem.setBackground(MENU_ODD_COLOR);
	  reverseItem.setForeground(FORE_COLOR);
	  reverseItem.addActionListener(this);
	  // Reverse is added to the Sequence menu itself, not the Protein submenu, which stays empty.
	  sequenceMenu.add(reverseItem);
	
	   mainMenuBar.add(sequenceMenu);
	
	  // Formatting menu
	  //
	  formatMenu = new JMenu("Format");
	  formatMenu.setMnemonic('o');
		  formatMenu.setBackground(MENU_EVEN_COLOR);
		  formatMenu.setForeground(FORE_COLOR);
	  // SeqFormat
	  seqFormatItem = new JMenuItem("Sequence Format", 's');
		  seqFormatItem.setBackground(MENU_ODD_COLOR);
		  seqFormatItem.setForeground(FORE_COLOR);
		  seqFormatList = new JList(new String[] {"Sequence Format", "FASTA"});
		  seqFormatList.setBackground(MENU_ODD_COLOR);
		  seqFormatList.setForeground(FORE_COLOR);
		  seqFormatList.setSelectionForeground(MENU_ODD_COLOR);
		  seqFormatList.setSelectionBackground(FORE_COLOR);
		  // One visible row, so the format list works as a one-line picker inside the scroll pane.
		  seqFormatList.setVisibleRowCount(1);
		  seqFormatList.setAlignmentX(JScrollPane.CENTER_ALIGNMENT);
	  seqFormatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  seqFormatList.addListSelectionListener(this);
	  // Selects FASTA at start-up; this fires valueChanged before the menu is shown.
	  seqFormatList.setSelectionInterval(1, 1);
	  // lay out the list in a scrollpane
	   JScrollPane sp_seqFormat = new JScrollPane(seqFormatList);
	  formatMenu.add(sp_seqFormat);
	  // text
	  textSubMenu = new JMenu("Text");
	  textSubMenu.setMnemonic('t');
	  textSubMenu.setBackground(MENU_ODD_COLOR);
	  textSubMenu.setForeground(FORE_COLOR);
	  // changeCase
	  changeCaseItem  = new JMenuItem("Change Case", 'c');
		  changeCaseItem.setBackground(MENU_EVEN_COLOR);
		  changeCaseItem.setForeground(FORE_COLOR);
	  changeCaseItem.addActionListener(this);
	  textSubMenu.add(changeCaseItem);
	  // foreground color
	  fontForeColorItem = new JMenuItem("Foreground", 'f');
		  fontForeColorItem.setBackground(MENU_EVEN_COLOR);
		  fontForeColorItem.setForeground(FORE_COLOR);
	  fontForeColorItem.addActionListener(this);
	  textSubMenu.add(fontForeColorItem);
	  // background color
	  fontBackColorItem = new JMenuItem("Background", 'b');
		  fontBackColorItem.setBackground(MENU_EVEN_COLOR);
		  fontBackColorItem.setForeground(FORE_COLOR);
	  fontBackColorItem.addActionListener(this);
	  textSubMenu.add(fontBackColorItem);
	  formatMenu.add(textSubMenu);
	
	  mainMenuBar.add(formatMenu);
	  // end format menu
	
	  // View menu
	  //
	  viewMenu = new JMenu("View");
	  viewMenu.setMnemonic('v');
	  viewMenu.setBackground(MENU_EVEN_COLOR);
	  viewMenu.setForeground(FORE_COLOR);
	    //Show Blast Alignment MultiSeqPane
	  showBlastAlignItem = new JMenuItem("BLAST Alignment", 'b');
		  showBlastAlignItem.setBackground(MENU_ODD_COLOR);
		  showBlastAlignItem.setForeground(FORE_COLOR);
	    showBlastAlignItem.setToolTipText("shows a muliple alignment view of BLAST results");
	  showBlastAlignItem.addActionListener(this);
	  viewMenu.add(showBlastAlignItem);
	  mainMenuBar.add(viewMenu);
	
	  // end view menu
	
	  // Program menu
	  //
	  programMenu  = new JMenu("Program");
	  programMenu .setMnemonic('p');
	   programMenu.setBackground(MENU_EVEN_COLOR);
		  programMenu.setForeground(FORE_COLOR);
	  // program exit
	  exitMenuItem = new JMenuItem("Exit", 'x');
	  exitMenuItem.addActionListener(this);
	   exitMenuItem.setForeground(FORE_COLOR);
	   exitMenuItem.setBackground(MENU_ODD_COLOR);
	  programMenu .add(exitMenuItem);
	
	  mainMenuBar.add(programMenu );
	  // end program menu
	
	  return mainMenuBar;
	 } // setupmainMenuBar()

/**
 * Set up the main tool bar with document buttons and font controls
 */	
private void setupmainToolBar(){
	mainToolBar = new JToolBar();
	mainToolBar.setBackground(TOOLBAR_COLOR);
	// new document button
	URL link = getClass().getResource("/file_new.gif");
	ImageIcon icon = new ImageIcon(link);
	newDocSmBut = new SmallButton(icon, "New Document");
	newDocSmBut.setBackground(TOOLBAR_COLOR);
	newDocSmBut.addActionListener(this);
	mainToolBar.add(newDocSmBut);
	// open document button
	link = getClass().getResource("/open.gif");
	icon = new ImageIcon(link);
	openDocSmBut = new SmallButton(icon, "Open Document");
	openDocSmBut.setBackground(TOOLBAR_COLOR);
	// This replaces the openAction made in setupmainMenuBar; the menu item keeps the older
	// instance, so two open actions exist. The same holds for save and print below.
	openDocSmBut.addActionListener(openAction = new SeqFileMenuAction(this));
	mainToolBar.add(openDocSmBut);
	// save document
	link = getClass().getResource("/file_save.gif");
	icon = new ImageIcon(link);
	saveDocSmBut = new SmallButton(icon, "Save Document");
	saveDocSmBut.setBackground(TOOLBAR_COLOR);
	saveDocSmBut.addActionListener(saveAction = new SeqFileMenuAction(this));
	mainToolBar.add(saveDocSmBut);
	// print
	link = getClass().getResource("/print.gif");
	icon = new ImageIcon(link);
	printSmBut = new SmallButton(icon, "Print Document");
	printSmBut.setBackground(TOOLBAR_COLOR);
	printSmBut.addActionListener(printAction = new SeqFileMenuAction(this));
	mainToolBar.add(printSmBut);
		// Get the array of font names from the GraphicsEnvironment
	 mainToolBar.addSeparator();
	GraphicsEnvironment ge =
				GraphicsEnvironment.getLocalGraphicsEnvironment();
	String fontNames[] = ge.getAvailableFontFamilyNames();
	fontNamesComboBox = new JComboBox(fontNames);
	// Caps the combo boxes at their preferred size so the tool bar does not stretch them across
	// its width.
	fontNamesComboBox.setMaximumSize(fontNamesComboBox.getPreferredSize());
	// Editable, so a font name outside the installed list can be typed; it is passed on as a
	// family name unchecked.
	fontNamesComboBox.setEditable(true);
	fontNamesComboBox.addActionListener(this);
	mainToolBar.add(fontNamesComboBox);
	// Font Sizes
	fontSizesComboBox = new JComboBox(new String[] {"4",
																 "5",
																 "6",
																 "7",
																 "8",
																 "9",
																 "10",
																 "11",
																 "12",
																 "14",
																 "16",
																 "18",
																 "20",
																 "22",
																 "24",
																 "26",
																 "28",
																 "36",
																 "48",
																 "72" });
	fontSizesComboBox.setMaximumSize(fontSizesComboBox.getPreferredSize());
	// Editable, so sizes outside the list can be typed; actionPerformed drops text that is not a
	// number.
	fontSizesComboBox.setEditable(true);
	fontSizesComboBox.addActionListener(this);
	mainToolBar.add(fontSizesComboBox);
	// Bold Toggle Button
	link = getClass().getResource("/font_bold1.gif");
	ImageIcon boldIcon1 = new ImageIcon(link);
	link = getClass().getResource("/font_bold2.gif");
	ImageIcon boldIcon2 = new ImageIcon(link);
	boldSmToggleBut = new SmallToggleButton(false, boldIcon1, boldIcon2, "Bold font");
	boldSmToggleBut.addActionListener(boldAction = new SeqFontAction(this));
	boldSmToggleBut.setBackground(TOOLBAR_COLOR);
	mainToolBar.add(boldSmToggleBut);
	mainToolBar.setVisible(true);
}
	/**
	 * Setup the main text pane object and add to main panel
	 *
	 *@return  The scroll pane containing the JTextPane
	 */
	   private JScrollPane setupmainTxtPane(){
	   
	  mainTxtPane = new JTextPane();
	  
	//StyledEditorKit/StyledDocument setup
	
	editorKit = new RTFEditorKit();
	 styleContext = new StyleContext();
	defDoc = new DefaultStyledDocument(styleContext);
	mainTxtPane.setDocument(defDoc);
	mainTxtPane.setSelectionColor(Color.yellow);
	mainTxtScrollPane = new JScrollPane(mainTxtPane);
	mainTxtPane.addFocusListener(this);
	mainTxtPane.addCaretListener(this);
	defDoc.addUndoableEditListener(new SeqUndoer(this));
	return mainTxtScrollPane;
	}
	  /**
	   * Setup the main frame for the layout of this class
	   */
	  private void setupmasterFrame(){

		// size, position and icon
		  masterFrame.setSize(900, 700);
		  Dimension dim = getToolkit().getScreenSize();
		// Centers the frame: on a 1920 by 1080 screen a 900 by 700 frame goes to (510, 190).
		masterFrame.setLocation(dim.width/2 - masterFrame.getWidth()/2, dim.height/2 - masterFrame.getHeight()/2);
		URL link = getClass().getResource("/tarhell.gif");
		ImageIcon frameIcon = new ImageIcon(link);
		masterFrame.setIconImage(frameIcon.getImage());
		masterFrame.getContentPane().setLayout(new BorderLayout(2,2));
		masterFrame.setForeground(new Color(255, 255, 0));
		masterFrame.setBackground(FRAME_BACK_COLOR);
		// The menu bar must be built before the tool bar and panels, because setupmainMenuBar
		// creates openAction and the other actions that the tool bar replaces.
		JMenuBar mainMenuBar = setupmainMenuBar();

		masterFrame.setJMenuBar(mainMenuBar);

		// main panels and tool bar
		setupmainToolBar();
		// The File Choosers
		fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(new File("."));
		styledDocFilter = new SeqFileFilter(new String[] {"rtf", "stf"}, "SeqTransform Documents");
		masterFrame.getContentPane().add(setupnorthPanel(), BorderLayout.NORTH);
		masterFrame.getContentPane().add(setupsouthPanel(), BorderLayout.SOUTH);
		masterFrame.getContentPane().add(setupmainTxtPane(), BorderLayout.CENTER);

		WindowListener masterFrameListener = new WindowAdapter(){
			public void windowClosing(WindowEvent e){
			System.exit(0);
			}
		};
		masterFrame.addWindowListener(masterFrameListener);
		masterFrame.setVisible(true);
	}
	/**
	 * Shows the stored sequences in a MultiSeqPane in place of the main text pane.
	 */
	protected void setupMultiSeqPane(){
	//display results in a MultiSeqPane
		multiSeqPane = new MultiSeqPane(storage);
		multiSeqPane.setBackground(PANE_COLOR);
		// clear pane if displaying another window
		if(masterFrame.getContentPane().isAncestorOf(multiSeqPane))
			masterFrame.getContentPane().remove(multiSeqPane);
		masterFrame.getContentPane().repaint();
		// shown in the text pane's scroll pane, which scrolls rows wider than the window
		mainTxtScrollPane.setViewportView(multiSeqPane);
		masterFrame.show();
	}
	  /**
	   * Set up the north panel holding the tool bar and the name/info fields
	   *
	   * @return the north panel
	   */
	  private JPanel setupnorthPanel(){
	  northPanel = new JPanel();
	  // Sizes taken from the frame, 15% of its height here; with a BorderLayout parent the layout
	  // manager resets them.
	  northPanel.setSize(masterFrame.getWidth(), (int) (masterFrame.getHeight() * .15));
	  northPanel.setLayout(new BorderLayout(2,2));
	   northPanel.setForeground(Color.white);
	   northPanel.setBackground(PANE_COLOR);
	  northPanel.add(mainToolBar, BorderLayout.NORTH);
	
	  nwSubPanel = new JPanel(new BorderLayout(2,2));
	  nwSubPanel.setForeground(Color.white);
	  nwSubPanel.setBackground(PANE_COLOR);
	JPanel labelPanel = new JPanel();
	labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
	labelPanel.setBackground(PANE_COLOR);
	JLabel seqNameLabel = new JLabel(" Name", SwingConstants.LEFT);
	   seqNameLabel.setForeground(Color.white);
	   seqNameLabel.setBackground(PANE_COLOR);
	labelPanel.add(seqNameLabel);
	JLabel seqInfoLabel = new JLabel(" Info", SwingConstants.LEFT);
	   seqInfoLabel.setForeground(Color.white);
	   seqInfoLabel.setBackground(PANE_COLOR);
	labelPanel.add(seqInfoLabel);
	nwSubPanel.add(labelPanel, BorderLayout.WEST);
	
	JPanel textPanel = new JPanel();
	textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));
	textPanel.setBackground(PANE_COLOR);
	// A fixed 100 by 40 size gives the two text fields their width and height in the north panel.
	Dimension preferredSize = new Dimension(100, 40);
	textPanel.setPreferredSize(preferredSize);
	seqNameTxtField = new JTextField();
	seqNameTxtField.setToolTipText("Enter name of document or sequence here");
	textPanel.add(seqNameTxtField);
	seqInfoTxtField = new JTextField();
	seqInfoTxtField.setToolTipText("Set any additional infomation to be added to document");
	textPanel.add(seqInfoTxtField);
	nwSubPanel.add(textPanel, BorderLayout.EAST);
	
	nwSubPanel.setVisible(true);
	northPanel.add(nwSubPanel, BorderLayout.WEST);
	
	northPanel.setVisible(true);
	return northPanel;
	} // setupnorthPanel() 
	
	  /**
	   * Set up the (empty) south panel
	   *
	   * @return the south panel
	   */
	  private JPanel setupsouthPanel(){
	   southPanel = new JPanel();
	  southPanel.setSize(masterFrame.getWidth(), 
	(int) (masterFrame.getHeight() * .1));
	   southPanel.setLayout(new BorderLayout(2, 2));
	   southPanel.setForeground(Color.white);
	   southPanel.setBackground(PANE_COLOR);
	   southPanel.setVisible(true);
	   return southPanel;
	 } // setupsouthPanel()
	 /**
	  * Shows the font attributes at the given position in the tool bar controls
	  * @param position int
	  */
	protected void showAttributes(int position){
	 	// This flag makes setAttributeSet and setMultiAttributeSet return at once while the combo
	 	// boxes and toggle are set to the caret's attributes, because setSelectedItem fires
	 	// actionPerformed, which would otherwise write those same attributes back into the
	 	// document.
	 	skipUpdate = true;
		AttributeSet attributes = defDoc.getCharacterElement(position).getAttributes();
		String curFontName = StyleConstants.getFontFamily(attributes);
		// gFontName starts empty, so the first caret move shows the font at the caret.
		if(!gFontName.equals(curFontName)){
			gFontName = curFontName;
			fontNamesComboBox.setSelectedItem(curFontName);
		}
		int curFontSize = StyleConstants.getFontSize(attributes);
		if(gFontSize != curFontSize){
			gFontSize = curFontSize;
			// The size is matched as text, so a size not in the list, such as 13, is shown in the
			// editable field rather than chosen from the list.
			fontSizesComboBox.setSelectedItem(Integer.toString(curFontSize));
		}
		boolean boldFont = StyleConstants.isBold(attributes);
		if(boldFont != boldSmToggleBut.isSelected())
			boldSmToggleBut.setSelected(boldFont);
		// Left true if any call above throws, which would stop all later attribute changes.
		skipUpdate = false;
  }
/**
 * Starts the thread that sets up and shows the main frame
 */	
 public void start(){
	// Only the first call starts a thread; later calls do nothing while the reference is held.
	if (thread == null) {
	thread = new Thread(this);
	thread.start();
	}
   }
/**
 * Drops the reference to the running thread
 */	
 public void stop(){
 	// Only the reference is dropped; the thread is not stopped. Once run has shown the frame, the
 	// thread has finished anyway.
 	thread = null;
 }
	/**
	 * @param  e  event for transformation menu
	 */
	  public void valueChanged(ListSelectionEvent e) {
		  try {
			if (e.getSource() == translateList){
				boolean adjust =  e.getValueIsAdjusting();
				String selectedSeq = mainTxtPane.getSelectedText();
				if (!adjust && selectedSeq != null && !translateList.isSelectionEmpty()){
					// the records come in the order +3, +2, +1, -1, -2, -3, two lines each;
					// All, Sense and Antisense stand for six or three of them
					String[] a_frames = manip.SixFrameTranslate(selectedSeq, seqNameTxtField.getText()).split("\n", -1);
					boolean[] a_chosen = new boolean[6];
					for (int i = translateList.getMinSelectionIndex(); i <= translateList.getMaxSelectionIndex(); i++){
						int first = (i == 0 || i == 1) ? 0 : (i == 2) ? 3 : i - 3;
						int last = (i == 0 || i == 2) ? 5 : (i == 1) ? 2 : i - 3;
						for (int f = first; f <= last; f++)
							a_chosen[f] = true;
					}
					StringBuffer outSB = new StringBuffer();
					for (int f = 0; f < 6; f++){
						if (a_chosen[f])
							outSB.append(a_frames[2*f]).append("\n").append(a_frames[2*f+1]).append("\n");
					}
					mainTxtPane.replaceSelection(outSB.toString());
				}
			}
			// Only a finished selection is acted on, not each step of a mouse drag.
			if (e.getSource() == seqFormatList && !e.getValueIsAdjusting()){
				int translateType = seqFormatList.getSelectedIndex();
				  // The case numbers are list positions in seqFormatList: 0 is "Sequence Format"
				  // and 1 is "FASTA".
				  switch (translateType){
					case 1:
						// FASTA is a static int that is never assigned in this class, so it holds
						// 0.
						SEQ_FORMAT_TYPE = FASTA;
						break;
				  }
			}
		  } catch (Exception ex){
				System.out.println("Exception " + ex + " occurred in SeqTransform.valueChanged(ListSelectionEvent).");
			  }
	  } // valueChanged()

	  public void windowActivated( WindowEvent e ) {}

	  public void windowClosed( WindowEvent e ) {}

	  /**
	   * Only takes effect if this object is registered as a window listener; the visible frame is
	   * masterFrame, which uses its own adapter.
	   */
	  public void windowClosing( WindowEvent e ) {
	  stop();
	  System.exit(0);
	   }

	  public void windowDeactivated( WindowEvent e ) {}

	  public void windowDeiconified( WindowEvent e ) {}

	  public void windowIconified( WindowEvent e ) {}

	  public void windowOpened( WindowEvent e ) {}
} // end SeqTransform
