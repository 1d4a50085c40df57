/** Stand-in for utilcodex's obfuscated permission request (x): j is the request under way, f its permissions. */
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class x {
    public static x j = new x();
    public final List<String> f = new ArrayList<>();
}
