// Stand-in for the game's net.minecraft.client.renderer.block.model.ModelResourceLocation: a resource location plus a variant; not the game's code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		// The variant is kept as given, while the game lower-cases it and turns an empty one into
		// "normal".
		this.variant = variant;
	}

	public ModelResourceLocation(ResourceLocation location, String variant)
	{
		this(location.toString(), variant);
	}

	public String getVariant() { return variant; }

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ModelResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public String toString() { return super.toString() + "#" + variant; }
}
