package org.obnolor.villamassena.di;

import org.obnolor.villamassena.fragment.events.ui.detail.EventFragment;

public interface EventFragmentSubcomponent extends h.a.b<EventFragment> {

    interface EventFragmentSubcomponentBuilder extends h.a.b.a<EventFragment> {}
}
