/*
 * Checks that toPathString renders only the first n entries of its parallel type, name and index
 * arrays: depth 2 gives "$.a[2]", and depth 3 adds a trailing dot.
 */
package json.path;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonPathBuilderTest {
    @Test
    public void pathReadsOnlyTheOpenScopes() {
        int[] types = {3, 1, 4};
        String[] names = {"a", null, null};
        int[] indices = {0, 2, 0};
        assertEquals("$.a[2]", JsonPathBuilder.toPathString(2, types, names, indices));
        assertEquals("$.a[2].", JsonPathBuilder.toPathString(3, types, names, indices));
    }
}
