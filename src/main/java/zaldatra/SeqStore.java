package zaldatra;

import javax.swing.text.GapContent;
import javax.swing.text.StyleContext;

/**
*  SeqStore is a wrapper class around a private SeqDocument array, private
* SeqName array and a private FASTA header array, and provides a method of
* manipulating SeqDocument, SeqName, and Fasta header objects in a systematic
* (that is single window in/ single window out) fashion.
*/
public class SeqStore implements Runnable {

  /**
   * Growth step for a_seqDocs; at 1 the array grows by one slot per added document once it is
   * full, so every add after the first copies the whole array.
   */
  private short DOC_ARRAY_INCREMENT = 1;
  /**
   * Index of the last filled slot in a_seqDocs, -1 while empty; a short, so past 32767 documents
   * it wraps negative and getSeqDoc starts returning null.
   */
  private short lastSeqIndex = -1;
  private int seqCount = 0;
  private int seqNameCount = 0;
  private SeqDocument [] a_seqDocs = null;
  private String [] a_seqNames = null;
  private String [] a_fastaHeaders = null;

  public SeqStore() {

  } // End constructor

  /**
   * Appends doc after the last filled slot; a null doc is stored and counted like any other.
   */
  public void addSeqDoc(SeqDocument doc) {
    try {
      if (a_seqDocs == null) {
        a_seqDocs = new SeqDocument[DOC_ARRAY_INCREMENT];
        a_seqDocs[0] = doc;
        seqCount++;
        lastSeqIndex++;
        return;
      }

      // Grow the array when it is full.
      if (lastSeqIndex >= (a_seqDocs.length - 1)) {
        SeqDocument [] a_tmpDocs = new SeqDocument[a_seqDocs.length + DOC_ARRAY_INCREMENT];

        for (int i=0; i<=lastSeqIndex; i++) {
          a_tmpDocs[i] = a_seqDocs[i];
        }

        a_seqDocs = a_tmpDocs;
        a_seqDocs[++lastSeqIndex] = doc;
        seqCount++;
      } else {
        a_seqDocs[++lastSeqIndex] = doc;
        seqCount++;
      }
      return;
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.addSeqDoc(SeqDocument).");
      return;
    }
  } // End addSeqDoc(SeqDocument)


  /**
   * False until setSeqNames has given at least one name.
   */
  public boolean areKnownSeqNames() {
    try {
      if ((a_seqNames == null) || (seqNameCount < 1)) {
        return false;
      } else {
          return true;
      }
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.areKnownSeqNames().");
      return false;
    }
  } // End areKnownSeqNames()


  /**
   * Also restores DOC_ARRAY_INCREMENT and lastSeqIndex, so the next addSeqDoc starts a fresh
   * array at slot 0.
   */
  public void empty() {
    try {
      DOC_ARRAY_INCREMENT = 1;
      lastSeqIndex = -1;
      seqCount = 0;
      seqNameCount = 0;
      a_seqDocs = null;
      a_seqNames = null;
      a_fastaHeaders = null;
      return;
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.empty().");
      return;
    }
  } // End empty()


  public int getNumberOfSeqs() {
    try {
      if (a_seqDocs == null) {
        return 0;
      } else {
        return seqCount;
      }
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.getNumberOfSeqs().");
      // -1 signals an unexpected exception, distinct from 0 for an empty store.
      return -1;
    }
  } // End getNumberOfSeqs()


  public SeqDocument getSeqDoc(int docNum) {
    try {
      if ((a_seqDocs == null) || (docNum < 0) || (docNum > lastSeqIndex)) {
        return null;
      }
      return a_seqDocs[docNum];
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.addSeqDoc(SeqDocument).");
      return null;
    }
  } // End getSeqDoc(int)


  public String getSeqName(int seqNum) {
    try {
      // A negative seqNum passes this check and throws in the array access; the catch then prints
      // it and returns null.
      if ((a_seqNames == null) || (a_seqNames.length <= seqNum)) {
        return null;
      }

      if (a_seqNames[seqNum] == null) {
        return null;
      }
      return a_seqNames[seqNum];
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.getSeqName(int).");
      return null;
    }
  } // End getSeqName()

  public void run() {

  }

  /**
  * Replaces the stored sequence names; name i belongs to sequence i.
  *
  * @param a_names the sequence names*/
  public void setSeqNames(String [] a_names) {
    a_seqNames = a_names;
    seqNameCount = (a_names == null) ? 0 : a_names.length;
  } // End setSeqNames(String [])

  public boolean seqExists(int seqIndex) {
    try {
      // seqCount is checked before a_seqDocs.length, so an empty store returns false without
      // touching the null array.
      if ((seqIndex < 0) || (seqCount < 1) || (seqIndex >= a_seqDocs.length) || (a_seqDocs[seqIndex] == null)) {
        return false;
      } else {
        return true;
      }
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.seqExists(int).");
      return false;
    }
  } // End seqExists


  /**
  * Replaces the stored sequences with one SeqDocument per given string.
  *
  * @param a_seqs the sequences to store*/
  public void setSeqs(String [] a_seqs) {
    try {
      if (a_seqs == null) {
        return;
      }

      // Empties first, so the new strings replace the old contents instead of being appended; a
      // null array leaves the store unchanged.
      this.empty();
      // One StyleContext is shared by every document created in this call.
      StyleContext styContext = new StyleContext();

      for (int i=0; i<a_seqs.length; i++) {
        // A null element throws here; the catch ends the loop, keeping the documents added so far.
        SeqDocument doc = new SeqDocument(new GapContent(a_seqs[i].length()), styContext);
        doc.insertString(0, a_seqs[i], null);
        this.addSeqDoc(doc);
      }

      return;
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqStore.setSeqs(String[]).");
      return;
    }
  }  // End setSeqs(String [])
  public String toString() {
    return super.toString();
  }
} // End of SeqStore
