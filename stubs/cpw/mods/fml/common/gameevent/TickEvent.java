// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class TickEvent
{
	public enum Phase
	{
		START, END
	}

	/**
	 * Extends nothing, unlike FML's, which extends TickEvent.
	 */
	public static class PlayerTickEvent
	{
		public final Phase phase;
		public final Side side;
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, Side side, EntityPlayer player)
		{
			this.phase = phase;
			this.side = side;
			this.player = player;
		}
	}
}
