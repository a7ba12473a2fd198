/*
 * Builds the navigation action that leads from the puzzle screen to the artwork screen. The
 * companion method and the static method both return an ActionPuzzleFragmentToArtworkFragment.
 * That object is a NavDirections whose action id is R.id.action_puzzleFragment_to_artworkFragment
 * and whose arguments are a bundle holding the int under "artworkId". Two actions are equal when
 * their artwork ids match.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.villamassena.R;

public final class PuzzleFragmentDirections {

	/**
	 * Single shared instance; the static factory method delegates to it.
	 */
	public static final Companion Companion = new Companion();

	/** Companion */
	@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
	public final static class Companion {

		private Companion() {
		}

		/**
		 * ActionPuzzleFragmentToArtworkFragment
		 *
		 * @param artworkId Int
		 * @return ActionPuzzleFragmentToArtworkFragment
		 */
		public final NavDirections actionPuzzleFragmentToArtworkFragment(
			int artworkId
		) {
			return new ActionPuzzleFragmentToArtworkFragment(artworkId);
		}
	}

	/**
	 * ActionPuzzleFragmentToArtworkFragment
	 *
	 * @param artworkId Int
	 * @return ActionPuzzleFragmentToArtworkFragment
	 */
	public static final NavDirections actionPuzzleFragmentToArtworkFragment(int artworkId) {
		return Companion.actionPuzzleFragmentToArtworkFragment(artworkId);
	}

	/**
	 * Immutable; only the artwork id varies between instances.
	 */
	private static final class ActionPuzzleFragmentToArtworkFragment
	implements NavDirections {

		private final int artworkId;

		/**
		 * ActionPuzzleFragmentToArtworkFragment
		 *
		 * @param artworkId Int
		 */
		public ActionPuzzleFragmentToArtworkFragment(int artworkId) {
			this.artworkId = artworkId;
		}

		/** ActionPuzzleFragmentToArtworkFragment */
		public ActionPuzzleFragmentToArtworkFragment() {
			// Defaults the artwork id to -1 when none is given.
			this(-1);
		}

		@Override
		public Bundle getArguments() {
			// A new Bundle is built on each call, so callers may change it without affecting this
			// action.
			final Bundle bundle = new Bundle();
			// The id is always written, the -1 default included, so the key is present in every
			// bundle.
			bundle.putInt("artworkId", this.artworkId);
			return bundle;
		}

		@Override
		public int getActionId() {
			// The target is chosen by this action id; the bundle only carries the argument.
			return R.id.action_puzzleFragment_to_artworkFragment;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			else if (
				other instanceof ActionPuzzleFragmentToArtworkFragment &&
				this.artworkId == ((ActionPuzzleFragmentToArtworkFragment) other).artworkId
			) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// The id itself is the hash, so artwork id 12 hashes to 12.
			return this.artworkId;
		}

		@Override
		public String toString() {
			// For id 12 this gives "ActionPuzzleFragmentToArtworkFragment(artworkId=12)".
			return (
				"ActionPuzzleFragmentToArtworkFragment" +
					"(artworkId=" + this.artworkId + ")"
			);
		}
	}
}
