/*
 * Immutable ValueProvider that carries one String in its final value field.
 */
package flc.ast.activity;

import provider.ValueProvider;

public final class StringHolder implements ValueProvider {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
