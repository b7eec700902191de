/*
 * Checks a plaintext against a stored digest, with or without a secret, by recomputing the digest
 * with this package's Encrypt and comparing the two strings exactly.
 */
package com.qualelia.tool.cryptography.md5;

public class Verify {
    public static boolean verify(String plaintext, String ciphertext) {
        String verifyMd5Ciphertext = Encrypt.encrypt(plaintext);
        // A null or empty expected value always gives false.
        return (null != ciphertext && ciphertext.length() > 0) && (verifyMd5Ciphertext.equals(ciphertext));
    }
    public static boolean verify(String secret, String plaintext, String ciphertext) {
        String verifyMd5Ciphertext = Encrypt.encrypt(secret, plaintext);
        return (null != ciphertext && ciphertext.length() > 0) && (verifyMd5Ciphertext.equals(ciphertext));
    }
}
