// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPostInitializationEvent: a loading phase marker with its side; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPostInitializationEvent {
    private final Side side;
    /**
     * Defaults to CLIENT, while Forge reports the side actually running.
     */
    public FMLPostInitializationEvent() { this(Side.CLIENT); }
    public FMLPostInitializationEvent(Side side) { this.side = side; }
    public Side getSide() { return side; }
}
