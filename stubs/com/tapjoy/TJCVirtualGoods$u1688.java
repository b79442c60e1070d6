/*
 * Stand-in for the billing service's purchase prompt holding its item.
 */
package com.tapjoy;

import app.billiard.VirtualGoodItem;

public class TJCVirtualGoods$u1688 {
	public VirtualGoodItem ₦;
}
