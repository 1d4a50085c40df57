/*
 * Holds one clothes choice: a fixed icon resource and a selected flag, which is the only value
 * that can change after construction.
 */
package flc.ast.bean;

public class MyClothesBean {
    private int clothesIcon;
    private boolean selected;

    public MyClothesBean(int clothesIcon, boolean selected) {
        this.clothesIcon = clothesIcon;
        this.selected = selected;
    }

    public int getClothesIcon() {
        return clothesIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
