package org.obnolor.villamassena.area.data;

import h.b.d;

import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.CollectionDao;
import org.obnolor.villamassena.db.dao.PhotoDao;

/**
 * Each get() builds a new AreaRepository, taking all four dependencies from their providers at
 * that moment.
 */
public final class ListUseCase_Factory
	implements d<AreaRepository> {

	private final i.a.a<ArtworkDao> artworkDaoProvider;

	private final i.a.a<CollectionDao> collectionDaoProvider;

	private final i.a.a<PhotoDao> photoDaoProvider;

	private final i.a.a<AreaRemoteDataSource> remoteSourceProvider;

	public ListUseCase_Factory(
		i.a.a<ArtworkDao> artworkDaoProvider,
		i.a.a<CollectionDao> collectionDaoProvider,
		i.a.a<PhotoDao> photoDaoProvider,
		i.a.a<AreaRemoteDataSource> remoteSourceProvider
	) {
		this.artworkDaoProvider = artworkDaoProvider;
		this.collectionDaoProvider = collectionDaoProvider;
		this.photoDaoProvider = photoDaoProvider;
		this.remoteSourceProvider = remoteSourceProvider;
	}

	@Override
	public AreaRepository get() {
		return newInstance(
			this.artworkDaoProvider.get(),
			this.collectionDaoProvider.get(),
			this.photoDaoProvider.get(),
			this.remoteSourceProvider.get()
		);
	}

	public static ListUseCase_Factory create(
		i.a.a<ArtworkDao> artworkDaoProvider,
		i.a.a<CollectionDao> collectionDaoProvider,
		i.a.a<PhotoDao> photoDaoProvider,
		i.a.a<AreaRemoteDataSource> remoteSourceProvider
	) {
		return new ListUseCase_Factory(
			artworkDaoProvider,
			collectionDaoProvider,
			photoDaoProvider,
			remoteSourceProvider
		);
	}

	public static AreaRepository newInstance(
		ArtworkDao artworkDao,
		CollectionDao collectionDao,
		PhotoDao photoDao,
		AreaRemoteDataSource remoteSource
	) {
		// Argument order must match the AreaRepository constructor: artwork, collection and photo
		// DAOs, then the remote source.
		return new AreaRepository(
			artworkDao,
			collectionDao,
			photoDao,
			remoteSource
		);
	}
}
