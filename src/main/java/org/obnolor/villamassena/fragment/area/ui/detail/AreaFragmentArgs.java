/*
 * Holds the one navigation argument of the area detail screen, a long areaId, and rebuilds it from
 * a Bundle through Companion.fromBundle; the static fromBundle only forwards there. Two instances
 * are equal, and hash alike, exactly when their areaId values match.
 */
package org.obnolor.villamassena.fragment.area.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AreaFragmentArgs implements NavArgs {
    private final long areaId;
    public static final AreaFragmentArgs.Companion Companion = new AreaFragmentArgs.Companion();
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        // The same reference is equal at once; otherwise only another AreaFragmentArgs with the
        // same areaId is equal, and null or any other type gives false.
        if (this != other) {
            if (other instanceof AreaFragmentArgs) {
                AreaFragmentArgs args = (AreaFragmentArgs) other;
                if (areaId == args.areaId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        return Long.hashCode(areaId);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "AreaFragmentArgs(areaId=" + areaId + ")";
    }
    
    public AreaFragmentArgs(long areaId) {
        super();
        this.areaId = areaId;
    }
    
    public final long getAreaId() {
        return areaId;
    }
    
    public static final AreaFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
    
    public static final class Companion {
        
        public final AreaFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(AreaFragmentArgs.class.getClassLoader());
            // A bundle without the key is rejected rather than read, because getLong would return
            // 0 for a missing key and pass on a wrong id.
            if (!bundle.containsKey("areaId")) {
                throw new IllegalArgumentException("Required argument \"areaId\" is missing and does not have an android:defaultValue");
            }
            long areaId = bundle.getLong("areaId");
            return new AreaFragmentArgs(areaId);
        }
        
        private Companion() {
            super();
        }
    }
}
