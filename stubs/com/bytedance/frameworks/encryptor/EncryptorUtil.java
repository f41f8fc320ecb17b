// Stand-in for the maker's native encryptor (its library, whose cipher nothing in the tree shows,
// is not rebuilt): it encrypts nothing and answers null, no encrypted bytes.
package com.bytedance.frameworks.encryptor;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] a(byte[] data, int len) {
        return null;
    }
}
