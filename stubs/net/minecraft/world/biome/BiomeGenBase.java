// Stand-in for Minecraft's BiomeGenBase.
package net.minecraft.world.biome;

public class BiomeGenBase
{
}
