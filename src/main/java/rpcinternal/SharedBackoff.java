/*
 * Holds a final name and a long in an AtomicLong, so threads sharing one instance can update the
 * value atomically.
 */
package rpcinternal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class SharedBackoff {
    public static final Logger LOG = Logger.getLogger(SharedBackoff.class.getName());
    public final String name;
    public final AtomicLong value;

    public SharedBackoff(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
