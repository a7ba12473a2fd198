/*
 * Supplies a fragment's arguments Bundle on demand, as the bundle source for navigation arguments
 * that are read lazily. The arguments are fetched at each call, not at construction.
 */
package org.obnolor.villamassena.fragment.legalmentions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsBundleSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgsBundleSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment with no arguments set fails with an IllegalStateException that names the
        // fragment; null is never returned.
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
