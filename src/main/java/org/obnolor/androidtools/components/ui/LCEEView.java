/*
 * A container that inflates one layout holding a RecyclerView plus loading, error and empty
 * panels, and switches which of them is shown. The constructor reads styled attributes, falls back
 * to defaults, and routes each value through its setter so the fields and the views stay in step.
 * showLoading and showError make the root visible and show exactly one panel, while hideAll hides
 * the root and every panel.
 */
package org.obnolor.androidtools.components.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.obnolor.androidtools.DefaultResources;
import org.obnolor.androidtools.LceeStyleable;
import org.obnolor.androidtools.databinding.EmptyLayoutBinding;
import org.obnolor.androidtools.databinding.ErrorLayoutBinding;
import org.obnolor.androidtools.databinding.LceeLayoutBinding;
import org.obnolor.androidtools.databinding.LoadingLayoutBinding;

public final class LCEEView extends ConstraintLayout {
    /**
     * Root binding; the three panel bindings below are taken from it once in the constructor, and
     * getRecyclerView returns its RecyclerView.
     */
    private final LceeLayoutBinding binding;
    private String emptyText;
    private int emptyIcon;
    private final EmptyLayoutBinding emptyBinding;
    private int errorBg;
    private final ErrorLayoutBinding errorBinding;
    private String errorText;
    private int errorIcon;
    private final LoadingLayoutBinding loadingBinding;


    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.binding.customRecyclerView;
        return recyclerView;
    }

    public final int getEmptyIcon() {
        return emptyIcon;
    }

    public final String getEmptyText() {
        return emptyText;
    }

    public final int getErrorBg() {
        return errorBg;
    }

    public final int getErrorIcon() {
        return errorIcon;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final void setEmptyIcon(int resId) {
        emptyIcon = resId;
        emptyBinding.emptyIcon.setImageResource(resId);
    }

    public final void setEmptyText(String value) {
        emptyText = value;
        TextView textView = emptyBinding.emptyMessage;
        textView.setText(value);
    }

    /**
     * One background resource is applied to the error, empty and loading panels alike, so all
     * three share the same backdrop.
     */
    public final void setErrorBg(int resId) {
        errorBg = resId;
        errorBinding.getRoot().setBackgroundResource(resId);
        emptyBinding.getRoot().setBackgroundResource(resId);
        loadingBinding.getRoot().setBackgroundResource(resId);
    }

    public final void setErrorIcon(int resId) {
        errorIcon = resId;
        errorBinding.errorIcon.setImageResource(resId);
    }

    public final void setErrorText(String value) {
        errorText = value;
        TextView textView = errorBinding.errorMsgText;
        textView.setText(value);
    }

    /**
     * Each call replaces the retry button's earlier listener; a null callback is stored as is and
     * fails only when the button is clicked.
     */
    public final void setOnRetryClickListener(Function0<Unit> callback) {
        errorBinding.retryButton.setOnClickListener(new RetryClickListener(callback));
    }

    /**
     * Hides the binding's root along with each panel; showLoading and showError both set the root
     * visible again before choosing a panel.
     */
    public final void hideAll() {
        View root = binding.getRoot();
        root.setVisibility(View.GONE);
        LinearLayout loadingRoot = loadingBinding.getRoot();
        loadingRoot.setVisibility(View.GONE);
        LinearLayout errorRoot = errorBinding.getRoot();
        errorRoot.setVisibility(View.GONE);
        LinearLayout emptyRoot = emptyBinding.getRoot();
        emptyRoot.setVisibility(View.GONE);
    }

    public final void showError(String message) {
        View root = binding.getRoot();
        root.setVisibility(View.VISIBLE);
        String currentText = errorText;
        // A null message falls back to the stored errorText. For example, showError(null) on a
        // view whose XML sets no error text shows "Something went wrong". A non-null message also
        // replaces errorText, so later null calls reuse it.
        if (message == null) {
            message = currentText;
        }
        setErrorText(message);
        // Loading and empty are hidden first so only the error panel ends up visible.
        LinearLayout loadingRoot = loadingBinding.getRoot();
        loadingRoot.setVisibility(View.GONE);
        LinearLayout emptyRoot = emptyBinding.getRoot();
        emptyRoot.setVisibility(View.GONE);
        LinearLayout errorRoot = errorBinding.getRoot();
        errorRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern as showError, but no text is changed.
     */
    public final void showLoading() {
        View root = binding.getRoot();
        root.setVisibility(View.VISIBLE);
        LinearLayout emptyRoot = emptyBinding.getRoot();
        emptyRoot.setVisibility(View.GONE);
        LinearLayout errorRoot = errorBinding.getRoot();
        errorRoot.setVisibility(View.GONE);
        LinearLayout loadingRoot = loadingBinding.getRoot();
        loadingRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Two-argument form used for XML inflation; passes 0 so no default style attribute is applied.
     */
    public LCEEView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LCEEView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LceeLayoutBinding inflated = LceeLayoutBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        // Set before the attribute setters below, which overwrite them straight away.
        this.errorText = "";
        this.emptyText = "";
        ErrorLayoutBinding errorLayoutBinding = inflated.customErrorView;
        this.errorBinding = errorLayoutBinding;
        EmptyLayoutBinding emptyLayoutBinding = inflated.customEmptyView;
        this.emptyBinding = emptyLayoutBinding;
        LoadingLayoutBinding loadingLayoutBinding = inflated.customOverlayView;
        this.loadingBinding = loadingLayoutBinding;
        // Passes 0 for both default style arguments rather than the constructor's defStyleAttr, so
        // a style attribute given to the three-argument constructor does not affect these values.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, LceeStyleable.LCEE_VIEW, 0, 0);
        try {
            String errorTextAttr = attributes.getString(LceeStyleable.ERROR_TEXT);
            // An absent attribute yields null, which selects the built-in text.
            setErrorText(errorTextAttr != null ? errorTextAttr : "Something went wrong");
            String emptyTextAttr = attributes.getString(LceeStyleable.EMPTY_TEXT);
            setEmptyText(emptyTextAttr != null ? emptyTextAttr : "Nothing to show");
            setErrorIcon(attributes.getResourceId(LceeStyleable.ERROR_ICON, DefaultResources.ERROR_ICON));
            setEmptyIcon(attributes.getResourceId(LceeStyleable.EMPTY_ICON, DefaultResources.EMPTY_ICON));
            // With no background attribute the panels get a transparent background.
            setErrorBg(attributes.getResourceId(LceeStyleable.ERROR_BG, android.R.color.transparent));
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            attributes.recycle();
        }
    }
}
