/*
 * Computes an MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, 32 characters
 * for the 16-byte digest. Any failure is wrapped in a DefaultException with code 9999.
 */
package com.qualelia.tool.cryptography.md5;

import com.qualelia.tool.exception.DefaultException;

import java.security.MessageDigest;

public class Encrypt {
    public static String encrypt(String plaintext) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(plaintext.getBytes("UTF-8"));
            StringBuilder ciphertext = new StringBuilder();
            for (byte b : digest) {
                // %02x formats each byte as two hex digits, and a negative byte such as -1 is
                // formatted unsigned as "ff".
                ciphertext.append(String.format("%02x", b));
            }
            return ciphertext.toString();
        } catch (Exception E) {
            throw new DefaultException(9999, "MD5 Encrypt Error.", E);
        }
    }

    public static String encrypt(String secret, String plaintext) {
        // The secret goes after the plaintext, so ("salt", "abc") hashes "abcsalt".
        return encrypt(plaintext + secret);
    }
}
