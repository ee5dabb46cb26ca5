/*
 * Holds a teacher's profile: personal and location details, education, work history, teaching
 * field, CV and avatar. Text setters take a CharSequence and store its toString(), so a null
 * throws. The avatar setter takes a String, and state and city take KeyValue references stored as
 * given. Every field starts non-null, and there is no toString override.
 */
package com.sysaren.registerAccountData.models;

public class Teacher {
    private String name="";
    private String family="";
    private String birthday="";
    /**
     * Age is text defaulting to "0" and is kept without parsing; nothing here derives it from
     * birthday.
     */
    private String age="0";
    private String nationalCode= "";
    /**
     * Only state and city are KeyValue pairs here. Major, lastDegree and teachingField are free
     * text, whereas in the student model major is a KeyValue.
     */
    private KeyValue<String, String> state = new KeyValue<>("","");;
    private KeyValue<String, String> city = new KeyValue<>("","");;
    private String major= "";
    private String lastDegree="";
    private String workHistoryTime= "";
    private String teachingField= "";
    private String avatar= "";
    private String cv= "";
    private String workHistoryLocations= "";


    public String getName() {
        return name;
    }
    public void setName(CharSequence name) {
        this.name = name.toString();
    }
    public String getFamily() {
        return family;
    }
    public void setFamily(CharSequence family) {
        this.family = family.toString();
    }
    public String getBirthday() {
        return birthday;
    }
    public void setBirthday(CharSequence birthday) {
        this.birthday = birthday.toString();
    }
    public String getAge() {
        return age;
    }
    public void setAge(CharSequence age) {
        this.age = age.toString();
    }
    public String getNationalCode() {
        return nationalCode;
    }
    public void setNationalCode(CharSequence nationalCode) {
        this.nationalCode = nationalCode.toString();
    }
    public KeyValue<String, String> getState() {
        return state;
    }
    public void setState(KeyValue<String, String> state) {
        this.state = state;
    }
    public KeyValue<String, String> getCity() {
        return city;
    }
    public void setCity(KeyValue<String, String> city) {
        this.city = city;
    }
    public String getMajor() {
        return major;
    }
    public void setMajor(CharSequence major) {
        this.major = major.toString();
    }
    public String getLastDegree() {
        return lastDegree;
    }
    public void setLastDegree(CharSequence lastDegree) {
        this.lastDegree = lastDegree.toString();
    }
    public String getWorkHistoryTime() {
        return workHistoryTime;
    }
    public void setWorkHistoryTime(CharSequence workHistoryTime) {
        this.workHistoryTime = workHistoryTime.toString();
    }
    public String getTeachingField() {
        return teachingField;
    }
    public void setTeachingField(CharSequence teachingField) {
        this.teachingField = teachingField.toString();
    }
    public String getAvatar() {
        return avatar;
    }
    /**
     * This is the only String setter in this class, so a null avatar is stored rather than
     * throwing.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getCv() {
        return cv;
    }
    public void setCv(CharSequence cv) {
        this.cv = cv.toString();
    }
    public String getWorkHistoryLocations() {
        return workHistoryLocations;
    }
    /**
     * Work history locations are kept as one string; the text is not split or checked here.
     */
    public void setWorkHistoryLocations(CharSequence workHistoryLocations) {
        this.workHistoryLocations = workHistoryLocations.toString();
    }
}
