/*
 * Holder pairing a Ball with a seat number and a boxed id that may be null.
 */
package app.billiard;

public class RoomEntry 
{
	public Ball room;
	public int seat;
	public Long id;
	
	public RoomEntry(Ball b, int code, Long id)
	{
		this.room = b;
		this.seat = code;
		this.id = id;
	}
}
