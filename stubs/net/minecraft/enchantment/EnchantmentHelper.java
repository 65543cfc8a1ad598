// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
	public static int func_77506_a(int id, ItemStack item)
	{
		// A null item throws here; Minecraft gives 0.
		Integer level = item.enchantments.get(id);
		return level == null ? 0 : level;
	}
}
