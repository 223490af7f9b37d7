/*
 * Creates a fresh Cipher on every call. The key must be 16, 24 or 32 bytes. A wrong key, size or
 * padding surfaces as an IllegalStateException wrapping the cause.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * AES (ECB, PKCS5 padding) decryption of data with the raw key bytes.
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt fail!", e);
        }
    }
}
