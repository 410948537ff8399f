// Replaces RxCache's EvictDynamicKey (io.rx_cache2): drops only the data under the DynamicKey.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
