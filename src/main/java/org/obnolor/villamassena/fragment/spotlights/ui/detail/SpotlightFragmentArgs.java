/*
 * Navigation arguments for the spotlight screen, holding one int, spotlightId, that defaults to
 * -1. fromBundle reads the "spotlightId" key and uses -1 when the key is missing. Equality, hash
 * and toString depend only on that id.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** SpotlightFragmentArgs */
public final class SpotlightFragmentArgs implements androidx.navigation.NavArgs {

	/**
	 * Single shared instance that holds fromBundle; the static fromBundle delegates to it.
	 */
	public static final Companion Companion = new Companion();

	private final int spotlightId;

	/** SpotlightFragmentArgs */
	public SpotlightFragmentArgs(int spotlightId) {
		this.spotlightId = spotlightId;
	}

	/** SpotlightFragmentArgs */
	public SpotlightFragmentArgs() {
		// Uses -1, the same fallback fromBundle applies to a missing key.
		this(-1);
	}

	/** Companion */
	@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
	public final static class Companion {

		private Companion() {
		}

		/**
		 * fromBundle
		 *
		 * @param bundle Bundle
		 * @return SpotlightFragmentArgs
		 */
		public final SpotlightFragmentArgs fromBundle(final Bundle bundle) {
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// Sets this class's loader on the bundle before any value is read.
			bundle.setClassLoader(SpotlightFragmentArgs.class.getClassLoader());

			// containsKey is needed because getInt returns 0 for an absent key. For example, an
			// empty bundle yields -1, while an explicit spotlightId of 0 yields 0.
			final int spotlightId = (
				bundle.containsKey("spotlightId") ?
					bundle.getInt("spotlightId") :
					-1
			);

			return new SpotlightFragmentArgs(spotlightId);
		}
	}

	/**
	 * fromBundle
	 *
	 * @param bundle Bundle
	 * @return SpotlightFragmentArgs
	 */
	public static final SpotlightFragmentArgs fromBundle(final Bundle bundle) {
		return Companion.fromBundle(bundle);
	}

	/**
	 * @return spotlightId
	 */
	public final int getSpotlightId() {
		return spotlightId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (
			other instanceof SpotlightFragmentArgs &&
			this.spotlightId == ((SpotlightFragmentArgs) other).spotlightId
		) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The id is the hash, so spotlightId 3 hashes to 3, consistent with equals.
		return this.spotlightId;
	}

	@Override
	public String toString() {
		// For id 3 this gives "SpotlightFragmentArgs(spotlightId=3)".
		return (
			"SpotlightFragmentArgs" + "(spotlightId=" + this.spotlightId + ")"
		);
	}
}
