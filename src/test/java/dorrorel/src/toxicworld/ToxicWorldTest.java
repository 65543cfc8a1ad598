/*
 * Tests ToxicWorld on stub host classes: start writes a config and pre-inits a new mod, player
 * builds a world with chosen biome types and rain, and tick posts server end-phase tick events,
 * then reads the player's poison effect. onInit runs once for the whole class on its own instance,
 * while each start replaces ToxicWorld.instance.
 */
package dorrorel.src.toxicworld;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent.BreakEvent;

import dorrorel.src.toxicworld.handler.ToxicTickHandler;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToxicWorldTest
{
	@BeforeClass
	public static void init()
	{
		new ToxicWorld().onInit(new FMLInitializationEvent());
	}

	private ToxicWorld mod;

	/**
	 * Uses a new temporary directory for each call, so no config carries over. It returns the file
	 * as it stands after pre-init, which shows what pre-init wrote back.
	 */
	private String start(String... lines) throws Exception
	{
		File dir = Files.createTempDirectory("toxicworld").toFile();
		File file = new File(dir, "spmod/ToxicWorld.cfg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), String.join("\n", lines).getBytes());
		ToxicWorld.instance = mod = new ToxicWorld();
		mod.onPreInit(new FMLPreInitializationEvent(dir));
		return new String(Files.readAllBytes(file.toPath()));
	}

	/**
	 * Each player gets its own world; with no types given, the biome matches none of them.
	 */
	private EntityPlayer player(boolean raining, BiomeDictionary.Type... types)
	{
		World world = new World(new BiomeGenBase());
		BiomeDictionary.registerBiomeType(world.biome, types);
		world.func_72912_H().raining = raining;
		return new EntityPlayer(world, 0, 64, 0);
	}

	/**
	 * With zero ticks it only reads the current poison.
	 */
	private PotionEffect tick(EntityPlayer player, int ticks) throws Exception
	{
		for(int i = 0; i < ticks; i++)
		{
			FMLCommonHandler.instance().bus().post(new PlayerTickEvent(Phase.END, Side.SERVER, player));
		}
		return player.func_70660_b(Potion.field_76436_u);
	}

	@Test
	public void configIsWrittenAndRead() throws Exception
	{
		// The stub config puts each comment on the line above its key, so this checks that the
		// comment above Enable Toxic Water ends in Biome Based.
		assertTrue(start().contains("Biome Based\ngeneral.Enable Toxic Water=true"));
		// Expects Toxic Blocks Chance to be kept within 1 to 100: 0 reads back as 1 here, and 250
		// below reads back as 100.
		start("general.Enable Toxic Rain=false", "general.Toxic Blocks Chance=0", "general.uncorrodible EnchantmentID=201");
		assertFalse(mod.flagInfo.getData("ToxicRain"));
		assertEquals(1, (int)mod.numInfo.getData("ToxicBlockChance"));
		assertEquals(201, mod.uncorrodible.field_77352_x);
		start("general.Toxic Blocks Chance=250");
		assertEquals(100, (int)mod.numInfo.getData("ToxicBlockChance"));
		// A non-numeric id is expected to fall back to 200.
		start("general.uncorrodible EnchantmentID=x");
		assertEquals(200, mod.uncorrodible.field_77352_x);
	}

	@Test
	public void rainPoisonsOnTheTwentiethTick() throws Exception
	{
		start();
		EntityPlayer player = player(true, BiomeDictionary.Type.JUNGLE);
		assertNull(tick(player, 19));
		assertEquals(60, tick(player, 1).func_76459_b());
		player = player(true);
		player.field_70170_p.roof = 100;
		// A roof of 100 makes the stub world report no sky at y 64.
		assertNull(tick(player, 20));
		player = null;
		System.gc();
		// Expects timeMap to hold no entry once both players are unreachable and collected.
		assertEquals("{}", ToxicTickHandler.timeMap.toString());
	}

	@Test
	public void swampWaterPoisonsUpToTheMaximum() throws Exception
	{
		start("general.Toxic Effect Max Time=120");
		EntityPlayer player = player(false, BiomeDictionary.Type.SWAMP);
		player.inWater = true;
		// Expected durations are 105 after 40 ticks, then the 120 cap at amplifier 2 after 40
		// more.
		assertEquals(105, tick(player, 40).func_76459_b());
		PotionEffect capped = tick(player, 40);
		assertEquals(120, capped.func_76459_b());
		assertEquals(2, capped.func_76458_c());
		player = player(false);
		player.inWater = true;
		assertNull(tick(player, 20));
	}

	@Test
	public void brokenGrassPoisonsNearbyPlayers() throws Exception
	{
		start("general.Toxic Blocks Chance=100");
		EntityPlayer near = player(false, BiomeDictionary.Type.WET);
		EntityPlayer far = new EntityPlayer(near.field_70170_p, 12, 64, 0);
		// A block of an unlisted material must not poison. A Material.field_151577_b block three
		// blocks away must, while the player nine blocks off at x 12 stays clear.
		MinecraftForge.EVENT_BUS.post(new BreakEvent(3, 64, 0, near.field_70170_p, new Block(new Material())));
		assertNull(tick(near, 0));
		MinecraftForge.EVENT_BUS.post(new BreakEvent(3, 64, 0, near.field_70170_p, new Block(Material.field_151577_b)));
		assertNotNull(tick(near, 0));
		assertNull(tick(far, 0));
	}

	@Test
	public void uncorrodibleArmorResists() throws Exception
	{
		start();
		EntityPlayer player = player(true);
		ItemStack armor = new ItemStack();
		armor.func_77966_a(mod.uncorrodible, 3);
		player.field_71071_by.field_70460_b[3] = armor;
		player.func_70681_au().setSeed(1);
		// The seeded Random makes any chance roll repeat on each run; with level 3 armor in slot
		// 3, 20 rain ticks must give no poison.
		assertNull(tick(player, 20));
	}
}
