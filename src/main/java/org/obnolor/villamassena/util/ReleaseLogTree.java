package org.obnolor.villamassena.util;

import k.z.d.l_2;

/**
 * Produces no output at any priority, whatever the tag or throwable.
 */
public final class ReleaseLogTree extends p.a.a.b {
    // Discards every log message.
    @Override
    protected void g(int priority, String tag, String message, Throwable throwable) {
        l_2.e(message, "message");
    }
}
