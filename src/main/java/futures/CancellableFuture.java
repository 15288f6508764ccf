package futures;

import com.google.common.util.concurrent.AbstractFuture;

// A future that its owner completes or cancels.
public final class CancellableFuture<V> extends AbstractFuture<V> {
}
