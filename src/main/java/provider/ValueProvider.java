package provider;

/**
 * Marker for holders that carry one value.
 */
public interface ValueProvider {
}
