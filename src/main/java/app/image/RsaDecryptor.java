/*
 * Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key passed by the caller. The
 * ciphertext is processed in chunks, and the plaintext pieces are joined into a string using the
 * platform default charset. Two key strings are read from system properties when the class loads.
 */
package app.image;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

public final class RsaDecryptor {
    public static final String KEY_ONE, KEY_TWO;

    public static String rsaDecrypt(final String cipherText, final String keyId) throws Exception {
        // A null cipherText leaves encryptedBytes null, and the later length read then throws
        // NullPointerException.
        final byte[] encryptedBytes = cipherText == null ? null : Base64.decode(cipherText, Base64.DEFAULT);
        final byte[] privateKeyBytes = keyId == null ? null : Base64.decode(keyId, Base64.DEFAULT);
        final RSAPrivateKey privateKey = ((RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes)));

        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, privateKey);
        int i = 0;

        final int su0FileLength = encryptedBytes.length;
        final ByteArrayOutputStream tmpFile = new ByteArrayOutputStream();
        int j = 1;
        // decrypts in blocks of at most 128 bytes
        Integer maxBlockSize = j*128;
        while ((su0FileLength - i) > 0) {
            tmpFile.write(((su0FileLength - i) > maxBlockSize) ?
                    cipher.doFinal(encryptedBytes, i, maxBlockSize) : cipher.doFinal(encryptedBytes, i, su0FileLength - i));
            j++;
            // Offsets advance in steps of 128. A 300-byte input is decrypted as bytes 0 to 128,
            // then 128 to 256, then the last 44 bytes from 256, after which i reaches 384 and the
            // loop stops.
            i = maxBlockSize * (j-1);
        }

        final byte[] decryptedData = tmpFile.toByteArray();
        tmpFile.close();
        return new String(decryptedData);
    }

    static {
        new HashMap<>();
        KEY_ONE = System.getProperty("gamfun.rsa.key.one", "RSA_PRIVATE_KEY_ONE_PLACEHOLDER");
        KEY_TWO = System.getProperty("gamfun.rsa.key.two", "RSA_PRIVATE_KEY_TWO_PLACEHOLDER");
    }
}
