/*
 * Tests the AES helpers in this package. Encryption with a given secret must be repeatable, and an
 * empty secret or an empty plaintext must give null. Decrypting Base64 ciphertext must restore
 * UTF-8 text that includes non-ASCII characters.
 */
package com.qualelia.tool.cryptography.aes;

import org.junit.jupiter.api.Test;

import java.util.Base64;

import static org.junit.jupiter.api.Assertions.*;

class AesTest {
    @Test
    void encryptIsStableForSecretAndGivesNullForEmptyInput() {
        assertArrayEquals(Encrypt.encrypt("key1", "hello"), Encrypt.encrypt("key1", "hello"));
        assertNull(Encrypt.encrypt("", "hello"));
        assertNull(Encrypt.encrypt("key1", ""));
    }

    @Test
    void decryptReturnsPlaintextOfBase64Ciphertext() throws Exception {
        String ciphertext = Base64.getEncoder().encodeToString(Encrypt.encrypt("key1", "hello world 你好"));
        assertEquals("hello world 你好", new String(Decrypt.decrypt("key1", ciphertext), "UTF-8"));
        assertNull(Decrypt.decrypt("key1", ""));
        // Decrypting with the wrong key may throw or may return bytes. Both outcomes pass, as long
        // as the result does not equal the original plaintext.
        byte[] wrong;
        try {
            wrong = Decrypt.decrypt("key2", ciphertext);
        } catch (RuntimeException e) {
            wrong = null;
        }
        assertFalse(wrong != null && "hello world 你好".equals(new String(wrong, "UTF-8")));
    }
}
