// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventPriority: handler order, first to last; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
