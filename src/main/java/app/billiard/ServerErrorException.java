/*
 * Checked exception, since it extends Throwable directly, carrying a server message plus a numeric
 * code and detail text readable only within this package.
 */
package app.billiard;

public class ServerErrorException extends Throwable 
{
	private static final long serialVersionUID = 1L;
	private int code;
	private String detail;
	
	public ServerErrorException(String message, int code, String detail) 
	{
		super(message);
		this.code = code;
		this.detail = detail;
	}
	
	int getCode()
	{
		return code;
	}
	
	String getDetail()
	{
		return detail;
	}
}
