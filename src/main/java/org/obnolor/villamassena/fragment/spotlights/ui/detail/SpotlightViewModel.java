/*
 * View model that loads one spotlight by id. The id is stored in a Kotlin notNull delegate, so
 * getId throws until setId has been called. result is a lazy value whose loader calls
 * observeSpotLight with the id current at its first access. setId must therefore run before the
 * first getResult, and a later setId does not change the LiveData already made.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;
import org.obnolor.villamassena.artwork.repository.SpotlightRepository;

/** SpotlightViewModel */
public final class SpotlightViewModel extends ViewModel {

	/**
	 * Property metadata passed to the delegate on every read and write; index 0 describes id.
	 */
	static final KProperty[] $$delegatedProperties;

	static {
		MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(
			SpotlightViewModel.class,
			"id",
			"getId()I",
			0
		);
		Reflection.mutableProperty1(property);
		$$delegatedProperties = new KProperty[]{property};
	}

	/**
	 * Reading this before any setId throws IllegalStateException.
	 */
	private final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull();

	private final Lazy result;

	public SpotlightViewModel(final SpotlightRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");

		// Observes the spotlight with the current id, created lazily on first access
		final class ResultLoader
		extends Lambda<LiveData<RequestResult<SpotlightEntity>>>
		implements Function0<LiveData<RequestResult<SpotlightEntity>>> {

			ResultLoader() {
				super(0);
			}

			@Override
			public final LiveData<RequestResult<SpotlightEntity>> invoke() {
				return (
					repository.observeSpotLight(getId())
				);
			}
		}

		Function0<LiveData<RequestResult<SpotlightEntity>>> loader = new ResultLoader();
		// Kotlin's lazy with no mode given is synchronized, so the loader runs at most once, even
		// across threads.
		this.result = LazyKt.lazy(loader);
	}

	/**
	 * getId
	 *
	 * @return id
	 */
	public final int getId() {
		// Unboxes the stored Integer; fails if setId was never called.
		return (Integer) this.idDelegate.getValue(this, $$delegatedProperties[0]);
	}

	/**
	 * setId
	 *
	 * @param id new id
	 */
	public final void setId(int id) {
		// After the first getResult, a new id no longer affects result.
		this.idDelegate.setValue(this, $$delegatedProperties[0], id);
	}

	/**
	 * getResult
	 *
	 * @return result
	 */
	public final LiveData<RequestResult<SpotlightEntity>> getResult() {
		// The first call runs the loader, and therefore reads the id; later calls return the same
		// LiveData.
		return (
			(LiveData<RequestResult<SpotlightEntity>>) this.result.getValue()
		);
	}
}
