/*
 * Holds the detail screen's data. The constructor rejects a null repository and wraps it in a lazy
 * initializer. getDetailsLiveData builds the repository's LiveResult on its first call and returns
 * that same instance afterwards, so every observer and every refresh shares one stream.
 */
package org.obnolor.villamassena.museum.detail;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.museum.MuseumEntity;
import org.obnolor.villamassena.museum.data.MuseumRepository;

/**
 * View model of detail museum feature.
 */
public final class DetailViewModel extends ViewModel {
	private final Lazy detailsLazy;

	public DetailViewModel(MuseumRepository repository){
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");

		detailsLazy = LazyKt.lazy(new DetailLiveDataInitializer(repository));
	}

	public final LiveResult<RequestResult<MuseumEntity>> getDetailsLiveData() {
		return (LiveResult<RequestResult<MuseumEntity>>) detailsLazy.getValue();
	}
	}
