// Stand-in for BlurView's RenderScriptBlur (com.eightbitlab:blurview), which is not served here:
// a plain box blur over the bitmap's pixels (RenderScript is not used).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }

    /** Blurs the bitmap in place with a box of the given radius, horizontally then vertically. */
    Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = pass(pass(pixels, height, width, 1, width, radius), width, height, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass over `lines` lines of `count` pixels, `step` apart inside a line and `next` apart between lines. */
    private static int[] pass(int[] in, int lines, int count, int step, int next, int radius) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * next;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++, n++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
