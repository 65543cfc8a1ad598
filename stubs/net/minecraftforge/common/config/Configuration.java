// Stand-in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private File file;
	private Map<String, String> values = new LinkedHashMap<String, String>();
	private Map<String, String> comments = new LinkedHashMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
		try
		{
			for(String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>())
			{
				int split = line.indexOf('=');
				if(!line.startsWith("#") && split > 0)
				{
					values.put(line.substring(0, split), line.substring(split + 1));
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, Object value)
	{
		return get(category, key, value, null);
	}

	/**
	 * Writes flat category.key lines with a # comment line above each, unlike Forge's braced
	 * category blocks and typed keys.
	 */
	public Property get(String category, String key, Object value, String comment)
	{
		String name = category + "." + key;
		values.putIfAbsent(name, String.valueOf(value));
		comments.put(name, comment == null ? "" : "# " + comment + "\n");
		return new Property(values.get(name), String.valueOf(value));
	}

	public void save()
	{
		String text = "";
		for(Map.Entry<String, String> entry : values.entrySet())
		{
			text += comments.getOrDefault(entry.getKey(), "") + entry.getKey() + "=" + entry.getValue() + "\n";
		}
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
