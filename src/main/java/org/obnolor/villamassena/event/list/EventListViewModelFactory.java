/*
 * Adapts a Provider of EventRepository to Dagger's Factory interface so that Dagger can supply
 * EventListViewModel. The static create and the public constructor build the same factory.
 */
package org.obnolor.villamassena.event.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.data.repository.EventRepository;

/**
 * Each get() builds a new EventListViewModel, taking the repository from the provider at that
 * moment.
 */
public final class EventListViewModelFactory implements Factory<EventListViewModel> {
  private final Provider<EventRepository> repositoryProvider;

  public EventListViewModelFactory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static EventListViewModelFactory create(Provider<EventRepository> repositoryProvider) {
    return new EventListViewModelFactory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the ViewModel without a factory
   * instance or a provider.
   */
  public static EventListViewModel newInstance(EventRepository repository) {
    return new EventListViewModel(repository);
  }

  @Override
  public EventListViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
