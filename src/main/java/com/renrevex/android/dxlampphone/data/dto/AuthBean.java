/*
 * Holds a device QR-code activation reply in two nullable members: one for the activation result
 * block with its code, message and request id, one for error codes and messages; Lombok generates
 * accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class AuthBean {

    private AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponseBean alibaba_ailabs_tmallgenie_auth_device_qrcode_activate_response;

    // 错误信息
    private ErrorResponseBean error_response;

    @Data
    public static class AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponseBean {
        private ResultBean result;
        /**
         * Defaults to zero when never set, so an absent code cannot be told apart from zero.
         */
        private int ret_code;
        private String ret_msg;
        private String request_id;

        @Data
        public static class ResultBean {
            //天猫精灵授权用户标示
            private String user_open_id;
            //天猫精灵设备唯一标示
            private String uuid;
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
