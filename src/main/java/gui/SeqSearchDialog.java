package gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
  * used to input strings to search for and optionally
  * replace with.
  *
  */

public class SeqSearchDialog extends JDialog implements Runnable {

	protected JComboBox prevSearches;
	protected JTextField findField, replaceField;
	protected JLabel findLabel, replaceLabel;
	protected JPanel northPanel, southPanel, centerPanel;
	// set by the first start, which builds the dialog
	boolean started = false;

	public SeqSearchDialog() {
	}

	public SeqSearchDialog(Frame owner) {
		super(owner);
		// Builds the dialog on the event thread; start does so only once, however often it is
		// called.
		start();
	}

	public void run() {

		setTitle("Search Dialog");
		setLayout(new BorderLayout(1, 1));

		// top row - previous searches

		prevSearches = new JComboBox();
		getContentPane().add(prevSearches, BorderLayout.NORTH);

		// Sized to 80 by 100 pixels with only the combo box of earlier searches laid out.
		setSize(80,100);
		setVisible(true);

	}// run() END

	public void start() {
		if (!started) {
			started = true;
			SwingUtilities.invokeLater(this);
		}
	}// start() END

}// SeqSearchDialog CLASS END
