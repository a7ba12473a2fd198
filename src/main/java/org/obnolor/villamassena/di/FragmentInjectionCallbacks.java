/*
 * Injects each fragment that implements Injectable just before its onCreate runs, and leaves other
 * fragments untouched. AppInjector registers one instance per FragmentActivity.
 */
package org.obnolor.villamassena.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    FragmentInjectionCallbacks() {
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof Injectable) {
            AndroidSupportInjection.inject(f);
        }
    }
}
