// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

/** The chat colours the mod uses, each written as "§" and its code. */
public enum EnumChatFormatting {
    DARK_BLUE('1'), DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
