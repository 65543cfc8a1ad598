/*
 * Named values in a HashMap: re-adding a name replaces its value, and a name never added gives
 * null.
 */
package dorrorel.src.api.common.utils.misc;

import java.util.HashMap;
import java.util.Map;

public class DataMap<T>
{
	private Map<String, T> data = new HashMap<String, T>();

	public void addData(String name, T value)
	{
		data.put(name, value);
	}

	public T getData(String name)
	{
		return data.get(name);
	}
}
