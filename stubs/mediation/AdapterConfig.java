/** Stand-in for the ad mediation SDK's adapter config (internal package "mediation"): the loader the adapter reports to. */
package mediation;

public class AdapterConfig {
    public final AdLoader loader;

    public AdapterConfig(AdLoader loader) {
        this.loader = loader;
    }

    public boolean isServerBidding() {
        return loader.biddingType == AdLoader.SERVER_BIDDING;
    }
}
