/*
 * Mutable holder for one package's string fields, read by BaseBannerAdapter; it matches DataItem
 * except that it has no mentorId and its fields are private.
 */
package ir.telradex.app.slider;

public class DataItemMentorPackage {

    /**
     * No field has an initializer, so an unset one is null and BaseBannerAdapter shows it as the
     * text null.
     */
    private String PackageId;
    private String packageName;
    private String duration;
    private String callCount;
    private String isChanel;
    private String setProgram;
    private String getReport;
    private String price;

    public String getPackageId() {
        return PackageId;
    }

    /**
     * The parameter differs from PackageId only in case, so the plain assignment reaches the
     * field.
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
