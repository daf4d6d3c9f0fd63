package com.renrevex.android.dxlampphone.base;

/**
 * The school subjects, by the number the server uses and the name the app shows, in the order of
 * the subject pickers. Each has its own colour for its homework cards.
 */
public enum SubjectType {
    MATH(0, "数学", 0xFF4A90E2),
    PHYSICS(1, "物理", 0xFF7B61FF),
    CHEMISTRY(2, "化学", 0xFF2BB673),
    CHINESE(3, "语文", 0xFFF5A623),
    ENGLISH(4, "英语", 0xFFE94E77),
    OTHER(5, "其他", 0xFF8E8E93);

    /**
     * Equal to the ordinal for now, but parse(int) matches this field, so reordering constants
     * changes only the picker order, not parsing.
     */
    private final int subject;
    private final String subject_name;
    /**
     * ARGB with full alpha in the top byte (0xFF…), so it can be used as a colour int directly.
     */
    private final int subject_color;

    SubjectType(int subject, String subject_name, int subject_color) {
        this.subject = subject;
        this.subject_name = subject_name;
        this.subject_color = subject_color;
    }

    public int getSubject() {
        return subject;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public int getSubject_color() {
        return subject_color;
    }

    /**
     * An unknown number counts as OTHER.
     */
    public static SubjectType parse(int subject) {
        for (SubjectType type : values()) {
            if (type.subject == subject) {
                return type;
            }
        }
        return OTHER;
    }

    /**
     * By shown name ("其它" is read as "其他"); an unknown name gives null.
     */
    public static SubjectType parse(String name) {
        for (SubjectType type : values()) {
            // A null name fails both checks on every type and falls through to null.
            if (type.subject_name.equals(name) || (type == OTHER && "其它".equals(name))) {
                return type;
            }
        }
        return null;
    }
}
