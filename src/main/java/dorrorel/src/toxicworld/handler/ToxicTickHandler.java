/*
 * Puts poison on players and lengthens it from three sources: rain under open sky, water in
 * certain biomes, and breaking ground blocks in those biomes. The player tick runs the rain and
 * water checks, held back by a per-player counter. The block-break event runs the ground check for
 * nearby players. Each path calls didResist and then addPotionEffect, which takes its durations
 * from the mod's shared maps.
 */
package dorrorel.src.toxicworld.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BlockEvent;

import dorrorel.src.api.common.utils.math.IntCounter;
import dorrorel.src.api.common.utils.misc.DataMap;
import dorrorel.src.toxicworld.ToxicWorld;

public class ToxicTickHandler 
{
	/**
	 * Weak keys let an entry go once its player is no longer referenced elsewhere; being static,
	 * the map is shared by every handler instance.
	 */
	public static Map<EntityPlayer, IntCounter> timeMap = new WeakHashMap<EntityPlayer, IntCounter>();

	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent evt)
	{
		// Passes only for the END phase on the server side.
		if(evt.phase != TickEvent.Phase.START && evt.side != Side.CLIENT)
		{
			EntityPlayer player = evt.player;
			if(player != null && !player.field_70170_p.field_72995_K)
			{
				// A player gets a counter built with 20 the first time it is seen; the checks run
				// only when it reports ready, and it is reset at once.
				if(!timeMap.containsKey(player))
				{
					timeMap.put(player, new IntCounter(20));
				}
				IntCounter counter = timeMap.get(player);
				if(counter.isDownReady())
				{
					counter.reset();
					World world = player.field_70170_p;
					if(ToxicWorld.instance.flagInfo.getData("ToxicRain"))
					{
						handleToxicRain(player, world);
					}
					if(ToxicWorld.instance.flagInfo.getData("ToxicWater"))
					{
						handleToxicWater(player, world);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent evt)
	{
		if(!ToxicWorld.instance.flagInfo.getData("ToxicGround"))
		{
			return;
		}
		Block block = evt.block;
		// Only blocks of these two materials can release gas.
		if(block.func_149688_o() != Material.field_151577_b && block.func_149688_o() != Material.field_151578_c)
		{
			return;
		}
		if(!isPoisenBiome(evt.world.getBiomeGenForCoordsBody(evt.x, evt.z)))
		{
			return;
		}
		int chance = ToxicWorld.instance.numInfo.getData("ToxicBlockChance");
		// nextInt(100) gives 0 to 99, so a chance of 5 goes on for 5 of 100 values, and the
		// clamped maximum of 100 always goes on.
		if(evt.world.field_73012_v.nextInt(100) >= chance)
		{
			return;
		}
		// Players are collected from a box built around the broken block; if there are none, no
		// sound plays.
		List<EntityPlayer> players = evt.world.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(evt.x, evt.y, evt.z, evt.x + 1, evt.y + 1, evt.z + 1).func_72314_b(5.0D, 5.0D, 5.0D));
		if(players == null || players.isEmpty())
		{
			return;
		}
		// Pitch is 2.6 plus the difference of two randoms times 0.8, so it falls between 1.8 and
		// 3.4.
		evt.world.func_72908_a(evt.x + 0.5F, evt.y + 0.5F, evt.z + 0.5F, "random.fizz", 0.5F, 2.6F + (evt.world.field_73012_v.nextFloat() - evt.world.field_73012_v.nextFloat()) * 0.8F);
		for(EntityPlayer player : players)
		{
			if(didResist(player))
			{
				continue;
			}
			addPotionEffect(player);
		}
	}

	public void handleToxicRain(EntityPlayer player, World world)
	{
		if(didResist(player))
		{
			return;
		}
		boolean underSky = world.func_72951_B(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
		// Both the world-info flag and the open-sky check must hold.
		if(world.func_72912_H().func_76059_o() && underSky)
		{
			addPotionEffect(player);
		}
	}

	public void handleToxicWater(EntityPlayer player, World world)
	{
		if(didResist(player))
		{
			return;
		}
		if(!player.func_70090_H())
		{
			return;
		}
		BiomeGenBase biome = world.getBiomeGenForCoordsBody(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70161_v));
		if(!isPoisenBiome(biome))
		{
			return;
		}
		addPotionEffect(player);
	}
	
	public void addPotionEffect(EntityPlayer player)
	{
		// No poison gives the initial effect, a shorter one is upgraded, and one at or above the
		// maximum is left as it is and not reapplied.
		PotionEffect active = player.func_70660_b(Potion.field_76436_u);
		if(active == null)
		{
			active = getInitEffect();
		}
		else if(active.func_76459_b() < getMaxTime())
		{
			active = upgradeEffect(active);
		}
		else
		{
			return;
		}
		player.func_70690_d(active);
	}
	
	public boolean isPoisenBiome(BiomeGenBase base)
	{
		boolean found = false;
		for(BiomeDictionary.Type type : getPoisenBiomes())
		{
			if(BiomeDictionary.isBiomeOfType(base, type))
			{
				found = true;
				break;
			}
		}
		return found;
	}

	public BiomeDictionary.Type[] getPoisenBiomes()
	{
		// A new array is built on each call, and a biome counts if it matches any one type.
		return new BiomeDictionary.Type[]{BiomeDictionary.Type.SWAMP, BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.WET};
	}

	private int getMaxTime()
	{
		return ToxicWorld.instance.numInfo.getData("ToxicEffectMaxTime");
	}

	private PotionEffect getInitEffect()
	{
		return new PotionEffect(Potion.field_76436_u.field_76415_H, ToxicWorld.instance.numInfo.getData("ToxicEffectInitTime"));
	}

	private PotionEffect upgradeEffect(PotionEffect effect)
	{
		DataMap<Integer> map = ToxicWorld.instance.numInfo;
		// Duration grows by the add time up to the maximum, and the amplifier rises by one on each
		// call; with defaults, 60 becomes 105, then 150, up to a cap of 600.
		return new PotionEffect(effect.func_76456_a(), Math.min(map.getData("ToxicEffectMaxTime"), effect.func_76459_b() + map.getData("ToxicAddEffectTime")), effect.func_76458_c() + 1);
	}

	// Each uncorrodible level on worn armor raises the odds of avoiding the poison
	public boolean didResist(EntityPlayer player)
	{
		int id = ToxicWorld.instance.uncorrodible.field_77352_x;
		int result = 1;
		InventoryPlayer inv = player.field_71071_by;
		for(int i = 0;i<inv.field_70460_b.length;i++)
		{
			ItemStack item = inv.field_70460_b[i];
			if(item == null)
			{
				continue;
			}
			result+=EnchantmentHelper.func_77506_a(id, item);
		}
		// result is 1 plus all uncorrodible levels on the armor slots, and resisting needs a
		// nonzero roll. With no enchantment the roll is nextInt(1), always 0, so the player never
		// resists; two pieces at level 3 give 7, a resist chance of 6 in 7.
		return player.func_70681_au().nextInt(result) != 0;
	}
}
