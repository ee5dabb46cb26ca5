/*
 * Gson model for a user record. Each @SerializedName maps one JSON key onto a private field, and
 * Gson fills the fields by reflection when a response is parsed, so keys absent from the JSON
 * leave nulls, false or zero. The getters and setters are plain and do no checks or conversion.
 * Timestamps, codes and the phone stay as raw strings.
 */
package com.sysaren.mentoringProgramsReports.models.CallItem;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused") public class PersonInfo
{

    /**
     * The "__v" key is exposed through getV and setV rather than through a version-named accessor
     * pair.
     */
    @SerializedName("__v")
    private int version;

    @SerializedName("avatar")
    private String avatar;

    /**
     * class is a Java keyword, so this JSON key lands in a field with another name; only the
     * annotation string has to match the JSON.
     */
    @SerializedName("class")
    private String jsonMemberClass;

    @SerializedName("cover")
    private String cover;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date, and the same holds for
     * updatedAt and lastSeen.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("enName")
    private String enName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("_id")
    private String id;

    /**
     * JSON booleans; the getters for this field and the next two are named isIsActive,
     * isIsConfirmed and isIsDelete.
     */
    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("isConfirmed")
    private boolean isConfirmed;

    @SerializedName("isDelete")
    private boolean isDelete;

    @SerializedName("lastName")
    private String lastName;

    /**
     * The JSON key uses an underscore while the field is camel case, and the annotation bridges
     * them. Renaming the field is harmless, but editing the key string breaks the mapping for
     * every response.
     */
    @SerializedName("last_seen")
    private String lastSeen;

    @SerializedName("notificationKey")
    private String notificationKey;

    @SerializedName("phone")
    private String phone;

    @SerializedName("referalCode")
    private String referalCode;

    @SerializedName("supportCode")
    private String supportCode;

    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Gson reads this as an int, so a fractional or out-of-range number in the JSON makes parsing
     * fail instead of being rounded.
     */
    @SerializedName("walletBalance")
    private int walletBalance;

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setLastSeen(String lastSeen){
        this.lastSeen = lastSeen;
    }

    public String getLastSeen(){
        return lastSeen;
    }

    public void setIsDelete(boolean isDelete){
        this.isDelete = isDelete;
    }

    public boolean isIsDelete(){
        return isDelete;
    }

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }

    public String getAvatar(){
        return avatar;
    }

    public void setIsActive(boolean isActive){
        this.isActive = isActive;
    }

    public boolean isIsActive(){
        return isActive;
    }

    public void setCover(String cover){
        this.cover = cover;
    }

    public String getCover(){
        return cover;
    }

    public void setNotificationKey(String notificationKey){
        this.notificationKey = notificationKey;
    }

    public String getNotificationKey(){
        return notificationKey;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setReferalCode(String referalCode){
        this.referalCode = referalCode;
    }

    public String getReferalCode(){
        return referalCode;
    }

    public void setWalletBalance(int walletBalance){
        this.walletBalance = walletBalance;
    }

    public int getWalletBalance(){
        return walletBalance;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public String getPhone(){
        return phone;
    }

    public void setV(int version){
        this.version = version;
    }

    public int getV(){
        return version;
    }

    public void setEnName(String enName){
        this.enName = enName;
    }

    public String getEnName(){
        return enName;
    }

    public void setIsConfirmed(boolean isConfirmed){
        this.isConfirmed = isConfirmed;
    }

    public boolean isIsConfirmed(){
        return isConfirmed;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setSupportCode(String supportCode){
        this.supportCode = supportCode;
    }

    public String getSupportCode(){
        return supportCode;
    }

    public void setJsonMemberClass(String jsonMemberClass){
        this.jsonMemberClass = jsonMemberClass;
    }

    public String getJsonMemberClass(){
        return jsonMemberClass;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }
}
