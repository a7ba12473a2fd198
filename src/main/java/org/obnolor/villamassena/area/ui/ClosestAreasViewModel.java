package org.obnolor.villamassena.area.ui;

import androidx.lifecycle.i0;

import java.util.List;

import k.z.d.l_2;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.area.data.AreaRepository;

/** ClosestAreasViewModel */
public final class ClosestAreasViewModel
extends i0 {

	/** ClosestAreasViewModel */
	public ClosestAreasViewModel(
		final AreaRepository repository
	) {
		l_2.e(repository, "repository");
		// Fetched once at construction; every getArtworks call returns this same object.
		artworks = repository.getAreas();
	}

	/**
	 * areas
	 *
	 * @return LiveResult<RequestResult<List<AreaWithArtworks>>>
	 */
	public final LiveResult<RequestResult<List<AreaWithArtworks>>> getArtworks() {
		return artworks;
	}

	private final LiveResult<RequestResult<List<AreaWithArtworks>>> artworks;
}
