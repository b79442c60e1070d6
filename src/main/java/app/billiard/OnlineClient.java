package app.billiard;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jdom.Element;

/**
 * The client's connection to a room on the game server. Each frame is one XML element, written
 * with DataOutputStream.writeUTF. Room-level answers from the server: login_ok (with the room's
 * user and game elements) or login_failed, user_added / user_removed, game_created /
 * game_changed / game_removed, game_joined (the game this client plays in) and error (text);
 * game_custom_message carries a match message for the joined game.
 */
public class OnlineClient implements Runnable
{
	public final String host;
	public final int port;
	public final long userId;
	public final String userName;
	public volatile ConnectionState state = ConnectionState.DISCONNECTED;
	/** the room's games, one MatchRecord per game id */
	public final ConcurrentSkipListSet games = new ConcurrentSkipListSet();
	/** the room's users */
	public final ConcurrentSkipListSet users = new ConcurrentSkipListSet();
	public volatile OnlineMatch match = null;
	private volatile RoomEventListener listener = null;
	private final LinkedBlockingQueue outQueue = new LinkedBlockingQueue();
	/**
	 * Released by login_ok or by disconnect, so the constructor's wait ends early on refusal or
	 * failure.
	 */
	private final CountDownLatch loginAnswer = new CountDownLatch(1);
	private Socket socket = null;
	private DataOutputStream out = null;
	private Thread writer = null;
	/**
	 * Set only by close(); it keeps the reader and writer from disconnecting again after it.
	 */
	private volatile boolean closed = false;

