package com.tapjoy;

/**
 * Stand-in for the billing service's offer wall dialog owner.
 */
public class TJCOffersWebView$u995 {
}
