/*
 * Sorts items, cast to ArtworkEntity, ascending by their order field.
 */
package org.obnolor.villamassena.fragment.area.ui.closest

import org.obnolor.villamassena.entity.artwork.ArtworkEntity

class DistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ArtworkEntity).order, (o2 as ArtworkEntity).order)
    }
}
