/*
 * Stand-in for the billing service's offer wall dialog owner.
 */
package com.tapjoy;

public class TJCOffersWebView$u995 {
}
