/*
 * Builds the NavDirections objects used for navigation from the main home screen. Each private
 * class pairs one fixed action id with the arguments it writes into a fresh Bundle. Callers reach
 * them only through the static Companion instance of ActionFactory, whose methods each build one
 * action from its id or strings. Each action is an immutable value whose equals and hashCode
 * depend only on its argument fields, so two actions built with the same arguments compare equal
 * and hash alike.
 */
package org.obnolor.villamassena.fragment.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.R;

/**
 * Holder with no instances of its own; all access goes through Companion.
 */
public final class MainHomeFragmentDirections {
    /**
     * Built with a null marker through the public constructor, because ActionFactory's no-argument
     * constructor is private.
     */
    public static final MainHomeFragmentDirections.ActionFactory Companion = new MainHomeFragmentDirections.ActionFactory((DefaultConstructorMarker)null);

    /**
     * Carries a long areaId, the only long argument among these actions, and writes it with
     * putLong.
     */
    private static final class ActionToAreaFragment implements NavDirections {
        private final long areaId;

        @Override
        public Bundle getArguments() {
            // A new Bundle is created on each call, so a caller that changes the returned Bundle
            // does not change the action.
            Bundle result = new Bundle();
            result.putLong("areaId", this.areaId);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_areaFragment;
        }

        public ActionToAreaFragment(long areaId) {
            this.areaId = areaId;
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToAreaFragment(areaId=" + this.areaId + ")";
        }

        @Override
        public int hashCode() {
            // Long.hashCode combines the upper and lower 32 bits with XOR. For example, areaId 5
            // has a zero upper half and hashes to 5.
            return Long.hashCode(this.areaId);
        }

