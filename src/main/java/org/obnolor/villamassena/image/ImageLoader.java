/*
 * Static Glide helpers that load a URL into an ImageView, either with rounded corners and a
 * cross-fade or center-cropped with a placeholder.
 */
package org.obnolor.villamassena.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.R;

/**
 * Image loader.
 * It uses Glide library to display transformed or simple pictures.
 */
public final class ImageLoader {

    public static final void loadRoundedImage(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A null or empty URL returns without starting a request, leaving whatever the view
        // already shows.
        if (!(url == null || url.length() == 0)) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)));
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(view);
        }
    }

    public static final void loadImage(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Unlike loadRoundedImage, a null or empty url is still passed to Glide instead of
        // returning early.
        Glide.with(view.getContext()).
                load(url).
                centerCrop().
                placeholder(R.drawable.icon_placeholder).
                into(view);
    }
}
