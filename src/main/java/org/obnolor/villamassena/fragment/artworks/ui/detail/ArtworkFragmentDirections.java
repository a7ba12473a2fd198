/*
 * Builds the navigation action from the artwork screen to the artist screen. The static method
 * passes the call to the Companion, which wraps the artist id in a NavDirections object. That
 * object's action id is a fixed resource constant, and its arguments bundle stores the id under
 * the key artistId, the same key that ArtistFragmentArgs.fromBundle requires.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.obnolor.villamassena.R;

public final class ArtworkFragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final NavDirections actionArtworkFragmentToArtistFragment(long artistId) {
    return Companion.actionArtworkFragmentToArtistFragment(artistId);
  }

  private static final class ActionArtworkFragmentToArtistFragment implements NavDirections {
    private final int actionId;
    private final long artistId;

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that changes it does not affect this
      // action or any later call.
      Bundle arguments = new Bundle();
      arguments.putLong("artistId", this.artistId);
      return arguments;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ArtworkFragmentDirections.ActionArtworkFragmentToArtistFragment) {
          ArtworkFragmentDirections.ActionArtworkFragmentToArtistFragment otherAction =
                  (ArtworkFragmentDirections.ActionArtworkFragmentToArtistFragment)other;
          // Only artistId is compared, because the constructor sets actionId to the same constant
          // for every instance.
          if (this.artistId == otherAction.artistId) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    public int hashCode() {
      // Hashes only the id, which matches what equals compares.
      return Long.hashCode(this.artistId);
    }

    public String toString() {
      StringBuilder sb = new StringBuilder("ActionArtworkFragmentToArtistFragment(artistId=")
              .append(this.artistId).append(")");
      return sb.toString();
    }

    public ActionArtworkFragmentToArtistFragment(long artistId) {
      super();
      this.artistId = artistId;
      this.actionId = R.id.action_artworkFragment_to_artistFragment;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections actionArtworkFragmentToArtistFragment(long artistId) {
      return new ActionArtworkFragmentToArtistFragment(artistId);
    }
  }
}
