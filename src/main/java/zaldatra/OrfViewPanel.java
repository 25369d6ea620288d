package zaldatra;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

//*************************************************
// This class shows a view of a DNA sequence with
// ORF's, start and stop codons for the forward reading frames.
//*************************************************

public class OrfViewPanel extends JPanel {
    ArrayList posThreeStarts;
    ArrayList posTwoStarts;
    ArrayList posOneStarts;
    ArrayList negOneStarts;
    ArrayList negTwoStarts;
    ArrayList negThreeStarts = null;
    ArrayList posThreeStops;
    ArrayList posTwoStops;
    ArrayList posOneStops;
    ArrayList negOneStops;
    ArrayList negTwoStops;
    ArrayList negThreeStops = null;

    ArrayList posThreeOrfs;
    ArrayList posTwoOrfs;
    ArrayList posOneOrfs;
    ArrayList negOneOrfs;
    ArrayList negTwoOrfs;
    ArrayList negThreeOrfs = null;

	// Temp ArrayLists filled by orfViewerTranslate()
	ArrayList tempStarts = new ArrayList();
	ArrayList tempStops = new ArrayList();

// temporary ArrayList for repetitive use to calculate ORFs (large & small)
	ArrayList tempOrfs = new ArrayList();
    private int numCodons;
	private int minORFLength = 50;
	// the short sequence warning is shown by the first paint() only
	private boolean shortWarned = false;
	
	String globalTempString = new String();
	String globalCurDnaSeq = new String();

	// Constructors
	// ************
    public OrfViewPanel() {
	}

    /**
     * The sequence is read as given; genTlateInfo() must run before paint() shows anything.
     */
    public OrfViewPanel(String globalTempSeq) {
		this.globalCurDnaSeq = globalTempSeq;
	}

	SeqManip manip = new SeqManip();

	protected void finalize() throws Throwable {
		super.finalize();
	}

    public Image generateImage() {
		return null;
	}

