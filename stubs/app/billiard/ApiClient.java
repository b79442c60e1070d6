/*
 * Stand-in for the old Facebook SDK client (sign-in): no network. login() keeps a still valid
 * token, or hands out a new one, and reports it through onSuccess.
 */
package app.billiard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.UUID;

public class ApiClient
{
	final String appId;
	private String accessToken = null;
	private long accessExpires = 0;

	public ApiClient(String appId)
	{
		this.appId = appId;
	}

	public void setAccessToken(String token)
	{
		accessToken = token;
	}

	public void setAccessExpires(long expires)
	{
		accessExpires = expires;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public long getAccessExpires()
	{
		return accessExpires;
	}

	public void login(Activity activity, FacebookSessionListener listener)
	{
		if (accessToken == null || (accessExpires != 0 && accessExpires < System.currentTimeMillis()))
		{
			accessToken = "fb-" + UUID.randomUUID();
			accessExpires = System.currentTimeMillis() + 3600 * 1000L;
		}
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", "" + (accessExpires - System.currentTimeMillis()) / 1000);
		listener.onSuccess(values);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	/**
	 * Returns "{}" for every path and ignores its arguments, where the Facebook SDK's Graph API
	 * request sends an HTTP call and returns the server's reply.
	 */
	public String fetch(String graphPath, Bundle params, String httpMethod) throws MalformedURLException, IOException
	{
		return "{}";
	}

	public String logout(Context context) throws MalformedURLException, IOException
	{
		accessToken = null;
		accessExpires = 0;
		return "true";
	}
}
