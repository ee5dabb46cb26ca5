/*
 * Holds a family member's registration data. Choices are stored as KeyValue pairs and free text as
 * Strings, and all fields start as non-null empty values. Name, family and nationalCode each have
 * both a String setter and a CharSequence setter. The child-registration flag is exposed both as a
 * public boolean and as a method that turns it into a display label. toString() renders the fields
 * for logging.
 */
package com.sysaren.registerAccountData.models;

public class Family {
    private String name = "";
    private String family="";
    private KeyValue<String, String>  relative = new KeyValue<>("","");
    private String nationalCode= "";
    private KeyValue<String, String> state = new KeyValue<>("","");
    private KeyValue<String, String> city = new KeyValue<>("","");
    private KeyValue<String, String> childMajor = new KeyValue<>("","");

    private KeyValue<String, String> childLevel = new KeyValue<>("","");

    /**
     * A field and a method may share this name because Java keeps them apart. Outside code can set
     * this flag directly without calling setChildRegister, and toString() prints this raw boolean
     * rather than the label.
     */
    public boolean isChildRegister = false;

    /**
     * user_phone has only a String setter, so widget text must be converted by the caller.
     */
    private String user_phone= "";
    private KeyValue<String, String>  childSchool = new KeyValue<>("","");
    private String avatar= "";

    /**
     * With both setName(String) and setName(CharSequence), a String argument binds to this
     * overload at compile time and is stored as given, so a null is kept. A CharSequence argument
     * goes to the other overload, which calls toString() and throws on null. Family and
     * nationalCode have the same pairing.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }


    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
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

    public KeyValue<String, String> getRelative() {
        return relative;
    }

    public void setRelative(KeyValue<String, String>  relative) {
        this.relative = relative;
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

    public KeyValue<String, String> getChildMajor() {
        return childMajor;
    }

    public void setChildMajor(KeyValue<String, String> childMajor) {
        this.childMajor = childMajor;
    }

    public KeyValue<String, String> getChildLevel() {
        return childLevel;
    }

    public void setChildLevel(KeyValue<String, String> childLevel) {
        this.childLevel = childLevel;
    }

    // Returns the yes/no label shown to the user
    public String isChildRegister() {
        // Returns one of two fixed labels, the first when the flag is true; despite the is-prefix,
        // it does not return a boolean.
        return isChildRegister?"بله":"خیر";
    }

    public void setChildRegister(boolean childRegister) {
        isChildRegister = childRegister;
    }

    public KeyValue<String, String> getChildSchool() {
        return childSchool;
    }

    public void setChildSchool(KeyValue<String, String> childSchool) {
        this.childSchool = childSchool;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Most KeyValue fields print only getKey(), but childSchool is concatenated whole and so
        // uses KeyValue's own toString(). A KeyValue field set to null makes this method throw
        // NullPointerException.
        return "Family{" +
                "name='" + name + '\'' +
                ", family='" + family + '\'' +
                ", relative=" + relative.getKey()  +
                ", nationalCode='" + nationalCode + '\'' +
                ", state=" + state.getKey()  +
                ", city=" + city.getKey()  +
                ", childMajor=" + childMajor.getKey()  +
                ", childLevel=" + childLevel.getKey()  +
                ", isChildRegister=" + isChildRegister +
                ", user_phone='" + user_phone + '\'' +
                ", childSchool=" + childSchool +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
