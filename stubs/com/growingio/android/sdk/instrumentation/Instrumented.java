// Stand-in for GrowingIO's com.growingio.android.sdk.instrumentation.Instrumented (not the real
// SDK): a marker on instrumented methods, with no effect.
package com.growingio.android.sdk.instrumentation;

public @interface Instrumented {
}
