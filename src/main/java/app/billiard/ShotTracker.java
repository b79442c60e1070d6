package app.billiard;

import java.util.ArrayList;
import java.util.List;

public class ShotTracker {

	public String ballType = null;
	public List entries = new ArrayList();
	
	/**
	 * Only solid or striped balls are recorded; ballType keeps the first character of that
	 * ball's name.
	 */
	public void addEntry(Ball ball, Ball pocket)
	{
		if(ball instanceof BallObject || ball instanceof CushionObject)
		{
			entries.add(new EndpointPair(ball, pocket));
			ballType = ""+ball.name.charAt(0);
		}
	}
	
	/**
	 * Resets both the entry list and ballType so the next shot starts empty.
	 */
	public void clear()
	{
		entries.clear();
		ballType = null;
	}
}
