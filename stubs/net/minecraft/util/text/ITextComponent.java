// Stand-in for the game's net.minecraft.util.text.ITextComponent: a chat text; not the game's code.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text, translated where it is a translation. */
    String func_150260_c();
}
