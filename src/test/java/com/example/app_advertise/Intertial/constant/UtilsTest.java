/*
 * Checks Utils.urlValidator on a full URL with a path and query, on null, and on a URL inside
 * other text, which must be rejected.
 */
package com.example.app_advertise.Intertial.constant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void urlValidatorTakesWholeUrlsOnly() {
        assertTrue(Utils.urlValidator("https://example.com/path?x=1&y=2"));
        assertFalse(Utils.urlValidator(null));
        assertFalse(Utils.urlValidator("see https://example.com"));
    }
}
