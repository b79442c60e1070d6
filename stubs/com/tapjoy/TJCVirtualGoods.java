/*
 * Stand-in for the billing service's virtual goods store screen; it sells nothing. Only the
 * members the project's listeners call, under the names they call them by.
 */
package com.tapjoy;

import android.app.Activity;
import android.app.AlertDialog;

import app.billiard.ActionController;
import app.billiard.VirtualGoodItem;

public class TJCVirtualGoods extends Activity {
	public static boolean ᚪ, 鳥, մ, ద;
	public static String ะ = "";
	public AlertDialog ᚫ;
	private TJCVirtualGoods$uec4 task;

	public static String れ() {
		return "coins";
	}

	public static void ক(TJCVirtualGoods goods, AlertDialog dialog) {
		goods.ᚫ = dialog;
	}

	public static AlertDialog ᔭ(TJCVirtualGoods goods) {
		return goods.ᚫ;
	}

	public static void ক(TJCVirtualGoods goods, TJCVirtualGoods$uec4 task) {
		goods.task = task;
	}

	public static TJCVirtualGoods$uec4 ໄ(TJCVirtualGoods goods) {
		return goods.task;
	}

	public static void ক(TJCVirtualGoods goods) {
	}

	public static void ক(TJCVirtualGoods goods, VirtualGoodItem item) {
	}

	public static void ক(VirtualGoodItem item) {
	}

	public static void ক(ActionController.LoadTask task) {
	}

	public static void 니(VirtualGoodItem item) {
	}
}
