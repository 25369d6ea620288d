package zaldatra;

/**
* SeqTokenizer maintains a set of bits for nucleotides (by default in upper and
* lower cases for now), and allow the user to apply attributes (such as
* nucleotide, ordinary char, whitespace, delimiter, undefined,
* etc.) to those nucleotides.  The parsern then constructs DNA words from
* those bits by selecting non-delimiter characters.
*
*/
public class SeqTokenizer {

  protected String inSeq;
  protected boolean hasDnaWord;
  protected boolean moreCodons;
  protected int inSeqLength;
  protected int numCodonsSeen;
  protected int curInSeqPosition;
  private String dnaWord;
  protected char tokenValue;
  protected String CODON;
  protected String nextCodon;
  protected char AA;
  protected int TokenType;
  protected int nextTokenType;
  /**
   * Class of each ASCII code 0-127, one of the *_CHAR values; codes never set stay 0,
   * UNDEFINED_CHAR.
   */
  protected int [] asciiArray = new int[128];

  static final int NO_MORE_TOKENS = -1;
  static final int UNDEFINED_CHAR = 0;
  static final int ORDINARY_CHAR = 1;
  static final int WHITESPACE_CHAR = 2;
  static final int NUCLEOTIDE_CHAR = 3;
  static final int DELIMITER_CHAR = 4;
  static final int DNA_TOKEN = 5;

  /**
   * By default only acgtu in both cases are nucleotides; every other character is undefined until
   * a set method assigns it.
   */
  public SeqTokenizer(String inString) throws Exception {

    this.inSeq = inString;
    this.inSeqLength = this.inSeq.length();
    this.curInSeqPosition = 0;
    this.numCodonsSeen = 0;
    int [] nucChars = {'a', 'A', 'c', 'C', 'g', 'G', 't', 'T', 'u', 'U'};
    setNucleotideChars(nucChars);
  } // End constructor


  public String getDnaWord() {
    if (hasDnaWord)
      return dnaWord;
    else
      return null;
  }

  public char getTokenValue() {
    return tokenValue;
  }

  /**
  * Returns true if there are more codons in the input sequence.
  *
  * @return boolean*/
  public boolean hasMoreCodons() {
    return moreCodons;
  } // End hasMoreCodons()


  public String nextCodon() {
    return CODON;
  }

  /**
  * Reads the next token: either a DNA word ended by an ordinary char,
  * a delimiter or the end of input, or a single ordinary char.
  *
  * @return int the token type, NO_MORE_TOKENS at the end of input*/
  public int nextToken() {

    try {

        // Once the input is used up every further call returns NO_MORE_TOKENS.
        if (this.curInSeqPosition >= this.inSeqLength) {
          return NO_MORE_TOKENS;
        }

        // hasDnaWord is cleared first so getDnaWord returns null after a call that yields an
        // ordinary char.
        StringBuffer DnaWordSB = new StringBuffer();
        this.hasDnaWord = false;
        nextTokenType = -1;

        while (curInSeqPosition < inSeqLength) {
          char curChar = this.inSeq.charAt(curInSeqPosition);

          // Characters outside the ASCII table are skipped.
          if (curChar > 127) {
            ++curInSeqPosition;
            continue;
          }

          // Undefined and whitespace chars fall through the switch and are skipped, so they
          // neither end nor join a word.
          switch (asciiArray[curChar]) {

              case ORDINARY_CHAR : {
                // The position is not advanced here, so the ordinary char ending the word is
                // returned again by the next call; "acX" yields DNA_TOKEN "ac", then ORDINARY_CHAR
                // 'X'.
                if (DnaWordSB.length() > 0) {
                dnaWord = DnaWordSB.toString();
                this.hasDnaWord = true;
                nextTokenType = ORDINARY_CHAR;
                // tokenValue is the last letter of the word, not the ordinary char that ended it.
                this.tokenValue = dnaWord.charAt(dnaWord.length()-1);
                return DNA_TOKEN;
                } else {
                  tokenValue = curChar;
                  ++curInSeqPosition;
                  return ORDINARY_CHAR;
                } // End if DnaWordSB.length() else DnaWord is complete and curChar is an ordinary char.
              } // End case ORDINARY_CHAR

              case NUCLEOTIDE_CHAR : {
                DnaWordSB.append(curChar);
                break;
              } // End case NUCLEOTIDE_CHAR (default)

              // With no pending word a delimiter is skipped, so "--ac" gives "ac"; with a word it
              // is consumed and returned as tokenValue.
              case DELIMITER_CHAR : {
                if (DnaWordSB.length() > 0) {
                dnaWord = DnaWordSB.toString();
                this.hasDnaWord = true;
                ++curInSeqPosition;
                tokenValue = curChar;
                return DNA_TOKEN;
                } // End if length() > 0 else do nothing (move on).
              } // End case DELIMITER_CHAR.
          } // End switch
          ++curInSeqPosition;
        } // End while

        // Reached at end of input with hasDnaWord true even when the buffer is empty, e.g.
        // trailing whitespace gives DNA_TOKEN with word "".
        dnaWord = DnaWordSB.toString();
        this.hasDnaWord = true;
        return DNA_TOKEN;
    } catch (Exception ex) {
      System.out.println(ex + " occurred in SeqTokenizer.nextToken().");
      // -9999 marks an unexpected exception and matches no token type.
      return -9999;
    }
  } // End nextToken()


