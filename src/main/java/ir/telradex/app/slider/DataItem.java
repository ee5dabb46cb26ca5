/*
 * Mutable holder for one package's string fields, read by CallBannerAdapter. Every field starts as
 * an empty string, so an unset field shows blank and getMentorId returns a non-null value unless a
 * setter stored null.
 */
package ir.telradex.app.slider;

public class DataItem {

    String PackageId = "";
    String packageName = "";
    String duration = "";
    String callCount = "";
    String isChanel = "";
    String setProgram = "";
    String getReport = "";
    String price = "";
    /**
     * Compared with the adapter's userId to decide whether the row shows the owner's button.
     */
    String mentorId = "";

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getPackageId() {
        return PackageId;
    }

    /**
     * Assigns without this. because the field name PackageId differs in case from the parameter.
     */
    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public String getIsChanel() {
        return isChanel;
    }

    public void setIsChanel(String isChanel) {
        this.isChanel = isChanel;
    }

    public String getSetProgram() {
        return setProgram;
    }

    public void setSetProgram(String setProgram) {
        this.setProgram = setProgram;
    }

    public String getGetReport() {
        return getReport;
    }

    public void setGetReport(String getReport) {
        this.getReport = getReport;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
