package org.obnolor.villamassena.fragment.area.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.area.data.AreaRepository;

public final class AreaDetailViewModel extends ViewModel {
    // Property reference for "id", passed to its delegate
    static final KProperty[] $$delegatedProperties;
    private final Lazy area;
    private final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull();
    
    static {
        // One slot only. Index 0 is the "id" entry used by getId and setId.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl idProperty = new MutablePropertyReference1Impl(AreaDetailViewModel.class, "id", "getId()J", 0);
        Reflection.mutableProperty1(idProperty);
        properties[0] = idProperty;
        $$delegatedProperties = properties;
    }
    
    @SuppressWarnings("unchecked")
    public final LiveData<RequestResult<AreaWithArtworks>> getArea() {
        // The cast is unchecked because area's value is untyped here.
        return (LiveData<RequestResult<AreaWithArtworks>>) area.getValue();
    }
    
    public final long getId() {
        // The delegate hands back a boxed Number, which is unwrapped here to a long.
        return ((Number) idDelegate.getValue(this, $$delegatedProperties[0])).longValue();
    }
    
    public final void setId(long id) {
        // getId is read inside the lambda given to LazyKt.lazy. The id must be set before that lambda
        // runs, or area is built for a different id.
        idDelegate.setValue(this, $$delegatedProperties[0], id);
    }
    
    public AreaDetailViewModel(AreaRepository repository) {
        super();
        // Loaded lazily, on first access, for the id set at that time
        area = LazyKt.lazy(() -> repository.observeArea(getId()));
    }
}
