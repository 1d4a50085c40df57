/** Stand-in for utilcodex's obfuscated permission rationale answer (t_2): true to go on requesting, false to give up. */
package com.blankj.utilcode.util;

public interface t_2 {
    void z(boolean shouldRequest);
}
