/*
 * Turns Base64 text back into plaintext bytes with AES, under a key derived from a secret string.
 * The secret seeds a SHA1PRNG generator, which feeds a 128-bit AES key generator. Encrypt builds
 * its key with the same steps, and its raw byte output must be Base64-encoded before it is passed
 * here.
 */
package com.qualelia.tool.cryptography.aes;

import com.qualelia.tool.exception.DefaultException;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Decrypt {
    public static byte[] decrypt(String secret, String ciphertext) {
        try {
            // An empty secret or ciphertext returns null. A null one fails further down and comes
            // out as a DefaultException with code 9999.
            if (null != secret && 0 == secret.length()) {
                return null;
            }
            if (null != ciphertext && 0 == ciphertext.length()) {
                return null;
            }

            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(secret.getBytes());
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128, random);
            SecretKey secretKey = keyGenerator.generateKey();
            byte[] rawData = secretKey.getEncoded();

            SecretKeySpec secretKeySpec = new SecretKeySpec(rawData, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            byte[] ciphertextByteContent = Base64.getDecoder().decode(ciphertext);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] plaintext = cipher.doFinal(ciphertextByteContent);
            return plaintext;
        } catch (Exception E) {
            throw new DefaultException(9999, "AES Decrypt Error.", E);
        }
    }
}
