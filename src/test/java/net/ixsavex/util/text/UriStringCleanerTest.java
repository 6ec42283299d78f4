/*
 * Pins UriStringCleaner results for both settings: listed separators become hyphens or
 * underscores, square and curly brackets become parentheses, some symbols are dropped, runs
 * collapse, ends trim, and true percent-encodes accented letters as UTF-8.
 */
package net.ixsavex.util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UriStringCleanerTest {

    private final static StringCleaner plain = new UriStringCleaner(false);
    private final static StringCleaner encoded = new UriStringCleaner(true);

    @Test
    public void cleansPlain() {
        assertEquals("Café_crème_(brûlée)", plain.clean("Café, crème [brûlée]"));
        assertEquals("Prix_12-50", plain.clean("  Prix: 12,50 € "));
    }

    @Test
    public void cleansEncoded() {
        assertEquals("Caf%C3%A9_cr%C3%A8me_(br%C3%BBl%C3%A9e)", encoded.clean("Café, crème [brûlée]"));
        // Only ASCII remains after cleaning, so encoding changes nothing here.
        assertEquals("Prix_12-50", encoded.clean("  Prix: 12,50 € "));
    }

    @Test
    public void replacesSeparatorsAndBrackets() {
        assertEquals("a-b-c-d-e-f", plain.clean("a_b.c,d·e–f"));
        assertEquals("(a)(b)", plain.clean("[a]{b}"));
    }

    @Test
    public void collapsesRunsAndTrimsEnds() {
        assertEquals("a_b", plain.clean(" a, b"));
        // Each run keeps the kind of its first separator: "--__" gives a hyphen, " _ - " an
        // underscore.
        assertEquals("a-b_c", plain.clean("a--__b _ - c!"));
        assertEquals("", plain.clean(""));
    }

}
