package unnamed;

import java.util.Arrays;

/**
 * This class contains the methods for text data encoding.
 */
public final class TextCompactor {

  private static final int ASCII_ENCODATION = 0;
  private static final int X12_ENCODATION = 1;
  private static final int TEXT_ENCODATION = 2;
  private static final int EDIFACT_ENCODATION = 3;
  private static final int C40_ENCODATION = 4;
  private static final int BASE256_ENCODATION = 5;

  /**
   * Counts the number of digits starting at position pos. Stop when there are not digits or
   * the end is reached.
   *
   * @param msg the message
   * @param startPos the start position
   * @return the number of consecutive digits.
   */
  public static int countLeadingDigits(CharSequence msg, int startPos) {
    int currentPos = startPos;
    int count = 0;
    while (currentPos < msg.length()) {
      char c = msg.charAt(currentPos);
      if (!isDigit(c)) {
        break;
      }
      count++;
      currentPos++;
    }
    return count;
  }

  /**
   * Encodes the message into codewords, switching encoders whenever the context asks for it,
   * then pads the result up to the symbol's data capacity.
   */
  public static String encodeHighLevel(String msg, SymbolShape shape, SymbolDimension minSize,
      SymbolDimension maxSize) {
    Encoder[] encoders = new Encoder[6];
    encoders[ASCII_ENCODATION] = new AsciiEncoder();
    encoders[X12_ENCODATION] = new X12Encoder();
    encoders[TEXT_ENCODATION] = new TextEncoder();
    encoders[EDIFACT_ENCODATION] = new EdifactEncoder();
    encoders[C40_ENCODATION] = new C40Encoder();
    encoders[BASE256_ENCODATION] = new Base256Encoder();

    EncoderContext context = new EncoderContext(msg);
    context.setSymbolShape(shape);
    context.setSizeConstraints(minSize, maxSize);

    if (msg.startsWith("") && msg.endsWith("")) {
      context.writeCodeword('\u00ec');
      context.setSkipAtEnd(2);
      context.pos += 7;
    } else if (msg.startsWith("") && msg.endsWith("")) {
      context.writeCodeword('\u00ed');
      context.setSkipAtEnd(2);
      context.pos += 7;
    }

    int encodingMode = ASCII_ENCODATION;
    while (context.hasMoreCharacters()) {
      encoders[encodingMode].encode(context);
      if (context.getNewEncoding() >= 0) {
        encodingMode = context.getNewEncoding();
        context.resetEncoderSignal();
      }
    }
    int codewordCount = context.getCodewordCount();
    context.updateSymbolInfo();
    int capacity = context.getSymbolInfo().getDataCapacity();
    if (codewordCount < capacity && encodingMode != ASCII_ENCODATION
        && encodingMode != BASE256_ENCODATION && encodingMode != C40_ENCODATION) {
      context.writeCodeword('\u00fe');
    }

    // pad the remaining capacity
    StringBuilder codewords = context.getCodewords();
    if (codewords.length() < capacity) {
      codewords.append('\u0081');
    }
    while (codewords.length() < capacity) {
      codewords.append(randomize253State('\u0081', codewords.length() + 1));
    }
    return context.getCodewords().toString();
  }

  /**
   * Determines if a character is a digit.
   *
   * @param ch the character to be examined
   * @return true if the character is a digit
   */
  public static boolean isDigit(char ch) {
    return ch >= '0' && ch <= '9';
  }

  /**
   * Determines if a character is an extended ASCII character.
   *
   * @param ch the character to be examined
   * @return true if the character is an extended ASCII character
   */
  public static boolean isExtendedAscii(char ch) {
    return ch >= 128 && ch <= 255;
  }

  /**
   * Determines if a character can be encoded in X12 format.
   *
   * @param ch the character to be examined
   * @return true if the character can be encoded in X12
   */
  public static boolean isX12Char(char ch) {
    return ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
  }

  /**
   * Determines if a character can be encoded in C40 format.
   *
   * @param ch the character to be examined
   * @return true if the character can be encoded in C40
   */
  public static boolean isC40Char(char ch) {
    return ch >= ' ' && ch <= '^';
  }

