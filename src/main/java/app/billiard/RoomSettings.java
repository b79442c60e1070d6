/*
 * Plain mutable holder of room settings; both counts start at zero and every text field starts as
 * an empty string rather than null.
 */
package app.billiard;

public class RoomSettings
{
	public int seatCount;
	public int maxPlayers;
	public String name= ""; 
	public String host= "";
	public String password = "";
	public String region = "";
	public String description = "";
	public String language = "";
	public String version = "";
}
