// Replacement for XXPermissions' PermissionUtils (com.hjq.permissions), written from the app's
// calls: list helper.
package com.hjq.permissions;

import java.util.ArrayList;
import java.util.Collections;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... array) {
        ArrayList<T> list = new ArrayList<>();
        if (array != null) Collections.addAll(list, array);
        return list;
    }
}
