/*
 * Read-only holder for one ID-photo size. The sizes cyW and cyH are strings and the pixel sizes
 * are ints, and nothing in this class assigns any field.
 */
package flc.ast.bean;

/**
 * One ID-photo spec from the idPhoto*.json assets.
 */
public class IdPhotosBean {
    private String name;
    private String cyW;
    private String cyH;
    private int pixelW;
    private int pixelH;
    private int res;

    public String getName() {
        return name;
    }

    public String getCyW() {
        return cyW;
    }

    public String getCyH() {
        return cyH;
    }

    public int getPixelW() {
        return pixelW;
    }

    public int getPixelH() {
        return pixelH;
    }

    public int getRes() {
        return res;
    }
}
