/*
 * Loads the mod's settings from a config file in pre-initialization and keeps them on the shared
 * instance in two keyed maps and an enchantment field. In initialization it registers one tick
 * handler. The handler reads those values through the static instance, so every key it asks for
 * must be filled before any event fires.
 */
package dorrorel.src.toxicworld;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import dorrorel.src.api.common.utils.misc.DataMap;
import dorrorel.src.toxicworld.handler.EnchantmentUncorrodible;
import dorrorel.src.toxicworld.handler.ToxicTickHandler;

@Mod(modid="toxicworld", name="Toxic World", version="0.0.1")
public class ToxicWorld
{
	@Mod.Instance("toxicworld")
	public static ToxicWorld instance;
	/**
	 * Keys here and in numInfo are looked up by exact string in the handler, so renaming one side
	 * breaks the lookup.
	 */
	public DataMap<Boolean> flagInfo = new DataMap<Boolean>();
	public DataMap<Integer> numInfo = new DataMap<Integer>();
	public Enchantment uncorrodible;
	@Mod.EventHandler
	public void onPreInit(FMLPreInitializationEvent event)
	{
		// The file sits in an spmod subfolder of the config directory.
		Configuration config = new Configuration(new File(event.getModConfigurationDirectory().getAbsolutePath()+"/spmod/ToxicWorld.cfg"));
		try
		{
			uncorrodible = new EnchantmentUncorrodible(config.get("general", "uncorrodible EnchantmentID", 200).getInt());			
			// Flags are read as strings and parsed, so any value other than true (ignoring case)
			// turns the feature off.
			flagInfo.addData("ToxicRain", Boolean.parseBoolean(config.get("general", "Enable Toxic Rain", true).getString()));
			flagInfo.addData("ToxicWater", Boolean.parseBoolean(config.get("general", "Enable Toxic Water", true, "This enables the Toxic Water which is Biome Based").getString()));
			flagInfo.addData("ToxicGround", Boolean.parseBoolean(config.get("general", "Enable Toxic Ground", true, "Breaking Some Ground Blocks cause to spread out Toxic Gas").getString()));
			// Clamped to 1 through 100: a stored 0 becomes 1, and 250 becomes 100.
			numInfo.addData("ToxicBlockChance", getNumberInRange(config.get("general", "Toxic Blocks Chance", 5, "This Config determs how big the chance is that a ground block spawns gas (Range: 1% - 100%)").getInt(), 1, 100));
			numInfo.addData("ToxicEffectInitTime", config.get("general", "Toxic Effect Init Time", (3*20)).getInt());
			numInfo.addData("ToxicEffectMaxTime", config.get("general", "Toxic Effect Max Time", (30*20)).getInt());
			// 2.25 times 20 is 45.0, which the cast makes 45.
			numInfo.addData("ToxicAddEffectTime", config.get("general", "Toxic Effect Added Per Tick", (int)(2.25D*20)).getInt());
		}
		catch (Exception e)
		{
			// Any failure while reading stops loading as an unchecked exception, and the finally
			// block still saves the file.
			throw new RuntimeException(e);
		}
		finally
		{
			config.save();
		}
	}
	
	private int getNumberInRange(int target, int min, int max)
	{
		if(target < min)
		{
			target = min;
		}
		else if(target > max)
		{
			target = max;
		}
		return target;
	}
	
	@Mod.EventHandler
	public void onInit(FMLInitializationEvent event)
	{
		ToxicTickHandler handler = new ToxicTickHandler();
		// One instance serves both buses: the Forge bus delivers the block-break event and the FML
		// bus the player tick.
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
	}
}