	/**
	 * Fills the start, stop and ORF lists for the three forward frames and the start and stop
	 * lists for the three reverse frames. Exceptions are printed and swallowed, so fields may be
	 * left partly filled.
	 */
	public void genTlateInfo() throws Exception {
		try {
			Integer stops = new Integer(0);
			Integer starts = new Integer(0);
			int lastStop = 0;
			int curStop = 0;
			int start = 0;
            int tempStopsCtr = 0;
			int tempStartsCtr = 0;
            int tempStopsSize = 0;
			int tempStartsSize = 0;

			// numCodons is taken from the full sequence, so frames at offsets 1 and 2 can hold one
			// codon less than this count; ORF ends use it for every frame.
			numCodons = globalCurDnaSeq.length()/3;

			int endIndex = globalCurDnaSeq.length();

		// Frames are processed from offset 2 down to 0, so the same temp lists are reused and must
		// be empty at the start of each pass.
		for (int i=2; i>-1; i--) {

// Translate this dna sequence, then look for ORFs between stop codons
					orfViewerTranslate(globalCurDnaSeq.substring(i,  endIndex));

				tempStartsCtr = 0;
				tempStopsCtr = 0;
				tempStopsSize = tempStops.size();
				tempStartsSize = tempStarts.size();

				if (tempStopsSize >= 1) {
// There is at least 1 stop codon in this frame
					stops = (Integer)tempStops.get(0);
					if (tempStartsSize > 0) {
						starts = (Integer)tempStarts.get(0);
						start = starts.intValue();
					}
					else {   // Couldn't find any start codons in this frame!
						starts = null;
						start = -1;
					}
					curStop = stops.intValue();

// ORF calculation (each reading frame individually):

// 1. Handle the first ORF which may begin at codon position 0 (1), and end at tempStops.get(0).

// 2. Then handle all the other intermediate ORFs between 2 stop codons. In each iteration take the
// first start codon following the previous stop codon, unless there are none; start codons that lie
// before the previous stop codon are skipped.

// 3. Then handle the last ORF which may end in the last codon position.

				if (curStop >= minORFLength) {
					// ORF entries are flat triples of Integers: begin codon, start codon or null,
					// end codon. paint() reads them in steps of three, so every add must come in
					// threes.
					tempOrfs.add(new Integer(0));
					// starts is null when the frame has no start codon; a first start past
					// the first stop lies outside this ORF
					if (start < curStop) {
						tempOrfs.add(starts);
					}
					else tempOrfs.add(null);
					tempOrfs.add(stops);
				}

				lastStop = curStop;

				// Start the for loop after 0 elem:
				tempStopsCtr++;
				for ( ; tempStopsCtr < tempStopsSize; tempStopsCtr++) {
					stops = (Integer)tempStops.get(tempStopsCtr);
					curStop = stops.intValue();
					if (curStop - lastStop >= minORFLength) {
						// Skips start codons that lie before the previous stop, but never moves
						// past the last start in the list, so a stale start can remain and must be
						// rejected by the range check below.
						while (start != -1 && start < lastStop && tempStartsCtr < tempStartsSize - 1) {
							tempStartsCtr++;
							starts = (Integer)tempStarts.get(tempStartsCtr);
							start = starts.intValue();
						}
						tempOrfs.add(new Integer(lastStop));
						// A start is kept only when it lies strictly between the two stops;
						// otherwise a null marks an ORF with no start codon inside it.
						if (start > lastStop && start < curStop) { 
							tempOrfs.add(starts);
						}
						else tempOrfs.add(null);
						tempOrfs.add(stops);
					}
					lastStop = curStop;
					
				}

				// The tail ORF runs from the last stop to the end of the frame.
				if (this.numCodons - lastStop >= minORFLength) {
					tempOrfs.add(new Integer(lastStop));
					while (start != -1 && start < lastStop && tempStartsCtr < tempStartsSize-1) {
						tempStartsCtr++;
						starts = (Integer)tempStarts.get(tempStartsCtr);
						start = starts.intValue();
					}
					if (start > lastStop && start < this.numCodons) { 
						tempOrfs.add(starts);

					}
					else {
						tempOrfs.add(null);
					}
					tempOrfs.add(new Integer(this.numCodons));
				}

				}
				else {
// There are no stop codons in this frame! (tempStopsSize < 1)
				if (tempStartsSize < 1) {
// No start codons either: one ORF over the whole frame
						tempOrfs.add(new Integer(0));
						tempOrfs.add(null);
						tempOrfs.add(new Integer(this.numCodons-1));
					}
					else {
// 1 ORF covers whole frame, beginning at the first start codon
						tempOrfs.add(new Integer(1));
						tempOrfs.add(tempStarts.get(0));
						tempOrfs.add(new Integer(this.numCodons));
					}
				}
				
				// i is the offset into the sequence: offset 0 is frame +1, offset 2 is frame +3.
				// The lists are copied because the temp lists are cleared right after.
				switch (i) {
					case 0: 
						this.posOneStarts = new ArrayList(tempStarts);
						this.posOneStops = new ArrayList(tempStops);
						this.posOneOrfs = new ArrayList(tempOrfs);
						break;
					case 1: 
						this.posTwoStarts = new ArrayList(tempStarts);
						this.posTwoStops = new ArrayList(tempStops);
						this.posTwoOrfs = new ArrayList(tempOrfs);
						break;
					case 2: 
						this.posThreeStarts = new ArrayList(tempStarts);
						this.posThreeStops = new ArrayList(tempStops);
						this.posThreeOrfs = new ArrayList(tempOrfs);
						break;
					default: 
						break;
				}
					tempStarts.clear();
					tempStops.clear();
					tempOrfs.clear();
				}

				// Now deal with reverse frames
				globalTempString = manip.reverseComplement(this.globalCurDnaSeq);
				endIndex = globalTempString.length();

				for (int j=0; j<3; j++) {
						orfViewerTranslate(globalTempString.substring(j,  endIndex));

				switch (j) {
					case 0: 
						this.negOneStarts = new ArrayList(tempStarts);
						this.negOneStops = new ArrayList(tempStops);
break;
					case 1: 
						this.negTwoStarts = new ArrayList(tempStarts);
						this.negTwoStops = new ArrayList(tempStops);
break;
					case 2: 
						this.negThreeStarts = new ArrayList(tempStarts);
						this.negThreeStops = new ArrayList(tempStops);
break;
					default: 
						break;
				}
					tempStarts.clear();
					tempStops.clear();
			}

			return;
		}
		catch (Exception e) {
			System.out.println("Exception " + e + " occurred in the genTlateInfo() method.");
			return;
		}
	}


/**
 * Positions are codon indices in the translated frame. Results are appended to tempStarts and
 * tempStops, so callers must clear them between frames.
 */
private void orfViewerTranslate(String inDna) {
// Records the positions of stop ('*') and start ('M') codons of the translated sequence
	try {
		String aa = manip.seqTranslator(inDna);
		int aaLength = aa.length();
		char tempChar;
		Integer codonIndex = null;

		for (int i=0; i < aaLength; i++) {
			tempChar = aa.charAt(i);
		switch (tempChar) {
			case '*': 
							codonIndex = new Integer(i);
							tempStops.add(codonIndex);
				break;
				
			case 'M': 
							codonIndex = new Integer(i);
							tempStarts.add(codonIndex);
				break;
				
			default: 
				break;
						
			}	
				
		} // end for (int i = 0)
			return;
	}
	catch (Exception e) {
		System.out.println("Error in translate(); of : " + e);
		return;
	}
}

public void paint(Graphics g) {
	try {
		// Painting is skipped, with a dialog shown once, until genTlateInfo() has set numCodons to
		// at least 10; this also keeps the scale factor below from dividing by zero.
		if (numCodons < 10) {
			if (!shortWarned) {
				shortWarned = true;
				// shown after this paint ends, so that the dialog can paint itself
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						JOptionPane.showMessageDialog(null, "This sequence is missing or shorter than 10 AAs in length!" +
							"\nAn ORF map will not be shown", "Show Orfs Warning",
							JOptionPane.INFORMATION_MESSAGE);
					}
				});
			}
			return;
		}
			
		int leftMargin = (int)(getWidth() * .025);
		int orfBoxHeight = getHeight()/8;
		int orfBoxWidth = (getWidth()) - leftMargin - (int)(getWidth() * .01);

		// Pixels per codon, e.g. a 500 pixel box with 1000 codons gives 0.5.
		float widthScaleFactor = (float)orfBoxWidth/numCodons;

		int arrayListSize = 0;
		Integer arrayListValue = null;
		int x1, x2, y1, y2, oldx1 = 0;
		Graphics2D g2D = (Graphics2D)g;
		
		// Clear the screen
		g2D.setPaint(Color.white);
		Rectangle2D.Double bkgrdRect = new Rectangle2D.Double(0.0, 0.0, getWidth(), getHeight());
			
		g2D.fill(bkgrdRect);
		
		// Draw the position scale above the frame boxes
		int bigTick = orfBoxHeight/2;
		int smTick = (orfBoxHeight*3)/4;
		int tickLabelHt = orfBoxHeight/3;
		int stringCorrection = 0;
		float fontSizeCorrection = 0;
		int curTickInt = leftMargin;

		g2D.setPaint(Color.black);
		Font tickLabel = new Font("Dialog", Font.PLAIN, 7);
		g2D.setFont(tickLabel);
		FontMetrics fontMet = g2D.getFontMetrics(tickLabel);
		String tempLabel = new String();
		Integer tempInteger = new Integer(numCodons);
		Line2D.Double line = new Line2D.Double();
		
		// Draw first tick, labelled "1"
		stringCorrection = fontMet.stringWidth("1")/2;
		fontSizeCorrection = orfBoxHeight-1-tickLabelHt;
		// deriveFont returns a new Font, and the result is discarded here, so the tick labels stay
		// at size 7.
		tickLabel.deriveFont(fontSizeCorrection);
		g2D.drawString("1", (curTickInt-stringCorrection), tickLabelHt);
		line = new Line2D.Double(curTickInt, orfBoxHeight, curTickInt, bigTick);
		g2D.draw(line);
		
		line = new Line2D.Double(curTickInt+1, orfBoxHeight, curTickInt+1, bigTick);
		g2D.draw(line);
		
		// Draw last tick
		tempInteger = new Integer(numCodons);
		tempLabel = tempInteger.toString();
		stringCorrection = fontMet.stringWidth(tempLabel)/2;
		g2D.drawString(tempLabel, ((leftMargin+orfBoxWidth)-stringCorrection), tickLabelHt);
		line = new Line2D.Double(leftMargin+orfBoxWidth, orfBoxHeight, leftMargin+orfBoxWidth, smTick);
		g2D.draw(line);

		// Draw middle ticks: every tenth codon when there is room,
		// otherwise every hundredth codon
		if (widthScaleFactor > .1) {
			for (int j=10; j<numCodons; j+=10) {
				curTickInt = (int)(((j*widthScaleFactor))+leftMargin);
				tempInteger = new Integer(j);
					
					// Label every hundredth number
					if (j%100 == 0) {
						tempLabel = tempInteger.toString();
						stringCorrection = fontMet.stringWidth(tempLabel)/2;
						g2D.drawString(tempLabel, (curTickInt-stringCorrection), tickLabelHt);
						line = new Line2D.Double(curTickInt, orfBoxHeight, curTickInt, bigTick);
						g2D.draw(line);
						line = new Line2D.Double(curTickInt+1, orfBoxHeight, curTickInt+1, bigTick);
						g2D.draw(line);
					}
						
					else {
						line = new Line2D.Double(curTickInt, orfBoxHeight, curTickInt, smTick);
						g2D.draw(line);
					}
			}
		}	
		else {
			for (int j=100; j<numCodons; j+=100) {
				curTickInt = (int)((j*widthScaleFactor)) + leftMargin;
				tempInteger = new Integer(j);
											
					// Label every thousandth number
					if (j%1000 == 0) {
						tempLabel = tempInteger.toString();
						stringCorrection = fontMet.stringWidth(tempLabel)/2;
						g2D.drawString(tempLabel, (curTickInt-stringCorrection), tickLabelHt);
						line = new Line2D.Double(curTickInt, orfBoxHeight, curTickInt, bigTick);
						g2D.draw(line);
						line = new Line2D.Double(curTickInt+1, orfBoxHeight, curTickInt+1, bigTick);
						g2D.draw(line);
					}
					else {
						line = new Line2D.Double(curTickInt, orfBoxHeight, curTickInt, smTick);
						g2D.draw(line);
					}
			}
		}	
		
		//************ BOX #1 *****************/
		Color darkPurple = new Color(108, 0, 100);
		Font frameLabel = new Font("Dialog", Font.BOLD, 9);
		g2D.setFont(frameLabel);
		// fontMet was obtained for the tick font, so this width is measured in that font, not in
		// frameLabel; the value is not used afterwards.
		stringCorrection = fontMet.stringWidth(" +3 ");

		Color darkGreen = new Color(0, 130, 0);
		Color lightPurple = new Color(215, 200, 240);
		Color silver = new Color(230, 230, 230);

		g2D.setPaint(darkPurple);
		g2D.drawString(" +3 ", 0, (orfBoxHeight*2)-bigTick);

		g2D.setPaint(Color.black);
		Rectangle2D.Double rect = new Rectangle2D.Double(leftMargin, orfBoxHeight, orfBoxWidth, orfBoxHeight);
		g2D.draw(rect);
		
		/***** BOX 1 ORFS *****/
		if (posThreeOrfs != null) {
			for (int j=0; j<posThreeOrfs.size(); j+=3) {
				g2D.setPaint(silver);
				arrayListValue = (Integer)posThreeOrfs.get(j);
				x1 = leftMargin + 1 + (int)(arrayListValue.intValue() * widthScaleFactor);
				oldx1 = x1;
				arrayListValue = (Integer)posThreeOrfs.get(j+2);
				// Rectangle width in pixels: end codon position minus x1, shifted back by
				// leftMargin because x1 already includes it.
				x2 = ((int)(arrayListValue.intValue() * widthScaleFactor) - x1) + leftMargin;
				y1 = orfBoxHeight + 1;
				y2 = orfBoxHeight - 1;
				rect.setFrame(x1, y1, x2, y2);
				g2D.fill(rect);
					
				g2D.setPaint(lightPurple);
				arrayListValue = (Integer)posThreeOrfs.get(j+1);
				if (arrayListValue != null) {
					x1 = leftMargin+1+(int)(arrayListValue.intValue() * widthScaleFactor);
					arrayListValue = (Integer)posThreeOrfs.get(j+2);
					// Narrows the purple part by the distance the start lies past the ORF begin,
					// so both fills end at the same x.
					x2 -= x1 - oldx1;
					rect.setFrame(x1, y1, x2, y2);
					g2D.fill(rect);
				}
			}
		}
			
		/***** BOX 1 STARTS *****/
		if (posThreeStarts != null) {
			arrayListSize = posThreeStarts.size();
			g2D.setPaint(darkGreen);
			y1 = orfBoxHeight*2 - 1;
			y2 = y1 - (orfBoxHeight/2);
					
			for (int i=0; i<arrayListSize; i++) {
				arrayListValue = (Integer)posThreeStarts.get(i);
				x1 = leftMargin + (int)(arrayListValue.intValue() * widthScaleFactor);
				// Marker lines slant by one codon's width; when a codon is under one pixel wide
				// the cast gives 0 and the line is vertical.
				x2 = x1 + (int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}
			
		/*********** BOX 1 STOPS **********/
		if (posThreeStops != null) {
			arrayListSize = posThreeStops.size();
			g2D.setPaint(Color.red);
			y1 = orfBoxHeight*2 - 1;
			y2 = orfBoxHeight + 1;
					
			for (int i = 0; i < arrayListSize; i++) {
				arrayListValue = (Integer)posThreeStops.get(i);
				x1 = leftMargin + (int)(arrayListValue.intValue() * widthScaleFactor);
				x2 = x1 + (int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}
			
		//////////// BOX #2 ///////////////
		g2D.setPaint(darkPurple);
		// Each box is offset by 2 more pixels than the previous one, so the y values of labels,
		// boxes, ORFs and markers must all change together.
		g2D.drawString(" +2 ", 0, (orfBoxHeight*3)+2-bigTick);

		g2D.setPaint(Color.black);
		rect = new Rectangle2D.Double(leftMargin, (orfBoxHeight*2)+2, orfBoxWidth, orfBoxHeight);
		g2D.draw(rect);
			
		/***** BOX 2 ORFS ******/
		if (posTwoOrfs != null) {
			for (int j=0; j<posTwoOrfs.size(); j+=3) {
				g2D.setPaint(silver);
				arrayListValue = (Integer)posTwoOrfs.get(j);
				x1 = leftMargin+1+(int)(arrayListValue.intValue() * widthScaleFactor);
				oldx1 = x1;
				arrayListValue = (Integer)posTwoOrfs.get(j+2);
				x2 = ((int)(arrayListValue.intValue() * widthScaleFactor) - x1) + leftMargin;
				y1 = (orfBoxHeight*2)+3;
				y2 = orfBoxHeight - 1;
				rect.setFrame(x1, y1, x2, y2);
				g2D.fill(rect);
					
				g2D.setPaint(lightPurple);
				arrayListValue = (Integer)posTwoOrfs.get(j+1);
				if (arrayListValue != null) {
					x1 = leftMargin+1+(int)(arrayListValue.intValue() * widthScaleFactor);
					arrayListValue = (Integer)posTwoOrfs.get(j+2);
					x2 -= x1 - oldx1;
					rect.setFrame(x1, y1, x2, y2);
					g2D.fill(rect);
				}
			}
		}
		
		/***** BOX 2 STARTS *****/
		if (posTwoStarts != null) {
			arrayListSize = posTwoStarts.size();
			g2D.setPaint(darkGreen);
			y1 = (orfBoxHeight*3)+1;
			y2 = y1 - orfBoxHeight/2;
			for (int i=0; i<arrayListSize; i++) {
				arrayListValue = (Integer)posTwoStarts.get(i);
				x1 = leftMargin+(int)(arrayListValue.intValue() * widthScaleFactor);
				x2 = x1+(int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}

		/**** BOX 2 STOPS *****/
		if (posTwoStops != null) {
			arrayListSize = posTwoStops.size();
			g2D.setPaint(Color.red);
			y1 = (orfBoxHeight*3)+1;
			y2 = (orfBoxHeight*2)+3;
			for (int i=0; i< arrayListSize; i++) {
				arrayListValue = (Integer)posTwoStops.get(i);
				x1 = leftMargin+(int)(arrayListValue.intValue() * widthScaleFactor);
				x2 = x1+(int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}

		//************* BOX 3 ****************
		g2D.setPaint(darkPurple);
		g2D.drawString(" +1 ", 0, (orfBoxHeight*4)+4-bigTick);

		g2D.setPaint(Color.black);
		rect = new Rectangle2D.Double(leftMargin, (orfBoxHeight*3)+4, orfBoxWidth, orfBoxHeight);
		g2D.draw(rect);
		
		/**** BOX 3 ORFS ****/
		if (posOneOrfs != null) {
			for (int j=0; j< posOneOrfs.size(); j+=3) {
				g2D.setPaint(silver);
				arrayListValue = (Integer)posOneOrfs.get(j);
				x1 = leftMargin+1+(int)(arrayListValue.intValue() * widthScaleFactor);
				oldx1 = x1;
				arrayListValue = (Integer)posOneOrfs.get(j+2);
				x2 = ((int)(arrayListValue.intValue() * widthScaleFactor) - x1) + leftMargin;
				y1 = (orfBoxHeight*3)+5;
				y2 = orfBoxHeight - 1;
				rect.setFrame(x1, y1, x2, y2);
				g2D.fill(rect);
					
				g2D.setPaint(lightPurple);
				arrayListValue = (Integer)posOneOrfs.get(j+1);
				if (arrayListValue != null) {
					x1 = leftMargin+1+(int)(arrayListValue.intValue() * widthScaleFactor);
					arrayListValue = (Integer)posOneOrfs.get(j+2);
					x2 -= x1 - oldx1;
					rect.setFrame(x1, y1, x2, y2);
					g2D.fill(rect);
				}
			}
		}
		
		/***** BOX 3 STARTS *****/
		if (posOneStarts != null) {
			arrayListSize = posOneStarts.size();
			g2D.setPaint(darkGreen);
			y1 = (orfBoxHeight*4)+3;
			y2 = y1 - orfBoxHeight/2;
					
			for (int i=0; i<arrayListSize; i++) {
				arrayListValue = (Integer)posOneStarts.get(i);
				x1 = leftMargin+(int)(arrayListValue.intValue() * widthScaleFactor);
				x2 = x1+(int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}

		/**** BOX 3 STOPS *****/
		if (posOneStops != null) {
			arrayListSize = posOneStops.size();
			g2D.setPaint(Color.red);
			y1 = (orfBoxHeight*4)+3;
			y2 = (orfBoxHeight*3)+5;
					
			for (int i=0; i<arrayListSize; i++) {
				arrayListValue = (Integer)posOneStops.get(i);
				x1 = leftMargin+(int)(arrayListValue.intValue() * widthScaleFactor);
				x2 = x1 + (int)(1 * widthScaleFactor);
				line = new Line2D.Double(x1, y1, x2, y2);
				g2D.draw(line);
			}
		}
	}
	catch (Exception e) {
		System.out.println("An exception " + e + "was generated in paint()\n");
	}
} // ends paint

public String toString() {
	return super.toString();
}
}
