/*
 * Stand-in for the game's HTTP server (accounts, room list, scores), on loopback at a free port.
 * Answers form-encoded POSTs to android/login, android/fblogin, android/register, android/roomlist
 * and android/scores with JSON. Users live in memory; scores are computed from the users' points,
 * countries and match counts.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.IntSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpServerStandIn
{
	public static class User
	{
		public final long id;
		public final String name;
		public String password;
		public String realName;
		public final String authToken = UUID.randomUUID().toString();
		public String country;
		public int points, games, wins, streak, dominations;

		User(long id, String name, String password)
		{
			this.id = id;
			this.name = name;
			this.password = password;
			this.realName = name;
		}
	}

	static class Room
	{
		String name, host;
		int port, maxPlayers;
		IntSupplier players;
	}

	/** The protocol version the server speaks; another one gets PROTOCOL_MISMATCH. */
	public String protocolVersion = "10";
	/** End of the current league cycle (ms). */
	public long cycleFinish = System.currentTimeMillis() + 7 * 24 * 3600 * 1000L;

	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, User> fbUsers = new HashMap<>();
	private final List<Room> rooms = new ArrayList<>();
	private long nextId = 1;
	private final HttpServer server;

	/** One room, "Room 1", on the socket game server at host:port, its players counted live. */
	public HttpServerStandIn(String host, int port, IntSupplier playerCount) throws IOException
	{
		addRoom("Room 1", host, port, 100, playerCount);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/android/", this::handle);
		server.start();
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** The value for HttpJsonClient.baseUrl. */
	public String getBaseUrl()
	{
		return "http://127.0.0.1:" + getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	public synchronized void addRoom(String name, String host, int port, int maxPlayers, IntSupplier playerCount)
	{
		Room r = new Room();
		r.name = name;
		r.host = host;
		r.port = port;
		r.maxPlayers = maxPlayers;
		r.players = playerCount;
		rooms.add(r);
	}

	/** Registers a user; null when the name is taken. */
	public synchronized User addUser(String name, String password)
	{
		if (users.containsKey(name.toLowerCase()))
			return null;
		User u = new User(nextId++, name, password);
		users.put(name.toLowerCase(), u);
		return u;
	}

	/** The user with this id and auth token (as the clients send them), else null. */
	public synchronized User findUser(long id, String authToken)
	{
		for (User u : users.values())
			if (u.id == id && u.authToken.equals(authToken))
				return u;
		return null;
	}

	/**
	 * A finished match: the winner gains 10 points; 10 wins in a row is a domination. Returns the
	 * points the winner earned.
	 */
	public synchronized int recordMatch(long winnerId, long loserId)
	{
		int earned = 10;
		for (User u : users.values())
		{
			if (u.id == winnerId)
			{
				u.games++;
				u.wins++;
				u.points += earned;
				if (++u.streak % 10 == 0)
					u.dominations++;
			}
			else if (u.id == loserId)
			{
				u.games++;
				u.streak = 0;
			}
		}
		return earned;
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		JSONObject reply;
		try
		{
			Map<String, String> form = readForm(exchange.getRequestBody());
			String path = exchange.getRequestURI().getPath();
			synchronized (this)
			{
				if (path.endsWith("/login"))
					reply = login(form);
				else if (path.endsWith("/fblogin"))
					reply = fbLogin(form);
				else if (path.endsWith("/register"))
					reply = register(form);
				else if (path.endsWith("/roomlist"))
					reply = roomList(form);
				else if (path.endsWith("/scores"))
					reply = scores(form);
				else
					reply = null;
			}
		}
		catch (JSONException e)
		{
			throw new IOException(e);
		}
		if (reply == null)
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = reply.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream os = exchange.getResponseBody();
		os.write(body);
		os.close();
	}

	private static Map<String, String> readForm(InputStream in) throws IOException
	{
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n = in.read(b); n != -1; n = in.read(b))
			buf.write(b, 0, n);
		Map<String, String> form = new HashMap<>();
		for (String pair : buf.toString("UTF-8").split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return form;
	}

	private static JSONObject result(String result) throws JSONException
	{
		return new JSONObject().put("result", result);
	}

	private static JSONObject loggedIn(User u) throws JSONException
	{
		return result("SUCCESS").put("authToken", u.authToken).put("userId", u.id)
				.put("userName", u.name).put("realName", u.realName);
	}

	private JSONObject login(Map<String, String> form) throws JSONException
	{
		User u = users.get(String.valueOf(form.get("username")).toLowerCase());
		if (u == null || !u.password.equals(form.get("password")))
			return result("FAILED");
		return loggedIn(u);
	}

	private JSONObject fbLogin(Map<String, String> form) throws JSONException
	{
		String token = form.get("accessToken");
		if (token == null || token.isEmpty())
			return result("FAILED");
		User u = fbUsers.get(token);
		if (u == null)
		{
			u = addUser("fb" + nextId, UUID.randomUUID().toString());
			u.realName = "Facebook user";
			fbUsers.put(token, u);
		}
		return loggedIn(u);
	}

	private JSONObject register(Map<String, String> form) throws JSONException
	{
		String name = form.get("username"), password = form.get("password");
		if (name == null || name.isEmpty() || password == null || password.isEmpty())
			return result("ERROR").put("error", "User name and password are required!");
		if (!sha1(name + password).equals(form.get("signature")))
			return result("ERROR").put("error", "Invalid request signature!");
		User u = addUser(name, password);
		if (u == null)
			return result("ERROR").put("error", "User name is already taken!");
		return loggedIn(u);
	}

	private User authorized(Map<String, String> form)
	{
		try
		{
			return findUser(Long.parseLong(form.get("userId")), form.get("authToken"));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private JSONObject roomList(Map<String, String> form) throws JSONException
	{
		if (!protocolVersion.equals(form.get("protocolVersion")))
			return result("PROTOCOL_MISMATCH");
		if (authorized(form) == null)
			return result("NOT_AUTHORIZED");
		JSONArray servers = new JSONArray();
		for (Room r : rooms)
			servers.put(new JSONObject().put("name", r.name).put("url", r.host).put("port", r.port)
					.put("playerCount", r.players.getAsInt()).put("maxPlayers", r.maxPlayers));
		return result("SUCCESS").put("servers", servers);
	}

	/** Users of the country (all users for null), best first. */
	private List<User> ranking(String country)
	{
		List<User> list = new ArrayList<>();
		for (User u : users.values())
			if (country == null || country.equals(u.country))
				list.add(u);
		list.sort((a, b) -> a.points != b.points ? b.points - a.points : a.name.compareTo(b.name));
		return list;
	}

	private static JSONArray topTen(List<User> ranking) throws JSONException
	{
		JSONArray top = new JSONArray();
		for (User u : ranking.subList(0, Math.min(10, ranking.size())))
			top.put(new JSONObject().put("id", u.id).put("userName", u.name)
					.put("userCountry", u.country == null ? JSONObject.NULL : u.country).put("points", u.points));
		return top;
	}

	private JSONObject scores(Map<String, String> form) throws JSONException
	{
		User u = authorized(form);
		if (u == null)
			return result("NOT_AUTHORIZED");
		List<User> world = ranking(null);
		int position = world.indexOf(u) + 1;
		JSONObject reply = result("SUCCESS").put("cycle", new JSONObject().put("finish", cycleFinish))
				.put("topList", topTen(world));
		JSONObject rank = new JSONObject().put("points", u.points).put("position", position);
		if (u.country != null)
		{
			List<User> local = ranking(u.country);
			reply.put("countryTopList", topTen(local));
			rank.put("countryPosition", local.indexOf(u) + 1);
		}
		else
		{
			reply.put("countryTopList", JSONObject.NULL);
			rank.put("countryPosition", JSONObject.NULL);
		}
		reply.put("userRank", rank);
		int[] counts = { u.games > 0 ? 1 : 0, u.wins / 100, u.dominations, position <= 10 ? 1 : 0, 0, 0 };
		String[] types = { "FIRST_GAME", "NEXT_LEVEL", "DOMINATION", "TOP_TEN_SOCIETY", "WINNER_OF_THE_WEEK", "ALL_TIME_WINNER" };
		JSONArray trophies = new JSONArray();
		for (int i = 0; i < types.length; i++)
			trophies.put(new JSONObject().put("type", types[i]).put("count", counts[i]));
		return reply.put("trophies", trophies);
	}

	private static String sha1(String s)
	{
		try
		{
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8")))
				hex.append(String.format("%02x", b & 0xFF));
			return hex.toString();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}
}
