/*
 * Carries the artist id that a navigation destination requires. The id is read from a Bundle
 * through the shared Companion's fromBundle, and two args are equal when their ids are equal.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArtistFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final long artistId;

  public ArtistFragmentArgs(long artistId) {
    this.artistId = artistId;
  }

  /**
   * Forwards to the single Companion instance, so a bundle without the key throws here as well.
   */
  public static final ArtistFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getArtistId() {
    return this.artistId;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ArtistFragmentArgs) {
        ArtistFragmentArgs otherArgs = (ArtistFragmentArgs)other;
        if (this.artistId == otherArgs.artistId) {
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
    // Equal args have the same id, so hashing only the id keeps hashCode consistent with equals.
    return Long.hashCode(this.artistId);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("ArtistFragmentArgs(artistId=")
            .append(this.artistId).append(")");
    return sb.toString();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ArtistFragmentArgs fromBundle(Bundle bundle) {
      // Sets this class's loader on the bundle before reading, so any parcelled values are
      // unmarshalled with it.
      bundle.setClassLoader(ArtistFragmentArgs.class.getClassLoader());
      // The argument has no default value, so a missing key fails at once instead of getLong
      // quietly returning 0.
      if (!bundle.containsKey("artistId")) {
        throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
      }

      return new ArtistFragmentArgs(bundle.getLong("artistId"));
    }
  }
}
