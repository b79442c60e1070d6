/*
 * Stand-in for the billing service's listener for granted items.
 */
package com.tapjoy;

import app.billiard.VirtualGoodItem;

public interface TJCVirtualGoods$u17a2 {
	void onItemGranted(VirtualGoodItem item);
}
