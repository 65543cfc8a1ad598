// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BlockEvent
{
	public static class BreakEvent
	{
		public final int x;
		public final int y;
		public final int z;
		public final World world;
		public final Block block;

		/**
		 * Lacks Forge's metadata and player arguments.
		 */
		public BreakEvent(int x, int y, int z, World world, Block block)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.world = world;
			this.block = block;
		}
	}
}
