package com.tapjoy;

import app.billiard.VirtualGoodItem;

/**
 * Stand-in for the billing service's purchase prompt holding its item.
 */
public class TJCVirtualGoods$u1688 {
	public VirtualGoodItem ₦;
}
