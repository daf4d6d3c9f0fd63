/*
 * Plain Lombok @Data holder for a push message: one nested Entity carrying sender, nickname, face
 * URL, content and integer action, chat-type, send-time and version fields.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class PushBean {

    private Entity entity;

    @Data
    public static class Entity {

        private int action;

        private int chatType;

        private String content;

        private String faceUrl;

        private String nickname;

        private int sendTime;

        private String sender;

        private int version;
    }
}
