/*
 * Lets the user pick a file in an open dialog and returns a character reader for it, or null when
 * the dialog is cancelled or the file cannot be opened.
 */
package gui;

import java.io.File;
import java.io.FileReader;

import javax.swing.JFileChooser;

public class FileManager {

	private JFileChooser choose;
	private SeqTransform seqT;

	public FileManager() {

	}

	public FileManager(SeqTransform trans) {

		choose = new JFileChooser();
		choose.setCurrentDirectory(new File("."));
		seqT = trans;

	}

	public FileManager(JFileChooser chooser) {

		choose = chooser;

	}

	public FileReader openFileReader() {

		// The dialog is centred on seqT; callers must handle a null result.
		if (choose.showOpenDialog(seqT) != JFileChooser.APPROVE_OPTION) return null;
		File chosenFile = choose.getSelectedFile();
		
		try {
			return new FileReader(chosenFile);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

}
