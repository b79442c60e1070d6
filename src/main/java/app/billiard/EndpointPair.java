/*
 * Holds two mutable ball references, first and second, as one value.
 */
package app.billiard;

public class EndpointPair
{
	public Ball first;
	public Ball second;
	public EndpointPair(Ball first, Ball second) {
		this.first = first;
		this.second = second;
	}
	
	
}
