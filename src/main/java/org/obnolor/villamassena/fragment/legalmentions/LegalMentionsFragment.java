/*
 * Shows a titled HTML page, passed in as navigation arguments, in a WebView under a toolbar.
 * onCreateView inflates the binding and configures the WebView. It loads the content if it is
 * non-empty, installs the toolbar as the action bar with an up arrow when hosted by MainActivity,
 * sets the title and hides the toolbar icon. The binding is shared by the lifecycle methods:
 * onPause and onResume forward to the WebView and onDestroyView destroys it, so they expect
 * onCreateView to have run. Arguments are parsed from the fragment's bundle on the first getArgs
 * call.
 */
package org.obnolor.villamassena.fragment.legalmentions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.binding.LegalMentionsBinding;
import org.obnolor.villamassena.di.Injectable;

public final class LegalMentionsFragment extends Fragment implements Injectable {
    /**
     * Set in onCreateView; the other methods fail if it is still null.
     */
    private LegalMentionsBinding binding;
    private HashMap cachedViews;
    /**
     * Parses LegalMentionsFragmentArgs from the fragment's arguments on first access and keeps the
     * result. Missing or null arguments throw at that access, not when the fragment is
     * constructed.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LegalMentionsFragmentArgs.class), new ArgsBundleSupplier(this));

    private final LegalMentionsFragmentArgs getArgs() {
        // Every call after the first returns the same parsed object. The first call throws if
        // title or content is missing.
        return (LegalMentionsFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Must run after onCreateView has assigned binding; otherwise it ends in the
     * uninitialized-property exception below.
     */
    private final void setupWebView() {
        LegalMentionsBinding legalMentionsBinding = this.binding;
        String str = "binding";
        if (legalMentionsBinding != null) {
            WebView webView = legalMentionsBinding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
            // JavaScript stays off, so scripts in the loaded HTML do not run. File access and DOM
            // storage are allowed, and the default cache policy applies.
            settings.setJavaScriptEnabled(false);
            settings.setAllowFileAccess(true);
            settings.setDomStorageEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Empties the view cache map if one exists; a null map is left as it is.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        String str = "binding";
        // Passing false leaves the root unattached to the container; the fragment framework adds
        // the returned view itself.
        this.binding = LegalMentionsBinding.inflate(layoutInflater, viewGroup, false);
        LegalMentionsBinding legalMentionsBinding5;
        // Without a context, all setup is skipped and only the bare inflated root is returned.
        if (getContext() != null) {
            setupWebView();
            boolean contentEmpty = true;
            // With empty content the WebView is never loaded and stays blank.
            if (getArgs().getContent().length() != 0) {
                contentEmpty = false;
            }
            if (!contentEmpty) {
                LegalMentionsBinding legalMentionsBinding = this.binding;
                if (legalMentionsBinding != null) {
                    // Content is passed inline as an HTML string with UTF-8 encoding, not as a
                    // URL, and read as it is (no percent-decoding, so '%' and '#' stay text).
                    legalMentionsBinding.webView.loadDataWithBaseURL(null, getArgs().getContent(), "text/html", "UTF-8", null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            FragmentActivity activity = getActivity();
            // Any other host activity yields null, which skips the toolbar and up-arrow setup
            // below.
            AppCompatActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
            if (mainActivity != null) {
                LegalMentionsBinding legalMentionsBinding2 = this.binding;
                if (legalMentionsBinding2 != null) {
                    // The toolbar is installed first, so the getSupportActionBar call below
                    // returns an action bar backed by it.
                    mainActivity.setSupportActionBar(legalMentionsBinding2.navigationBar.toolbar);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            if (mainActivity != null) {
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            LegalMentionsBinding legalMentionsBinding3 = this.binding;
            if (legalMentionsBinding3 != null) {
                TextView textView = legalMentionsBinding3.navigationBar.titleNav;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.navigationBar.titleNav");
                // The title is set from the arguments even when the content was empty.
                textView.setText(getArgs().getTitle());
                LegalMentionsBinding legalMentionsBinding4 = this.binding;
                if (legalMentionsBinding4 != null) {
                    ImageView imageView = legalMentionsBinding4.navigationBar.iconNav;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.navigationBar.iconNav");
                    // The icon is hidden and takes no layout space.
                    imageView.setVisibility(View.GONE);
                    // Read again so that the shared return below has a non-null binding on this
                    // path as well.
                    legalMentionsBinding5 = this.binding;
                    if (legalMentionsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else {
            legalMentionsBinding5 = this.binding;
            if (legalMentionsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        // Both branches reach this point with legalMentionsBinding5 holding the non-null binding.
        View p = legalMentionsBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(p, "binding.root");
        return p;
    }

    public void onDestroyView() {
        String str = "binding";
        LegalMentionsBinding legalMentionsBinding = this.binding;
        if (legalMentionsBinding != null) {
            // The WebView is destroyed before the superclass tears down the view, and cached views
            // are cleared after that.
            legalMentionsBinding.webView.destroy();
            super.onDestroyView();
            clearCachedViews();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    public void onPause() {
        super.onPause();
        String str = "binding";
        LegalMentionsBinding legalMentionsBinding = this.binding;
        if (legalMentionsBinding != null) {
            // Pauses WebView activity while the fragment is paused.
            legalMentionsBinding.webView.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }

    public void onResume() {
        super.onResume();
        // Resumes the web view paused in onPause.
        this.binding.webView.onResume();
    }
}
