package org.obnolor.villamassena.fragment.area.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0;

import k.h_2;
import k.z.d.o_2;
import k.z.d.u;

import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.area.data.AreaRepository;

public final class AreaDetailViewModel extends i0 {
    // Property reference for "id", passed to its delegate
    static final k.d0.g_2[] $$delegatedProperties;
    private final k.g_2 area;
    private final k.a0.c idDelegate = k.a0.a.a.a();
    
    static {
        // One slot only. Index 0 is the "id" entry used by getId and setId.
        k.d0.g_2[] properties = new k.d0.g_2[1];
        o_2 idProperty = new o_2(AreaDetailViewModel.class, "id", "getId()J", 0);
        u.d(idProperty);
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
        return ((Number) idDelegate.b(this, $$delegatedProperties[0])).longValue();
    }
    
    public final void setId(long id) {
        // getId is read inside the lambda given to h_2.a. The id must be set before that lambda
        // runs, or area is built for a different id.
        idDelegate.a(this, $$delegatedProperties[0], id);
    }
    
    public AreaDetailViewModel(AreaRepository repository) {
        super();
        // Loaded lazily, on first access, for the id set at that time
        area = h_2.a(() -> repository.getArea(getId()));
    }
}
