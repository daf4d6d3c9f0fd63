/*
 * Holds homework entries grouped by date, each group with accessors generated by Lombok.
 * Hand-written getters reshape the count, the subject name and the creation time into display
 * strings. CorrectResult is nested inside each group.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import java.util.List;

import lombok.Data;

@Data
public class HomeworkBean {

    private String date;
    private List<Group> group;
    
    @Data
    public static class Group {
        private String date;
        private int id;
        private String createTime;
        private String image;
        private String thumbnail;
        private int type;
        private long number;
        private int subject;
        private String subjectName;
        private String subjectColor;
        private int color;
        private int status;
        private int count;
        private boolean read;
        private int processStatus;
        private CorrectResult correctResult;
        
        /**
         * Converts count to text by string concatenation, so 5 becomes "5".
         */
        public String getAllCount() {
            return count + "";
        }
        
        // Only the first character of the subject name is shown
        public String getSubjectName() {
            // Throws an exception when subjectName is null or empty, because substring(0, 1) needs
            // at least one character.
            return subjectName.substring(0, 1);
        }
        
        /**
         * Gives the full name, since getSubjectName is overridden to return only one character.
         */
        public String getSubjectPaperName() {
            return subjectName;
        }
        
        // Keeps the last 8 characters (the time part) of a full timestamp
        public String getTime() {
            // A 19-character timestamp keeps its last 8 characters; a value of 10 characters or
            // fewer, such as a bare date, is returned unchanged. A null createTime throws here.
            if (createTime.length() > 10) {
                return createTime.substring(createTime.length() - 8);
            }
            return createTime;
        }
        
        @Data
        public static class CorrectResult {
            private int id;
            private String createTime;
            private String image;
        }
    }
}
