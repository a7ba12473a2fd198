/*
 * Builds ClosestAreasViewModel for injection: get() resolves an AreaRepository from its provider
 * and passes it to newInstance, which calls the constructor.
 */
package org.obnolor.villamassena.fragment.area.ui.closest;

import org.obnolor.villamassena.area.data.AreaRepository;

public final class ClosestAreasViewModel_Factory implements dagger.internal.Factory<ClosestAreasViewModel> {
  private final javax.inject.Provider<AreaRepository> repositoryProvider;

  public ClosestAreasViewModel_Factory(javax.inject.Provider<AreaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClosestAreasViewModel get() {
    // Each call makes a new ViewModel, whose constructor calls getClosestAreas and getAreaList on
    // the repository.
    return newInstance(repositoryProvider.get());
  }

  public static ClosestAreasViewModel_Factory create(javax.inject.Provider<AreaRepository> repositoryProvider) {
    return new ClosestAreasViewModel_Factory(repositoryProvider);
  }

  public static ClosestAreasViewModel newInstance(AreaRepository repository) {
    return new ClosestAreasViewModel(repository);
  }
}
