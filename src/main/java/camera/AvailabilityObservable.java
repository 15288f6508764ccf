/*
 * Pairs an executor with a volatile value, so a value written on one thread is seen on others.
 */
package camera;

import java.util.concurrent.Executor;

public final class AvailabilityObservable {
    public final Executor executor;
    public volatile Object value;

    public AvailabilityObservable(Executor executor, Object value) {
        this.executor = executor;
        this.value = value;
    }
}
