/*
 * Serializable match record whose identity is its id alone: equals, hashCode and compareTo read
 * only id, so collections match and sort entries by id, and copyFrom refreshes every other field
 * in place without changing that identity.
 */
package app.billiard;

import java.io.Serializable;

public class MatchRecord implements Serializable, Comparable 
{
	public long id;

	public String player1;
	public String player2;
	public String result;
	public String note;
	public boolean finished;
	public String name;
	
	public MatchRecord(long id, String name) 
	{
		this.id = id;
		this.name = name;
	}
	
	public String toString()
	{
		String ret = "";
		// Two players give "A  vs  B" with two spaces on each side; one player gives just that
		// name; none leaves the empty string.
		if(player1 != null && player2 != null) ret = player1 + "  vs  " + player2;
		else if(player1 != null) ret = player1;
		else if(player2 != null) ret = player2;
		
		return ret;
	}
	
	public boolean isWaiting()
	{
		return player1 == null || player2 == null;
	}

	@Override
	public boolean equals(Object o) 
	{
		if(o != null && o instanceof MatchRecord)
		{
			return ((MatchRecord)o).id == this.id;
		}
		else return super.equals(o);
	}

	@Override
	public int hashCode() 
	{
		return (int)(id);
	}

	@Override
	public int compareTo(Object o) 
	{
		MatchRecord mr = (MatchRecord) o;
		return Long.compare(this.id, mr.id);
	}
	
	public void copyFrom(MatchRecord other)
	{
		player1 = other.player1;
		player2 = other.player2;
		result = other.result;
		note = other.note;
		finished = other.finished;
		name = other.name;
	}
}
