/*
 * Encrypts and decrypts strings with AES using the key and iv strings held in each instance, and
 * turns the ciphertext into Base64 text. The static block registers a custom security provider
 * before any cipher is requested. encrypt and decrypt both build their Cipher through
 * createCipher, which always takes the CBC_PKCS5 entry of AesMode. Both catch every exception, log
 * it, and return null.
 */
package crypto;

import android.os.Build;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import security.SecurityProvider;

public final class AesUtils {

    static {
        //此处添加自定义provider
        Security.addProvider(new SecurityProvider());
    }

    /**
     * Must be set before encrypt or decrypt. AES takes only 16, 24 or 32 key bytes, so a
     * 16-character ASCII key gives 16 UTF-8 bytes and AES-128.
     */
    public String key;

    /**
     * Used as the CBC initialisation vector, and CBC needs exactly 16 bytes.
     */
    public String iv;

    /**
     * The key and IV bytes come from the given charset, so the same text in another charset can
     * give different bytes.
     */
    public static Cipher createCipher(int opMode, String key, String iv, Charset charset) throws Exception {

        Cipher cipher = Cipher.getInstance(AesUtils.AesMode.defaultTransformation());

        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charset), "AES");

        // The IV is passed only when the default mode uses one and iv is not null; otherwise the
        // cipher is initialised with the key alone.
        if (AesUtils.AesMode.defaultIvFlag() && iv != null) {
            cipher.init(opMode, keySpec, new IvParameterSpec(iv.getBytes(charset)));
        } else {
            cipher.init(opMode, keySpec);
        }
        return cipher;
    }

    public final String decrypt(String encryptText) {

        // Null or empty input gives null without building a cipher.
        if (encryptText == null || encryptText.length() == 0) {
            return null;
        }

        try {
            Cipher cipher = createCipher(Cipher.DECRYPT_MODE, this.key, this.iv, StandardCharsets.UTF_8);
            byte[] base64Bytes;
            byte[] decryptBytes;
            // java.util.Base64 exists only from API 26, so older devices use android.util.Base64.
            if (Build.VERSION.SDK_INT >= 26) {
                base64Bytes = Base64.getDecoder().decode(encryptText);
                decryptBytes = cipher.doFinal(base64Bytes);
            } else {
                base64Bytes = android.util.Base64.decode(encryptText, android.util.Base64.DEFAULT);
                decryptBytes = cipher.doFinal(base64Bytes);
            }
            return new String(decryptBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("a", "AesUtils decrypt error:{},encryptText:{}" + e.getMessage() + encryptText);
        }
        return null;
    }

    public final String encrypt(String plainText) {
        // Empty input gives null, as in decrypt.
        if (plainText.length() == 0) {
            return null;
        }

        try {
            Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, this.key, this.iv, StandardCharsets.UTF_8);
            // PKCS5 padding rounds up to whole 16-byte blocks, so a 5-byte text becomes 16 bytes
            // and 24 Base64 characters.
            byte[] encryptBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            if (Build.VERSION.SDK_INT >= 26) {
                return Base64.getEncoder().encodeToString(encryptBytes);
            } else {
                return android.util.Base64.encodeToString(encryptBytes, android.util.Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("a", "AesUtils encrypt error:{},plainText:{}" + e.getMessage());
        }
        return null;
    }


    /**
     * Each entry pairs a cipher transformation with whether it takes an IV. Only CBC_PKCS5 is
     * read, through the two static methods.
     */
    public enum AesMode {
        CBC_NOPADDING("AES/CBC/NoPadding", true),
        CBC_PKCS5("AES/CBC/PKCS5Padding", true),
        ECB_NOPADDING("AES/ECB/NoPadding", true),
        ECB_PKCS5("AES/ECB/PKCS5Padding", true),
        CBC_PKCS7("AES/CBC/PKCS7Padding", true),
        CBC_ISO10126("AES/CBC/ISO10126Padding", true),
        CFB_NO("AES/CFB/NoPadding", true),
        CFB_PKCS5("AES/CFB/PKCS5Padding", true),
        CFB_PKCS7("AES/CFB/PKCS7Padding", true),
        CFB_ISO10126("AES/CFB/ISO10126Padding", true),
        ECB_PKCS7("AES/ECB/PKCS7Padding", false),
        ECB_ISO10126("AES/ECB/ISO10126Padding", false),
        OFB_NO("AES/OFB/NoPadding", true),
        OFB_PKCS5("AES/OFB/PKCS5Padding", true),
        OFB_PKCS7("AES/OFB/PKCS7Padding", true),
        OFB_ISO10126("AES/OFB/ISO10126Padding", true),
        PCBC_PKCS5("AES/PCBC/PKCS5Padding", true),
        PCBC_ISO10126("AES/PCBC/ISO10126Padding", true);

        private String name;

        private boolean ivFlag;

        private AesMode(String name, boolean ivFlag) {
            this.name = name;
            this.ivFlag = ivFlag;

        }

        public static String defaultTransformation() {
            return CBC_PKCS5.name;
        }

        public static boolean defaultIvFlag() {
            return CBC_PKCS5.ivFlag;
        }
    }

}
