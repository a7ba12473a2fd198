/*
 * Shows one museum's details. onCreateView inflates the layout, obtains DetailViewModel through
 * the injected factory and observes its LiveResult, whose LOADING, SUCCESS and ERROR states drive
 * the LCEE view and renderMuseum. renderMuseum fills the access, schedule, price and contact
 * sections, hides any that are blank, wires the legal-notice and website buttons, and inflates the
 * map stub once per view. Expansion flags and the scroll offset are captured in onPause and
 * reapplied on the next render, so they outlive a view rebuild while the fragment instance lives.
 * The map's lifecycle is forwarded by hand from onResume, onPause, onLowMemory, onDestroyView and
 * onDestroy.
 */
package org.obnolor.villamassena.museum.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.binding.FragmentMuseumBinding;
import org.obnolor.villamassena.binding.MapBinding;
import org.obnolor.villamassena.data.RequestResult;
import org.obnolor.villamassena.entity.museum.MuseumEntity;
import org.obnolor.villamassena.di.Injectable;
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections;
import org.obnolor.villamassena.ui.components.info.ExpandableTitleTextView;
import org.obnolor.villamassena.ui.components.map.MapView;
import org.obnolor.villamassena.util.IntentUtils;
import org.obnolor.villamassena.util.ViewUtilsKt;

/**
 * Used for showing Details Museum ...
 */
public final class MuseumDetailFragment extends Fragment implements Injectable {
    /**
     * Must be assigned through DetailFragmentInjector.setViewModelFactory before onCreateView runs
     * with a context; otherwise onCreateView throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private FragmentMuseumBinding binding;
    /**
     * Set in onCreateView only when a context is present; the retry listener reads it through
     * access$getViewModel$p, which throws if it is still null.
     */
    private DetailViewModel viewModel;
    /**
     * Bundle given to onCreateView, kept so that the map inflated later in renderMuseum can be
     * created with it; null on a first launch or when onCreateView had no context.
     */
    private Bundle savedState;
    /**
     * Binding of the inflated map stub. It is null until the stub inflates and null again after
     * onDestroyView, so every lifecycle forward checks it first.
     */
    private MapBinding mapBinding;
    /**
     * Expansion flags for the four sections, captured from the views in onPause and compared with
     * each section's current state in renderMuseum; all false until the first pause.
     */
    private boolean accessExpanded;
    private boolean scheduleExpanded;
    private boolean priceExpanded;
    private boolean contactExpanded;
    /**
     * Scroll offset captured in onPause; while it is null, renderMuseum leaves the scroll position
     * alone.
     */
    private Integer scrollPosition;
    private HashMap viewCache;

    /**
     * Called from onDestroyView; nothing in this class fills viewCache, so while it is null the
     * call does nothing.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Set to the museum's name by renderMuseum. It labels the map location and, while it is null
     * or blank, lets ERROR results show the error screen.
     */
    private String address;

    public final String getAddress() {
        return this.address;
    }

