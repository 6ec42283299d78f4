package net.ixsavex.util.text;

/**
 * Nettoie une chaîne selon les règles de l'implémentation.
 */
public interface StringCleaner {

    /**
     * Retourne la chaîne nettoyée.
     */
    String clean(String s);

}
