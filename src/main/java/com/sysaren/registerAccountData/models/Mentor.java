/*
 * Holds a mentor's profile: personal details, location, education and work history. Text setters
 * take a CharSequence and store its toString(), so a null throws. The avatar setter takes a
 * String, and state and city take KeyValue references stored as given. Every field starts
 * non-null, so getters and toString() work on a fresh instance.
 */
package com.sysaren.registerAccountData.models;

public class Mentor {
    private String name = "";
    private String family="";
    private String birthday="";
    /**
     * Age is kept as text and defaults to "0" rather than empty. setAge stores any text without
     * parsing, and nothing here derives age from birthday.
     */
    private String age="0";
    private String nationalCode= "";
    /**
     * State and city start as pairs of empty strings. toString() calls getKey() on them, so
     * setting either one to null makes toString() throw.
     */
    private KeyValue<String, String> state = new KeyValue<>("","");;
    private KeyValue<String, String> city = new KeyValue<>("","");;
    private String lastDegree="";
    private String workHistoryTime= "";
    private String avatar= "";

    private String major= "";
    private String uniName= "";
    private String uniAddress= "";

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
    public String getAvatar() {
        return avatar;
    }
    /**
     * This setter takes a String rather than a CharSequence, so a null is stored instead of
     * throwing. String concatenation in toString() then prints it as "null".
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(CharSequence major) {
        this.major = major.toString();
    }

    public String getUniName() {
        return uniName;
    }

    public void setUniName(CharSequence uniName) {
        this.uniName = uniName.toString();
    }

    public String getUniAddress() {
        return uniAddress;
    }

    public void setUniAddress(CharSequence uniAddress) {
        this.uniAddress = uniAddress.toString();
    }

    @Override
    public String toString() {
        // Prints every field; the two KeyValue fields show only their key.
        return "Mentor{" +
                "name='" + name + '\'' +
                ", family='" + family + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", nationalCode='" + nationalCode + '\'' +
                ", state=" + state.getKey()  +
                ", city=" + city.getKey()  +
                ", lastDegree='" + lastDegree + '\'' +
                ", workHistoryTime='" + workHistoryTime + '\'' +
                ", avatar='" + avatar + '\'' +
                ", major='" + major + '\'' +
                ", uniName='" + uniName + '\'' +
                ", uniAddress='" + uniAddress + '\'' +
                '}';
    }




}
