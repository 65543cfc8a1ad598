// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityPlayer
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public boolean inWater;
	private Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
	private Random random = new Random();

	public EntityPlayer(World world, double x, double y, double z)
	{
		field_70170_p = world;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		world.players.add(this);
	}

	public boolean func_70090_H()
	{
		return inWater;
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return effects.get(potion.field_76415_H);
	}

	/**
	 * Overwrites any effect with the same id, unlike Minecraft, which merges into the existing
	 * effect.
	 */
	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.func_76456_a(), effect);
	}

	public Random func_70681_au()
	{
		return random;
	}
}
