/*
 * Tests that pin the DownloadOptions flag layout: each bit setter owns one bit from 0x1 to 0x10,
 * and the direct-download key owns 0x20. applyOptions is expected to ignore a null map, an empty
 * map or a map without that key, but to throw on a null or non-Boolean value under it. Each test
 * starts from a fresh instance.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DownloadOptionsTest {

    @Test
    public void eachSetterSetsAndClearsOnlyItsOwnBit() {
        DownloadOptions options = new DownloadOptions();
        options.setBit1(true);
        options.setBit2(true);
        options.setBit4(true);
        options.setBit8(true);
        options.setBit16(true);
        // All five setters on gives 1+2+4+8+16 = 0x1F, and each clear below removes one bit,
        // stepping the value down to zero.
        assertEquals(0x1F, options.getFlags());
        options.setBit1(false);
        assertEquals(0x1E, options.getFlags());
        options.setBit2(false);
        assertEquals(0x1C, options.getFlags());
        options.setBit4(false);
        assertEquals(0x18, options.getFlags());
        options.setBit8(false);
        assertEquals(0x10, options.getFlags());
        options.setBit16(false);
        assertEquals(0, options.getFlags());
    }

    @Test
    public void directDownloadSetsAndClearsBit32Only() {
        DownloadOptions options = new DownloadOptions();
        options.setBit1(true);
        options.applyOptions(Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, true));
        // Bit 1 survives because 0x20 | 0x1 = 0x21, so applying the key adds its bit instead of
        // replacing the flags.
        assertEquals(0x21, options.getFlags());
        options.applyOptions(Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, false));
        // false clears 0x20 alone and leaves 0x1.
        assertEquals(0x1, options.getFlags());
    }

    @Test
    public void nullEmptyOrKeylessMapChangesNothing() {
        DownloadOptions options = new DownloadOptions();
        options.applyOptions(Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, true));
        options.applyOptions(null);
        options.applyOptions(new HashMap<>());
        options.applyOptions(Collections.singletonMap("other", false));
        // Only the first call's 0x20 remains.
        assertEquals(0x20, options.getFlags());
    }

    @Test
    public void nullOrNonBooleanDirectDownloadThrows() {
        DownloadOptions options = new DownloadOptions();
        // Unlike a missing key, a key present with a null value is expected to throw.
        assertThrows(NullPointerException.class, () ->
                options.applyOptions(Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, null)));
        Map<String, Object> text = Collections.singletonMap(DownloadOptions.DIRECT_DOWNLOAD_KEY, "true");
        // The String "true" is not read as a Boolean, so the test expects a ClassCastException.
        assertThrows(ClassCastException.class, () -> options.applyOptions(text));
    }
}
