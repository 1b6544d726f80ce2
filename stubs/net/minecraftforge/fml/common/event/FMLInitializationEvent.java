// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLInitializationEvent: a loading phase marker with its side; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    private final Side side;
    /**
     * Defaults to CLIENT, while Forge reports the side actually running.
     */
    public FMLInitializationEvent() { this(Side.CLIENT); }
    public FMLInitializationEvent(Side side) { this.side = side; }
    public Side getSide() { return side; }
}
