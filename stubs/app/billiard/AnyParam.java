/*
 * Stand-in for the billing service's connection listener type (ApiClient2.connect).
 */
package app.billiard;

public interface AnyParam {
}
