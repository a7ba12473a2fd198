/*
 * Pairs an artist id with an artwork id as an immutable value, with equality and hashing over both
 * ids and a string key built from the pair.
 */
package org.obnolor.villamassena.entity.artist;

public final class ArtistArtworkCrossRef {
    private final long artistId;
    private final long artworkId;

    // Key in the form "artworkId-artistId"
    public final String toKey() {
        // For artistId 2 and artworkId 5, the key is "5-2".
        return String.valueOf(this.artworkId) + "-" + String.valueOf(this.artistId);
    }

    public ArtistArtworkCrossRef(long artistId, long artworkId) {
        this.artistId = artistId;
        this.artworkId = artworkId;
    }

    @Override
    public String toString() {
        return "ArtistArtworkCrossRef(artistId=" + this.artistId + ", artworkId=" + this.artworkId + ")";
    }

    @Override
    public int hashCode() {
        // For small non-negative ids, Long.hashCode returns the id itself, so artistId 2 and
        // artworkId 5 hash to 2 * 31 + 5 = 67.
        int result = Long.hashCode(this.artistId);
        return result * 31 + Long.hashCode(this.artworkId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ArtistArtworkCrossRef) {
                ArtistArtworkCrossRef that = (ArtistArtworkCrossRef) other;
                if (this.artistId == that.artistId && this.artworkId == that.artworkId) {
                    return true;
                }
            }

            return false;
        }
    }

    public final long getArtistId() {
        return this.artistId;
    }

    public final long getArtworkId() {
        return this.artworkId;
    }
}
