// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack
{
	public Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

	public void func_77966_a(Enchantment enchantment, int level)
	{
		// Repeated ids overwrite; Minecraft appends another entry.
		enchantments.put(enchantment.field_77352_x, level);
	}
}
