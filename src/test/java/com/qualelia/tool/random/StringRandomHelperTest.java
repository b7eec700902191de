/*
 * Checks that each random mode returns exactly 40 characters, all from its own alphabet.
 */
package com.qualelia.tool.random;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StringRandomHelperTest {
    @Test
    void getRandomInEachMode() {
        assertTrue(StringRandomHelper.getRandom(StringRandomHelper.RANDOM_CHAR, 40).matches("[0-9a-zA-Z]{40}"));
        assertTrue(StringRandomHelper.getRandom(StringRandomHelper.RANDOM_LETTER, 40).matches("[a-zA-Z]{40}"));
        assertTrue(StringRandomHelper.getRandom(StringRandomHelper.RANDOM_NUMERIC, 40).matches("[0-9]{40}"));
        // A mode name that is not recognized gives an empty string instead of throwing.
        assertEquals("", StringRandomHelper.getRandom("OTHER", 40));
    }
}
