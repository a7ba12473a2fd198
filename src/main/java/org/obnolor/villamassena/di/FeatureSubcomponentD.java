package org.obnolor.villamassena.di;

import org.obnolor.villamassena.event.list.EventsFragment;

public interface FeatureSubcomponentD extends h.a.b<EventsFragment> {

    interface FeatureSubcomponentDBuilder extends h.a.b.a<EventsFragment> {}
}
