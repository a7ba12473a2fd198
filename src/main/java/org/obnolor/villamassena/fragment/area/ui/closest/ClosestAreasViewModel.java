/*
 * Exposes two LiveResult streams of AreaWithArtworks lists, the closest areas and the full area
 * list, both taken from AreaRepository once in the constructor.
 */
package org.obnolor.villamassena.fragment.area.ui.closest;

import androidx.lifecycle.ViewModel;

import java.util.List;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.area.data.AreaRepository;

public final class ClosestAreasViewModel extends ViewModel {
    private final LiveResult<RequestResult<List<AreaWithArtworks>>> nearbyAreas;
    private final LiveResult<RequestResult<List<AreaWithArtworks>>> topAreas;
    
    public final LiveResult<RequestResult<List<AreaWithArtworks>>> getNearbyAreas() {
        return nearbyAreas;
    }
    
    public final LiveResult<RequestResult<List<AreaWithArtworks>>> getTopAreas() {
        return topAreas;
    }
    
    public ClosestAreasViewModel(AreaRepository repository) {
        super();
        // Fetched once here, so each getter returns the same object for the life of this ViewModel
        // and later calls never ask the repository again.
        nearbyAreas = repository.getClosestAreas();
        topAreas = repository.getAreaList();
    }
}
