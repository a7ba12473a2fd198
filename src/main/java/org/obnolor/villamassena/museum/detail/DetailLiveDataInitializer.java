/*
 * Supplies the detail screen's museum stream on demand. It is a zero-argument Kotlin function
 * that, when invoked, calls observeMuseum on the held repository with the fixed argument 4 and
 * returns the resulting LiveResult. DetailViewModel hands it to LazyKt.lazy, so it runs at most
 * once per view model.
 */
package org.obnolor.villamassena.museum.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.obnolor.androidtools.lifecycle.livedata.LiveResult;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.museum.MuseumEntity;
import org.obnolor.villamassena.museum.data.MuseumRepository;

final class DetailLiveDataInitializer extends Lambda<LiveResult<RequestResult<MuseumEntity>>>
		implements Function0<LiveResult<RequestResult<MuseumEntity>>> {
	final MuseumRepository repository;

	DetailLiveDataInitializer(MuseumRepository repository) {
		// The 0 is the function's arity, matching Function0.
		super(0);
		this.repository = repository;
	}

	@Override
	public final LiveResult<RequestResult<MuseumEntity>> invoke() {
		return this.repository.observeMuseum(4);
	}
}
