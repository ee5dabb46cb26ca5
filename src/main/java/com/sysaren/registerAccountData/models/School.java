/*
 * Holds a school's registration fields, with the same layout as the academy model except for
 * manager and schoolType. Type, state and city are KeyValue pairs, and the other fields are
 * strings; all start non-null. There is no toString override, so printing an instance gives
 * Object's default form.
 */
package com.sysaren.registerAccountData.models;

public class School {
    /**
     * KeyValue setters keep the given reference, and nothing here checks it for null.
     */
    private KeyValue<String, String> schoolType = new KeyValue<>("","");;
    private String name= "";
    private String managerName= "";
    private String managerNationalCode= "";
    private KeyValue<String, String>  state = new KeyValue<>("","");;
    private KeyValue<String, String> city = new KeyValue<>("","");;
    private String establishmentNumber= "";
    private String establishmentYear= "";
    private String address= "";
    private String phone= "";
    private String avatar= "";
    private String banner= "";

    public KeyValue<String, String> getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(KeyValue<String, String> schoolType) {
        this.schoolType = schoolType;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the argument's toString() result; a null argument throws NullPointerException. Every
     * CharSequence setter here behaves the same way.
     */
    public void setName(CharSequence name) {
        this.name = name.toString();
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(CharSequence managerName) {
        this.managerName = managerName.toString();
    }

    public String getManagerNationalCode() {
        return managerNationalCode;
    }

    public void setManagerNationalCode(CharSequence managerNationalCode) {
        this.managerNationalCode = managerNationalCode.toString();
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

    public String getEstablishmentNumber() {
        return establishmentNumber;
    }

    public void setEstablishmentNumber(CharSequence establishmentNumber) {
        this.establishmentNumber = establishmentNumber.toString();
    }

    public String getEstablishmentYear() {
        return establishmentYear;
    }

    public void setEstablishmentYear(CharSequence establishmentYear) {
        this.establishmentYear = establishmentYear.toString();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(CharSequence address) {
        this.address = address.toString();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(CharSequence phone) {
        this.phone = phone.toString();
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Avatar and banner take a String, unlike the academy model where both take a CharSequence.
     * Callers holding widget text must call toString() first, and a null is stored rather than
     * rejected.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
