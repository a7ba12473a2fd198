/*
 * Navigation arguments for the event detail screen, holding one int event id. fromBundle delegates
 * to the shared BundleReader, which reads "eventId" from a Bundle and falls back to -1 when the
 * key is absent. The no-argument constructor reaches the same -1 default through the mask
 * constructor. Equality and hashing rest on the id alone.
 */
package org.obnolor.villamassena.fragment.events.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventFragmentArgs implements NavArgs {
    public static final BundleReader reader = new BundleReader(null);
    private final int eventId;

    public static final class BundleReader {
        private BundleReader() {
        }

        public BundleReader(DefaultConstructorMarker marker) {
            this();
        }

        public final EventFragmentArgs read(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle's class loader is set before any read, so values it unmarshals resolve
            // against this class's loader.
            bundle.setClassLoader(EventFragmentArgs.class.getClassLoader());
            // A bundle with eventId = 7 gives 7, and a bundle without the key gives -1. An absent
            // id therefore can't be told apart from an explicit -1.
            return new EventFragmentArgs(bundle.containsKey("eventId") ? bundle.getInt("eventId") : -1);
        }
    }

    public EventFragmentArgs() {
        // Mask 1 has bit 0 set, so the 0 passed here is ignored and the id becomes -1.
        this(0, 1, null);
    }

    public EventFragmentArgs(int i) {
        this.eventId = i;
    }

    public static final EventFragmentArgs fromBundle(Bundle bundle) {
        return reader.read(bundle);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EventFragmentArgs) && this.eventId == ((EventFragmentArgs) obj).eventId;
        } else {
            return true;
        }
    }

    public final int getEventId() {
        return this.eventId;
    }

    public int hashCode() {
        // The id itself is the hash, which agrees with equals comparing only eventId.
        return this.eventId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventFragmentArgs(eventId=");
        sb.append(this.eventId);
        sb.append(")");
        return sb.toString();
    }

    // Default-argument constructor: bit 0 of the mask selects the default event id (-1).
    public EventFragmentArgs(int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : i);
    }
}
