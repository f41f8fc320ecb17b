// Stand-in for the Snap Kit SDK's EncryptDecryptAlgorithm (sign-in providers are not rebuilt): the
// string cipher the kit keeps its tokens with; AesGcmCipher is the app's implementation.
package com.snapchat.kit.sdk.core.security;

public interface EncryptDecryptAlgorithm {
    String encrypt(String input);

    String decrypt(String input);
}
