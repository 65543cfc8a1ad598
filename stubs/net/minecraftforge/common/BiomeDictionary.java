// Stand-in for Forge's BiomeDictionary.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary
{
	private static Map<BiomeGenBase, List<Type>> types = new HashMap<BiomeGenBase, List<Type>>();

	public enum Type
	{
		SWAMP, JUNGLE, DEAD, WET
	}

	/**
	 * Replaces the biome's earlier types; Forge adds to them.
	 */
	public static void registerBiomeType(BiomeGenBase biome, Type... type)
	{
		types.put(biome, Arrays.asList(type));
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type)
	{
		return types.containsKey(biome) && types.get(biome).contains(type);
	}
}
