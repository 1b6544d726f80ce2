// Stand-in for the game's net.minecraft.server.management.PreYggdrasilConverter: turns an old owner name into a UUID string; not the game's code.
package net.minecraft.server.management;

import java.util.UUID;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
    /** convertMobOwnerIfNeeded: "" stays "", a UUID string stays itself, a player name gives that name's offline UUID. */
    public static String func_187473_a(MinecraftServer server, String name) {
        if (name == null || name.isEmpty()) return "";
        try {
            return UUID.fromString(name).toString();
        } catch (IllegalArgumentException e) {
            // This always gives the offline UUID. The game may look the name up online first.
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
        }
    }
}
