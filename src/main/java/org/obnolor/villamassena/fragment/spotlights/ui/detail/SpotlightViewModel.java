package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0;

import k.d0.g_2;
import k.h_2;
import k.z.d.l_2;
import k.z.d.m_2;
import k.z.d.o_2;
import k.z.d.u;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;
import org.obnolor.villamassena.artwork.repository.SpotLightRepository;

/** SpotlightViewModel */
public final class SpotlightViewModel extends i0 {

	/**
	 * Describes the "id" property; entry 0 is passed to the delegate on every read and write.
	 */
	static final g_2[] $$delegatedProperties;

	static {
		o_2 property = new o_2(
			SpotlightViewModel.class,
			"id",
			"getId()I",
			0
		);
		u.d(property);
		$$delegatedProperties = new g_2[]{property};
	}

	private final k.a0.c idDelegate = k.a0.a.a.a();

	private final k.g_2 result;

	public SpotlightViewModel(final SpotLightRepository repository) {
		l_2.e(repository, "repository");

		// Observes the spotlight with the current id, created lazily on first access
		final class ResultLoader
		extends m_2<LiveData<RequestResult<SpotlightEntity>>>
		implements k.z.c.a<LiveData<RequestResult<SpotlightEntity>>> {

			ResultLoader() {
				super(0);
			}

			@Override
			public final LiveData<RequestResult<SpotlightEntity>> b() {
				// Reads the id when this runs, not when the loader is built, so the id set by then
				// decides which spotlight is observed.
				return (
					repository.observeSpotLight(getId())
				);
			}
		}

		k.z.c.a<LiveData<RequestResult<SpotlightEntity>>> loader = new ResultLoader();
		this.result = h_2.a(loader);
	}

	/**
	 * getId
	 *
	 * @return id
	 */
	public final int getId() {
		// The delegate's value is cast to Integer and unboxed.
		return (Integer) this.idDelegate.b(this, $$delegatedProperties[0]);
	}

	/**
	 * setId
	 *
	 * @param id new id
	 */
	public final void setId(int id) {
		this.idDelegate.a(this, $$delegatedProperties[0], id);
	}

	/**
	 * getResult
	 *
	 * @return result
	 */
	public final LiveData<RequestResult<SpotlightEntity>> getResult() {
		return (
			(LiveData<RequestResult<SpotlightEntity>>) this.result.getValue()
		);
	}
}