    /**
     * Gives the retry listener the view model, throwing UninitializedPropertyAccessException
     * instead of returning null.
     */
    public static final DetailViewModel access$getViewModel$p(MuseumDetailFragment museumDetailFragment) {
        DetailViewModel detailViewModel = museumDetailFragment.viewModel;
        if (detailViewModel != null) {
            return detailViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * These static accessors let the anonymous listeners read and write the fragment's private
     * state; the map binding written in onInflate is read back within the same call.
     */
    public static final Bundle access$getSavedState$p(MuseumDetailFragment museumDetailFragment) {
        return museumDetailFragment.savedState;
    }

    public static final MapBinding access$getMapBinding$p(MuseumDetailFragment museumDetailFragment) {
        return museumDetailFragment.mapBinding;
    }

    public static final void access$setMapBinding$p(MuseumDetailFragment museumDetailFragment, MapBinding binding) {
        museumDetailFragment.mapBinding = binding;
    }

    /**
     * Entry point used by the observer on each SUCCESS result that carries a museum.
     */
    public static final void access$bindDetails(MuseumDetailFragment museumDetailFragment, FragmentMuseumBinding binding, MuseumEntity museum) {
        museumDetailFragment.renderMuseum(binding, museum);
    }

    /**
     * Can run many times on one view, once per SUCCESS result with data. Visibility and texts are
     * set again on each call, while the map stub is inflated only on the first call.
     */
    private final void renderMuseum(FragmentMuseumBinding binding, MuseumEntity museum) {
        this.address = museum.getName();
        // Both coordinates are needed. If either is missing, the whole map section is hidden,
        // although the stub below is still inflated.
        if (museum.getLatitude() == null || museum.getLongitude() == null) {

            LinearLayout linearLayout = binding.mapContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.mapContainer");
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout2 = binding.mapContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.mapContainer");
            linearLayout2.setVisibility(View.VISIBLE);
        }
        ViewStubProxy fragmentViewStub = binding.fragmentViewStubProxy;
        Intrinsics.checkNotNullExpressionValue(fragmentViewStub, "binding.fragmentViewStubProxy");
        // A stub inflates once per binding, so this listener and the museum it captures come from
        // the first rendered result; later results do not move the map.
        if (!fragmentViewStub.isInflated()) {
            fragmentViewStub.setOnInflateListener((new ViewStub.OnInflateListener() {

                @Override
                public final void onInflate(ViewStub stub, View inflated) {
                    // Binds the inflated map layout and stores it so the lifecycle methods can
                    // reach its MapView.
                    MuseumDetailFragment.access$setMapBinding$p(MuseumDetailFragment.this, (MapBinding) DataBindingUtil.bind(inflated));
                    // The map is started only when both coordinates and a non-null name are
                    // present; otherwise the binding is stored and the map gets neither onCreate
                    // nor a location.
                    if (museum.getLatitude() != null && museum.getLongitude() != null && MuseumDetailFragment.this.getAddress() != null) {
                        LatLng location = new LatLng(museum.getLatitude(), museum.getLongitude());
                        MapBinding mapBinding = MuseumDetailFragment.access$getMapBinding$p(MuseumDetailFragment.this);
                        if (mapBinding != null) {
                            MapView mapView = mapBinding.mapView;
                            if (mapView != null) {
                                // The map is created with the bundle kept from onCreateView,
                                // resumed at once, and then given the location, in that order.
                                mapView.onCreate(MuseumDetailFragment.access$getSavedState$p(MuseumDetailFragment.this));
                            }
                        }

                        MapBinding mapBinding2 = MuseumDetailFragment.access$getMapBinding$p(MuseumDetailFragment.this);
                        if (mapBinding2 != null) {
                            MapView mapView = mapBinding2.mapView;
                            if (mapView != null) {
                                mapView.onResume();
                            }
                        }

                        MapBinding mapBinding3 = MuseumDetailFragment.access$getMapBinding$p(MuseumDetailFragment.this);
                        if (mapBinding3 != null) {
                            MapView mapView = mapBinding3.mapView;
                            if (mapView != null) {
                                String address = MuseumDetailFragment.this.getAddress();
                                // Cannot fail here, because the enclosing condition already
                                // required a non-null name.
                                Intrinsics.checkNotNull(address);
                                mapView.showLocation(address, location);
                            }
                        }

                    }
                }
            }));
            ViewStubProxy fragmentViewStub2 = binding.fragmentViewStubProxy;
            Intrinsics.checkNotNullExpressionValue(fragmentViewStub2, "binding.fragmentViewStubProxy");
            ViewStub stubView = fragmentViewStub2.getViewStub();
            if (stubView != null) {
                // ViewStub.inflate calls the listener above before it returns, so mapBinding is
                // already set when rendering continues.
                stubView.inflate();
            }
        }

        // Each section follows the same rule: a null or whitespace-only value hides its card, and
        // any other value shows the card with a localized title. A hidden card keeps whatever
        // content it had before.
        String access = museum.getAccess();
        if ((access == null || StringsKt.isBlank(access))) {
            FrameLayout frameLayout = binding.accessCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.accessCard");
            frameLayout.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout2 = binding.accessCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.accessCard");
            frameLayout2.setVisibility(View.VISIBLE);
            ExpandableTitleTextView expandableTitleTextView = binding.accessContent;
            String string = getResources().getString(R.string.access);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.access)");
            expandableTitleTextView.setTitleAndContent(string, museum.getAccess());
        }

        // toggle() flips the current state, so it runs only where the section differs from the
        // saved expansion; a later render of the same view leaves it as it is.
        if (accessExpanded != binding.accessContent.getExpanded()) {
            binding.accessContent.toggle();
        }

        String opening = museum.getOpeningHours();
        if ((opening == null || StringsKt.isBlank(opening))) {
            FrameLayout frameLayout = binding.scheduleCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.scheduleCard");
            frameLayout.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout2 = binding.scheduleCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.scheduleCard");
            frameLayout2.setVisibility(View.VISIBLE);
            ExpandableTitleTextView expandableTitleTextView = binding.scheduleContent;
            String string = getResources().getString(R.string.opening_hours);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.opening_hours)");
            expandableTitleTextView.setTitleAndContent(string, museum.getOpeningHours());
        }

        if (scheduleExpanded != binding.scheduleContent.getExpanded()) {
            binding.scheduleContent.toggle();
        }

        String price = museum.getPrice();
        if ((price == null || StringsKt.isBlank(price))) {
            FrameLayout frameLayout = binding.priceCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.priceCard");
            frameLayout.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout2 = binding.priceCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.priceCard");
            frameLayout2.setVisibility(View.VISIBLE);
            ExpandableTitleTextView expandableTitleTextView = binding.priceContent;
            String string = getResources().getString(R.string.price);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.price)");
            expandableTitleTextView.setTitleAndContent(string, museum.getPrice());
        }