	/**
	 * Connects and logs in; blocks (up to 10 s each) until the server answers, so call it off the
	 * UI thread.
	 */
	public OnlineClient(String host, int port, long userId, String name, String secret)
	{
		this.host = host;
		this.port = port;
		this.userId = userId;
		this.userName = name;
		try
		{
			// No listener can be set yet, so these changes are seen only through the state that
			// setListener reports.
			setState(ConnectionState.CONNECTING);
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), 10000);
			out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			setState(ConnectionState.CONNECTED);
			writer = new Thread(new Runnable() {
				public void run() { writeLoop(); }
			}, "OnlineClient-writer");
			writer.start();
			// The reader starts before the login is queued, so the answer is read and releases the
			// latch.
			new Thread(this, "OnlineClient-reader").start();
			setState(ConnectionState.LOGGING_IN);
			send(MessageFactory.loginMessage(name, userId, secret, Locale.getDefault().getCountry()), true);
			// A refused login also releases the latch, through disconnect. It returns here without
			// an exception, leaving state DISCONNECTED.
			if (!loginAnswer.await(10, TimeUnit.SECONDS)) throw new IOException("no login answer");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			disconnect();
		}
	}

	public void setListener(RoomEventListener listener)
	{
		this.listener = listener;
		// A new listener is told the current state, so it can drop its progress dialog or show
		// the broken connection.
		if (listener != null) listener.onConnectionStateChanged(state);
	}

	/**
	 * Queues the element; the writer thread sends it and flushes when flush is set.
	 */
	public void send(Element message, boolean flush)
	{
		// Never blocks and may be called from any thread. writeLoop expects exactly this {Element,
		// Boolean} pair.
		outQueue.add(new Object[] { message, Boolean.valueOf(flush) });
	}

	/**
	 * Leaves the current game, if any, and stops its loop.
	 */
	public void leaveGame()
	{
		OnlineMatch m = match;
		if (m != null)
		{
			// Cleared first, so incoming match messages are no longer routed to the old match.
			match = null;
			m.stopLoop();
			send(MessageFactory.gameExitMessage(m.tableInfo.id), true);
		}
	}

	/**
	 * Closes the connection without telling the listener.
	 */
	public void close()
	{
		// Cleared before disconnect, so the DISCONNECTED change reaches no listener.
		listener = null;
		closed = true;
		disconnect();
	}

	/**
	 * Reader, writer and constructor can all get here. The lock and the state check report
	 * DISCONNECTED only once.
	 */
	private synchronized void disconnect()
	{
		// The interrupt ends take(), and closing the socket makes the reader's readUTF throw.
		if (writer != null) writer.interrupt();
		try
		{
			if (socket != null) socket.close();
		}
		catch (IOException e) {}
		if (state != ConnectionState.DISCONNECTED) setState(ConnectionState.DISCONNECTED);
		loginAnswer.countDown();
	}

	private void setState(ConnectionState newState)
	{
		state = newState;
		RoomEventListener l = listener;
		if (l != null) l.onConnectionStateChanged(newState);
	}

	private void writeLoop()
	{
		try
		{
			while (true)
			{
				Object[] item = (Object[]) outQueue.take();
				out.writeUTF(XmlWriter.toXmlString((Element) item[0]));
				// Unflushed frames stay buffered until a later frame asks for a flush. A string
				// over 65535 encoded bytes throws UTFDataFormatException, which drops the
				// connection.
				if (((Boolean) item[1]).booleanValue()) out.flush();
			}
		}
		catch (InterruptedException e) {}
		catch (IOException e)
		{
			if (!closed) disconnect();
		}
	}

	/**
	 * Reads the server's frames until the connection ends.
	 */
	public void run()
	{
		try
		{
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			while (true)
			{
				handleMessage(XmlWriter.parseXml(in.readUTF()));
			}
		}
		catch (Exception e)
		{
			// An IOException is the normal end of the connection. Bad XML or ids are printed, and
			// they also drop it.
			if (!(e instanceof IOException)) e.printStackTrace();
			if (!closed) disconnect();
		}
	}

	private void handleMessage(Element root)
	{
		String cmd = root.getName();
		// Read once, so each frame is reported to a single listener even if it is swapped
		// meanwhile.
		RoomEventListener l = listener;
		if (cmd.equals("login_ok"))
		{
			// Fills the sets without per-item callbacks.
			for (Object o : root.getChildren("user")) users.add(toUser((Element) o));
			for (Object o : root.getChildren("game")) games.add(toGame((Element) o));
			setState(ConnectionState.LOGGED_IN);
			loginAnswer.countDown();
		}
		else if (cmd.equals("login_failed"))
		{
			disconnect();
		}
		else if (cmd.equals("user_added"))
		{
			BaseRecord user = toUser(root.getChild("user"));
			users.add(user);
			if (l != null) l.onUserAdded(user);
		}
		else if (cmd.equals("user_removed"))
		{
			BaseRecord user = toUser(root.getChild("user"));
			// The set finds entries by compareTo, which orders by name, so the name must match the
			// stored one.
			users.remove(user);
			if (l != null) l.onUserRemoved(user);
		}
		else if (cmd.equals("game_created"))
		{
			MatchRecord game = toGame(root.getChild("game"));
			games.add(game);
			if (l != null) l.onMatchCreated(game);
		}
		else if (cmd.equals("game_changed"))
		{
			MatchRecord game = toGame(root.getChild("game"));
			OnlineMatch m = match;
			// The running match gets the update before the room list does.
			if (m != null && m.tableInfo.id == game.id) m.updateTableInfo(game);
			MatchRecord known = findGame(game.id);
			// Updated in place, so rows already holding this object show the change. An unknown id
			// is added as new.
			if (known != null) known.copyFrom(game);
			else games.add(known = game);
			if (l != null) l.onMatchChanged(known);
		}
		else if (cmd.equals("game_removed"))
		{
			MatchRecord game = toGame(root.getChild("game"));
			games.remove(game);
			if (l != null) l.onMatchRemoved(game);
		}
		else if (cmd.equals("game_joined"))
		{
			MatchRecord game = toGame(root.getChild("game"));
			if (match != null) match.stopLoop();
			// Sized as in TwoPlayersStartTask: larger sides above 650 pixels get 64x32.
			DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
			// A 1280x720 screen gives 64 and 32; 480x320 gives 32 and 16.
			int max = Math.max(dm.widthPixels, dm.heightPixels);
			match = new OnlineMatch(this, game, max > 650 ? 64 : 32, max > 650 ? 32 : 16);
			if (l != null) l.onGameJoined(game, root.getAttributeValue("role"));
		}
		else if (cmd.equals("game_custom_message"))
		{
			OnlineMatch m = match;
			// Frames for other games are dropped. A missing or non-numeric gameID throws, ending
			// the reader.
			if (m != null && m.tableInfo.id == Long.parseLong(root.getChildText("gameID")))
				m.handleServerMessage(root.getChild("content"));
		}
		else if (cmd.equals("error"))
		{
			// Called on the reader thread; the listener must post to the UI thread itself.
			if (l != null) l.onToast(root.getChildText("text"), Toast.LENGTH_LONG);
		}
	}

	private MatchRecord findGame(long id)
	{
		Iterator it = games.iterator();
		while (it.hasNext())
		{
			MatchRecord game = (MatchRecord) it.next();
			if (game.id == id) return game;
		}
		return null;
	}

	private static BaseRecord toUser(Element user)
	{
		return new BaseRecord(Long.parseLong(user.getChildText("id")), user.getChildText("name"));
	}

	private static MatchRecord toGame(Element game)
	{
		// The second argument is always null here.
		MatchRecord record = new MatchRecord(Long.parseLong(game.getChildText("gameID")), null);
		record.player1 = game.getChildText("player1");
		record.player2 = game.getChildText("player2");
		return record;
	}
}
