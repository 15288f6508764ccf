/*
 * An empty final class with no fields or behaviour.
 */
package loading;

public final class LoadEventData {
}
