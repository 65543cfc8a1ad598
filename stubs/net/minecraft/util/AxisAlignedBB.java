// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double minX;
	public double minY;
	public double minZ;
	public double maxX;
	public double maxY;
	public double maxZ;

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		AxisAlignedBB box = new AxisAlignedBB();
		box.minX = minX;
		box.minY = minY;
		box.minZ = minZ;
		box.maxX = maxX;
		box.maxY = maxY;
		box.maxZ = maxZ;
		return box;
	}

	/**
	 * Returns a new box; Minecraft's grows this one in place.
	 */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return func_72330_a(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}
}
