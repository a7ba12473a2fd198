/*
 * Declares the binding type for the legal mentions layout. It holds a navigation bar supplied as a
 * nested ToolbarBinding plus a WebView, and provides inflate helpers built on
 * fragment_legal_mentions.
 */
package org.obnolor.villamassena.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public abstract class LegalMentionsBinding extends ViewDataBinding {
    /**
     * A child binding, not a view; the implementation registers it as contained so that rebinds
     * reach it.
     */
    public final ToolbarBinding navigationBar;
    public final WebView webView;

    protected LegalMentionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding navigationBar
        , WebView webView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.webView = webView;
    }
    public static LegalMentionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LegalMentionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if another binding class is returned for this
        // layout.
        return (LegalMentionsBinding)inflateInternal(inflater, R.layout.fragment_legal_mentions, root, attachToRoot, bindingComponent);
    }
}
