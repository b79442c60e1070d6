package app.billiard;

/**
 * Carries a server error's numeric code and detail text alongside the message.
 */
public class ServerErrorException extends Throwable 
{
	private static final long VERSION_ID = 1L;
	private int code;
	private String detail;
	
	public ServerErrorException(String string, int code, String detail) 
	{
		super(string);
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
