/*
 * Computes MD5 digests of a file's contents or of a string's UTF-8 bytes and returns them as
 * lowercase hex text. Both hashing methods pass the 16-byte digest to bytesToHex, which delegates
 * to bytesRangeToHex. Hashing errors come back as null, while the hex conversion throws on bad
 * arguments.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Objects;

public class Md5Utils2 {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5OfFile(File file) {
        FileInputStream fis = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            if (messageDigest == null) {
                return null;
            }
            fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // The loop stops when read returns -1 at end of stream.
            while ((read = fis.read(buffer, 0, buffer.length)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
            byte[] md5 = messageDigest.digest();
            return Md5Utils2.bytesToHex(md5);
        } catch (Throwable e) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }

        }
    }

    public static String md5OfString(String text) {
        try {
            // Null or empty text returns null instead of the digest of zero bytes.
            if (text != null && text.length() != 0) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(text.getBytes("UTF-8"));
                byte[] md5 = messageDigest.digest();
                return Md5Utils2.bytesToHex(md5);
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes is null");
        return Md5Utils2.bytesRangeToHex(bytes, 0, bytes.length);
    }

    public static String bytesRangeToHex(byte[] bytes, int startIndex, int length) {
        Objects.requireNonNull(bytes, "bytes is null");
        // The requested range must lie inside the array, and each byte becomes two output
        // characters.
        if (startIndex >= 0 && startIndex + length <= bytes.length) {
            char[] resultValue = new char[length * 2];
            int index = 0;

            for(int i = 0; i < length; ++i) {
                // Masking turns the signed byte into 0 to 255, so byte -1 becomes 255 and both
                // nibbles give "f".
                int b = bytes[i + startIndex] & 255;
                resultValue[index++] = HEX_DIGITS[b >> 4];
                resultValue[index++] = HEX_DIGITS[b & 15];
            }

            return new String(resultValue, 0, resultValue.length);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