        if (priceExpanded != binding.priceContent.getExpanded()) {
            binding.priceContent.toggle();
        }


        String contact = museum.getContact();
        if ((contact == null || StringsKt.isBlank(contact))) {
            FrameLayout frameLayout = binding.contactCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.contactCard");
            frameLayout.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout2 = binding.contactCard;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.contactCard");
            frameLayout2.setVisibility(View.VISIBLE);
            ExpandableTitleTextView expandableTitleTextView = binding.contactContent;
            String string = getResources().getString(R.string.contacts);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.contacts)");
            expandableTitleTextView.setTitleAndContent(string, museum.getContact());
        }

        if (contactExpanded != binding.contactContent.getExpanded()) {
            binding.contactContent.toggle();
        }

        // A blank legal notice hides the button; otherwise a click opens the legal-mention
        // destination with the localized title and the notice text.
        String legalNotices = museum.getLegalNotices();
        if ((legalNotices == null || StringsKt.isBlank(legalNotices))) {
            Button button = binding.btnLegalNotice;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnLegalNotice");
            button.setVisibility(View.GONE);
        } else {
            Button button2 = binding.btnLegalNotice;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btnLegalNotice");
            button2.setVisibility(View.VISIBLE);
            binding.btnLegalNotice.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    String legalTitle = MuseumDetailFragment.this.getResources().getString(R.string.legal_mentions);
                    Intrinsics.checkNotNullExpressionValue(legalTitle, "resources.getString(R.string.legal_mentions)");
                    NavDirections legalAction = MainHomeFragmentDirections.Companion.legalMentionAction(legalTitle, museum.getLegalNotices());
                    // Navigates with the NavController found from the clicked view; the notice
                    // text comes from the museum of the render that installed this listener.
                    ViewUtilsKt.navigateSafe(Navigation.findNavController(it), legalAction, null, null);
                }
            });
        }

        // The social-network block receives the whole museum on every render, with no blank check
        // here.
        binding.socialNetworks.bindMuseum(museum);

        String website = museum.getWebSite();
        // A blank website leaves the button's visibility and any earlier listener untouched; only
        // a non-blank one installs a listener that opens the URL with the current context.
        if (!(website == null || StringsKt.isBlank(website))) {
            binding.btnWebSite.setOnClickListener((new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    IntentUtils.openUrl(museum.getWebSite(), MuseumDetailFragment.this.getContext());
                }
            }));
        }

        // Reapplies the offset from the last onPause on every render, including later results
        // arriving on the same view.
        if (scrollPosition != null) {
            binding.scrollView.setScrollY(scrollPosition);
        }

    }

    /**
     * Registers one observer tied to the view lifecycle owner; throws if viewModel was never set.
     */
    private void observeViewModel(final FragmentMuseumBinding binding) {
        DetailViewModel detailViewModel = this.viewModel;
        if (detailViewModel != null) {
            detailViewModel.getDetailsLiveData().observe(getViewLifecycleOwner(), (new Observer<RequestResult<MuseumEntity>>() {


                @Override
                public final void onChanged(RequestResult<MuseumEntity> requestResult) {
                    // Example: LOADING shows the loading state; SUCCESS with a museum renders it
                    // and hides the LCEE overlay; SUCCESS with null data leaves the overlay as it
                    // was.
                    switch (requestResult.getStatus()) {
                        case LOADING:
                            binding.lceeView.showLoading();
                            break;
                        case SUCCESS:
                            MuseumEntity museum = requestResult.getData();
                            if (museum != null) {
                                access$bindDetails(MuseumDetailFragment.this, binding, museum);
                            }

                            if (requestResult.getData() != null) {
                                binding.lceeView.hideAll();
                            }
                            break;
                        case ERROR:
                            // An error is only shown while no museum has been displayed yet
                            String address = MuseumDetailFragment.this.getAddress();
                            if (address == null || StringsKt.isBlank(address)) {
                                LCEEView lceeView = binding.lceeView;
                                String message = requestResult.getMessage();
                                // A null message on an ERROR result throws here instead of showing
                                // an empty error.
                                Intrinsics.checkNotNull(message);
                                lceeView.showError(message);
                            }
                            break;
                        default:
                            break;
                    }

                }
            }));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the returned root is what gets added.
        FragmentMuseumBinding dataBinding = FragmentMuseumBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "FragmentMuseumBinding.in…flater, container, false)");
        this.binding = dataBinding;
        // Without a context, the bare root is returned with no view model, observer or retry
        // handler, and savedState is not stored.
        if (this.getContext() != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Scoped to this fragment, so the same DetailViewModel and its single LiveResult are
            // returned when the view is rebuilt.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
            ViewModel providedViewModel = viewModelProvider.get(DetailViewModel.class);
            Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
            this.viewModel = (DetailViewModel) providedViewModel;
            FragmentMuseumBinding currentBinding = this.binding;
            if (currentBinding != null) {
                this.observeViewModel(currentBinding);
                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.lceeView.setOnRetryClickListener((new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                            retry();
                            return Unit.INSTANCE;
                        }

                        public final void retry() {
                            // refresh asks the same LiveResult to reload, and new results still
                            // arrive through the observer registered above.
                            access$getViewModel$p(MuseumDetailFragment.this).getDetailsLiveData().refresh();
                        }
                    }));
                    this.savedState = savedInstanceState;
                    dataBinding = this.binding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return dataBinding.getRoot();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        FragmentMuseumBinding fallbackBinding = this.binding;
        if (fallbackBinding != null) {
            return fallbackBinding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Resumes a map that already exists; any exception it raises is swallowed so that the
        // fragment's own resume still runs.
        try {
            MapBinding mapBinding = this.mapBinding;
            if (mapBinding != null) {
                MapView mapView = mapBinding.mapView;
                if (mapView != null) {
                    mapView.onResume();
                }
            }
        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    public void onLowMemory() {
        // Forwards the low-memory signal only when a map has been inflated.
        MapBinding mapBinding = this.mapBinding;
        if (mapBinding != null) {
            MapView mapView = mapBinding.mapView;
            if (mapView != null) {
                mapView.onLowMemory();
            }
        }

        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // The map is torn down with its view in onDestroyView, which clears mapBinding; this only
        // covers a map still held here.
        MapBinding mapBinding = this.mapBinding;
        if (mapBinding != null) {
            MapView mapView = mapBinding.mapView;
            if (mapView != null) {
                mapView.onDestroy();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The map is paused first, then the view state that renderMuseum restores is recorded.
        MapBinding mapBinding = this.mapBinding;
        if (mapBinding != null) {
            MapView mapView = mapBinding.mapView;
            if (mapView != null) {
                mapView.onPause();
            }
        }

        // Each read checks binding again; if it is null, the method throws before super.onPause.
        // Because onDestroyView does not clear binding, a pause after it reads from the last view.
        FragmentMuseumBinding currentBinding = this.binding;
        if (currentBinding != null) {
            this.accessExpanded = currentBinding.accessContent.getExpanded();
            currentBinding = this.binding;
            if (currentBinding != null) {
                this.scheduleExpanded = currentBinding.scheduleContent.getExpanded();
                currentBinding = this.binding;
                if (currentBinding != null) {
                    this.priceExpanded = currentBinding.priceContent.getExpanded();
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        this.contactExpanded = currentBinding.contactContent.getExpanded();
                        currentBinding = this.binding;
                        if (currentBinding != null) {
                            // Captured so that a rebuilt view is scrolled back by renderMuseum.
                            this.scrollPosition = currentBinding.scrollView.getScrollY();
                            super.onPause();

                            return;
                        }
                    }
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // A rebuilt view inflates a new map, so the old one is destroyed with its view.
        if (mapBinding != null && mapBinding.mapView != null) {
            mapBinding.mapView.onDestroy();
        }
        mapBinding = null;
        super.onDestroyView();
        // Runs after super.onDestroyView, once the map has already been destroyed and released
        // above.
        clearViewCache();
    }
}
