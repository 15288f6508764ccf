package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class CancellableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }
}
