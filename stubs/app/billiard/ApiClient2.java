/*
 * Stand-in for the offers/points (billing) service's client. The balance starts at 0 and answers
 * come on the main thread, after the caller's own code has run. A spend larger than the balance
 * is refused with "Balance too low"; only a test's own addCoins call gives coins.
 */
package app.billiard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ApiClient2 {
	private static ApiClient2 instance = null;
	private int balance = 0;
	NetMessage netListener = null;

	/** Each launch starts a new client with an empty balance. */
	public static synchronized void initialize(Context context, String appId, String secretKey) {
		instance = new ApiClient2();
	}

	public static synchronized ApiClient2 getInstance() {
		if (instance == null)
			instance = new ApiClient2();
		return instance;
	}

	public void addListener(NetMessage listener) {
		netListener = listener;
	}

	/** Answers the coin balance. */
	public void addListener(final MessageCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onMessageWithCode("coins", balance);
			}
		});
	}

	/** Spends price coins; answers the new balance, or "Balance too low" without spending. */
	public void sendRequest(final int price, final MessageListener2 listener) {
		post(new Runnable() {
			public void run() {
				if (balance < price) {
					listener.showMessage("Balance too low");
				} else {
					balance -= price;
					listener.showMessage("coins", balance);
				}
			}
		});
	}

	/** The offer wall: there is nothing to earn here. */
	public void showOffers(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("No offers available.").show();
	}

	public void connect(AnyParam listener) {
	}

	public void disconnect() {
	}

	/** For tests only: gives the user coins. */
	public void addCoins(int coins) {
		balance += coins;
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
