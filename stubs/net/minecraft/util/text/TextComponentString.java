// Stand-in for the game's net.minecraft.util.text.TextComponentString: a literal chat text; not the game's code.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    public String getText() { return text; }
    @Override public String func_150260_c() { return text; }
    @Override public String toString() { return text; }
}
