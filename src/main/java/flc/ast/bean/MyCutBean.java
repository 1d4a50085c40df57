/*
 * Holds one crop preset. Name, icon and ratio are fixed at construction and only select can
 * change, so a preset list marks its current choice by flipping these flags.
 */
package flc.ast.bean;

/**
 * Crop preset: label, icon, width/height ratio (-1 = free) and selection.
 */
public class MyCutBean {
    private String name;
    private int icon;
    private float ratio;
    private boolean select;

    public MyCutBean(String name, int icon, float ratio, boolean select) {
        this.name = name;
        this.icon = icon;
        this.ratio = ratio;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
