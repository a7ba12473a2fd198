/*
 * Abstract binding for component_expandable_title_text_view. It exposes the title text, the
 * content text and the expand indicator button, plus one click-listener variable that a subclass
 * stores in mClickListener. The static inflate overloads create the binding from that layout.
 */
package org.obnolor.villamassena.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.villamassena.R;

public abstract class ExpandableTitleTextViewBinding extends ViewDataBinding {
  /**
   * Holds the listener given to setClickListener, so the concrete binding can read it while
   * rebinding.
   */
  protected View.OnClickListener mClickListener;

  public final TextView content;

  public final ImageButton expandIndicator;

  public final TextView title;

  /**
   * Parameter order is content, expandIndicator, title. This differs from the on-screen order, so
   * callers must match it exactly.
   */
  protected ExpandableTitleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageButton expandIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.expandIndicator = expandIndicator;
    this.title = title;
  }

  /**
   * Abstract setter for the clickListener layout variable.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ExpandableTitleTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableTitleTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both overloads end here with the component_expandable_title_text_view layout id.
    return inflateInternal(inflater, R.layout.component_expandable_title_text_view, root, attachToRoot, component);
  }
}
