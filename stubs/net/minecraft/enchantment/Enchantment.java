// Stand-in for Minecraft's Enchantment.
package net.minecraft.enchantment;

public class Enchantment
{
	public final int field_77352_x;

	/**
	 * Duplicate ids pass here; Minecraft throws.
	 */
	public Enchantment(int id, int weight, EnumEnchantmentType type)
	{
		field_77352_x = id;
	}

	public void func_77322_b(String name)
	{
	}

	public int func_77321_a(int level)
	{
		return 1;
	}

	public int func_77317_b(int level)
	{
		return 1;
	}

	public int func_77325_b()
	{
		return 1;
	}
}
