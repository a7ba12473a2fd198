/*
 * Holds an event id and exposes the repository's observable result for that event, created on
 * first read. The id lives in a not-null delegate, so setId has to be called before
 * getEventResource. The first getEventResource call runs EventResultSupplier, which reads the id
 * and asks the repository for a LiveData. Later calls return that same LiveData.
 */
package org.obnolor.villamassena.fragment.events.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.event.EventEntity;
import org.obnolor.villamassena.data.repository.EventRepository;

public final class EventDetailViewModel extends ViewModel {
    /**
     * One reference, for the id property, handed to the delegate on every read and write so its
     * errors can name the property.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Reading the value before setId has stored one throws IllegalStateException.
     */
    private final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull();
    private final Lazy lazyEvent;

    // Lazily loads the event once the id has been set.
    final class EventResultSupplier extends Lambda<LiveData<RequestResult<EventEntity>>>
            implements Function0<LiveData<RequestResult<EventEntity>>> {
        final EventRepository repository;

        EventResultSupplier(EventRepository eventRepository) {
            super(0);
            this.repository = eventRepository;
        }

        @Override
        public final LiveData<RequestResult<EventEntity>> invoke() {
            // Runs only on the first getEventResource read. It calls getId, so it throws if setId
            // has not been called yet.
            return this.repository.observeEvent(EventDetailViewModel.this.getId());
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl idProperty = new MutablePropertyReference1Impl(EventDetailViewModel.class, "id", "getId()I", 0);
        Reflection.mutableProperty1(idProperty);
        properties[0] = idProperty;
        delegatedProperties = properties;
    }

    public EventDetailViewModel(EventRepository eventRepository) {
        super();
        Intrinsics.checkNotNullParameter(eventRepository, "repository");
        // Nothing is fetched here; the supplier waits until getEventResource is first read.
        this.lazyEvent = LazyKt.lazy(new EventResultSupplier(eventRepository));
    }

    public final LiveData<RequestResult<EventEntity>> getEventResource() {
        return (LiveData) this.lazyEvent.getValue();
    }

    public final int getId() {
        return ((Number) this.idDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setId(int i) {
        // A later call replaces the stored id but does not reload a LiveData that getEventResource
        // has already built.
        this.idDelegate.setValue(this, delegatedProperties[0], Integer.valueOf(i));
    }
}
