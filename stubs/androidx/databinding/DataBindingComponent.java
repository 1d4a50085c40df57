/** Stand-in for the androidx data-binding runtime (androidx.databinding), not served here: the binding component marker. */
package androidx.databinding;

public interface DataBindingComponent {
}
