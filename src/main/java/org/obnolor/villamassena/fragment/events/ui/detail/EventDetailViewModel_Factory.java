/*
 * A Dagger factory that builds an EventDetailViewModel from a repository provider. get asks the
 * provider for a repository on each call and passes it to newInstance, so each call yields a new
 * view model.
 */
package org.obnolor.villamassena.fragment.events.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.obnolor.villamassena.data.repository.EventRepository;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
    private final Provider<EventRepository> repositoryProvider;

    public EventDetailViewModel_Factory(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EventDetailViewModel_Factory create(Provider<EventRepository> repositoryProvider) {
        return new EventDetailViewModel_Factory(repositoryProvider);
    }

    /**
     * Used by get, and callable on its own when a repository is already at hand.
     */
    public static EventDetailViewModel newInstance(EventRepository eventRepository) {
        return new EventDetailViewModel(eventRepository);
    }

    @Override
    public EventDetailViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
