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

  private final Provider<PuzzleDataSource> remoteSourceProvider;

  public PuzzleRepositoryFactory(Provider<PuzzleDao> daoProvider,
      Provider<PuzzleDataSource> remoteSourceProvider) {
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static PuzzleRepositoryFactory create(Provider<PuzzleDao> daoProvider,
      Provider<PuzzleDataSource> remoteSourceProvider) {
    return new PuzzleRepositoryFactory(daoProvider, remoteSourceProvider);
  }

  public static PuzzleRepository newInstance(PuzzleDao dao, PuzzleDataSource remoteSource) {
    return new PuzzleRepository(dao, remoteSource);
  }

  @Override
  public PuzzleRepository get() {
    return newInstance(daoProvider.get(), remoteSourceProvider.get());
  }
}
