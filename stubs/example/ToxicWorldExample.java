// Plays the host: starts the mod as Forge would, then a raining swamp as the game would.
package example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import dorrorel.src.toxicworld.ToxicWorld;

public class ToxicWorldExample
{
	public static void main(String[] args) throws Exception
	{
		File configDir = new File(args.length > 0 ? args[0] : "run/config");
		ToxicWorld mod = ToxicWorld.instance = new ToxicWorld();
		mod.onPreInit(new FMLPreInitializationEvent(configDir));
		mod.onInit(new FMLInitializationEvent());
		System.out.println("Config: " + new File(configDir, "spmod/ToxicWorld.cfg"));
		World world = new World(new BiomeGenBase());
		BiomeDictionary.registerBiomeType(world.biome, BiomeDictionary.Type.SWAMP, BiomeDictionary.Type.WET);
		world.func_72912_H().raining = true;
		EntityPlayer swimmer = new EntityPlayer(world, 0, 64, 0);
		new EntityPlayer(world, 50, 64, 0);
		swimmer.inWater = true;
		for(int i = 0; i < 100; i++)
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, Side.SERVER, swimmer));
		}
		for(int i = 0; i < 20; i++)
		{
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(51, 63, 0, world, new Block(Material.field_151577_b)));
		}
		for(EntityPlayer player : world.players)
		{
			PotionEffect poison = player.func_70660_b(Potion.field_76436_u);
			System.out.println(poison == null ? "No poison" : "Poison for " + poison.func_76459_b() + " ticks, amplifier " + poison.func_76458_c());
		}
	}
}
