/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package app.billiard;

public final class AppResources {
}