  public char nextTranslatedCodon() {
    return AA;
  }


  /**
  * Resets all nucleotide characters to undefined.
  *
  * @return void*/
  public void resetNucleotideChars() {

    int L = asciiArray.length;
    for (int i=0; i<L; i++) {
      if (asciiArray[i] == NUCLEOTIDE_CHAR) asciiArray[i] = UNDEFINED_CHAR;
    }
  } // End resetNucleotideChars()

   /**
  * Resets all ordinary characters to undefined.
  *
  * @return void*/
  public void resetOrdinaryChars() {

    int L = asciiArray.length;
    for (int i=0; i<L; i++) {
      if (asciiArray[i] == ORDINARY_CHAR) asciiArray[i] = UNDEFINED_CHAR;
    }
  } // End resetOrdinaryChars()


  /**
  * Resets all characters to undefined.
  *
  * @return void*/
  public void resetSyntax() {
    // Clears every class, nucleotides included, so callers must set all characters again.
    this.asciiArray = new int[128];
  }


  /**
  * Resets all whitespace characters to undefined.
  *
  * @return void*/
  public void resetWhitespaceChars() {

    int L = asciiArray.length;
    for (int i=0; i<L; i++) {
      if (asciiArray[i] == WHITESPACE_CHAR) asciiArray[i] = UNDEFINED_CHAR;
    }
  } // End resetWhitespaceChars()


  /**
  * Set characters in delimiter character context.
  *
  * @param int[] - the array of delimiter characters to set.
  * @return void*/
  public void setDelimiterChars(int [] delimChars) {

    int L = delimChars.length;
    for (int i=0; i<L; i++) {
      // Each code must be 0-127, or an ArrayIndexOutOfBoundsException is thrown; later set calls
      // overwrite earlier ones for the same code.
      asciiArray[delimChars[i]] = DELIMITER_CHAR;
    }
  } // End setDelimiterChars(int [])


  /**
  * Set character positions in delimiter character context.
  *
  * @param int - the delimiter character to set.
  * @return void*/
  public void setDelimiterChars(int C) {

    asciiArray[C] = DELIMITER_CHAR;
  } // End setDelimiterChars(int)


  /**
  * Sets character positions in nucleotide character context.
  *
  * @param int[] - the array of nucleotide characters to set.
  * @return void*/
  public void setNucleotideChars(int [] nucChars) {

    int L = nucChars.length;
    for (int i=0; i<L; i++) {
      asciiArray[nucChars[i]] = NUCLEOTIDE_CHAR;
    }
  } // End setNucleotideChars(int [])


  /**
  * Sets character positions in nucleotide character context.
  *
  * @param int - the nucleotide character to set.
  * @return void*/
  public void setNucleotideChars(int C) {

    asciiArray[C] = NUCLEOTIDE_CHAR;
  } // End setNucleotideChars(int)



  /**
  * Sets character positions in ordinary character context.
  *
  * @param ordChars[] int - the array of ordinary characters to be set.
  * @return void*/
  public void setOrdinaryChars(int [] ordChars) {

    int L = ordChars.length;
    for (int i=0; i<L; i++) {
      asciiArray[ordChars[i]] = ORDINARY_CHAR;
    }
  } // End setOrdinaryChars(int [])


  /**
  * Sets character positions in ordinary character context.
  *
  * @param int - the ordinary character to set.
  * @return void*/
  public void setOrdinaryChars(int ordinaryChar) {

    asciiArray[ordinaryChar] = ORDINARY_CHAR;
  } // End setOrdinaryChars(int)


  /**
  * Set character positions in whitespace character context.
  *
  * @param int[] - the array of whitespace characters to set.
  * @return void*/
  public void setWhitespaceChars(int [] whiteChars) {

    int L = whiteChars.length;
    for (int i=0; i<L; i++) {
      asciiArray[whiteChars[i]] = WHITESPACE_CHAR;
    }
  } // End setWhitespaceChars(int [])

  /**
  * Set character positions in whitespace character context.
  *
  * @param int - the whitespace character to set.
  * @return void*/
  public void setWhitespaceChars(int whiteChar) {

    asciiArray[whiteChar] = WHITESPACE_CHAR;
  } // End setWhitespaceChars(int)
} // End class
