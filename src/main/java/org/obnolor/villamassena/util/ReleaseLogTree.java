/*
 * A Timber tree that swallows every log call sent to it, so that planting it turns logging output
 * off.
 */
package org.obnolor.villamassena.util;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ReleaseLogTree extends Timber.Tree {
    // Discards every log message.
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        // A null message still throws here before the call is discarded.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
