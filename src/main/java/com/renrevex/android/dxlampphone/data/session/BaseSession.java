/*
 * Wraps any payload with a header flag so a sectioned list adapter can separate header rows from
 * item rows; getItemType turns the flag into -99 for headers and -100 for everything else.
 */
package com.renrevex.android.dxlampphone.data.session;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BaseSession implements SectionEntity {

    private boolean isHeader;
    private Object object;

    public BaseSession(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    public boolean isHeader() {
        return isHeader;

    }

    public Object getObject() {
        return object;
    }

    @Override
    public int getItemType() {
        if (isHeader()) {
            return -99;
        } else {
            return -100;
        }
    }
}
