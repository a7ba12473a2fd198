/*
 * Pairs one area with its list of artworks, both of which may be null. Each convenience getter
 * reads one field of the area and returns null when there is no area. equals, hashCode and
 * toString are built from the two fields in the same way as a Kotlin data class. Two instances are
 * equal when their areas are equal and their artwork lists are equal.
 */
package org.obnolor.villamassena.relations;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

public final class AreaWithArtworks {
    /**
     * Either field may be null. The class offers no setters, so after construction only code that
     * can reach the fields directly changes them.
     */
    private AreaEntity area;

    private List<ArtworkEntity> artworks;

    /**
     * Leaves both the area and the artworks null, so every area getter then returns null.
     */
    public AreaWithArtworks() {
        this(null, null);
    }

    public AreaWithArtworks(AreaEntity area, List<ArtworkEntity> artworks) {
        this.area = area;
        this.artworks = artworks;
    }

    // Default-argument constructor: bits of mask select which arguments fall back to null.
    public AreaWithArtworks(AreaEntity areaEntity, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the area and bit 2 nulls the list. For example, a mask of 3 gives the same
        // object as the no-argument constructor.
        this((mask & 1) != 0 ? null : areaEntity, (mask & 2) != 0 ? null : list);
    }

    public final String getAreaAudio() {
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            return areaEntity.getAudio();
        }
        return null;
    }

    /**
     * The description is the area's guide text, not a separate description field.
     */
    public final String getAreaDescription() {
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            return areaEntity.getGuide();
        }
        return null;
    }

    public final AreaEntity getArea() {
        return this.area;
    }

    public final List<ArtworkEntity> getArtworks() {
        return this.artworks;
    }

    /**
     * Returns the area's original image URL, with no size variant chosen here.
     */
    public final String getAreaImageUrl() {
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            return areaEntity.getOriginalImageUrl();
        }
        return null;
    }

    public final String getAreaSecondImageUrl() {
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            return areaEntity.getOriginalSecondImageUrl();
        }
        return null;
    }

    public final String getAreaTitle() {
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            return areaEntity.getTitle();
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AreaWithArtworks) {
                AreaWithArtworks areaWithArtworks = (AreaWithArtworks) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // pairs with both fields null compare equal.
                if (Intrinsics.areEqual(this.area, areaWithArtworks.area) && Intrinsics.areEqual(this.artworks, areaWithArtworks.artworks)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        AreaEntity areaEntity = this.area;
        int artworksHash = 0;
        // A null field counts as 0. For example, an area hash of 2 and a list hash of 5 give
        // 2*31+5 = 67, which keeps hashCode consistent with equals.
        int hashCode = (areaEntity != null ? areaEntity.hashCode() : 0) * 31;
        List<ArtworkEntity> list = this.artworks;
        if (list != null) {
            artworksHash = list.hashCode();
        }
        return hashCode + artworksHash;
    }

    public String toString() {
        return "AreaWithArtworks(area=" + this.area + ", artworks=" + this.artworks + ")";
    }
}
