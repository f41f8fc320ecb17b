/*
 * Static helpers for AES-CBC decryption, Base64 text decoding, GZIP inflation and hex encoding.
 * generateKeyPair draws random key and IV bytes, renders both as lowercase hex through toHexString
 * and returns them only when isValidKeyPair accepts their lengths. aesDecrypt turns its key and IV
 * strings into bytes one character per byte through toBytes. Most failures come back as null or ""
 * instead of an exception; gunzip is the exception, letting errors other than IOException
 * propagate.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    /**
     * Any failure, such as a key or IV of a length AES rejects or bad padding, prints the stack
     * trace and returns null. Because toBytes maps each character to one byte, a 32-character key
     * string yields a 32-byte key.
     */
    public static byte[] aesDecrypt(byte[] dataToDecrypt, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            SecretKeySpec secretKeySpec = new SecretKeySpec(toBytes(key), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(toBytes(iv));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(dataToDecrypt);
        } catch (Throwable e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static String decodeBase64(String source) {
        String decode;
        try {
            // Any failure, including a null source, yields "".
            decode = new String(Base64.decode(source.getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (Exception e) {
            decode = "";
        }
        return decode;
    }

    public static String[] generateKeyPair() {
        try {
            String[] keyPair = new String[2];
            // A 128-bit key encodes to 16 bytes, so its hex form has 32 characters; the 8 IV bytes
            // give 16 hex characters, the two lengths isValidKeyPair demands.
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            SecureRandom random = new SecureRandom();
            kgen.init(128, random);
            byte[] bytes = kgen.generateKey().getEncoded();
            keyPair[0] = toHexString(bytes);
            byte[] bytesIV = new byte[8];
            random.nextBytes(bytesIV);
            keyPair[1] = toHexString(bytesIV);
            if (isValidKeyPair(keyPair)) {
                return keyPair;
            }
        } catch (Throwable e) {
        }
        // Reached after any exception or when the generated pair fails validation.
        return null;
    }

    public static byte[] gunzip(byte[] bytes) {
        // Null or empty input returns null rather than an empty array.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        try {
            in = new ByteArrayInputStream(bytes);
            ginzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; each pass copies at most 1024 inflated bytes.
            for (int offset = ginzip.read(buffer); offset >= 0; offset = ginzip.read(buffer)) {
                out.write(buffer, 0, offset);
            }
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        } catch (IOException e3) {
            // After an IOException, such as input that is not GZIP data, the streams are closed
            // and the method still returns whatever was inflated before the error, possibly
            // nothing.
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e4) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e5) {
                }
            }
        } catch (Throwable th2) {
            // Any other throwable closes both streams and is then rethrown to the caller.
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e6) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e7) {
                }
            }
            throw th2;
        }
        return out.toByteArray();
    }

    public static boolean isValidKeyPair(String[] keyPair) {
        // Only lengths are checked, not whether the characters are hex; exactly two non-empty
        // entries of 32 and 16 characters pass.
        if (keyPair == null || keyPair.length != 2 || TextUtils.isEmpty(keyPair[0]) || keyPair[0].length() != 32 || TextUtils.isEmpty(keyPair[1]) || keyPair[1].length() != 16) {
            return false;
        }
        return true;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            // Masking with 255 maps negative bytes into 0..255, so (byte) -1 becomes "ff";
            // one-digit results are zero-padded, so 10 becomes "0a". Null input yields "".
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static byte[] toBytes(String text) {
        // Each character keeps only its low 8 bits, so characters above 255 lose their high bits;
        // null text throws NullPointerException.
        byte[] data = new byte[text.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) text.charAt(i);
        }
        return data;
    }
}
