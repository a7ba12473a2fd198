/*
 * ViewModel that holds the area result from AreaRepository: a LiveResult wrapping a RequestResult
 * of areas with their artworks.
 */
package org.obnolor.villamassena.area.ui;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.area.data.AreaRepository;

/** ClosestAreasViewModel */
public final class ClosestAreasViewModel
extends ViewModel {

	/** ClosestAreasViewModel */
	public ClosestAreasViewModel(
		final AreaRepository repository
	) {
		// A null repository throws here, before getAreas is called.
		Intrinsics.checkNotNullParameter(repository, "repository");
		// Fetched once at construction; every getAreas call returns this same object.
		areas = repository.getAreas();
	}

	/**
	 * areas
	 *
	 * @return LiveResult<RequestResult<List<AreaWithArtworks>>>
	 */
	public final LiveResult<RequestResult<List<AreaWithArtworks>>> getAreas() {
		return areas;
	}

	/**
	 * Final and set only in the constructor, so it cannot be swapped after construction.
	 */
	private final LiveResult<RequestResult<List<AreaWithArtworks>>> areas;
}
