/*
 * Holds the details of one series as a Gson-mapped bean: each field carries the JSON key it is
 * read from or written to, and the class has only fields with plain getters and setters, with no
 * checks. ThisSeriesAdaptor fills an instance by hand from a JSON list item, turns it into a
 * string with AppController.gson and sends it to the next screen as the "details" intent extra.
 * Every field uses a boxed type, so any value that is never set stays null rather than 0 or false.
 */
package com.sysaren.serise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesDetailsModel {

    /**
     * Maps to the "_id" key. When built in ThisSeriesAdaptor's "details" case it holds the nested
     * publisherSeriesId "_id", not the list item's own "_id".
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("caption")
    @Expose
    private String caption;

    @SerializedName("cut")
    @Expose
    private String cut;

    @SerializedName("hashtag")
    @Expose
    private String hashtag;

    /**
     * Elements are typed as Object, so Gson reads them as generic maps, lists, strings or doubles.
     * Nothing in ThisSeriesAdaptor sets this list, so it stays null there.
     */
    @SerializedName("season")
    @Expose
    private List<Object> season = null;

    /**
     * ThisSeriesAdaptor stores 0.0 here when the source value is missing or not numeric, so in
     * that path it never holds NaN.
     */
    @SerializedName("hardRate")
    @Expose
    private Double hardRate;

    /**
     * Filled from optDouble, which yields NaN when "bookRate" is absent. Unlike hardRate, it is
     * stored as is.
     */
    @SerializedName("bookRate")
    @Expose
    private Double bookRate;

    /**
     * Seven separate rate slots, each with its own key. The adaptor fills them with optInt, so a
     * missing key becomes 0 and a fractional value such as 4.7 becomes 4.
     */
    @SerializedName("bookTimeRate1")
    @Expose
    private Integer bookTimeRate1;

    @SerializedName("bookTimeRate2")
    @Expose
    private Integer bookTimeRate2;

    @SerializedName("bookTimeRate3")
    @Expose
    private Integer bookTimeRate3;

    @SerializedName("bookTimeRate4")
    @Expose
    private Integer bookTimeRate4;

    @SerializedName("bookTimeRate5")
    @Expose
    private Integer bookTimeRate5;

    @SerializedName("bookTimeRate6")
    @Expose
    private Integer bookTimeRate6;

    @SerializedName("bookTimeRate7")
    @Expose
    private Integer bookTimeRate7;

    @SerializedName("stage")
    @Expose
    private String stage;

    @SerializedName("field")
    @Expose
    private String field;

    /**
     * The adaptor fills these flags with optBoolean, so a missing key becomes false rather than
     * null.
     */
    @SerializedName("multipleChoiceQuestions")
    @Expose
    private Boolean multipleChoiceQuestions;

    @SerializedName("descriptiveQuestions")
    @Expose
    private Boolean descriptiveQuestions;

    @SerializedName("textbook")
    @Expose
    private Boolean textbook;

    @SerializedName("concoursQuestions")
    @Expose
    private Boolean concoursQuestions;

    @SerializedName("freeAttachment")
    @Expose
    private Boolean freeAttachment;

    @SerializedName("descriptiveAnswer")
    @Expose
    private Boolean descriptiveAnswer;

    /**
     * Gson maps this field directly, so the JSON key stays "isBookmark" even though the accessors
     * are named getBookmark and setBookmark.
     */
    @SerializedName("isBookmark")
    @Expose
    private Boolean isBookmark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this model.
     */
    public List<Object> getSeason() {
        return season;
    }

    public void setSeason(List<Object> season) {
        this.season = season;
    }

    public Double getHardRate() {
        return hardRate;
    }

    public void setHardRate(Double hardRate) {
        this.hardRate = hardRate;
    }

    public Double getBookRate() {
        return bookRate;
    }

    public void setBookRate(Double bookRate) {
        this.bookRate = bookRate;
    }

    public Integer getBookTimeRate1() {
        return bookTimeRate1;
    }

    public void setBookTimeRate1(Integer bookTimeRate1) {
        this.bookTimeRate1 = bookTimeRate1;
    }

    public Integer getBookTimeRate2() {
        return bookTimeRate2;
    }

    public void setBookTimeRate2(Integer bookTimeRate2) {
        this.bookTimeRate2 = bookTimeRate2;
    }

    public Integer getBookTimeRate3() {
        return bookTimeRate3;
    }

    public void setBookTimeRate3(Integer bookTimeRate3) {
        this.bookTimeRate3 = bookTimeRate3;
    }

    public Integer getBookTimeRate4() {
        return bookTimeRate4;
    }

    public void setBookTimeRate4(Integer bookTimeRate4) {
        this.bookTimeRate4 = bookTimeRate4;
    }

    public Integer getBookTimeRate5() {
        return bookTimeRate5;
    }

    public void setBookTimeRate5(Integer bookTimeRate5) {
        this.bookTimeRate5 = bookTimeRate5;
    }

    public Integer getBookTimeRate6() {
        return bookTimeRate6;
    }

    public void setBookTimeRate6(Integer bookTimeRate6) {
        this.bookTimeRate6 = bookTimeRate6;
    }

    public Integer getBookTimeRate7() {
        return bookTimeRate7;
    }

    public void setBookTimeRate7(Integer bookTimeRate7) {
        this.bookTimeRate7 = bookTimeRate7;
    }

    public Boolean getMultipleChoiceQuestions() {
        return multipleChoiceQuestions;
    }

    public void setMultipleChoiceQuestions(Boolean multipleChoiceQuestions) {
        this.multipleChoiceQuestions = multipleChoiceQuestions;
    }

    public Boolean getDescriptiveQuestions() {
        return descriptiveQuestions;
    }

    public void setDescriptiveQuestions(Boolean descriptiveQuestions) {
        this.descriptiveQuestions = descriptiveQuestions;
    }

    public Boolean getTextbook() {
        return textbook;
    }

    public void setTextbook(Boolean textbook) {
        this.textbook = textbook;
    }

    public Boolean getConcoursQuestions() {
        return concoursQuestions;
    }

    public void setConcoursQuestions(Boolean concoursQuestions) {
        this.concoursQuestions = concoursQuestions;
    }

    public Boolean getFreeAttachment() {
        return freeAttachment;
    }

    public void setFreeAttachment(Boolean freeAttachment) {
        this.freeAttachment = freeAttachment;
    }

    public Boolean getDescriptiveAnswer() {
        return descriptiveAnswer;
    }

    public void setDescriptiveAnswer(Boolean descriptiveAnswer) {
        this.descriptiveAnswer = descriptiveAnswer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Returns a Boolean that can be null if it was never set. Unboxing it to a boolean would then
     * throw.
     */
    public Boolean getBookmark() {
        return isBookmark;
    }

    public void setBookmark(Boolean bookmark) {
        isBookmark = bookmark;
    }
}
