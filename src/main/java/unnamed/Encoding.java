package unnamed;

@Deprecated
public final class Encoding {

  /**
   * This only delegates to EncodingHelper, so behaviour changes belong there.
   */
  public static String encodeString(String s) {
    return EncodingHelper.encodeString(s);
  }

  public static String encodeBytes(byte[] input) {
    return EncodingHelper.encodeBytes(input);
  }
}
