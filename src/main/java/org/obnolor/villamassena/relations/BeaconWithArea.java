/*
 * Pairs one beacon with the area it belongs to. Either side may be null. The getters return the
 * fields as they are. equals, hashCode and toString are built from the two fields like a Kotlin
 * data class, so two pairs are equal when both their beacons and their areas are equal.
 */
package org.obnolor.villamassena.relations;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.entity.beacon.BeaconEntity;

public final class BeaconWithArea {
    private BeaconEntity beacon;
    /**
     * The class has no setters, so the pair does not change after construction unless code reaches
     * the fields directly.
     */
    private AreaEntity area;

    /**
     * Both sides start as null, so callers must check getBeacon and getArea before use.
     */
    public BeaconWithArea() {
        this(null, null);
    }

    public BeaconWithArea(BeaconEntity beacon, AreaEntity area) {
        this.beacon = beacon;
        this.area = area;
    }

    // Default-argument constructor: bits of mask select which arguments fall back to null.
    public BeaconWithArea(BeaconEntity beaconEntity, AreaEntity areaEntity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the beacon and bit 2 nulls the area.
        this((mask & 1) != 0 ? null : beaconEntity, (mask & 2) != 0 ? null : areaEntity);
    }

    public final AreaEntity getArea() {
        return this.area;
    }

    public final BeaconEntity getBeacon() {
        return this.beacon;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BeaconWithArea) {
                BeaconWithArea beaconWithArea = (BeaconWithArea) obj;
                // areEqual is null-safe, so a null beacon matches only another null beacon.
                if (Intrinsics.areEqual(this.beacon, beaconWithArea.beacon) && Intrinsics.areEqual(this.area, beaconWithArea.area)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        BeaconEntity beaconEntity = this.beacon;
        int areaHash = 0;
        // A null field counts as 0. A beacon hash of 3 and an area hash of 7 give 3*31+7 = 100.
        int hashCode = (beaconEntity != null ? beaconEntity.hashCode() : 0) * 31;
        AreaEntity areaEntity = this.area;
        if (areaEntity != null) {
            areaHash = areaEntity.hashCode();
        }
        return hashCode + areaHash;
    }

    public String toString() {
        return "BeaconWithArea(beacon=" + this.beacon + ", area=" + this.area + ")";
    }
}