        @Override
        public boolean equals(Object other) {
            // Same instance returns true at once. Otherwise the other object must be this exact
            // class with an equal areaId, and null fails the instanceof test and gives false.
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToAreaFragment) {
                    MainHomeFragmentDirections.ActionToAreaFragment that = (MainHomeFragmentDirections.ActionToAreaFragment)other;
                    if (this.areaId == that.areaId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries two strings rather than an id and writes both into the Bundle under separate keys.
     */
    private static final class ActionToLegalMentionFragment implements NavDirections {
        private final String title;
        private final String content;

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("title", this.title);
            result.putString("content", this.content);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_legalMentionFragment;
        }

        /**
         * Both strings are checked before assignment, so a null title or content throws here and
         * no action is built.
         */
        public ActionToLegalMentionFragment(String title, String content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToLegalMentionFragment(title=" + this.title + ", content=" + this.content + ")";
        }

        @Override
        public int hashCode() {
            String titleValue = this.title;
            // Combines the two string hashes as 31 * hash(title) + hash(content). For example,
            // title "a" (97) and content "b" (98) give 97 * 31 + 98 = 3105.
            int result = (titleValue != null ? titleValue.hashCode() : 0) * 31;
            String contentValue = this.content;
            return result + (contentValue != null ? contentValue.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToLegalMentionFragment) {
                    MainHomeFragmentDirections.ActionToLegalMentionFragment that = (MainHomeFragmentDirections.ActionToLegalMentionFragment)other;
                    // Intrinsics.areEqual compares with equals and also treats two nulls as equal,
                    // so both strings must match for a true result.
                    if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.content, that.content)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries an int spotlightId and writes it with putInt.
     */
    private static final class ActionToSpotlightFragment implements NavDirections {
        private final int spotlightId;

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("spotlightId", this.spotlightId);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_spotlightFragment;
        }

        public ActionToSpotlightFragment(int spotlightId) {
            this.spotlightId = spotlightId;
        }

        // Default-argument constructor: bit 0 of mask set means spotlightId falls back to -1.
        public ActionToSpotlightFragment(int spotlightId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : spotlightId);
        }

        /**
         * Passes mask 1, so the placeholder 0 is ignored and spotlightId becomes -1.
         */
        public ActionToSpotlightFragment() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToSpotlightFragment(spotlightId=" + this.spotlightId + ")";
        }

        @Override
        public int hashCode() {
            // The id is its own hash, so spotlightId 7 hashes to 7, and equal ids always give
            // equal hashes.
            return this.spotlightId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToSpotlightFragment) {
                    MainHomeFragmentDirections.ActionToSpotlightFragment that = (MainHomeFragmentDirections.ActionToSpotlightFragment)other;
                    if (this.spotlightId == that.spotlightId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries an int eventId and writes it with putInt.
     */
    private static final class ActionToEventFragment implements NavDirections {
        private final int eventId;

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("eventId", this.eventId);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_eventFragment;
        }

        public ActionToEventFragment(int eventId) {
            this.eventId = eventId;
        }

        // Default-argument constructor: bit 0 of mask set means eventId falls back to -1.
        public ActionToEventFragment(int eventId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : eventId);
        }

        /**
         * Passes mask 1, so the placeholder 0 is ignored and eventId becomes -1.
         */
        public ActionToEventFragment() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToEventFragment(eventId=" + this.eventId + ")";
        }

        @Override
        public int hashCode() {
            // The id is its own hash, so eventId 12 hashes to 12.
            return this.eventId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToEventFragment) {
                    MainHomeFragmentDirections.ActionToEventFragment that = (MainHomeFragmentDirections.ActionToEventFragment)other;
                    if (this.eventId == that.eventId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries an int puzzleId and writes it with putInt.
     */
    private static final class ActionToPuzzleFragment implements NavDirections {
        private final int puzzleId;

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("puzzleId", this.puzzleId);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_puzzleFragment;
        }

        public ActionToPuzzleFragment(int puzzleId) {
            this.puzzleId = puzzleId;
        }

        // Default-argument constructor: bit 0 of mask set means puzzleId falls back to -1.
        public ActionToPuzzleFragment(int puzzleId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : puzzleId);
        }

        /**
         * Passes mask 1, so the placeholder 0 is ignored and puzzleId becomes -1.
         */
        public ActionToPuzzleFragment() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToPuzzleFragment(puzzleId=" + this.puzzleId + ")";
        }

        @Override
        public int hashCode() {
            // The id is its own hash, so puzzleId 3 hashes to 3.
            return this.puzzleId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToPuzzleFragment) {
                    MainHomeFragmentDirections.ActionToPuzzleFragment that = (MainHomeFragmentDirections.ActionToPuzzleFragment)other;
                    if (this.puzzleId == that.puzzleId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries an int artworkId and writes it with putInt.
     */
    private static final class ActionToArtworkFragment implements NavDirections {
        private final int artworkId;

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("artworkId", this.artworkId);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainHomeFragment_to_artworkFragment;
        }

        public ActionToArtworkFragment(int artworkId) {
            this.artworkId = artworkId;
        }

        // Default-argument constructor: bit 0 of mask set means artworkId falls back to -1.
        public ActionToArtworkFragment(int artworkId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : artworkId);
        }

        /**
         * Passes mask 1, so the placeholder 0 is ignored and artworkId becomes -1.
         */
        public ActionToArtworkFragment() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "ActionMainHomeFragmentToArtworkFragment(artworkId=" + this.artworkId + ")";
        }

        @Override
        public int hashCode() {
            // The id is its own hash, so artworkId 42 hashes to 42.
            return this.artworkId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainHomeFragmentDirections.ActionToArtworkFragment) {
                    MainHomeFragmentDirections.ActionToArtworkFragment that = (MainHomeFragmentDirections.ActionToArtworkFragment)other;
                    if (this.artworkId == that.artworkId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Public entry point for building these actions. Each method passes its argument unchanged to
     * the one-argument constructor of a private action class and returns the result typed as
     * NavDirections, so callers never name the private classes.
     */
    public static final class ActionFactory {
        public final NavDirections spotlightAction(int spotlightId) {
            return (NavDirections)(new MainHomeFragmentDirections.ActionToSpotlightFragment(spotlightId));
        }

        public final NavDirections eventAction(int eventId) {
            return (NavDirections)(new MainHomeFragmentDirections.ActionToEventFragment(eventId));
        }

        public final NavDirections puzzleAction(int puzzleId) {
            return (NavDirections)(new MainHomeFragmentDirections.ActionToPuzzleFragment(puzzleId));
        }

        /**
         * Checks both strings before constructing, so a null argument fails in this method rather
         * than inside the action's constructor.
         */
        public final NavDirections legalMentionAction(String title, String content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            return (NavDirections)(new MainHomeFragmentDirections.ActionToLegalMentionFragment(title, content));
        }

        /**
         * areaId is taken as a long here to match the long field of ActionToAreaFragment.
         */
        public final NavDirections areaAction(long areaId) {
            return (NavDirections)(new MainHomeFragmentDirections.ActionToAreaFragment(areaId));
        }

        public final NavDirections artworkAction(int artworkId) {
            return (NavDirections)(new MainHomeFragmentDirections.ActionToArtworkFragment(artworkId));
        }

        /**
         * Private, so outside code cannot create extra factories through this constructor.
         */
        private ActionFactory() {
        }

        /**
         * The marker argument is ignored; this public constructor exists so the Companion field
         * initializer can create the single instance.
         */
        public ActionFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
