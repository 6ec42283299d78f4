/*
 * Prints each command-line argument next to its output from a UriStringCleaner built with false
 * and one built with true, so both results for the same input show side by side.
 */
package example;

import net.ixsavex.util.text.StringCleaner;
import net.ixsavex.util.text.UriStringCleaner;

/**
 * Affiche, pour chaque argument, la chaîne nettoyée puis encodée.
 */
public class Example {

    public static void main(String[] args) {
        StringCleaner plain = new UriStringCleaner(false);
        StringCleaner encoded = new UriStringCleaner(true);
        for (String arg : args) {
            String p = plain.clean(arg);
            String e = encoded.clean(arg);
            System.out.println(arg + " -> " + p + " | " + e);
        }
    }

}
