/*
 * Returns the encryptor library's result for the given bytes and length, unchanged.
 */
package unnamed;

import com.bytedance.frameworks.encryptor.EncryptorUtil;

public class EncryptorHelper {

    public static byte[] transform(byte[] data,int len){
        return EncryptorUtil.a(data,len);
    }
}
