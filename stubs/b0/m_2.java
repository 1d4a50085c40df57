/** Stand-in for the camera library's texture-view preview (obfuscated b0.m_2): view b_3, surface d_3 x e, stream f x g, cropping c. */
package b0;

import android.view.TextureView;

public class m_2 {
    public final TextureView b_3;
    public boolean c;
    public int d_3;
    public int e;
    public int f;
    public int g;

    public m_2(TextureView view) {
        b_3 = view;
    }
}
