// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPreInitializationEvent: a loading phase marker with its side; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final Side side;
    /**
     * Defaults to CLIENT, while Forge reports the side actually running.
     */
    public FMLPreInitializationEvent() { this(Side.CLIENT); }
    public FMLPreInitializationEvent(Side side) { this.side = side; }
    public Side getSide() { return side; }
}
