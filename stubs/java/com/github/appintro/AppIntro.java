// Stand-in for AppIntro 6.x's AppIntro activity (com.github.AppIntro:AppIntro), which is not served here: a
// ViewPager of the added slides with skip, next and done buttons and a dot indicator (layout
// appintro_intro_layout). Next and done respect a slide's SlidePolicy; done on the last slide calls onDonePressed.
package com.github.appintro;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.villamassena.R;

public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private ImageButton next;
    private Button done;
    private Button skip;
    private LinearLayout indicators;
    private boolean skipButtonEnabled = true;
    private int selectedIndicatorColor = Color.DKGRAY;
    private int unselectedIndicatorColor = Color.LTGRAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appintro_intro_layout);
        pager = findViewById(R.id.view_pager);
        next = findViewById(R.id.next);
        done = findViewById(R.id.done);
        skip = findViewById(R.id.skip);
        indicators = findViewById(R.id.indicator_container);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBottomBar();
            }
        });
        next.setOnClickListener(view -> goToNextSlide());
        done.setOnClickListener(view -> goToNextSlide());
        skip.setOnClickListener(view -> onSkipPressed(currentSlide()));
        updateBottomBar();
    }

    protected void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateBottomBar();
    }

    /** Goes to the next slide, or ends the intro on the last one, when the current slide lets the user go on. */
    private void goToNextSlide() {
        Fragment current = currentSlide();
        if (current instanceof SlidePolicy && !((SlidePolicy) current).isPolicyRespected()) {
            ((SlidePolicy) current).onUserIllegallyRequestedNextPage();
        } else if (pager.getCurrentItem() < slides.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            onDonePressed(current);
        }
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    /** Next on every slide but the last, done on the last, skip when enabled, one dot per slide. */
    private void updateBottomBar() {
        int current = pager.getCurrentItem();
        boolean last = current >= slides.size() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
        skip.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.INVISIBLE);
        indicators.removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? selectedIndicatorColor : unselectedIndicatorColor);
            View view = new View(this);
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicators.addView(view, params);
        }
    }

    protected boolean isSkipButtonEnabled() {
        return skipButtonEnabled;
    }

    protected void setSkipButtonEnabled(boolean skipButtonEnabled) {
        this.skipButtonEnabled = skipButtonEnabled;
        updateBottomBar();
    }

    protected void showStatusBar(boolean show) {
        if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setNextArrowColor(int color) {
        next.setColorFilter(color);
    }

    protected void setColorDoneText(int color) {
        done.setTextColor(color);
    }

    protected void setSeparatorColor(int color) {
        findViewById(R.id.bottom_separator).setBackgroundColor(color);
    }

    protected void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateBottomBar();
    }

    /** Depth (the one type there is): the leaving slide stays in place while the next one grows in over it. */
    protected void setTransformer(AppIntroPageTransformerType transformer) {
        // The transformer argument is never read in this stub, which always applies this depth
        // effect, unlike the public AppIntro, which picks the animation from the given type.
        pager.setPageTransformer(true, (page, position) -> {
            boolean entering = position > 0 && position <= 1;
            float scale = entering ? 0.75f + 0.25f * (1 - position) : 1f;
            page.setAlpha(position < -1 || position > 1 ? 0f : entering ? 1 - position : 1f);
            page.setTranslationX(entering ? -page.getWidth() * position : 0f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    /** The app asks for no permission through the intro, so these two are never called here. */
    protected void onUserDeniedPermission(String permissionName) {
    }

    protected void onUserDisabledPermission(String permissionName) {
    }
}
