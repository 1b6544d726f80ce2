// Stand-in for the game's net.minecraft.entity.ai.attributes.AttributeMap: the concrete attribute map; not the game's code.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
}
