/*
 * Defines the uncorrodible armor enchantment whose levels the tick handler adds up to resist
 * poison.
 */
package dorrorel.src.toxicworld.handler;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class EnchantmentUncorrodible extends Enchantment
{
	public EnchantmentUncorrodible(int idInit)
	{
		super(idInit, 8, EnumEnchantmentType.armor);
		func_77322_b("uncorrodible.name");
	}
	
	@Override
	public int func_77321_a(int level)
	{
		// Level 1 gives 5 and level 3 gives 17; the method below adds 10, giving 15 and 27.
		return 5 + (level - 1) * 6;
	}
  
	@Override
	public int func_77317_b(int level)
	{
    	return func_77321_a(level) + 10;
	}
  
	@Override
	public int func_77325_b()
	{
		return 3;
	}
}
