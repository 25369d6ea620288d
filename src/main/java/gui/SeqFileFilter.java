package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SeqFileFilter extends FileFilter {


	private String filterDescription = null;
	private String extension = null;
	private String[] a_extensions = null;

	/**
	  * use this constructor if more than one filename
	  * extension is to be associated with this filter.
	  *
	  */
	public SeqFileFilter(String[] extensions, String filterDescription) {

		super();
		this.filterDescription = filterDescription;
		// Every extension is lowercased and given a leading dot, so "fa" matches "x.FA" but not
		// "xfa".
		a_extensions = new String[extensions.length];

		for (int i=0; i<extensions.length; i++) {
			a_extensions[i] = "."+extensions[i].toLowerCase();
		}
	}// SeqFileFilter(String[],String) END

	/**
	  * use this constructor if only one
	  * filename extension is to be associated
	  * with a filter. if an array of extensions
	  * is desired, use the constructor that
	  * takes an array of extensions as a param.
	  *
	  */
	public SeqFileFilter(String extension, String filterDescription) {

		super();
		this.filterDescription = filterDescription;
		this.extension = "."+extension.toLowerCase();
	}


	public boolean accept(File f) {

		if (f == null) return false;
		// Directories are always accepted so the chooser can still navigate.
		if (f.isDirectory()) return true;

		// With the single-extension constructor the array stays null and the one stored extension
		// is tested instead.
		if ((a_extensions==null) || (a_extensions.length < 1))
			return (f.getName().toLowerCase().endsWith(extension));
		else {
			for (int i=0; i<a_extensions.length; i++) {
				if (f.getName().toLowerCase().endsWith(a_extensions[i]))
					return true;
			}
			return false;
		}

	}// accept(File) END

	public String getDescription() {
		return filterDescription;
	}// getDescription() END

}// SeqFileFilter CLASS END
