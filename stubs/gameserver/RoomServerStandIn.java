/*
 * Stands in for the game server behind a room (not rebuilt): a plain loopback socket server that
 * logs users in, keeps the room's users and games and tells the room of changes, creates and
 * joins games, relays a match's messages to the other player, grants moves in turn from the
 * shooter's movefinished report (plain 8-ball rules) and ends the match, recording it on the HTTP
 * stand-in's users (accounts), where it also keeps the country each user logs in with.
 * Frames are one XML element each, written with DataOutputStream.writeUTF, as app.billiard.OnlineClient
 * expects. Room-level answers: login_ok (user and game children) / login_failed, user_added,
 * user_removed, game_created, game_changed, game_removed, game_joined (role attribute) and error.
 */
package gameserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class RoomServerStandIn {

	private final ServerSocket server;
	private final List<Conn> users = new ArrayList<Conn>();
	private final Map<Long, Game> games = new TreeMap<Long, Game>();
	private long nextGameId = 1;
	/** The HTTP stand-in started with this one: its users get the countries and finished matches. */
	public HttpServerStandIn accounts;

	public RoomServerStandIn() throws IOException {
		this(0);
	}

	public RoomServerStandIn(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(new Runnable() {
			public void run() { acceptLoop(); }
		}, "RoomServerStandIn");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Users logged in to the room right now. */
	public synchronized int getPlayerCount() {
		int n = 0;
		for (Conn c : users) if (c.name != null) n++;
		return n;
	}

	public void close() {
		try {
			server.close();
		} catch (IOException e) {}
		List<Conn> all;
		synchronized (this) { all = new ArrayList<Conn>(users); }
		for (Conn c : all) c.close();
	}

	private void acceptLoop() {
		try {
			while (true) {
				final Conn c = new Conn(server.accept());
				synchronized (this) { users.add(c); }
				Thread t = new Thread(new Runnable() {
					public void run() { readLoop(c); }
				}, "RoomServerStandIn-conn");
				t.setDaemon(true);
				t.start();
			}
		} catch (IOException e) {
			// server closed
		}
	}

	private void readLoop(Conn c) {
		SAXBuilder builder = new SAXBuilder(false);
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(c.socket.getInputStream()));
			while (true) {
				Element msg = builder.build(new StringReader(in.readUTF())).getRootElement();
				handle(c, msg);
			}
		} catch (Exception e) {
			if (!(e instanceof IOException)) e.printStackTrace();
		}
		c.close();
		left(c);
	}

	// ------------------------------------------------------------------ room

	private synchronized void handle(Conn c, Element msg) {
		String cmd = msg.getName();
		if (cmd.equals("login")) {
			String name = msg.getAttributeValue("name");
			if (name == null || name.trim().length() == 0 || msg.getAttributeValue("uid") == null) {
				c.send(new Element("login_failed"));
				return;
			}
			c.id = Long.parseLong(msg.getAttributeValue("uid"));
			c.name = name;
			HttpServerStandIn.User account = accounts == null ? null : accounts.findUser(c.id, msg.getAttributeValue("auth"));
			String country = msg.getAttributeValue("country");
			if (account != null && country != null) account.country = country;
			Element ok = new Element("login_ok");
			for (Conn u : users) if (u.name != null) ok.addContent(user(u));
			for (Game g : games.values()) ok.addContent(game(g));
			c.send(ok);
			broadcast(wrap("user_added", user(c)), c);
		} else if (c.name == null) {
			return;
		} else if (cmd.equals("game_create")) {
			Game g = new Game(nextGameId++);
			g.players[0] = c;
			games.put(g.id, g);
			c.send(joined(g, "player"));
			broadcast(wrap("game_created", game(g)), null);
		} else if (cmd.equals("game_join")) {
			Game g = games.get(Long.parseLong(msg.getChildText("gameID")));
			if (g == null || g.slot(c) >= 0 || (g.players[0] != null && g.players[1] != null)) {
				Element error = new Element("error");
				error.addContent(text("text", "This game is no longer open!"));
				c.send(error);
				return;
			}
			g.players[g.players[0] == null ? 0 : 1] = c;
			c.send(joined(g, msg.getChildText("role")));
			Conn other = g.other(c);
			Element joinedUser = user(c);
			joinedUser.addContent(text("role", msg.getChildText("role")));
			other.send(custom(g, wrap("user_joined", joinedUser)));
			broadcast(wrap("game_changed", game(g)), null);
		} else if (cmd.equals("game_exit")) {
			Game g = games.get(Long.parseLong(msg.getChildText("gameID")));
			if (g != null && g.slot(c) >= 0) leave(g, c);
		} else if (cmd.equals("game_custom_message")) {
			Game g = games.get(Long.parseLong(msg.getChildText("gameID")));
			Element content = msg.getChild("content");
			if (g != null && g.slot(c) >= 0 && content != null && content.getChildren().size() > 0) {
				handleGame(g, c, (Element) content.getChildren().get(0));
			}
		}
	}

	private synchronized void left(Conn c) {
		if (!users.remove(c)) return;
		for (Game g : new ArrayList<Game>(games.values())) {
			if (g.slot(c) >= 0) leave(g, c);
		}
		if (c.name != null) broadcast(wrap("user_removed", user(c)), null);
	}

	private void leave(Game g, Conn c) {
		Conn other = g.other(c);
		g.players[g.slot(c)] = null;
		g.running = false;
		g.ready.clear();
		if (other != null) {
			other.send(custom(g, wrap("user_left", user(c))));
			broadcast(wrap("game_changed", game(g)), null);
		} else {
			games.remove(g.id);
			broadcast(wrap("game_removed", game(g)), null);
		}
	}

	// ------------------------------------------------------------------ match

	private void handleGame(Game g, Conn c, Element msg) {
		String cmd = msg.getName();
		Conn other = g.other(c);
		if (cmd.equals("start")) {
			if (other == null) return;
			g.ready.add(c);
			if (g.ready.size() == 2) {
				g.ready.clear();
				g.running = true;
				g.moveNo = 0;
				g.groups = new String[2];
				g.finalHole = new int[] { -1, -1 };
				g.fallen = "";
				Element start = new Element("start");
				start.setAttribute("xoffset", "0.0");
				start.setAttribute("yoffset", "0.0");
				sendBoth(g, start);
				grant(g, g.players[0], false, "");
			}
		} else if (!g.running || other == null) {
			return;
		} else if (cmd.equals("move") && c == g.mover) {
			Element move = new Element("move");
			move.setAttribute("id", "" + g.moveNo);
			move.addContent(user(c).setName("player"));
			move.addContent(text("i", msg.getChildText("i")));
			move.addContent(text("j", msg.getChildText("j")));
			other.send(custom(g, move));
		} else if (cmd.equals("stickmotion")) {
			Element motion = (Element) msg.clone();
			motion.setAttribute("moveId", "" + g.moveNo);
			other.send(custom(g, motion));
		} else if (cmd.equals("whitemoved")) {
			other.send(custom(g, (Element) msg.clone()));
		} else if (cmd.equals("changefinalhole")) {
			String hole = msg.getChildText("holeIndex");
			g.finalHole[g.slot(c)] = Integer.parseInt(hole);
			Element changed = new Element("finalholechanged");
			changed.setAttribute("holeIndex", hole);
			other.send(custom(g, changed));
		} else if (cmd.equals("chat")) {
			Element chat = new Element("chat");
			chat.addContent(user(c).setName("sender"));
			chat.addContent(text("text", msg.getChildText("text")));
			other.send(custom(g, chat));
		} else if (cmd.equals("movefinished") && c == g.mover && ("" + g.moveNo).equals(msg.getChildText("id"))) {
			// Only the shooter's report counts; the other table is set from it with the next grant.
			judge(g, c, other, msg.getChildText("upadnute"), msg.getChildText("ballsOnTable"), msg.getChildText("firstHit"));
		}
	}

	/**
	 * Plain 8-ball rules on the shooter's report: pocketed "ball-hole;" pairs, the balls left
	 * (relayed to the other table unread) and the first ball the white touched.
	 */
	private void judge(Game g, Conn shooter, Conn other, String log, String onTable, String firstHit) {
		int shooterSlot = g.slot(shooter);
		List<String> pocketed = new ArrayList<String>();
		int blackHole = -1;
		for (String entry : log == null ? new String[0] : log.split(";")) {
			if (entry.length() == 0) continue;
			String[] pair = entry.split("-");
			pocketed.add(pair[0]);
			if (pair[0].equals("crna") && pair.length > 1) blackHole = Integer.parseInt(pair[1].substring(1));
			if (!pair[0].equals("bijela")) g.fallen += pair[0] + ";";
		}
		String mine = g.groups[shooterSlot];
		boolean clearedBefore = mine != null && cleared(g, mine) && !startsWithAny(pocketed, mine);
		boolean ballHit = firstHit != null && (firstHit.startsWith("p") || firstHit.startsWith("o") || firstHit.equals("crna"));
		boolean foul = pocketed.contains("bijela") || !ballHit
				|| (mine != null && (firstHit.equals("crna") ? !clearedBefore : !firstHit.startsWith(mine)));
		if (pocketed.contains("crna")) {
			g.running = false;
			if (g.moveNo == 1) {
				sendBoth(g, new Element("gameoverremi"));
			} else {
				boolean won = !foul && clearedBefore && (g.finalHole[shooterSlot] < 0 || g.finalHole[shooterSlot] == blackHole);
				gameOver(g, won ? shooter : other, won ? other : shooter);
			}
			return;
		}
		if (mine == null && !foul) {
			for (String name : pocketed) {
				if (name.startsWith("p") || name.startsWith("o")) {
					mine = name.substring(0, 1);
					g.groups[shooterSlot] = mine;
					g.groups[1 - shooterSlot] = mine.equals("p") ? "o" : "p";
					break;
				}
			}
		}
		boolean again = !foul && mine != null && startsWithAny(pocketed, mine);
		grant(g, again ? shooter : other, foul, onTable == null ? "" : onTable);
	}

	private void grant(Game g, Conn next, boolean whiteInHand, String onTable) {
		g.moveNo++;
		g.mover = next;
		Element granted = new Element("move_granted");
		granted.addContent(user(next));
		granted.addContent(text("moveNo", "" + g.moveNo));
		granted.addContent(text("whiteInHand", "" + whiteInHand));
		granted.addContent(text("ballsOnTable", onTable));
		granted.addContent(text("falledInBalls", g.fallen));
		Element assigned = new Element("assignedBalls");
		assigned.setAttribute("player1", g.groups[0] == null ? "" : g.groups[0]);
		assigned.setAttribute("player2", g.groups[1] == null ? "" : g.groups[1]);
		granted.addContent(assigned);
		int nextSlot = g.slot(next);
		// Once a player's group is cleared, the black needs a designated pocket.
		if (g.groups[nextSlot] != null && cleared(g, g.groups[nextSlot])) {
			Element hole = text("finalHole", "" + Math.max(g.finalHole[nextSlot], 0));
			hole.setAttribute("canChange", "true");
			granted.addContent(hole);
		}
		sendBoth(g, granted);
	}

	private void gameOver(Game g, Conn winner, Conn loser) {
		Element over = new Element("gameover");
		Element winnerResult = result("winner", winner);
		winnerResult.setAttribute("pointsEarned", "" + (accounts == null ? 0 : accounts.recordMatch(winner.id, loser.id)));
		over.addContent(winnerResult);
		over.addContent(result("looser", loser));
		sendBoth(g, over);
	}

	private Element result(String tag, Conn c) {
		Element e = new Element(tag);
		e.addContent(text("id", "" + c.id));
		e.addContent(text("name", c.name));
		e.addContent(text("updateResult", "1"));
		e.addContent(text("dailyMatchLimit", "0"));
		e.addContent(text("premium", "false"));
		return e;
	}

	/** A group is cleared once all seven of its balls are among the game's pocketed ones. */
	private static boolean cleared(Game g, String group) {
		String fallen = ";" + g.fallen;
		for (int i = 1; i <= 7; i++) {
			if (!fallen.contains(";" + group + i + ";")) return false;
		}
		return true;
	}

	private static boolean startsWithAny(List<String> names, String group) {
		for (String name : names) if (name.startsWith(group)) return true;
		return false;
	}

	// ------------------------------------------------------------------ messages

	private void sendBoth(Game g, Element content) {
		for (Conn c : g.players) {
			if (c != null) c.send(custom(g, (Element) content.clone()));
		}
	}

	private void broadcast(Element msg, Conn except) {
		for (Conn u : users) {
			if (u != except && u.name != null) u.send(msg);
		}
	}

	private static Element custom(Game g, Element content) {
		Element msg = new Element("game_custom_message");
		msg.addContent(text("gameID", "" + g.id));
		msg.addContent(wrap("content", content));
		return msg;
	}

	private static Element joined(Game g, String role) {
		Element msg = wrap("game_joined", game(g));
		msg.setAttribute("role", role);
		return msg;
	}

	private static Element wrap(String name, Element child) {
		Element e = new Element(name);
		e.addContent(child);
		return e;
	}

	private static Element text(String name, String value) {
		Element e = new Element(name);
		if (value != null) e.setText(value);
		return e;
	}

	private static Element user(Conn c) {
		Element e = new Element("user");
		e.addContent(text("id", "" + c.id));
		e.addContent(text("name", c.name));
		return e;
	}

	private static Element game(Game g) {
		Element e = new Element("game");
		e.addContent(text("gameID", "" + g.id));
		if (g.players[0] != null) e.addContent(text("player1", g.players[0].name));
		if (g.players[1] != null) e.addContent(text("player2", g.players[1].name));
		return e;
	}

	private static class Game {
		final long id;
		final Conn[] players = new Conn[2];
		final Set<Conn> ready = new LinkedHashSet<Conn>();
		boolean running = false;
		int moveNo = 0;
		Conn mover = null;
		String[] groups = new String[2];
		int[] finalHole = { -1, -1 };
		String fallen = "";

		Game(long id) {
			this.id = id;
		}

		int slot(Conn c) {
			return players[0] == c ? 0 : players[1] == c ? 1 : -1;
		}

		Conn other(Conn c) {
			return players[0] == c ? players[1] : players[0];
		}
	}

	private static class Conn {
		final Socket socket;
		final DataOutputStream out;
		long id;
		String name = null;

		Conn(Socket socket) throws IOException {
			this.socket = socket;
			out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		}

		synchronized void send(Element msg) {
			try {
				out.writeUTF(new XMLOutputter().outputString(msg));
				out.flush();
			} catch (IOException e) {
				// the reader notices the broken connection
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {}
		}
	}
}
