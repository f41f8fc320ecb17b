/*
 * Encrypts strings with AES in GCM mode under one key held by the instance and packs the result as
 * JSON text, and reverses that. encrypt lets encryptToPayload pick a fresh IV and Base64-encode IV
 * and ciphertext, then Gson serializes the payload; decrypt parses that JSON, checks both fields
 * and has decryptPayload rebuild the cipher from the stored IV. The public encrypt and decrypt
 * turn a null input to encrypt, and every parse or crypto failure, into a null result.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.snapchat.kit.sdk.core.security.EncryptDecryptAlgorithm;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 一个使用 AES/GCM/NoPadding 算法的实现
 */
public class AesGcmCipher implements EncryptDecryptAlgorithm {

    /**
     * Wire form of one encrypted value; both fields hold Base64 text, the IV and the ciphertext
     * with the GCM tag that doFinal appends.
     */
    public static class EncryptedPayload {
        // JSON keys stay "a" and "b"
        @SerializedName("a")
        public String iv;
        @SerializedName("b")
        public String data;

        public EncryptedPayload(String iv, String data) {
            this.iv = iv;
            this.data = data;
        }
    }

    /**
     * Used for both directions, so a payload only decrypts under the same key that produced it.
     */
    public final SecretKey key;
    public final Gson gson;

    public AesGcmCipher(SecretKey key, Gson gson) {
        this.key = key;
        this.gson = gson;
    }

    public final EncryptedPayload encryptToPayload(@NonNull String outputString)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        final String AES_GCM = "AES/GCM/NoPadding";
        Cipher c = Cipher.getInstance(AES_GCM);
        // Initialising without parameters lets the provider generate a random IV, which is read
        // back next so it can travel with the ciphertext.
        c.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = c.getIV();
        // getBytes here and new String in decryptPayload both use the platform default charset, so
        // a round trip relies on both ends sharing it.
        byte[] ciphertext = c.doFinal(outputString.getBytes());

        return new EncryptedPayload(
                Base64.encodeToString(iv, Base64.DEFAULT),
                Base64.encodeToString(ciphertext, Base64.DEFAULT));
    }

    public final String decryptPayload(@NonNull EncryptedPayload encryptedPayload)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        final String AES_GCM = "AES/GCM/NoPadding";
        byte[] iv = Base64.decode(encryptedPayload.iv, Base64.DEFAULT);
        byte[] ciphertext = Base64.decode(encryptedPayload.data, Base64.DEFAULT);
        final Cipher c = Cipher.getInstance(AES_GCM);
        // The 128-bit tag length must match the one used when the payload was encrypted.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        c.init(Cipher.DECRYPT_MODE, key, spec);
        // doFinal checks the tag first; a changed IV, ciphertext or key throws a
        // BadPaddingException subtype, which decrypt turns into null.
        return new String(c.doFinal(ciphertext));
    }

    @Override
    public String decrypt(@Nullable String input) {
        EncryptedPayload payload;
        try {
            payload = gson.fromJson(input, EncryptedPayload.class);
        } catch (JsonParseException e) { // parse exception, do nothing
            payload = null;
        }
        // Gson leaves a missing key's field null, so well-formed JSON such as {"a":"x"} is
        // rejected here too and returns null.
        if (payload == null || payload.data == null || payload.iv == null) {
            return null;
        }
        String output;
        try {
            output = decryptPayload(payload);
        } catch (
                NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | InvalidAlgorithmParameterException
                | IllegalBlockSizeException
                | BadPaddingException e) {
            return null;
        }
        return output;
    }

    @Override
    public String encrypt(@Nullable String input) {
        if (input == null) {
            return null;
        }
        String output = null;
        try {
            output = gson.toJson(encryptToPayload(input));
        } catch (
                NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | InvalidAlgorithmParameterException
                | IllegalBlockSizeException
                | BadPaddingException
                | JsonParseException e) {
            return null;
        }
        return output;
    }
}
