/*
 * Holds plain constants in nested classes grouped by area: string keys for extras and preferences,
 * and int request codes, with no state or behaviour.
 */
package com.renrevex.android.dxlampphone.base;

public class ActivityCode {
    public static class Bean{
        /**
         * The two request codes are 2 here and 1 in Child, so a result can be matched to its
         * request by code.
         */
        public static final int KEY_CONTROL_TIME_BEAN_REQUEST = 2;
        public static final String KEY_CONTROL_TIME_BEAN = "key_control_bean";
    }

    public static class Child{
        public static final int KEY_CHILD_BEAN_REQUEST = 1;
        public static final String KEY_CHILD_BEAN = "key_child_bean";
        public static final String KEY_SCAN_BEAN = "key_child_scan_bean";

    }

    public static class Privacy {
        public static final String DXH_PRIVACY_NOTE = "DXH_PRIVACY_NOTE";
    }

    public static class Update{
        public static final String KEY_UPDATE = "key_update";

    }

    public static class SdkManager {
        public static final String KEY_TX = "key_tx";
        public static final String KEY_TB = "key_tb";
        public static final String KEY_UM = "key_um";
    }
}
