package org.obnolor.villamassena.fragment.events.ui.detail;

import org.obnolor.villamassena.data.repository.EventRepository;

public final class EventDetailViewModel_Factory implements h.b.d<EventDetailViewModel> {
    private final i.a.a<EventRepository> repositoryProvider;

    public EventDetailViewModel_Factory(i.a.a<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EventDetailViewModel_Factory create(i.a.a<EventRepository> repositoryProvider) {
        return new EventDetailViewModel_Factory(repositoryProvider);
    }

    /**
     * Builds from a repository the caller already holds, without going through the provider.
     */
    public static EventDetailViewModel newInstance(EventRepository eventRepository) {
        return new EventDetailViewModel(eventRepository);
    }

    @Override
    public EventDetailViewModel get() {
        // Asks the provider on every call, so each get builds a new view model.
        return newInstance(this.repositoryProvider.get());
    }
}
