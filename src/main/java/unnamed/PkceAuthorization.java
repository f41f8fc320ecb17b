/*
 * Builds an OAuth authorization request using PKCE. A random verifier is hashed into an S256
 * challenge, a separate random value becomes the state, and the verifier and the challenge are
 * both stored on the request.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.snapchat.kit.sdk.core.models.AuthorizationRequest;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public class PkceAuthorization {

    /**
     * These are byte counts, not string lengths: 32 random bytes encode to 43 URL-safe base64
     * characters when padding is left off.
     */
    public static int STATE_LENGTH = 32;
    public static int VERIFIER_LENGTH = 32;

    @NonNull
    public static AuthorizationRequest createAuthorizationRequest(
            @NonNull final String clientId,
            @NonNull final String redirectUrl,
            @NonNull final List<String> scopes) {
        final String verifier = generateRandomString(VERIFIER_LENGTH);
        final String challenge = sha256Challenge(verifier);
        final String state = generateRandomString(STATE_LENGTH);

        // Scopes are joined with single spaces, so a list [a, b] becomes "a b".
        return new AuthorizationRequest()
                .withResponseType("code")
                .withClientId(clientId)
                .withScope(TextUtils.join(" ", scopes))
                .withRedirectUri(redirectUrl)
                .withCodeChallengeMethod("S256")
                .withCodeVerifier(verifier)
                .withCodeChallenge(challenge)
                .withState(state);
    }

    /**
     * Generate a URL-safe base64-encoded string from the given number of random bytes.
     */
    @NonNull
    public static String generateRandomString(int len) {
        byte[] buf = new byte[len];
        // A new SecureRandom is created on each call. URL_SAFE uses - and _ in place of + and /,
        // so the result can go into a URL without escaping.
        new SecureRandom().nextBytes(buf);
        return Base64.encodeToString(buf, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Generate the URL-safe base64-encoded SHA-256 hash for the given string; returns the input if hashing fails.
     */
    @NonNull
    public static String sha256Challenge(@NonNull final String verifier) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // The 32-byte SHA-256 digest also encodes to 43 characters, the same length as the
            // verifier.
            sha256.update(verifier.getBytes("US-ASCII"));
            return Base64.encodeToString(
                    sha256.digest(),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            return verifier;
        }
    }
}
