package org.obnolor.villamassena.image;

import android.widget.ImageView;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.q.f.c;
import com.bumptech.glide.q.f_2;

import j.a.a.a.b;

import k.z.d.l_2;

import org.obnolor.villamassena.R;

/**
 * Image loader.
 * It uses Glide library to display transformed or simple pictures.
 */
public final class ImageLoader {

    /**
     * Does nothing for a null or empty url, so the view keeps whatever it showed before.
     */
    public static final void loadRoundedImage(ImageView view, String url) {
        l_2.e(view, "view");

        if (!(url == null || url.length() == 0)) {

            i_2 requestBuilder = com.bumptech.glide.b.t(view.getContext())
                    .t(url)
                    .a(f_2.s0(new b(50)));
            requestBuilder.O0(c.m());
            requestBuilder.E0(view);
        }
    }

    /**
     * Unlike loadRoundedImage, the url is handed to Glide even when it is null or empty, along
     * with a placeholder drawable.
     */
    public static final void loadImage(ImageView view, String url) {
        l_2.e(view, "view");

        com.bumptech.glide.b.t(view.getContext()).
                t(url).
                d().
                d0(R.drawable.icon_placeholder).
                E0(view);
    }
}
