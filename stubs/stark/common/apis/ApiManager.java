/** Stand-in for the maker's cloud APIs (stark.common.apis): body segmentation and photo repair computed locally from the input bitmap. */
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Exposes two singleton APIs whose methods build a result bitmap on an RxJava io thread and
 * deliver it on the main thread through ResultCallback, as (true, "Success", bitmap) or (false,
 * the error message, null). A result is dropped when the lifecycle owner is already destroyed,
 * while a null owner always receives it. Body segmentation estimates a background colour from the
 * border pixels and flood-fills similar pixels inward from the border to transparent. Old-photo
 * repair blends each pixel toward its neighbour mean where the two differ little, then stretches
 * contrast per channel.
 */
public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    private static void run(LifecycleOwner owner, Callable<Bitmap> job, ResultCallback callback) {
        Single.fromCallable(job)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmp -> {
                    if (alive(owner)) callback.onResult(true, "Success", bmp);
                }, e -> {
                    if (alive(owner)) callback.onResult(false, String.valueOf(e.getMessage()), null);
                });
    }

    private static boolean alive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static Bitmap toBitmap(int[] px, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    public static class HumanApi {
        /** Background = colour of the top, left and right borders (channel medians); flood-filled from there to transparent. */
        public void hmBodySegBmp(LifecycleOwner owner, Bitmap bitmap, ResultCallback callback) {
            run(owner, () -> segment(bitmap), callback);
        }

        private static Bitmap segment(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = pixels(src);
            int n = w + 2 * (h - 1), k = 0;
            int[] border = new int[n], r = new int[n], g = new int[n], b = new int[n];
            for (int x = 0; x < w; x++) border[k++] = x;
            for (int y = 1; y < h; y++) {
                border[k++] = y * w;
                border[k++] = y * w + w - 1;
            }
            for (int i = 0; i < n; i++) {
                int c = px[border[i]];
                r[i] = Color.red(c);
                g[i] = Color.green(c);
                b[i] = Color.blue(c);
            }
            Arrays.sort(r);
            Arrays.sort(g);
            Arrays.sort(b);
            int br = r[n / 2], bg = g[n / 2], bb = b[n / 2];
            long spread = 0;
            for (int i : border) spread += dist(px[i], br, bg, bb);
            int limit = (int) Math.max(1600, Math.min(6400, 6 * spread / n));
            boolean[] seen = new boolean[w * h];
            int[] queue = new int[w * h];
            int head = 0, tail = 0;
            for (int i : border) {
                if (!seen[i] && dist(px[i], br, bg, bb) < limit) {
                    seen[i] = true;
                    queue[tail++] = i;
                }
            }
            while (head < tail) {
                int i = queue[head++];
                px[i] = Color.TRANSPARENT;
                int x = i % w;
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
                for (int j : next) {
                    if (j >= 0 && j < px.length && !seen[j] && dist(px[j], br, bg, bb) < limit) {
                        seen[j] = true;
                        queue[tail++] = j;
                    }
                }
            }
            return toBitmap(px, w, h);
        }

        private static int dist(int c, int r, int g, int b) {
            int dr = Color.red(c) - r, dg = Color.green(c) - g, db = Color.blue(c) - b;
            return dr * dr + dg * dg + db * db;
        }
    }

    public static class VisionAiApi {
        /** Edge-preserving smoothing against the 4-neighbour mean, then a per-channel 0.5%..99.5% contrast stretch. */
        public void repairOldPhoto(LifecycleOwner owner, Bitmap bitmap, ResultCallback callback) {
            run(owner, () -> repair(bitmap), callback);
        }

        private static Bitmap repair(Bitmap src) {
            int w = src.getWidth(), h = src.getHeight();
            int[] px = pixels(src), out = px.clone();
            int[][] hist = new int[3][256];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * w + x, c = px[i];
                    int[] nb = {px[x > 0 ? i - 1 : i], px[x < w - 1 ? i + 1 : i], px[y > 0 ? i - w : i], px[y < h - 1 ? i + w : i]};
                    int res = c & 0xFF000000;
                    for (int ch = 0; ch < 3; ch++) {
                        int shift = 16 - 8 * ch, v = (c >> shift) & 0xFF, sum = 0;
                        for (int m : nb) sum += (m >> shift) & 0xFF;
                        int mean = (sum + 2) / 4;
                        if (Math.abs(mean - v) < 16) v = (v + mean + 1) / 2;
                        hist[ch][v]++;
                        res |= v << shift;
                    }
                    out[i] = res;
                }
            }
            int[][] lut = new int[3][256];
            int cut = px.length / 200;
            for (int ch = 0; ch < 3; ch++) {
                int lo = 0, hi = 255, acc = 0;
                while (lo < 255 && (acc += hist[ch][lo]) <= cut) lo++;
                acc = 0;
                while (hi > 0 && (acc += hist[ch][hi]) <= cut) hi--;
                for (int v = 0; v < 256; v++) {
                    lut[ch][v] = hi > lo ? Math.max(0, Math.min(255, (v - lo) * 255 / (hi - lo))) : v;
                }
            }
            for (int i = 0; i < out.length; i++) {
                int c = out[i];
                out[i] = (c & 0xFF000000) | lut[0][(c >> 16) & 0xFF] << 16 | lut[1][(c >> 8) & 0xFF] << 8 | lut[2][c & 0xFF];
            }
            return toBitmap(out, w, h);
        }
    }
}
