/*
 * Plain mutable holder for an academy's registration fields. Type, state and city are KeyValue
 * pairs, and the other values are strings. Every field starts non-null, either as an empty string
 * or as a KeyValue of two empty strings, so getters on a fresh instance never return null. Text
 * setters accept any CharSequence, such as widget text, and store its toString() result.
 */
package com.sysaren.registerAccountData.models;

public class Academy {
    /**
     * KeyValue setters store the given reference as-is, so a null argument replaces this empty
     * default with null.
     */
    private KeyValue<String, String> academyType = new KeyValue<>("","");;
    private String name= "";
    private String founderName= "";
    private String founderNationalCode= "";
    private KeyValue<String, String>  state = new KeyValue<>("","");;
    private KeyValue<String, String> city = new KeyValue<>("","");;
    private String establishmentNumber= "";
    private String establishmentYear= "";
    private String address= "";
    private String phone= "";
    private String avatar= "";
    private String banner= "";

    public KeyValue<String, String> getAcademyType() {
        return academyType;
    }

    public void setAcademyType(KeyValue<String, String> academyType) {
        this.academyType = academyType;
    }

    public String getName() {
        return name;
    }

    /**
     * Calls toString() on the argument, so a null throws NullPointerException; the same holds for
     * every CharSequence setter in this class.
     */
    public void setName(CharSequence name) {
        this.name = name.toString();
    }

    public String getFounderName() {
        return founderName;
    }

    public void setFounderName(CharSequence founderName) {
        this.founderName = founderName.toString();
    }

    public String getFounderNationalCode() {
        return founderNationalCode;
    }

    public void setFounderNationalCode(CharSequence founderNationalCode) {
        this.founderNationalCode = founderNationalCode.toString();
    }

    public KeyValue<String, String>  getState() {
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
     * Here avatar and banner take a CharSequence like the other text fields, so widget text can be
     * passed without converting it first.
     */
    public void setAvatar(CharSequence avatar) {
        this.avatar = avatar.toString();
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(CharSequence banner) {
        this.banner = banner.toString();
    }
}
