/*
 * Holds a student's registration data: personal details, location, schooling choices, study habits
 * and lesson preferences. State, city, major, level, school name and school type are KeyValue
 * pairs; everything else is a String, and every field starts non-null. Most text fields have two
 * setters. One takes a String and stores the reference; the other takes a CharSequence and stores
 * its toString(). toString() renders all fields and shows only the key of each KeyValue field.
 */
package com.sysaren.registerAccountData.models;

public class Student {
    private String name = "";
    private String family="";
    private String birthday="";
    /**
     * Age is text defaulting to "0". No setter parses or checks it, and birthday is not used to
     * compute it.
     */
    private String age="0";
    private String nationalCode= "";
    private KeyValue<String, String> state = new KeyValue<>("","");;
    private KeyValue<String, String> city = new KeyValue<>("","");
    private KeyValue<String, String> major = new KeyValue<>("","");
    private KeyValue<String, String> level = new KeyValue<>("","");;
    /**
     * schoolName is a KeyValue rather than a String, so callers set and read a selected entry;
     * toString() prints only its key.
     */
    private KeyValue<String, String> schoolName = new KeyValue<>("","");;
    private KeyValue<String, String> schoolType = new KeyValue<>("","");
    private String avatar= "";


    /**
     * The fields from trialTest to avgPreYear are free text. Averages are not parsed into numbers
     * here, so any format the caller passes is kept as given.
     */
    private String trialTest= "";
    private String trialTestLevel= "";
    private String extraClasses= "";
    private String avgStudyInHoliday= "";
    private String avgStudyInSchool= "";
    private String avgPreYear= "";



    /**
     * The lesson fields and mbti are also free text; lesson lists are not split and mbti is not
     * checked against any format.
     */
    private String expertLessons= "";
    private String weakLessons= "";
    private String favLessons= "";
    private String hatedLessons= "";
    private String mbti= "";
    /**
     * familyPhone has only the String setter. Unlike the fields around it, it has no CharSequence
     * variant.
     */
    private String familyPhone= "";

    /**
     * The overload is chosen by the argument's static type. A String binds here and is stored as
     * given, including null. A CharSequence such as an Editable binds to the CharSequence setter
     * below, which calls toString() and throws on null. Every String field except avatar and
     * familyPhone has this pair of setters.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Stores the text unchanged; a non-numeric value such as "abc" is kept just as "0" would be.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setTrialTest(String trialTest) {
        this.trialTest = trialTest;
    }

    public void setTrialTestLevel(String trialTestLevel) {
        this.trialTestLevel = trialTestLevel;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void setAvgStudyInHoliday(String avgStudyInHoliday) {
        this.avgStudyInHoliday = avgStudyInHoliday;
    }

    public void setAvgStudyInSchool(String avgStudyInSchool) {
        this.avgStudyInSchool = avgStudyInSchool;
    }

    public void setAvgPreYear(String avgPreYear) {
        this.avgPreYear = avgPreYear;
    }

    public void setExpertLessons(String expertLessons) {
        this.expertLessons = expertLessons;
    }

    public void setWeakLessons(String weakLessons) {
        this.weakLessons = weakLessons;
    }

    public void setFavLessons(String favLessons) {
        this.favLessons = favLessons;
    }

    public void setHatedLessons(String hatedLessons) {
        this.hatedLessons = hatedLessons;
    }

    public void setMbti(String mbti) {
        this.mbti = mbti;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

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

    public KeyValue<String, String> getMajor() {
        return major;
    }

    public void setMajor(KeyValue<String, String> major) {
        this.major = major;
    }

    public KeyValue<String, String> getLevel() {
        return level;
    }

    public void setLevel(KeyValue<String, String> level) {
        this.level = level;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * avatar has only this String setter, so a null is stored rather than rejected.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTrialTest() {
        return trialTest;
    }

    public void setTrialTest(CharSequence trialTest) {
        this.trialTest = trialTest.toString();
    }

    public String getTrialTestLevel() {
        return trialTestLevel;
    }

    public void setTrialTestLevel(CharSequence trialTestLevel) {
        this.trialTestLevel = trialTestLevel.toString();
    }

    public KeyValue<String, String> getSchoolName() {
        return schoolName;
    }

    /**
     * KeyValue setters keep the given reference. A null here makes toString() throw when it calls
     * getKey().
     */
    public void setSchoolName(KeyValue<String, String> schoolName) {
        this.schoolName = schoolName;
    }

    public KeyValue<String, String> getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(KeyValue<String, String> schoolType) {
        this.schoolType = schoolType;
    }

    public String getExtraClasses() {
        return extraClasses;
    }

    public void setExtraClasses(CharSequence extraClasses) {
        this.extraClasses = extraClasses.toString();
    }

    public String getAvgStudyInHoliday() {
        return avgStudyInHoliday;
    }

    public void setAvgStudyInHoliday(CharSequence avgStudyInHoliday) {
        this.avgStudyInHoliday = avgStudyInHoliday.toString();
    }

    public String getAvgStudyInSchool() {
        return avgStudyInSchool;
    }

    public void setAvgStudyInSchool(CharSequence avgStudyInSchool) {
        this.avgStudyInSchool = avgStudyInSchool.toString();
    }

    public String getAvgPreYear() {
        return avgPreYear;
    }

    public void setAvgPreYear(CharSequence avgPreYear) {
        this.avgPreYear = avgPreYear.toString();
    }

    public String getExpertLessons() {
        return expertLessons;
    }

    public void setExpertLessons(CharSequence expertLessons) {
        this.expertLessons = expertLessons.toString();
    }

    public String getWeakLessons() {
        return weakLessons;
    }

    public void setWeakLessons(CharSequence weakLessons) {
        this.weakLessons = weakLessons.toString();
    }

    public String getFavLessons() {
        return favLessons;
    }

    public void setFavLessons(CharSequence favLessons) {
        this.favLessons = favLessons.toString();
    }

    public String getHatedLessons() {
        return hatedLessons;
    }

    public void setHatedLessons(CharSequence hatedLessons) {
        this.hatedLessons = hatedLessons.toString();
    }

    public String getMbti() {
        return mbti;
    }

    public void setMbti(CharSequence mbti) {
        this.mbti = mbti.toString();
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations: avatar comes before
        // trialTest, and schoolName and schoolType come after trialTestLevel. Only getKey() is
        // shown for each of the six KeyValue fields.
        return "Student{" +
                "name='" + name + '\'' +
                ", family='" + family + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", nationalCode='" + nationalCode + '\'' +
                ", state=" + state.getKey()  +
                ", city=" + city.getKey()  +
                ", major=" + major.getKey()  +
                ", level=" + level.getKey()  +
                ", avatar='" + avatar + '\'' +
                ", trialTest='" + trialTest + '\'' +
                ", trialTestLevel='" + trialTestLevel + '\'' +
                ", schoolName=" + schoolName.getKey()  +
                ", schoolType=" + schoolType.getKey()  +
                ", extraClasses='" + extraClasses + '\'' +
                ", avgStudyInHoliday='" + avgStudyInHoliday + '\'' +
                ", avgStudyInSchool='" + avgStudyInSchool + '\'' +
                ", avgPreYear='" + avgPreYear + '\'' +
                ", expertLessons='" + expertLessons + '\'' +
                ", weakLessons='" + weakLessons + '\'' +
                ", favLessons='" + favLessons + '\'' +
                ", hatedLessons='" + hatedLessons + '\'' +
                ", mbti='" + mbti + '\'' +
                ", familyPhone='" + familyPhone + '\'' +
                '}';
    }
}
