/*
 * Describes a paged list payload: total count, maximum page, current page and that page's items.
 * RespList requires its data to have this shape.
 */
package com.renrevex.android.dxlampphone.data.http.model;

import java.util.List;

public abstract class ListInterface<V> {
    public abstract int getTotal();

    public abstract int getMaxPage();

    public abstract int getPage();

    public abstract List<V> getResData();
}
