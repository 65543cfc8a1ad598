/*
 * Countdown: isDownReady decrements before testing, so a start of 3 first gives true on the third
 * call; reset restores start.
 */
package dorrorel.src.api.common.utils.math;

public class IntCounter
{
	private int start;
	private int count;

	public IntCounter(int start)
	{
		this.start = start;
		count = start;
	}

	public boolean isDownReady()
	{
		count--;
		return count <= 0;
	}

	public void reset()
	{
		count = start;
	}
}
