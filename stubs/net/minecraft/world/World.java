// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

public class World
{
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public BiomeGenBase biome;
	public int roof = Integer.MIN_VALUE;
	public List<EntityPlayer> players = new ArrayList<EntityPlayer>();
	private WorldInfo info = new WorldInfo();

	public World(BiomeGenBase biome)
	{
		this.biome = biome;
	}

	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z)
	{
		return biome;
	}

	/**
	 * Sky shows whenever y exceeds roof, so with the default roof it always shows; Minecraft
	 * consults chunk data.
	 */
	public boolean func_72951_B(int x, int y, int z)
	{
		return y > roof;
	}

	public WorldInfo func_72912_H()
	{
		return info;
	}

	public List<EntityPlayer> func_72872_a(Class<EntityPlayer> type, AxisAlignedBB box)
	{
		List<EntityPlayer> found = new ArrayList<EntityPlayer>();
		for(EntityPlayer player : players)
		{
			if(player.field_70165_t >= box.minX && player.field_70165_t <= box.maxX && player.field_70163_u >= box.minY && player.field_70163_u <= box.maxY && player.field_70161_v >= box.minZ && player.field_70161_v <= box.maxZ)
			{
				found.add(player);
			}
		}
		return found;
	}

	/**
	 * Prints instead of playing a sound.
	 */
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		System.out.println("Sound " + sound + " at " + x + ", " + y + ", " + z);
	}
}
