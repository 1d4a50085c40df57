/** Stand-in for the maker's image-editing library (com.stark.imgedit, native filters): the same effects done on the pixels in Java; the bitmap must be mutable. */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Filters by index: 0 none, 1 grey, 2 sepia, 3 invert, 4 strong contrast, 5 warm, 6 cool,
     * 7 faded, 8 green, 9 blue, 10 red, 11 yellow tint.
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (index <= 0 || index > 11) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] tints = {0xFF00FF00, 0xFF0000FF, 0xFFFF0000, 0xFFFFFF00};
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float nr, ng, nb;
            switch (index) {
                case 1:
                    nr = ng = nb = y;
                    break;
                case 2:
                    nr = 0.393f * r + 0.769f * g + 0.189f * b;
                    ng = 0.349f * r + 0.686f * g + 0.168f * b;
                    nb = 0.272f * r + 0.534f * g + 0.131f * b;
                    break;
                case 3:
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4:
                    nr = (r - 128) * 1.6f + 128;
                    ng = (g - 128) * 1.6f + 128;
                    nb = (b - 128) * 1.6f + 128;
                    break;
                case 5:
                    nr = r + 30;
                    ng = g + 10;
                    nb = b - 30;
                    break;
                case 6:
                    nr = r - 30;
                    ng = g + 5;
                    nb = b + 30;
                    break;
                case 7:
                    nr = 40 + 0.7f * (0.6f * r + 0.4f * y);
                    ng = 40 + 0.7f * (0.6f * g + 0.4f * y);
                    nb = 30 + 0.7f * (0.6f * b + 0.4f * y);
                    break;
                default:
                    int t = tints[index - 8];
                    float a = 0x50 / 255f;
                    nr = r * (1 - a) + ((t >> 16) & 0xFF) * a;
                    ng = g * (1 - a) + ((t >> 8) & 0xFF) * a;
                    nb = b * (1 - a) + (t & 0xFF) * a;
                    break;
            }
            px[i] = (c & 0xFF000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Smooths skin-coloured pixels towards a box blur (edges kept) by smooth, and lightens the
     * picture by white; both levels run 0..100, 0 leaving it unchanged.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        float a = Math.max(0f, Math.min(1f, smooth / 100f));
        float beta = 1f + Math.max(0f, Math.min(1f, white / 100f)) * 4f;
        if (a == 0f && beta == 1f) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (a > 0f) {
            int radius = 1 + (int) (a * Math.min(w, h) / 80);
            int[] tmp = new int[px.length], blur = new int[px.length];
            for (int y = 0; y < h; y++) {
                boxBlur(px, tmp, y * w, 1, w, radius);
            }
            for (int x = 0; x < w; x++) {
                boxBlur(tmp, blur, x, w, h, radius);
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i], s = blur[i];
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
                float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
                if (cb < 77 || cb > 127 || cr < 133 || cr > 173) {
                    continue;
                }
                int sr = (s >> 16) & 0xFF, sg = (s >> 8) & 0xFF, sb = s & 0xFF;
                float diff = (Math.abs(sr - r) + Math.abs(sg - g) + Math.abs(sb - b)) / 3f;
                float k = a * Math.max(0f, 1f - diff / 60f);
                px[i] = (c & 0xFF000000) | (clamp(r + (sr - r) * k) << 16) | (clamp(g + (sg - g) * k) << 8) | clamp(b + (sb - b) * k);
            }
        }
        if (beta > 1f) {
            int[] lut = new int[256];
            for (int v = 0; v < 256; v++) {
                lut[v] = clamp((float) (255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta)));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xFF000000) | (lut[(c >> 16) & 0xFF] << 16) | (lut[(c >> 8) & 0xFF] << 8) | lut[c & 0xFF];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Box blur of one line (n pixels from start, step apart) with a running sum, edges repeated. */
    private static void boxBlur(int[] src, int[] dst, int start, int step, int n, int radius) {
        int sr = 0, sg = 0, sb = 0, div = 2 * radius + 1;
        for (int k = -radius; k <= radius; k++) {
            int c = src[start + Math.max(0, Math.min(n - 1, k)) * step];
            sr += (c >> 16) & 0xFF;
            sg += (c >> 8) & 0xFF;
            sb += c & 0xFF;
        }
        for (int i = 0; i < n; i++) {
            dst[start + i * step] = 0xFF000000 | (sr / div << 16) | (sg / div << 8) | sb / div;
            int in = src[start + Math.min(n - 1, i + radius + 1) * step];
            int out = src[start + Math.max(0, i - radius) * step];
            sr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
            sg += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
            sb += (in & 0xFF) - (out & 0xFF);
        }
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
