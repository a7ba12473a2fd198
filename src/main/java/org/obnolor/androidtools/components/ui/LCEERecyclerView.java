/*
 * Builds its content from a merge layout inflated into this ConstraintLayout and keeps bindings to
 * the list and to the loading, error and empty overlays. The constructor fills in the default
 * error and empty texts and icons. Each public show method passes one view to show, which sets the
 * visibility of all four views in a single pass. Text set by showError or showEmpty stays until
 * another non-null message replaces it.
 */
package org.obnolor.androidtools.components.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.obnolor.androidtools.DefaultResources;
import org.obnolor.androidtools.databinding.EmptyLayoutBinding;
import org.obnolor.androidtools.databinding.ErrorLayoutBinding;
import org.obnolor.androidtools.databinding.LceeLayoutBinding;
import org.obnolor.androidtools.databinding.LoadingLayoutBinding;

/**
 * A RecyclerView with loading, empty and error overlays (LCEE: loading, content, empty, error);
 * each show call leaves exactly one of the four visible.
 */
public final class LCEERecyclerView extends ConstraintLayout {
    private final LceeLayoutBinding binding;
    private final EmptyLayoutBinding emptyBinding;
    private final ErrorLayoutBinding errorBinding;
    private final LoadingLayoutBinding loadingBinding;

    public LCEERecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Adds the merge layout's children to this view and binds them from here, so the list and
        // the overlays are direct children.
        this.binding = LceeLayoutBinding.inflate(LayoutInflater.from(context), this);
        // The overlay bindings come from the parent binding and wrap views that are already
        // inflated, not new copies.
        this.errorBinding = binding.customErrorView;
        this.emptyBinding = binding.customEmptyView;
        this.loadingBinding = binding.customOverlayView;
        // Defaults are set in code; the attributeSet is only passed on to the superclass.
        errorBinding.errorMsgText.setText("Something went wrong");
        errorBinding.errorIcon.setImageResource(DefaultResources.ERROR_ICON);
        emptyBinding.emptyMessage.setText("Nothing to show");
        setEmptyIcon(DefaultResources.EMPTY_ICON);
    }

    public final RecyclerView getRecyclerView() {
        return binding.customRecyclerView;
    }

    public final void setEmptyIcon(int resId) {
        emptyBinding.emptyIcon.setImageResource(resId);
    }

    public final void setOnRetryClickListener(Function0<Unit> callback) {
        // Each call replaces the retry button's previous listener.
        errorBinding.retryButton.setOnClickListener(new RetryClickListener(callback));
    }

    public final void showContent() {
        show(binding.customRecyclerView);
    }

    public final void showLoading() {
        show(loadingBinding.getRoot());
    }

    /**
     * A null message keeps the error text shown last.
     */
    public final void showError(String message) {
        if (message != null) {
            errorBinding.errorMsgText.setText(message);
        }
        show(errorBinding.getRoot());
    }

    /**
     * A null message keeps the empty text shown last.
     */
    public final void showEmpty(String message) {
        if (message != null) {
            emptyBinding.emptyMessage.setText(message);
        }
        show(emptyBinding.getRoot());
    }

    private void show(View visible) {
        // Example: show(loading root) makes the loading overlay VISIBLE and sets the list, error
        // and empty views to GONE, so the hidden views take no space.
        View[] views = {binding.customRecyclerView, loadingBinding.getRoot(), errorBinding.getRoot(), emptyBinding.getRoot()};
        for (View view : views) {
            view.setVisibility(view == visible ? View.VISIBLE : View.GONE);
        }
    }
}
