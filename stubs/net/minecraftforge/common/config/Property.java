// Stand-in for Forge's Property.
package net.minecraftforge.common.config;

public class Property
{
	private String value;

	public Property(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return value;
	}
}
