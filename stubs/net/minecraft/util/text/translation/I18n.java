// Stand-in for the game's net.minecraft.util.text.translation.I18n: no language file is loaded, so a key reads as itself; not the game's code.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    /** Plain: translations by key; empty unless someone fills it. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    public static String func_74838_a(String key) {
        String s = TRANSLATIONS.get(key);
        return s == null ? key : s;
    }

    public static String func_74837_a(String key, Object... args) {
        String s = TRANSLATIONS.get(key);
        if (s == null) return key;
        // The game prefixes "Format error: " here.
        try { return String.format(s, args); } catch (IllegalFormatException e) { return s; }
    }
}
