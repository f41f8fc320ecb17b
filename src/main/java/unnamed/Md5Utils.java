/*
 * Hashes bytes or a string with MessageDigest, MD5 by default, and renders the digest as uppercase
 * hex. Null or empty input gives null from digest and md5, and an empty string from the hex
 * methods.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        int length = bArr.length;
        if (length <= 0) {
            return "";
        }
        int i = 0;
        // Two characters per byte, so a 16-byte MD5 digest becomes 32 characters.
        char[] cArr = new char[(length << 1)];
        int i2 = 0;
        while (i < length) {
            int i3 = i2 + 1;
            char[] cArr2 = HEX_DIGITS;
            // High nibble first; the mask drops sign-extended bits, so byte -91 (0xA5) gives 'A'
            // then '5'.
            cArr[i2] = cArr2[(bArr[i] >> 4) & 15];
            i2 = i3 + 1;
            cArr[i3] = cArr2[bArr[i] & 15];
            i++;
        }
        return new String(cArr);
    }

    public static String md5Hex(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        return md5HexBytes(str.getBytes());
    }

    public static String md5HexBytes(byte[] bArr) {
        return toHex(md5(bArr));
    }

    public static byte[] md5(byte[] bArr) {
        return digest(bArr, "MD5");
    }

    public static byte[] digest(byte[] bArr, String str) {
        if (bArr == null || bArr.length <= 0) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(str);
            instance.update(bArr);
            return instance.digest();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name returns null, which toHex turns into an empty string.
            e.printStackTrace();
            return null;
        }
    }
}
