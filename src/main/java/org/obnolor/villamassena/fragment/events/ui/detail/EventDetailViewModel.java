package org.obnolor.villamassena.fragment.events.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0;

import k.d0.g_2;
import k.h_2;
import k.z.d.l_2;
import k.z.d.m_2;
import k.z.d.o_2;
import k.z.d.u;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.event.EventEntity;
import org.obnolor.villamassena.data.repository.EventRepository;

public final class EventDetailViewModel extends i0 {
    static final g_2[] delegatedProperties;
    private final k.a0.c idDelegate = k.a0.a.a.a();
    private final k.g_2 lazyEvent;

    // Lazily loads the event once the id has been set.
    final class EventResultSupplier extends m_2<LiveData<RequestResult<EventEntity>>>
            implements k.z.c.a<LiveData<RequestResult<EventEntity>>> {
        final EventRepository repository;

        EventResultSupplier(EventRepository eventRepository) {
            super(0);
            this.repository = eventRepository;
        }

        @Override
        public final LiveData<RequestResult<EventEntity>> b() {
            // The id is read when this runs, so it must be set before getEventResource is first
            // called.
            return this.repository.observeEvent(EventDetailViewModel.this.getId());
        }
    }

    static {
        // Metadata for the id property, passed on every get and set of the id; index 0 is the only
        // entry.
        g_2[] properties = new g_2[1];
        o_2 idProperty = new o_2(EventDetailViewModel.class, "id", "getId()I", 0);
        u.d(idProperty);
        properties[0] = idProperty;
        delegatedProperties = properties;
    }

    public EventDetailViewModel(EventRepository eventRepository) {
        super();
        l_2.e(eventRepository, "repository");
        this.lazyEvent = h_2.a(new EventResultSupplier(eventRepository));
    }

    public final LiveData<RequestResult<EventEntity>> getEventResource() {
        return (LiveData) this.lazyEvent.getValue();
    }

    public final int getId() {
        // Unboxing goes through Number, so the stored Integer comes back as a plain int.
        return ((Number) this.idDelegate.b(this, delegatedProperties[0])).intValue();
    }

    public final void setId(int i) {
        this.idDelegate.a(this, delegatedProperties[0], Integer.valueOf(i));
    }
}
