/** Stand-in for utilcodex's permission request (inside PermissionUtils): the request under way and its permissions. */
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {
    public static PermissionRequest current = new PermissionRequest();
    public final List<String> permissions = new ArrayList<>();
}
