/*
 * Carries an optional artwork id for a navigation destination and compares args by that id. The
 * no-argument constructor and fromBundle both fall back to -1 when no id is given.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArtworkFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final int artworkId;

  public ArtworkFragmentArgs(int artworkId) {
    this.artworkId = artworkId;
  }

  public final int getArtworkId() {
    return this.artworkId;
  }

  // Uses the default artworkId of -1 when bit 0 of the mask is set
  public ArtworkFragmentArgs(int artworkId, int defaultMask, DefaultConstructorMarker marker) {
    this((defaultMask & 1) != 0 ? -1 : artworkId);
  }

  public ArtworkFragmentArgs() {
    // Passes mask 1 so the placeholder 0 is discarded: (1 & 1) != 0 holds, so the id becomes -1.
    this(0, 1, null);
  }

  public static final ArtworkFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ArtworkFragmentArgs) {
        ArtworkFragmentArgs otherArgs = (ArtworkFragmentArgs)other;
        if (this.artworkId == otherArgs.artworkId) {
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
    // The int id serves as its own hash, so equal args hash alike.
    return this.artworkId;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("ArtworkFragmentArgs(artworkId=")
            .append(this.artworkId).append(")");
    return sb.toString();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ArtworkFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(ArtworkFragmentArgs.class.getClassLoader());
      int artworkId;
      // A missing key is allowed here. Checking containsKey first tells an absent argument apart
      // from a stored 0, because getInt returns 0 in both cases.
      if (bundle.containsKey("artworkId")) {
        artworkId = bundle.getInt("artworkId");
      } else {
        artworkId = -1;
      }

      return new ArtworkFragmentArgs(artworkId);
    }
  }
}
