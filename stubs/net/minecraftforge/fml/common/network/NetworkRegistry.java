// Stand-in for Forge's net.minecraftforge.fml.common.network.NetworkRegistry: keeps one GUI handler per mod id; not Forge's code.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.common.Loader;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, IGuiHandler> guiHandlers = new HashMap<String, IGuiHandler>();

    /** The mod is a mod id String, or the mod object (keyed by its class's @Mod modid). */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // Any object is accepted here, while Forge requires a loaded mod.
        guiHandlers.put(Loader.modIdOf(mod), handler);
    }

    /** Plain: the handler registered for the mod, or null. */
    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(Loader.modIdOf(mod));
    }
}
