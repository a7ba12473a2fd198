/*
 * Shows one Media item as a zoomable image page. Factory.newInstance stores the item in the
 * fragment's arguments, and onCreateView inflates the binding and reads that item back.
 * onViewCreated then calls loadImage, so the binding and the item are both in place before Glide
 * runs. URL items load through Glide into a custom target, which sets the drawable and a
 * FIT_CENTER scale. RES items pass the resource id to a Glide request as its placeholder, drawn
 * into the image view.
 */
package org.obnolor.mediaslide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ortiz.touchview.TouchImageView;

import org.obnolor.mediaslide.binding.TouchImageBinding;
import org.obnolor.mediaslide.model.Media;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaImageFragment extends Fragment {

    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    private HashMap viewCache;

    private TouchImageBinding binding;

    private Media mediaParameter;

    /**
     * Static accessor that the anonymous Glide target uses to reach the binding when a download
     * finishes; it throws if the binding was never set.
     */
    public static final TouchImageBinding getBinding(MediaImageFragment mediaImageFragment) {
        TouchImageBinding binding = mediaImageFragment.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("MediaParameter")) {
            this.mediaParameter = (Media) arguments.getParcelable("MediaParameter");
        }
    }

    /**
     * Does nothing when there is no item or the item has no source type, and any type other than
     * URL or RES falls to the empty default branch.
     */
    public final void loadImage() {
        Media mediaItem = this.mediaParameter;
        if (mediaItem != null) {
            Media.SourceType sourceType = mediaItem != null ? mediaItem.getSourceType() : null;
            if (sourceType != null) {
                switch (sourceType) {
                    case URL: {
                        RequestManager requestManager = Glide.with(this);
                        Media mediaItem2 = this.mediaParameter;
                        RequestBuilder<Drawable> request = requestManager.load(mediaItem2 != null ? mediaItem2.getUrl() : null);
                        // A custom target is used so that the scale type can be set only after the
                        // drawable arrives. It reads the binding at delivery time, not when the
                        // request starts.
                        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                Intrinsics.checkNotNullParameter(drawable, "resource");
                                MediaImageFragment.getBinding(MediaImageFragment.this).image.setImageDrawable(drawable);
                                TouchImageView touchImageView = MediaImageFragment.getBinding(MediaImageFragment.this).image;
                                Intrinsics.checkNotNullExpressionValue(touchImageView, "binding.image");
                                touchImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                            }
                        };
                        request.into(target);
                        break;
                    }
                    // The item's drawable resource reaches the image view as the placeholder of
                    // this Glide request.
                    case RES: {
                        RequestBuilder<Drawable> baseRequest = Glide.with(this).load("");
                        Media mediaItem3 = this.mediaParameter;
                        Integer res = mediaItem3 != null ? mediaItem3.getRes() : null;
                        // A RES item with a null getRes() fails here with an exception instead of
                        // loading.
                        Intrinsics.checkNotNull(res);
                        RequestBuilder<Drawable> request = baseRequest.placeholder(res);
                        TouchImageBinding touchImageBinding = this.binding;
                        if (touchImageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(touchImageBinding.image);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TouchImageBinding inflate = TouchImageBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentMediaImageBindin…flater, container, false)");
        this.binding = inflate;
        // Without a context mediaParameter stays null, and loadImage later shows nothing.
        if (getContext() != null) {
            readArguments();
        }
        TouchImageBinding touchImageBinding = this.binding;
        if (touchImageBinding != null) {
            return touchImageBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Loading starts here because the binding is set by onCreateView, which runs before this
        // callback.
        loadImage();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment whose arguments hold the media under "MediaParameter", the key
         * readArguments reads.
         */
        public final MediaImageFragment newInstance(Media media) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("MediaParameter", media);
            MediaImageFragment mediaImageFragment = new MediaImageFragment();
            mediaImageFragment.setArguments(bundle);
            return mediaImageFragment;
        }
    }
}
