package com.qualelia.tool.cryptography.aes;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AesTest {
    @Test
    void encryptIsStableForSecretAndGivesNullForEmptyInput() {
        assertArrayEquals(Encrypt.encrypt("key1", "hello"), Encrypt.encrypt("key1", "hello"));
        assertNull(Encrypt.encrypt("", "hello"));
        assertNull(Encrypt.encrypt("key1", ""));
    }
}
