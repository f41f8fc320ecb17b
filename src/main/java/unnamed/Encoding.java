package unnamed;

@Deprecated
public final class Encoding {

  /**
   * This only delegates to Md5Utils, so behaviour changes belong there.
   */
  public static String encodeString(String s) {
    return Md5Utils.md5Hex(s);
  }

  public static String encodeBytes(byte[] input) {
    return Md5Utils.md5HexBytes(input);
  }
}
