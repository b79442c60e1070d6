package app.billiard;

/**
 * Stand-in for the billing service's connection listener type (ApiClient2.connect).
 */
public interface AnyParam {
}
