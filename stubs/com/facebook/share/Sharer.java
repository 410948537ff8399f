// Stand-in for the Facebook SDK's com.facebook.share.Sharer (not the real SDK): the share result type.
package com.facebook.share;

public interface Sharer {
    final class Result {
    }
}
