package futures;

import com.google.common.util.concurrent.AbstractFuture;

// A future that can be cancelled; waiters see the cancellation.
public final class CancellableFuture<V> extends AbstractFuture<V> {
}
