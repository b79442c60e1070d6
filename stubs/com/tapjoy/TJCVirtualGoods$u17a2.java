package com.tapjoy;

import app.billiard.VirtualGoodItem;

/**
 * Stand-in for the billing service's listener for granted items.
 */
public interface TJCVirtualGoods$u17a2 {
	void onItemGranted(VirtualGoodItem item);
}
