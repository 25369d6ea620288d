package gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;

import zaldatra.SeqManip;
import zaldatra.SeqStore;

public class SeqFileMenuAction extends AbstractAction {

	private SeqTransform seqT;
	private SeqManip manip;
	private SeqStore store;

	/**
	 * Falls back to a new manipulator when the transform has none yet.
	 */
	SeqFileMenuAction(SeqTransform aSeqT) {
		seqT = aSeqT;
		manip = aSeqT.manip;
		store = aSeqT.storage;
		if (manip == null) manip = new SeqManip();
	}

	/**
	 * Leaves the transform and store null, so actionPerformed on an action built this way would
	 * throw on its first source check.
	 */
	SeqFileMenuAction(String actionName) {
		super(actionName);
	}

	public void actionPerformed(ActionEvent e) {

		Thread runner = null;

/**
  * allow app printing.
  *
  */

		if ((e.getSource() == seqT.printItem) ||
			(e.getSource() == seqT.printSmBut)) {
			// Printing runs on its own thread so the print dialog and job do not block the event
			// thread.
			runner = new Thread() {
				public void run() { printData(); }
			};
			runner.start();
		}

/**
  * open a file: files accepted by the styled document
  * filter are read by the editor kit, all others are
  * imported as sequence files.
  *
  */

		if ((e.getSource() == seqT.openItem) ||
			(e.getSource() == seqT.openDocSmBut)) {

/**
  * let the system work like other apps with the
  * wait cursor displayed while the file is being
  * opened in a worker thread.
  *
  */

			seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			runner = new Thread() {
				public void run() {

					// A cancelled dialog must reset the cursor here, because the reset at the end
					// of run is skipped by this return.
					if (seqT.fileChooser.showOpenDialog(seqT.masterFrame) != JFileChooser.APPROVE_OPTION) {
						seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return;
					}

					seqT.masterFrame.repaint();
					File chosenFile = seqT.fileChooser.getSelectedFile();
		
					try {

						// A fresh document is made for each open, so content from the previous
						// file is not merged into it.
						seqT.defDoc = new DefaultStyledDocument(seqT.styleContext);
		
						// Files the styled document filter accepts are read whole by the editor
						// kit starting at offset 0, and all other files go through sequence
						// import.
						if ( seqT.styledDocFilter.accept(chosenFile) ) {

							InputStream inStream = new FileInputStream(chosenFile);
							BufferedInputStream bufIn = new BufferedInputStream(inStream);
							try {
								seqT.editorKit.read(bufIn, seqT.defDoc, 0);
							}
							finally {
								bufIn.close();
								inStream.close();
							}

						}
						else {

							FileReader fileRead = new FileReader(chosenFile);
							BufferedReader in = new BufferedReader(fileRead);
							try {
								manip = new SeqManip();
								manip.importSeqFile(in, seqT.defDoc);
								// The new manipulator is handed back to the transform so later menu
								// actions use the imported data.
								seqT.manip = manip;
								store = seqT.storage = manip.seqStore;
							}
							finally {
								// close down streams.
								in.close();
								fileRead.close();
							}

						}// if...else END

/**
  * on the event thread, show the sequences or the main text pane
  * and set the pane's document to the imported one.
  *
  */

						final boolean severalSeqs = !seqT.styledDocFilter.accept(chosenFile) && store.getNumberOfSeqs() > 1;
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {

								// location for multisequence pane
								// if there are more than one seq loaded
								// into the store.

								if (severalSeqs) seqT.setupMultiSeqPane();

								// otherwise, put the main text pane back
								// in the scroll pane in place of multiSeqPane.

								else {
									if (seqT.mainTxtScrollPane.isAncestorOf(seqT.multiSeqPane))
										seqT.mainTxtScrollPane.setViewportView(seqT.mainTxtPane);
								}

								seqT.mainTxtPane.setDocument(seqT.defDoc);
								// Undo and Redo act on the opened document; edits of the earlier one
								// are forgotten.
								seqT.defDoc.addUndoableEditListener(new SeqUndoer(seqT));
							}
						});
					}
					catch (Exception ex) {
						ex.printStackTrace();
						// a failed open keeps the document that the pane still shows
						seqT.defDoc = (DefaultStyledDocument) seqT.mainTxtPane.getDocument();
					}

					// restore the default cursor once the
					// file has been opened.

					seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			};
			runner.start();
		}// allow import END

/**
  * save the document to the file chosen
  * in the save dialog.
  *
  */

		if ((e.getSource() == seqT.saveItem) ||
				(e.getSource() == seqT.saveDocSmBut)) {

			// The wait cursor is set before the worker starts, so every exit path of the worker
			// must restore the default cursor.
			seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// let the system work like other apps with the
			// wait cursor displayed while the file is being
			// saved to workstation disk.

			runner = new Thread() {
				public void run() {
					
					if (seqT.fileChooser.showSaveDialog(seqT.masterFrame) != JFileChooser.APPROVE_OPTION) {
						seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return;
					}
					else {

						seqT.masterFrame.repaint();
						File chosenFile = seqT.fileChooser.getSelectedFile();


						try {

							OutputStream outStream = new FileOutputStream(chosenFile);
							try {
								// Writes the whole document, from 0 to its current length, through the
								// editor kit.
								seqT.editorKit.write(outStream, seqT.defDoc, 0, seqT.defDoc.getLength());
							}
							finally {
								outStream.close();
							}

						}
						catch (Exception ex) {
							ex.printStackTrace();
							JOptionPane.showMessageDialog(seqT.masterFrame,
								"Could not save " + chosenFile.getName() + ": " + ex, "Save", JOptionPane.ERROR_MESSAGE);
						}

						// rescan current folder in the case
						// where the user saved the file to
						// the currently displayed folder

						seqT.fileChooser.rescanCurrentDirectory();
					}// if...else END

					// restore the default cursor once the
					// file has been saved.

					seqT.masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

				}// run() END
			};
			runner.start();

		}// saving END

	}// actionPerformed(ActionEvent) END

/**
  * print the main document, showing the wait
  * cursor while printing.
  *
  */

	public void printData() {

		seqT.mainMenuBar.repaint();

		try {

			PrinterJob printJob = PrinterJob.getPrinterJob();
			printJob.setPrintable(seqT);
			// A cancelled print dialog returns before the wait cursor is set, so no cursor reset
			// is needed on that path.
			if (printJob.printDialog() == false) return;
			seqT.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			printJob.print();
			seqT.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(seqT,
				"Printing completed successfully", "Info", JOptionPane.INFORMATION_MESSAGE);

		}
		catch (Exception ex) {
			seqT.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			System.out.println("Exception " + ex + " occurred in SeqFileMenuAction.printData().");
			ex.printStackTrace();
		}

	}// printData() END

}// SeqFileMenuAction END
