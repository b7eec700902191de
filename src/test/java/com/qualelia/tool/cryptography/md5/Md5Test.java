/*
 * Checks MD5 hex output against known digests for "abc" and the empty string. Also checks that
 * Verify accepts a matching plain or salted digest and rejects a wrong input, a wrong salt or an
 * empty digest.
 */
package com.qualelia.tool.cryptography.md5;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class Md5Test {
    @Test
    void encryptGivesHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Encrypt.encrypt("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Encrypt.encrypt(""));
    }

    @Test
    void verifyComparesDigests() {
        assertTrue(Verify.verify("abc", "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(Verify.verify("abd", "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(Verify.verify("abc", ""));
        String ciphertext = Encrypt.encrypt("salt", "abc");
        // The salted form equals the plain digest of plaintext followed by salt.
        assertEquals(Encrypt.encrypt("abcsalt"), ciphertext);
        assertTrue(Verify.verify("salt", "abc", ciphertext));
        assertFalse(Verify.verify("pepper", "abc", ciphertext));
    }
}
