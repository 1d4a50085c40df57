/** Stand-in for the maker's basic library (stark.common.bean): a named resource entry (title and picture/file url). */
package stark.common.bean;

public class StkResBean {
    private String name;
    private String url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
