/** Stand-in for the ad mediation SDK's GDT feed ad adapter (internal package "mediation"). */
package mediation;

public class FeedAdAdapter extends MediationAdapter {
}
