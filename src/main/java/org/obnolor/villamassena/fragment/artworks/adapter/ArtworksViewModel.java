package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.lifecycle.i0;

import java.util.List;

import k.z.d.l_2;

import org.obnolor.androidtools.architecture.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.artworks.data.ArtworkRepository;

public final class ArtworksViewModel extends i0 {
    private final LiveResult<RequestResult<List<ArtworkEntity>>> artworks;

    public ArtworksViewModel(ArtworkRepository repository) {
        super();
        l_2.e(repository, "repository");
        // The repository's getArtworks() runs once per ViewModel. Every later getArtworks() here
        // returns that same LiveResult, so all observers share it.
        artworks = repository.getArtworks();
    }

    public final LiveResult<RequestResult<List<ArtworkEntity>>> getArtworks() {
        return artworks;
    }
}
