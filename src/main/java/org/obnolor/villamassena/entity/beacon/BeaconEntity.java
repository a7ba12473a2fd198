/*
 * Holds one beacon record as an immutable value: a numeric id, an optional name, the major and
 * minor integers, and optional artwork and area ids. All of these are set once by the constructor
 * and read back through getters. equals and hashCode compare and mix the same six fields, so two
 * instances built from equal values are interchangeable as map keys or set members.
 */
package org.obnolor.villamassena.entity.beacon;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconEntity {
    private final long beaconId;
    private final String name;
    private final int major;
    private final int minor;
    /**
     * Nullable links: a null artworkId or areaId counts as equal only to another null in equals,
     * and it adds 0 to hashCode.
     */
    private final Long artworkId;
    private final Long areaId;

    public BeaconEntity(long beaconId, String name, int major, int minor, Long artworkId, Long areaId) {
        this.beaconId = beaconId;
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.artworkId = artworkId;
        this.areaId = areaId;
    }

    public final Long getAreaId() {
        return areaId;
    }

    public final Long getArtworkId() {
        return artworkId;
    }

    public final long getBeaconId() {
        return beaconId;
    }

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconEntity)) return false;

        BeaconEntity that = (BeaconEntity) o;

        if (beaconId != that.beaconId) return false;
        if (!Intrinsics.areEqual(name, that.name))
            return false;
        if (major != that.major) return false;
        if (minor != that.minor) return false;
        if (!Intrinsics.areEqual(artworkId, that.artworkId))
            return false;
        return Intrinsics.areEqual(areaId, that.areaId);
    }

    public final String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Example: beaconId 5, major 1, minor 2 and every nullable field null gives the running
        // values 5, 155, 4806, 148988, 4618628 and finally 143177468.
        int result = Long.hashCode(beaconId);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + (artworkId != null ? artworkId.hashCode() : 0);
        result = 31 * result + (areaId != null ? areaId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BeaconEntity(beaconId=" + beaconId + ", name=" + name + ", major=" + major + ", minor=" + minor + ", artworkId=" + artworkId + ", areaId=" + areaId + ")";
    }
}
