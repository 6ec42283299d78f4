/*
 * Turns arbitrary text into a URI-friendly token by running a fixed chain of regex replacements,
 * each feeding the next. Separators become hyphens, brackets become parentheses, other non-word
 * characters become underscores, and hyphen/underscore clusters are then collapsed. With encoding
 * on, java.net.URI finally percent-encodes non-ASCII characters.
 */
package net.ixsavex.util.text;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

/**
 * Nettoie une chaîne pour qu'elle puisse servir dans une URI.
 * 
 */
public class UriStringCleaner implements StringCleaner {

    private final static Replacement dash = new Replacement("[_\\.,\\u00b7\\u2013]", "-");
    private final static Replacement left = new Replacement("[\\[{]", "(");
    private final static Replacement right = new Replacement("[\\]}]", ")");
    /**
     * With UNICODE_CHARACTER_CLASS, \w keeps accented letters and digits, so only characters other
     * than letters, digits, underscore, hyphen and parentheses become underscores.
     */
    private final static Replacement word = new Replacement("[^-\\w()]", "_", Pattern.UNICODE_CHARACTER_CLASS);
    private final static Replacement multiunderscore = new Replacement("[_]+", "_");
    private final static Replacement multidash = new Replacement("[-]+", "-");
    private final static Replacement leftDash = new Replacement("[-][_]", "_");
    private final static Replacement rightDash = new Replacement("[_][-]", "_");
    /**
     * Stripping one underscore at each end is enough because multiunderscore has already reduced
     * runs to one.
     */
    private final static Replacement start = new Replacement("^[_]", "");
    private final static Replacement end = new Replacement("[_]$", "");
    /**
     * Order matters: brackets are mapped before word so they survive as parentheses, and
     * multiunderscore runs after the dash merges; "a - b" becomes "a_-_b", then "a__b", then
     * "a_b".
     */
    private final static Replacement[] replacements = new Replacement[]{dash, left, right, word, multidash, rightDash, leftDash, multiunderscore, start, end};
    private final boolean withEncoding;

    public UriStringCleaner(boolean withEncoding) {
        this.withEncoding = withEncoding;
    }

    @Override
    public String clean(String s) {
        for (Replacement rep : replacements) {
            s = rep.replace(s);
        }
        if (withEncoding) {
            try {
                // A parse failure yields the fixed text "uri-error".
                return new URI(s).toASCIIString();
            } catch (URISyntaxException ute) {
                return "uri-error";
            }
        } else {
            return s;
        }
    }

    private static class Replacement {

        private final Pattern pattern;
        private final String replacement;

        private Replacement(String patternString, String replacement) {
            this.pattern = Pattern.compile(patternString);
            this.replacement = replacement;
        }

        private Replacement(String patternString, String replacement, int flag) {
            this.pattern = Pattern.compile(patternString, flag);
            this.replacement = replacement;
        }

        private String replace(String s) {
            String result = pattern.matcher(s).replaceAll(replacement);
            System.out.println(result);
            return result;
        }

    }

}
