/** Stand-in for the maker's image-editing library (com.stark.imgedit): one editor function (mode and label; the icon is not shown by this app). */
package com.stark.imgedit.model;

public class FuncBean {
    private final int func;
    private final String name;

    public FuncBean(int func, String name, int iconRes) {
        this.func = func;
        this.name = name;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }
}
