/*
 * Default animation durations in milliseconds, mutable and shared by subclasses.
 */
package recycler;

public abstract class ItemAnimations {
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
