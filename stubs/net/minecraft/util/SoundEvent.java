// Stand-in for the game's net.minecraft.util.SoundEvent: a named sound, plays nothing; not the game's code.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

    public ResourceLocation getSoundName() { return soundName; }
    @Override public String toString() { return String.valueOf(soundName); }
}
