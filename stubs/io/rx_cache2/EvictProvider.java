// Replaces RxCache's EvictProvider (io.rx_cache2): whether a provider's cached data is dropped.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
