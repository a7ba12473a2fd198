/*
 * Navigation arguments for the puzzle screen, carrying one int, puzzleId, that defaults to -1.
 * fromBundle reads the "puzzleId" key and falls back to -1 when the key is absent. Equality, hash
 * and toString depend only on the id.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/** PuzzleFragmentArgs */
public final class PuzzleFragmentArgs implements NavArgs {

	/**
	 * Single shared instance that holds fromBundle; the static fromBundle delegates to it.
	 */
	public static final Companion Companion = new Companion();

	private final int puzzleId;

	/** PuzzleFragmentArgs */
	public PuzzleFragmentArgs(int puzzleId) {
		this.puzzleId = puzzleId;
	}

	/** PuzzleFragmentArgs */
	public PuzzleFragmentArgs() {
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
		 * @return PuzzleFragmentArgs
		 */
		public final PuzzleFragmentArgs fromBundle(final Bundle bundle) {
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// Sets this class's loader on the bundle before any value is read.
			bundle.setClassLoader(PuzzleFragmentArgs.class.getClassLoader());

			// containsKey is checked because getInt returns 0 for a missing key. For example, an
			// empty bundle gives -1, while a bundle holding puzzleId 0 gives 0.
			final int puzzleId = (
				bundle.containsKey("puzzleId") ?
					bundle.getInt("puzzleId") :
					-1
			);

			return new PuzzleFragmentArgs(puzzleId);
		}
	}

	/**
	 * fromBundle
	 *
	 * @param bundle Bundle
	 * @return PuzzleFragmentArgs
	 */
	public static final PuzzleFragmentArgs fromBundle(final Bundle bundle) {
		return Companion.fromBundle(bundle);
	}

	/**
	 * @return puzzleId
	 */
	public final int getPuzzleId() {
		return puzzleId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (
			other instanceof PuzzleFragmentArgs &&
			this.puzzleId == ((PuzzleFragmentArgs) other).puzzleId
		) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, so puzzleId 7 hashes to 7 and equal args hash alike.
		return puzzleId;
	}

	@Override
	public String toString() {
		// For id 7 this gives "PuzzleFragmentArgs(puzzleId=7)".
		return "PuzzleFragmentArgs" + "(puzzleId=" + puzzleId + ")";
	}
}
