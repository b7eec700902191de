/*
 * Tests JsonHelper serialization, deserialization to a single object and to a typed list, error
 * wrapping and JSONPath lookup. Item is the mapping target in every case.
 */
package com.qualelia.tool.json;

import com.qualelia.tool.exception.DefaultException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class JsonHelperTest {
    /**
     * Public fields with no accessors are enough for the mapper to read and write Item.
     */
    public static class Item {
        public String name;
        public Integer count;
    }

    @Test
    void objectToJsonLeavesNullsOut() {
        Item item = new Item();
        item.name = "pen";
        // count is left null and must be left out of the output.
        assertEquals("{\"name\":\"pen\"}", JsonHelper.objectToJsonString(item));
    }

    @Test
    void jsonToObjectAndList() {
        Item item = JsonHelper.jsonStringToObject("{\"name\":\"pen\",\"count\":3}", Item.class);
        assertEquals("pen", item.name);
        assertEquals(3, item.count);
        List<Item> items = JsonHelper.jsonStringToList("[{\"name\":\"a\"},{\"name\":\"b\"}]", Item.class);
        assertEquals("b", items.get(1).name);
        // Malformed input must surface as DefaultException with code 9999, not as a parser
        // exception.
        DefaultException e = assertThrows(DefaultException.class, () -> JsonHelper.jsonStringToObject("{bad", Item.class));
        assertEquals(9999, e.getCode());
    }

    @Test
    void getJsonPathFoundAndMissing() {
        // The number at the path comes back as the string "3", and a path that does not exist
        // gives null.
        assertEquals("3", JsonHelper.getJsonPath("{\"item\":{\"count\":3}}", "$.item.count"));
        assertNull(JsonHelper.getJsonPath("{\"item\":{\"count\":3}}", "$.item.name"));
    }
}
