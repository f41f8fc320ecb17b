/*
 * Encrypts strings with AES in CBC mode and authenticates them with HMAC-SHA256, using keys
 * derived once per instance from device properties and a salt kept in SharedPreferences. encrypt
 * takes the shared lock and calls ensureKey, which derives and caches the keys through deriveKeys
 * on first use. It then reuses the single Cipher and Mac to produce the IV, the ciphertext and the
 * tag. Because the salt is persisted, the same device and package yield the same keys after a
 * process restart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-HMAC加密工具类
 * <br><b>注意：此类所有方法必须运行在worker线程</b>
 *
 * <p>加密{@link #encrypt(Context, String)}采用以下流程：</p>
 * <ul><li>
 * 根据{@code Context}派生加密密钥{@link CipherKeys#encryptionKey}和HMAC密钥{@link CipherKeys#macKey}，
 * 派生流程：<ol><li>
 *      根据设备信息产生用于派生密钥的材料；
 * </li><li>
 *      采用PBKDF2算法派生密钥材料：盐值持久化；
 * </li><li>
 *      派生材料进行切割，前32字节作为加密密钥，后32字节作为HMAC密钥；
 * </li></ol>
 * </li><li>
 * 采用{@link #cipher}对明文进行AES加密；
 * </li><li>
 * 初始向量和加密后的密文一起计算HMAC值；
 * </li><li>
 * 组合成一个完整的字节数组（IV + 密文 + HMAC），并进行base64编码。
 * </li></ul>
 */
@WorkerThread
public final class AesHmacCipher {

    /**
     * Holds the two halves of the derived key material; both fields are fixed once built.
     */
    public static final class CipherKeys {

       @NonNull public final SecretKey encryptionKey;
       @NonNull public final SecretKey macKey;

       public CipherKeys(@NonNull SecretKey encryptionKey, @NonNull SecretKey macKey) {
           this.encryptionKey = encryptionKey;
           this.macKey = macKey;
       }

    }

    @NonNull
    public final String prefsName;

    /**
     * PBKDF2 iteration count, set to 5000 in the constructor.
     */
    public final int iterations;

    @NonNull
    public final SecureRandom random;
    @NonNull
    public final SecretKeyFactory keyFactory;

    /**
     * Null until ensureKey runs; after that the same keys serve every encrypt call on this
     * instance.
     */
    @Nullable
    public CipherKeys keys;

    /**
     * Cipher and Mac keep state between init and doFinal, so every use of them happens while
     * holding lock.
     */
    @NonNull
    public final Cipher cipher;

    @NonNull
    public final Mac mac;

    @NonNull
    public final Object lock = new Object();

    /**
     * 创建AES-HMAC加密工具类
     *
     * @param prefsName 保存盐值的配置文件名
     */
    public AesHmacCipher(@NonNull String prefsName) {
        this.prefsName = prefsName;
        this.iterations = 5000;
        try {
            this.random = new SecureRandom();
            this.keyFactory = SecretKeyFactory.getInstance(/*KEY*/"PBKDF2WithHmacSHA1");
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.mac = Mac.getInstance(/*MAC*/"HmacSHA256");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Missing algorithm or padding support becomes an unchecked exception, so construction
            // either yields all four engines or throws.
            throw new RuntimeException(e);
        }
    }
    @NonNull
    public final String encrypt(@NonNull Context context, @NonNull String source) {
        synchronized (lock) {
            ensureKey(context);
            try {
                // For AES the block size is 16, so the IV is 16 random bytes.
                int ivLength = cipher.getBlockSize();
                byte[] iv = new byte[ivLength];
                random.nextBytes(iv);
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, keys.encryptionKey, ivSpec);
                // PKCS5 padding rounds the UTF-8 bytes up to a whole block: 5 bytes become 16, so
                // the final array is 16 + 16 + 32 = 64 bytes, where 32 is the HMAC-SHA256 length.
                byte[] encrypted = cipher.doFinal(source.getBytes("UTF-8"));
                // 构建最终的字节数组(IV + 加密文本 + 前两者的MAC)
                byte[] dataBytes = new byte[ivLength + encrypted.length + 32];

                // 复制IV
                System.arraycopy(iv, 0, dataBytes, 0, ivLength);
                int offset = ivLength;

                // 复制加密文本
                System.arraycopy(encrypted, 0, dataBytes, offset, encrypted.length);
                offset += encrypted.length;

                mac.init(keys.macKey);
                // The tag covers only the IV and ciphertext prefix, not the still-empty tail
                // reserved for the tag itself.
                mac.update(dataBytes, 0, ivLength + encrypted.length);
                byte[] dataMac = mac.doFinal();
                System.arraycopy(dataMac, 0, dataBytes, offset, dataMac.length);

                // Base64.DEFAULT wraps its output, so the 88 characters of a 64-byte result are
                // split across lines.
                return Base64.encodeToString(dataBytes, Base64.DEFAULT);
            } catch (BadPaddingException e) {
                // A padding failure maps to EncryptionException; the remaining checked exceptions
                // become RuntimeException.
                throw new EncryptionException(e);
            } catch (UnsupportedEncodingException | InvalidKeyException | IllegalBlockSizeException |
                    InvalidAlgorithmParameterException e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * The null check runs under lock, so concurrent callers derive keys only once; the lock is
     * reentrant, so the call from inside encrypt does not block.
     */
    public final void ensureKey(@NonNull Context context) {
        synchronized (lock) {
            if (keys == null) {
                keys = deriveKeys(context);
            }
        }
    }
    @NonNull
    public final CipherKeys deriveKeys(@NonNull Context context) {
        // A null ANDROID_ID is appended as the text null by string concatenation.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceId = Build.MODEL + Build.MANUFACTURER + Build.SERIAL
            + androidId + context.getPackageName();
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String saltBase64 = prefs.getString("salt", null);
        byte[] salt;
        // A missing or empty stored salt triggers a fresh 16-byte salt. apply writes it
        // asynchronously, and later calls on this instance reuse the cached keys rather than
        // reading the salt back.
        if (!TextUtils.isEmpty(saltBase64)) {
            salt = Base64.decode(saltBase64, Base64.DEFAULT);
        } else {
            salt = new byte[16];
            random.nextBytes(salt);
            prefs.edit()
                .putString("salt", Base64.encodeToString(salt, Base64.DEFAULT))
                .apply();
        }
        // 64 * 8 requests 512 bits, which is 64 bytes of key material.
        PBEKeySpec spec = new PBEKeySpec(deviceId.toCharArray(), salt, iterations, 64 * 8);
        byte[] keyData;
        try {
            SecretKey key = keyFactory.generateSecret(spec);
            keyData = key.getEncoded();
        } catch (InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }
        SecretKey encryptionKey = new SecretKeySpec(
            Arrays.copyOfRange(keyData, 0, 32), "AES"
        );
        // Bytes 32 to the end, 32 bytes here, form the HMAC key.
        SecretKey macKey = new SecretKeySpec(
            Arrays.copyOfRange(keyData, 32, keyData.length), "HmacSHA256"
        );
        return new CipherKeys(encryptionKey, macKey);
    }

}
