/*
 * Robolectric tests that start the whole app through AppScreens, open the game tab and play
 * puzzles by sending touch events to the pieces. Before each test Glide is rebuilt with a model
 * loader that answers every GlideUrl with a PNG drawn in memory. After each test the app is closed
 * before Glide is torn down. openGameTab and openPuzzle poll the looper until the lists and boards
 * are filled, pieces reads the board's children as Draggable pieces, and drag feeds each piece a
 * down, two moves and an up through touch.
 */
package org.obnolor.villamassena.game;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.components.ui.LCEERecyclerView;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.activity.MainActivity;
import org.obnolor.villamassena.artist.viewmodel.PuzzlesFragment;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleFragment;
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleViewModel;
import org.obnolor.villamassena.relations.Draggable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game tab, from the app's start: the stand-in's puzzles, a puzzle cut into N×N pieces that lock on
 * their place, the win overlay and the artwork button. The stand-in's pictures are on no server here,
 * so Glide is given a painted picture for every URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleGameTest {

    @Before
    public void servePictures() {
        // Tearing Glide down first makes the next Glide.get build a fresh instance, whose registry
        // then gets the replacement. replace drops the GlideUrl-to-InputStream loaders already
        // registered, so no picture request goes out to the network.
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new PictureLoaderFactory());
    }

    @After
    public void tearDownGlide() {
        // The activity is destroyed first and Glide cleared after it, leaving no instance for the
        // next @Before to reuse.
        AppScreens.stopApp();
        Glide.tearDown();
    }

    @Test
    public void gameTabListsTheStandInPuzzles() {
        MainActivity activity = AppScreens.startApp();
        RecyclerView list = openGameTab(activity);

        // Two rows, one for each puzzle the ApiServer returns; their titles are read from the
        // rows' visible texts.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = AppScreens.texts(list);
        assertTrue(texts.toString(), texts.contains("The Carnival"));
        assertTrue(texts.toString(), texts.contains("Bay of Angels"));
    }

    @Test
    public void openingAPuzzleLaysOutNByNPiecesThatLockOnTheirPlace() {
        MainActivity activity = AppScreens.startApp();
        ViewGroup board = openPuzzle(activity, "The Carnival");

        // "The Carnival" has 9 pieces: a 3×3 grid, every piece still loose
        List<Draggable> pieces = pieces(board);
        assertEquals(9, pieces.size());
        for (Draggable piece : pieces) assertTrue(piece.getCanMove());

        // dropped far from its place, a piece stays loose
        Draggable first = pieces.get(0);
        // Moving the piece one piece width right and one piece height down from its target puts it
        // off its place, so it stays movable.
        drag(first, first.getXCoord() + first.getPieceWidth(), first.getYCoord() + first.getPieceHeight());
        assertTrue(first.getCanMove());

        // dropped on its place, it locks there
        drag(first, first.getXCoord() + 2, first.getYCoord() - 2);
        // A miss of 2 px in each direction still counts as on its place. The piece locks, and its
        // margins are set to the exact target rather than to the dropped position.
        assertFalse(first.getCanMove());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
        assertEquals(first.getXCoord(), params.leftMargin);
        assertEquals(first.getYCoord(), params.topMargin);
        View win = activity.findViewById(R.id.win);
        // One locked piece out of nine is not a win, so the overlay stays GONE.
        assertEquals(View.GONE, win.getVisibility());

        // once every piece is placed, the win overlay shows
        for (Draggable piece : pieces) drag(piece, piece.getXCoord(), piece.getYCoord());
        // The overlay is polled for rather than checked at once. After the win the board holds no
        // pieces.
        AppScreens.waitUntil("the win overlay", () -> win.getVisibility() == View.VISIBLE);
        assertEquals(0, board.getChildCount());
    }

    @Test
    public void theArtworkButtonOpensThePuzzlesArtwork() {
        MainActivity activity = AppScreens.startApp();
        ViewGroup board = openPuzzle(activity, "Bay of Angels");
        for (Draggable piece : pieces(board)) drag(piece, piece.getXCoord(), piece.getYCoord());
        View artwork = activity.findViewById(R.id.btArtwork);
        // isShown is true only once the button and all its ancestors are visible, so this waits
        // for the overlay itself.
        AppScreens.waitUntil("the win overlay", () -> artwork.isShown());

        artwork.performClick();
        AppScreens.idle();

        // The click navigates to the artwork screen, with 2 as the artworkId argument.
        assertEquals(R.id.artworkFragment, AppScreens.navController(activity).getCurrentDestination().getId());
        assertEquals(2, AppScreens.navController(activity).getCurrentBackStackEntry().getArguments().getInt("artworkId"));
    }

    @Test
    public void aLetterboxedPictureIsCutWholeAndItsPiecesTargetThePicture() {
        MainActivity activity = AppScreens.startApp();
        openGameTab(activity);
        // The factory comes from the puzzles tab but the ViewModelStore is new, so this
        // PuzzleViewModel is apart from any screen's instance, and splitIntoPieces can be called
        // on it directly.
        PuzzleViewModel viewModel = new ViewModelProvider(new ViewModelStore(),
                AppScreens.find(activity, PuzzlesFragment.class).getViewModelFactory()).get(PuzzleViewModel.class);
        // a 300×150 picture fitted in a 300×300 view: 75 px bands above and below it
        ImageView picture = new ImageView(activity);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        picture.setImageBitmap(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888));
        picture.layout(0, 0, 300, 300);

        // Worked case: FIT_CENTER scales by min(300/300, 300/150) = 1, so the picture fills 300 ×
        // 150 with a (300 − 150) / 2 = 75 px band above it. A 3 × 3 cut gives pieces of 300/3 =
        // 100 by 150/3 = 50. The first piece starts at y 75 and the ninth, in the third row, at 75
        // + 2 × 50 = 175.
        List<Draggable> pieces = viewModel.splitIntoPieces(picture, activity, 3, 3);
        assertEquals(9, pieces.size());
        assertEquals(100, pieces.get(0).getPieceWidth());
        assertEquals(50, pieces.get(0).getPieceHeight());
        assertEquals(75, pieces.get(0).getYCoord());
        assertEquals(175, pieces.get(8).getYCoord());
    }

    private static RecyclerView openGameTab(MainActivity activity) {
        activity.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.navigation_game);
        // Waits for the tab's fragment and for its view, which exist only after the bottom
        // navigation change is handled on the looper.
        AppScreens.waitUntil("the puzzles tab", () -> AppScreens.find(activity, PuzzlesFragment.class) != null
                && AppScreens.find(activity, PuzzlesFragment.class).getView() != null);
        LCEERecyclerView lcee = AppScreens.find(activity, PuzzlesFragment.class).requireView().findViewById(R.id.lceeRecyclerView);
        RecyclerView list = lcee.getRecyclerView();
        // Both counts are needed: the adapter can hold two items before the RecyclerView has laid
        // out the two row views that openPuzzle clicks.
        AppScreens.waitUntil("the puzzles", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return list;
    }

    /** Opens the puzzle with this title from the game tab and waits for its pieces. */
    private static ViewGroup openPuzzle(MainActivity activity, String title) {
        RecyclerView list = openGameTab(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks every row whose texts include the title. If none matches, nothing is clicked
            // and the destination assertion below fails.
            if (AppScreens.texts(list.getChildAt(i)).contains(title)) list.getChildAt(i).performClick();
        }
        AppScreens.idle();
        assertEquals(R.id.puzzleFragment, AppScreens.navController(activity).getCurrentDestination().getId());
        AppScreens.waitUntil("the puzzle", () -> AppScreens.find(activity, PuzzleFragment.class) != null
                && AppScreens.find(activity, PuzzleFragment.class).getView() != null);
        ViewGroup board = AppScreens.find(activity, PuzzleFragment.class).requireView().findViewById(R.id.layout);
        // A first child with a width means the pieces are added and laid out, so their coordinates
        // and layout params are ready for drag.
        AppScreens.waitUntil("the pieces", () -> board.getChildCount() > 0 && board.getChildAt(0).getWidth() > 0);
        return board;
    }

    private static List<Draggable> pieces(ViewGroup board) {
        List<Draggable> pieces = new ArrayList<>();
        // Every child of the board must be a Draggable, or the cast throws ClassCastException.
        for (int i = 0; i < board.getChildCount(); i++) pieces.add((Draggable) board.getChildAt(i));
        return pieces;
    }

    /** Drags the piece by its corner to this position of the board, as a finger does. */
    private static void drag(Draggable piece, int left, int top) {
        // Coordinates are board positions in the margins' frame, passed as they are as event
        // coordinates. From margins (0, 0) to (100, 50), the events are a down at (0, 0), moves at
        // (50, 25) and (100, 50), and an up at (100, 50), all with one down time.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        long time = System.currentTimeMillis();
        touch(piece, time, MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin);
        touch(piece, time, MotionEvent.ACTION_MOVE, (left + params.leftMargin) / 2f, (top + params.topMargin) / 2f);
        touch(piece, time, MotionEvent.ACTION_MOVE, left, top);
        touch(piece, time, MotionEvent.ACTION_UP, left, top);
        AppScreens.idle();
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Each event's time is downTime + 10 and no meta keys are held. recycle hands the obtained
        // event back to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, downTime + 10, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Answers every picture URL with a painted 300×200 picture. */
    private static final class PictureLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // handles answers true for every URL and each URL is its own ObjectKey, so every
            // picture request is served here and cached per URL.
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                    return new LoadData<>(new ObjectKey(url), new PictureFetcher());
                }

                @Override
                public boolean handles(@NonNull GlideUrl url) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    private static final class PictureFetcher implements DataFetcher<InputStream> {
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // A 300 × 200 picture in two flat 150 px halves of two colours, encoded as PNG with
            // the JVM's ImageIO.
            BufferedImage picture = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = picture.createGraphics();
            graphics.setColor(new Color(0x8C1C13));
            graphics.fillRect(0, 0, 150, 200);
            graphics.setColor(new Color(0xC9A227));
            graphics.fillRect(150, 0, 150, 200);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "png", png);
            } catch (IOException e) {
                // On an encoding failure Glide is told the load failed, and the return keeps
                // onDataReady from being called as well.
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
