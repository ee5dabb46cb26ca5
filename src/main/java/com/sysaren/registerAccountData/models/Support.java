/*
 * Holds one code string that starts empty; the setter stores the toString() of any CharSequence
 * and throws on null.
 */
package com.sysaren.registerAccountData.models;

public class Support {
    private String teacherMentorCode = "";

    public String getTeacherMentorCode() {
        return teacherMentorCode;
    }

    public void setTeacherMentorCode(CharSequence teacherMentorCode) {
        this.teacherMentorCode = teacherMentorCode.toString();
    }
}