  /**
   * Determines if a character can be encoded in Text format.
   *
   * @param ch the character to be examined
   * @return true if the character can be encoded in Text
   */
  public static boolean isTextChar(char ch) {
    return ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z');
  }

  /**
   * Never matches any character.
   *
   * @param ch the character to be examined
   * @return always false
   */
  public static boolean isNeverMatch(char ch) {
    return false;
  }

  /**
   * Determines if a character is an X12 terminator, a space, a digit or an upper-case letter.
   *
   * @param ch the character to be examined
   * @return true if the character is one of these
   */
  public static boolean isBasicChar(char ch) {
    return isX12Terminator(ch) || ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
  }

  /**
   * Determines if a character terminates X12 encoding
   *
   * @param ch the character to be examined
   * @return true if the character terminates X12 encoding
   */
  public static boolean isX12Terminator(char ch) {
    return ch == 13 || ch == '*' || ch == '>';
  }

  /**
   * Looks ahead from startPos and picks the encoding mode with the lowest estimated cost.
   */
  public static int findEncodingMode(CharSequence msg, int startPos, int prevMode) {
    if (startPos >= msg.length()) {
      return prevMode;
    }
    float[] charCounts;
    if (prevMode == ASCII_ENCODATION) {
      charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
    } else {
      charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
      charCounts[prevMode] = 0;
    }

    int charsProcessed = 0;

    while (true) {
      if ((startPos + charsProcessed) >= msg.length()) {
        byte[] mins = new byte[6];
        int[] intCharCounts = new int[6];

        int min = minimizeCounts(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
        int minCount = sumCounts(mins);

        if (intCharCounts[ASCII_ENCODATION] == min) {
          return ASCII_ENCODATION;
        }
        if (minCount == 1 && mins[BASE256_ENCODATION] > 0) {
          return BASE256_ENCODATION;
        }
        if (minCount == 1 && mins[C40_ENCODATION] > 0) {
          return C40_ENCODATION;
        }
        if (minCount == 1 && mins[TEXT_ENCODATION] > 0) {
          return TEXT_ENCODATION;
        }
        if (minCount == 1 && mins[EDIFACT_ENCODATION] > 0) {
          return EDIFACT_ENCODATION;
        }
        return X12_ENCODATION;
      }

      char c = msg.charAt(startPos + charsProcessed);
      charsProcessed++;

      if (isDigit(c)) {
        charCounts[ASCII_ENCODATION] += 0.5f;
      } else if (isExtendedAscii(c)) {
        charCounts[ASCII_ENCODATION] = (float) Math.ceil(charCounts[ASCII_ENCODATION]);
        charCounts[ASCII_ENCODATION] += 2;
      } else {
        charCounts[ASCII_ENCODATION] = (float) Math.ceil(charCounts[ASCII_ENCODATION]);
        charCounts[ASCII_ENCODATION]++;
      }

      if (isX12Char(c)) {
        charCounts[X12_ENCODATION] += 2f / 3f;
      } else if (isExtendedAscii(c)) {
        charCounts[X12_ENCODATION] += 8f / 3f;
      } else {
        charCounts[X12_ENCODATION] += 4f / 3f;
      }

      if (isTextChar(c)) {
        charCounts[TEXT_ENCODATION] += 2f / 3f;
      } else if (isExtendedAscii(c)) {
        charCounts[TEXT_ENCODATION] += 8f / 3f;
      } else {
        charCounts[TEXT_ENCODATION] += 4f / 3f;
      }

      if (isBasicChar(c)) {
        charCounts[EDIFACT_ENCODATION] += 2f / 3f;
      } else if (isExtendedAscii(c)) {
        charCounts[EDIFACT_ENCODATION] += 13f / 3f;
      } else {
        charCounts[EDIFACT_ENCODATION] += 10f / 3f;
      }

      if (isC40Char(c)) {
        charCounts[C40_ENCODATION] += 3f / 4f;
      } else if (isExtendedAscii(c)) {
        charCounts[C40_ENCODATION] += 17f / 4f;
      } else {
        charCounts[C40_ENCODATION] += 13f / 4f;
      }

      if (isNeverMatch(c)) {
        charCounts[BASE256_ENCODATION] += 4;
      } else {
        charCounts[BASE256_ENCODATION] += 1;
      }

      if (charsProcessed >= 4) {
        int[] intCharCounts = new int[6];
        byte[] mins = new byte[6];
        minimizeCounts(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
        int minCount = sumCounts(mins);

        if (intCharCounts[ASCII_ENCODATION] < intCharCounts[BASE256_ENCODATION]
            && intCharCounts[ASCII_ENCODATION] < intCharCounts[C40_ENCODATION]
            && intCharCounts[ASCII_ENCODATION] < intCharCounts[TEXT_ENCODATION]
            && intCharCounts[ASCII_ENCODATION] < intCharCounts[X12_ENCODATION]
            && intCharCounts[ASCII_ENCODATION] < intCharCounts[EDIFACT_ENCODATION]) {
          return ASCII_ENCODATION;
        }
        if (intCharCounts[BASE256_ENCODATION] < intCharCounts[ASCII_ENCODATION]
            || (mins[C40_ENCODATION] + mins[TEXT_ENCODATION] + mins[X12_ENCODATION] + mins[EDIFACT_ENCODATION]) == 0) {
          return BASE256_ENCODATION;
        }
        if (minCount == 1 && mins[C40_ENCODATION] > 0) {
          return C40_ENCODATION;
        }
        if (minCount == 1 && mins[TEXT_ENCODATION] > 0) {
          return TEXT_ENCODATION;
        }
        if (minCount == 1 && mins[EDIFACT_ENCODATION] > 0) {
          return EDIFACT_ENCODATION;
        }
        if (intCharCounts[X12_ENCODATION] + 1 < intCharCounts[ASCII_ENCODATION]
            && intCharCounts[X12_ENCODATION] + 1 < intCharCounts[BASE256_ENCODATION]
            && intCharCounts[X12_ENCODATION] + 1 < intCharCounts[C40_ENCODATION]
            && intCharCounts[X12_ENCODATION] + 1 < intCharCounts[TEXT_ENCODATION]) {
          if (intCharCounts[X12_ENCODATION] < intCharCounts[EDIFACT_ENCODATION]) {
            return X12_ENCODATION;
          }
          if (intCharCounts[X12_ENCODATION] == intCharCounts[EDIFACT_ENCODATION]) {
            int p = startPos + charsProcessed + 1;
            while (p < msg.length()) {
              char tc = msg.charAt(p);
              if (isX12Terminator(tc)) {
                return EDIFACT_ENCODATION;
              } else if (!isBasicChar(tc)) {
                break;
              }
              p++;
            }
            return X12_ENCODATION;
          }
        }
      }
    }
  }

  public static int minimizeCounts(float[] charCounts, int[] intCharCounts, int min, byte[] mins) {
    Arrays.fill(mins, (byte) 0);
    for (int i = 0; i < 6; i++) {
      intCharCounts[i] = (int) Math.ceil(charCounts[i]);
      int current = intCharCounts[i];
      if (min > current) {
        min = current;
        Arrays.fill(mins, (byte) 0);
      }
      if (min == current) {
        mins[i]++;
      }
    }
    return min;
  }

  public static int sumCounts(byte[] mins) {
    int sum = 0;
    for (int i = 0; i < 6; i++) {
      sum += mins[i];
    }
    return sum;
  }

  /**
   * Derives a pad codeword from the given character and its codeword position.
   */
  public static char randomize253State(char ch, int codewordPosition) {
    int shifted = ch + (codewordPosition * 149 % 253 + 1);
    return (char) (shifted > 254 ? shifted - 254 : shifted);
  }

  /**
   * Throws a well-known exception for illegal input.
   */
  public static void throwInvalidChar(final char chr) {

    String hexValue = Integer.toHexString(chr);
    String hexValue4 = "0000".substring(0, 4 - hexValue.length()) + hexValue;
    throw new IllegalArgumentException(
        "" + chr + "" + hexValue4 + "");
  }

}
