/** Stand-in for the ad mediation SDK's GDT native ad adapter (internal package "mediation"). */
package mediation;

public class NativeAdAdapter extends MediationAdapter {
}
