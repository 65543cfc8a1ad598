// Stand-in for FML's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private File configDir;

	/**
	 * Unlike FML, where the loader sets this directory, this stub simply stores the file passed
	 * in.
	 */
	public FMLPreInitializationEvent(File configDir)
	{
		this.configDir = configDir;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}
}
