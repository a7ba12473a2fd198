/*
 * Builds PuzzleRepository instances for Dagger from a PuzzleDao provider and a
 * PuzzleRemoteDataSource provider, and stores only the providers.
 */
package org.obnolor.villamassena.artist.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;

/**
 * Dagger factory for PuzzleRepository. Each get() builds a new repository from whatever the two providers
 * return at that moment.
 */
public final class PuzzleRepositoryFactory implements Factory<PuzzleRepository> {
  private final Provider<PuzzleDao> daoProvider;

  private final Provider<PuzzleRemoteDataSource> remoteSourceProvider;

  public PuzzleRepositoryFactory(Provider<PuzzleDao> daoProvider,
      Provider<PuzzleRemoteDataSource> remoteSourceProvider) {
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * create is equivalent to calling the constructor.
   */
  public static PuzzleRepositoryFactory create(Provider<PuzzleDao> daoProvider,
      Provider<PuzzleRemoteDataSource> remoteSourceProvider) {
    return new PuzzleRepositoryFactory(daoProvider, remoteSourceProvider);
  }

  /**
   * Plain construction shared with get(). Nothing is cached here, so any reuse of one repository
   * happens outside this class.
   */
  public static PuzzleRepository newInstance(PuzzleDao dao, PuzzleRemoteDataSource remoteSource) {
    return new PuzzleRepository(dao, remoteSource);
  }

  @Override
  public PuzzleRepository get() {
    // The providers are asked in argument order: the dao first, then the remote source.
    return newInstance(daoProvider.get(), remoteSourceProvider.get());
  }
}
