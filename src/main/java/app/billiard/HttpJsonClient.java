package app.billiard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form-encoded POST requests to the game server, answered with JSON.
 */
public class HttpJsonClient
{
	/**
	 * When set (e.g. "http://127.0.0.1:8080"), replaces the scheme, host and port of every URL the
	 * screens post to, so they reach a server on this machine. Taken from the system property
	 * "mbilliard.server"; null keeps the URLs as written.
	 */
	public static String baseUrl = System.getProperty("mbilliard.server");

	public static JSONObject post(String url, Map params) throws IOException, JSONException
	{
		if (baseUrl != null)
			url = baseUrl + new URL(url).getFile();
		StringBuilder body = new StringBuilder();
		for (Iterator it = params.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry)it.next();
			if (body.length() > 0)
				body.append('&');
			// String.valueOf sends a null key or value as the text "null".
			body.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
				.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
		try
		{
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = conn.getOutputStream();
			os.write(body.toString().getBytes("UTF-8"));
			os.close();
			// Any status other than 200 fails, including other 2xx codes.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + conn.getResponseCode());
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = is.read(buffer); n != -1; n = is.read(buffer))
				reply.write(buffer, 0, n);
			is.close();
			// The whole reply must be one JSON object; an empty body or an array throws
			// JSONException.
			return new JSONObject(reply.toString("UTF-8"));
		}
		finally
		{
			// In finally so the connection is released on every path, including thrown errors.
			conn.disconnect();
		}
	}

	public static JSONObject postJson(String url, Map params) throws IOException, JSONException
	{
		return post(url, params);
	}

	/**
	 * The registration signature: SHA-1 of the user name and password.
	 */
	public static String sign(String user, String pass)
	{
		// The name comes first, then the password, with nothing between them.
		return HashUtil.sha1(user + pass);
	}
}
