/*
 * Offers e-mail validation against Android's Patterns.EMAIL_ADDRESS and a SHA-1 hex digest of a
 * string's UTF-8 bytes.
 */
package unnamed;

import android.util.Patterns;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class StringHelper {
    public static final boolean isEmailValid(String email) {
        // Null and empty input are rejected before matching, since the matcher cannot take null.
        if (email == null || email.length() == 0) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

     public static final String sha1Hex(String data) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            String name = StandardCharsets.UTF_8.name();
            Charset forName = Charset.forName(name);
            byte[] bytes = data.getBytes(forName);
            int length = bytes.length;
            instance.update(bytes, 0, length);
            byte[] digest = instance.digest();
            return Md5Utils.toHex(digest);
        } catch (Exception e) {
            return "";
        }
    }
}
