/*
 * An empty class with no fields or methods.
 */
package app.callbacks;

public final class EventTimeInfo {
}
