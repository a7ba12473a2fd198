/*
 * Exposes the artwork list to the UI as a LiveResult wrapping a RequestResult. The repository's
 * getArtworks is called once, in the constructor, and getArtworks here returns that same object on
 * every call, so all observers of one ViewModel share a single source.
 */
package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.artworks.data.ArtworkRepository;

public final class ArtworksViewModel extends ViewModel {
    private final LiveResult<RequestResult<List<ArtworkEntity>>> artworks;

    public ArtworksViewModel(ArtworkRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        artworks = repository.getArtworks();
    }

    public final LiveResult<RequestResult<List<ArtworkEntity>>> getArtworks() {
        return artworks;
    }
}
