/*
 * Builds the navigation action from the area screen to the artwork screen. The static
 * actionAreaFragmentToArtworkFragment and the Companion method both return a private
 * ActionAreaFragmentToArtworkFragment typed as NavDirections. That action carries a fixed action
 * id and a bundle holding artworkId.
 */
package org.obnolor.villamassena.fragment.area.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.villamassena.R;

public final class AreaFragmentDirections {
    public static final AreaFragmentDirections.Companion Companion = new AreaFragmentDirections.Companion();

    public static final NavDirections actionAreaFragmentToArtworkFragment(int artworkId) {
        return Companion.actionAreaFragmentToArtworkFragment(artworkId);
    }
    
    /**
     * Immutable value for one navigation: equality and hash depend only on artworkId, so two
     * actions with the same id compare equal.
     */
    private static final class ActionAreaFragmentToArtworkFragment implements NavDirections {
        private final int artworkId;
        
        @java.lang.Override()
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each call builds a new Bundle, and the key "artworkId" is stored as an int, so the
            // receiving side must read an int under that exact name.
            bundle.putInt("artworkId", artworkId);
            return bundle;
        }
        
        @java.lang.Override()
        public int getActionId() {
            // This action id and the bundle from getArguments() travel together. Changing either one alone
            // breaks the pairing.
            return R.id.action_areaFragment_to_artworkFragment;
        }
        
        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this != other) {
                if (other instanceof ActionAreaFragmentToArtworkFragment) {
                    ActionAreaFragmentToArtworkFragment action = (ActionAreaFragmentToArtworkFragment) other;
                    if (artworkId == action.artworkId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // The int id itself is the hash, so artworkId 7 hashes to 7, which matches equals
            // comparing only that field.
            return artworkId;
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return "ActionAreaFragmentToArtworkFragment(artworkId=" + artworkId + ")";
        }
        
        // Without an argument the artwork id defaults to -1
        public ActionAreaFragmentToArtworkFragment() {
            this(-1);
        }
        
        public ActionAreaFragmentToArtworkFragment(int artworkId) {
            super();
            this.artworkId = artworkId;
        }
    }
    
    public static final class Companion {
        
        /**
         * Returns the action typed as NavDirections, so callers never see the private class.
         */
        public final NavDirections actionAreaFragmentToArtworkFragment(int artworkId) {
            return new ActionAreaFragmentToArtworkFragment(artworkId);
        }
        
        private Companion() {
            super();
        }
    }
}
