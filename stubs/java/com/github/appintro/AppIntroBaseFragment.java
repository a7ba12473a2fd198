// Stand-in for AppIntro 6.x's AppIntroBaseFragment (com.github.AppIntro:AppIntro), which is not served here:
// a slide whose layout (getLayoutId) shows the SliderPage arguments in the views title, description, image and main.
package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.obnolor.villamassena.R;

public abstract class AppIntroBaseFragment extends Fragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_DESC = "desc";
    public static final String ARG_DRAWABLE = "drawable";
    public static final String ARG_BG_COLOR = "bg_color";
    public static final String ARG_TITLE_COLOR = "title_color";
    public static final String ARG_DESC_COLOR = "desc_color";
    public static final String ARG_BG_DRAWABLE = "bg_drawable";

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Typeface arguments are never read in this stub, so slides keep the layout's fonts,
        // unlike AppIntro, whose slides apply the title and description typefaces.
        View view = inflater.inflate(getLayoutId(), container, false);
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);
        ImageView image = view.findViewById(R.id.image);
        View main = view.findViewById(R.id.main);
        if (title != null) {
            title.setText(args.getCharSequence(ARG_TITLE));
            if (args.getInt(ARG_TITLE_COLOR) != 0) title.setTextColor(args.getInt(ARG_TITLE_COLOR));
        }
        if (description != null) {
            description.setText(args.getCharSequence(ARG_DESC));
            if (args.getInt(ARG_DESC_COLOR) != 0) description.setTextColor(args.getInt(ARG_DESC_COLOR));
        }
        if (image != null && args.getInt(ARG_DRAWABLE) != 0) image.setImageResource(args.getInt(ARG_DRAWABLE));
        if (main != null) {
            if (args.getInt(ARG_BG_DRAWABLE) != 0) main.setBackgroundResource(args.getInt(ARG_BG_DRAWABLE));
            else if (args.getInt(ARG_BG_COLOR) != 0) main.setBackgroundColor(args.getInt(ARG_BG_COLOR));
        }
        return view;
    }
}
