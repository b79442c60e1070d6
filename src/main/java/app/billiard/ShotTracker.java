package app.billiard;

import java.util.ArrayList;
import java.util.List;

public class ShotTracker {

	public String lastChar = null;
	public List entries = new ArrayList();
	
	/**
	 * Only ball or cushion sources are recorded; lastChar keeps the first character of that
	 * source's label.
	 */
	public void addEntry(Ball from, Ball target)
	{
		if(from instanceof BallObject || from instanceof CushionObject)
		{
			entries.add(new EndpointPair(from, target));
			lastChar = ""+from.name.charAt(0);
		}
	}
	
	/**
	 * Resets both the entry list and lastChar so the next shot starts empty.
	 */
	public void clear()
	{
		entries.clear();
		lastChar = null;
	}
}
