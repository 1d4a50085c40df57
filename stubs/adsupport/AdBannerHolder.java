/** Stand-in for an observable holder's latest value (internal package "adsupport"): data.value is the value last set. */
package adsupport;

public final class AdBannerHolder {
    public final Data data;

    public AdBannerHolder(Object value) {
        data = new Data(value);
    }

    public static final class Data {
        public final Object value;

        Data(Object value) {
            this.value = value;
        }
    }
}
