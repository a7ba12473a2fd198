package org.obnolor.villamassena.di;

import java.util.Map;

/**
 * Builds a new ViewModelFactory on every get call. This class keeps no instance of the factory.
 */
public final class ViewModelFactoryProvider implements h.b.d<ViewModelFactory> {
    
    private final i.a.a<Map<Class<? extends androidx.lifecycle.i0>, i.a.a<androidx.lifecycle.i0>>> viewModelProviders;
    
    public ViewModelFactoryProvider(i.a.a<Map<Class<? extends androidx.lifecycle.i0>, i.a.a<androidx.lifecycle.i0>>> viewModelProviders) {
        super();
        this.viewModelProviders = viewModelProviders;
    }
    
    @java.lang.Override
    public ViewModelFactory get() {
        // The map is fetched from its provider on each call, so each factory gets whatever map
        // that provider returns at that moment.
        return ViewModelFactoryProvider.newInstance(viewModelProviders.get());
    }
    
    public static ViewModelFactoryProvider create(final i.a.a<Map<Class<? extends androidx.lifecycle.i0>, i.a.a<androidx.lifecycle.i0>>> viewModelProviders) {
        return new ViewModelFactoryProvider(viewModelProviders);
    }
    
    /**
     * Static, so a caller already holding the map can build a factory without a provider wrapper.
     */
    public static ViewModelFactory newInstance(final Map<Class<? extends androidx.lifecycle.i0>, i.a.a<androidx.lifecycle.i0>> viewModelProviders) {
        return new ViewModelFactory(viewModelProviders);
    }
}
