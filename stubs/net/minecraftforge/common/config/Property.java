// Stand-in for Forge's Property.
package net.minecraftforge.common.config;

public class Property
{
	private String value;
	private String defaultValue;

	public Property(String value, String defaultValue)
	{
		this.value = value;
		this.defaultValue = defaultValue;
	}

	public String getString()
	{
		return value;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return Integer.parseInt(defaultValue);
		}
	}
}
