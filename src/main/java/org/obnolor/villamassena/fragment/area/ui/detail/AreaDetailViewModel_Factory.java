/*
 * Builds AreaDetailViewModel for injection by resolving an AreaRepository and passing it to
 * newInstance, which calls the constructor.
 */
package org.obnolor.villamassena.fragment.area.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.area.data.AreaRepository;

public final class AreaDetailViewModel_Factory implements Factory<AreaDetailViewModel> {
  private final Provider<AreaRepository> repositoryProvider;

  public AreaDetailViewModel_Factory(Provider<AreaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AreaDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AreaDetailViewModel_Factory create(Provider<AreaRepository> repositoryProvider) {
    return new AreaDetailViewModel_Factory(repositoryProvider);
  }

  public static AreaDetailViewModel newInstance(AreaRepository repository) {
    // The model comes back without an id; setId must run before getArea is first read, because the
    // lazy value reads getId and the notNull delegate throws while unset.
    return new AreaDetailViewModel(repository);
  }
}
