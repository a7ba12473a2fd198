package org.obnolor.villamassena.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Injection runs only for fragments implementing Injectable. All others are skipped.
 */
public final class FragmentInjectionCallbacks extends androidx.fragment.app.m_2.f_2 {

    FragmentInjectionCallbacks() {
    }

    /**
     * Fragments without Injectable pass through untouched.
     */
    @Override
    public void c(androidx.fragment.app.m_2 fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof Injectable) {
            h.a.f.a.b(f);
        }
    }
}
