/*
 * Encrypts a UTF-8 string with AES and returns the raw ciphertext bytes with no text encoding. The
 * 128-bit key is derived by seeding a SHA1PRNG generator with the secret.
 */
package com.qualelia.tool.cryptography.aes;

import com.qualelia.tool.exception.DefaultException;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {
    public static byte[] encrypt(String secret, String plaintext) {
        try {
            // An empty secret or plaintext returns null. A null one throws inside the try and
            // comes out as DefaultException 9999.
            if (null != secret && 0 == secret.length()) {
                return null;
            }
            if (null != plaintext && 0 == plaintext.length()) {
                return null;
            }

            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(secret.getBytes());
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128, random);
            SecretKey secretKey = keyGenerator.generateKey();
            byte[] rawData = secretKey.getEncoded();

            SecretKeySpec secretKeySpec = new SecretKeySpec(rawData, "AES");
            // This transformation string must match Decrypt's, because the plain "AES" name leaves
            // the mode and padding to the provider default.
            Cipher cipher = Cipher.getInstance("AES");
            byte[] plaintextByteContent = plaintext.getBytes("UTF-8");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] ciphertext = cipher.doFinal(plaintextByteContent);
            return ciphertext;
        } catch (Exception E) {
            throw new DefaultException(9999, "AES Encrypt Error.", E);
        }
    }
}
