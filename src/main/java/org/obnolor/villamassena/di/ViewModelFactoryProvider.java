/*
 * Produces a ViewModelFactory from a map that keys each ViewModel class to the provider that
 * builds it. get() reads the map from its provider and passes it to newInstance, which calls the
 * constructor.
 */
package org.obnolor.villamassena.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
    
    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
        super();
        this.viewModelProviders = viewModelProviders;
    }
    
    @java.lang.Override
    public ViewModelFactory get() {
        // Every call builds a new ViewModelFactory around whatever map the provider returns at
        // that time.
        return ViewModelFactoryProvider.newInstance(viewModelProviders.get());
    }
    
    public static ViewModelFactoryProvider create(final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
        return new ViewModelFactoryProvider(viewModelProviders);
    }
    
    public static ViewModelFactory newInstance(final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        return new ViewModelFactory(viewModelProviders);
    }
}
