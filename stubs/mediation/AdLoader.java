/** Stand-in for the ad mediation SDK's loader (internal package "mediation"): its bidding type and the load results it hears. */
package mediation;

public abstract class AdLoader {
    public static final int WATERFALL = 0, CLIENT_BIDDING = 1, MULTI_BIDDING = 2, SERVER_BIDDING = 3;
    public final int biddingType;

    protected AdLoader(int biddingType) {
        this.biddingType = biddingType;
    }

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public abstract void notifyAdSuccess(MediationAdapter adapter, EventCallback ad);

    public abstract void notifyAdFailed(int code, String message);
}
