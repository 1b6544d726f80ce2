// Stand-in for the game's net.minecraft.util.text.TextComponentTranslation: a translation key with arguments; not the game's code.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) { this.key = key; this.formatArgs = args; }

    public String getKey() { return key; }
    public Object[] getFormatArgs() { return formatArgs; }
    @Override public String func_150260_c() { return I18n.func_74837_a(key, formatArgs); }
    /**
     * The game's toString lists key and arguments instead.
     */
    @Override public String toString() { return func_150260_c(); }
}
