package com.renrevex.android.dxlampphone.base;

/**
 * The school grades, by the number the server uses (GradeListBean grade) and the name the app
 * shows: 1-6 are 小学, 7-9 初中.
 */
public enum SchoolType {
    GRADE_1(1, "一年级"),
    GRADE_2(2, "二年级"),
    GRADE_3(3, "三年级"),
    GRADE_4(4, "四年级"),
    GRADE_5(5, "五年级"),
    GRADE_6(6, "六年级"),
    GRADE_7(7, "初一"),
    GRADE_8(8, "初二"),
    GRADE_9(9, "初三");

    /**
     * The server's grade number, matched by getGradeName; it is not the ordinal (GRADE_1 has
     * ordinal 0 but grade 1).
     */
    private final int grade;
    private final String gradeName;

    SchoolType(int grade, String gradeName) {
        this.grade = grade;
        this.gradeName = gradeName;
    }

    /**
     * An unknown number gives an empty name.
     */
    public static String getGradeName(int grade) {
        // The first match wins, so grade numbers must stay unique.
        for (SchoolType type : values()) {
            if (type.grade == grade) {
                return type.gradeName;
            }
        }
        return "";
    }
}
