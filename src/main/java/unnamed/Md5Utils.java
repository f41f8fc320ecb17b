/*
 * Computes message digests of strings or byte arrays and renders them as uppercase hexadecimal,
 * two characters per byte. Null or empty input yields "" rather than an exception at every level.
 * An unknown algorithm in digest prints its trace and returns null, which toHex also turns into
 * "".
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int length = bytes.length;
        if (length <= 0) {
            return "";
        }
        int i = 0;
        char[] hexChars = new char[(length << 1)];
        int outIndex = 0;
        while (i < length) {
            int lowIndex = outIndex + 1;
            char[] digits = HEX_DIGITS;
            // The shift sign-extends negative bytes and the mask keeps only the high nibble: byte
            // -1 (0xFF) gives (-1 >> 4) & 15 = 15, so 'F', then -1 & 15 = 15, so "FF".
            hexChars[outIndex] = digits[(bytes[i] >> 4) & 15];
            outIndex = lowIndex + 1;
            hexChars[lowIndex] = digits[bytes[i] & 15];
            i++;
        }
        return new String(hexChars);
    }

    public static String md5Hex(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        // getBytes uses the platform default charset, so the same text can hash differently on
        // platforms with different defaults.
        return md5HexBytes(text.getBytes());
    }

    public static String md5HexBytes(byte[] bytes) {
        return toHex(md5(bytes));
    }

    public static byte[] md5(byte[] bytes) {
        return digest(bytes, "MD5");
    }

    public static byte[] digest(byte[] bytes, String algorithm) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(bytes);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
