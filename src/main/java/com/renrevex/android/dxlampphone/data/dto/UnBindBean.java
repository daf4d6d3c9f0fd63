/*
 * Models a device-unbind reply as a result wrapper plus an error wrapper, each with its own
 * request_id. Lombok's @Data generates accessors, equals, hashCode and toString for the outer
 * class and every nested class.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class UnBindBean {

    private AlibabaAilabsTmallgenieAuthDeviceUnbindResponseBean alibaba_ailabs_tmallgenie_auth_device_unbind_response;

    private ErrorResponseBean error_response;


    @Data
    public static class AlibabaAilabsTmallgenieAuthDeviceUnbindResponseBean {

        private ResultBean result;
        private String request_id;


        @Data
        public static class ResultBean {

            /**
             * The primitive code and success fields read 0 and false when never set, while the
             * strings read null.
             */
            private int code;
            private String message;
            private String result;
            private boolean success;

        }
    }
    @Data
    public static class ErrorResponseBean {

        private int code;
        private String msg;
        private String sub_code;
        private String sub_msg;
        private String request_id;
    }
}
