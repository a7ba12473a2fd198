/*
 * Dagger factory that builds an AreaRepository from four providers: an AreaDao, an ArtworkDao, a
 * BeaconDao and an AreaRemoteDataSource. create and the constructor only store the providers. Each
 * get call pulls one value from every provider and passes them to newInstance, which calls the
 * repository constructor.
 */
package org.obnolor.villamassena.area.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.BeaconDao;

public final class ListUseCase_Factory
	implements Factory<AreaRepository> {

	/**
	 * Provider for the first repository argument, an AreaDao.
	 */
	private final Provider<AreaDao> artworkDaoProvider;

	/**
	 * Provider for the second repository argument, an ArtworkDao.
	 */
	private final Provider<ArtworkDao> collectionDaoProvider;

	/**
	 * Provider for the third repository argument, a BeaconDao.
	 */
	private final Provider<BeaconDao> photoDaoProvider;

	/**
	 * Provider for the last repository argument, the remote data source.
	 */
	private final Provider<AreaRemoteDataSource> remoteSourceProvider;

	public ListUseCase_Factory(
		Provider<AreaDao> artworkDaoProvider,
		Provider<ArtworkDao> collectionDaoProvider,
		Provider<BeaconDao> photoDaoProvider,
		Provider<AreaRemoteDataSource> remoteSourceProvider
	) {
		this.artworkDaoProvider = artworkDaoProvider;
		this.collectionDaoProvider = collectionDaoProvider;
		this.photoDaoProvider = photoDaoProvider;
		this.remoteSourceProvider = remoteSourceProvider;
	}

	@Override
	public AreaRepository get() {
		// Nothing is cached here. Every call queries all four providers and constructs a new
		// repository, and Java's left-to-right argument evaluation fixes the order of those
		// provider calls.
		return newInstance(
			this.artworkDaoProvider.get(),
			this.collectionDaoProvider.get(),
			this.photoDaoProvider.get(),
			this.remoteSourceProvider.get()
		);
	}

	/**
	 * Same as calling the constructor; the providers must be given in the same order.
	 */
	public static ListUseCase_Factory create(
		Provider<AreaDao> artworkDaoProvider,
		Provider<ArtworkDao> collectionDaoProvider,
		Provider<BeaconDao> photoDaoProvider,
		Provider<AreaRemoteDataSource> remoteSourceProvider
	) {
		return new ListUseCase_Factory(
			artworkDaoProvider,
			collectionDaoProvider,
			photoDaoProvider,
			remoteSourceProvider
		);
	}

	public static AreaRepository newInstance(
		AreaDao artworkDao,
		ArtworkDao collectionDao,
		BeaconDao photoDao,
		AreaRemoteDataSource remoteSource
	) {
		// Argument order must match the AreaRepository constructor: area, artwork and beacon
		// DAOs, then the remote source.
		return new AreaRepository(
			artworkDao,
			collectionDao,
			photoDao,
			remoteSource
		);
	}
}
