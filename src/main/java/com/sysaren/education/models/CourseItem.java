/*
 * Holds one course's data for the screens that build, list and sell courses, each field set and
 * read through plain accessors. Strings and booleans start as null and false and sessionCount
 * starts at 0, except video_url, which starts empty. The four id/title pairs start as empty
 * KeyValue objects, so their getters return non-null until a setter passes null. The object does
 * no checks: each setter stores its argument unchanged, and each getter returns the stored
 * reference.
 */
package com.sysaren.education.models;

import com.sysaren.registerAccountData.models.KeyValue;

/**
 * An online course ("period") of a teacher or mentor as the course screens and the shop lists hold
 * it. Stage, field, book and session are id/title pairs and start empty. publish holds the server's
 * publish state ("confirm", ...) as text. video is the uploaded file name sent to the server, and
 * video_url the full address the preview plays; it starts empty, meaning no video yet.
 */
public class CourseItem {
    String id;
    String name;
    String description;
    String headlines;
    String tag;
    String field;
    String image;
    String previewImage;
    String video;
    /**
     * Public with a getter but no setter, so callers write it directly; an empty value means no
     * video.
     */
    public String video_url = "";
    /**
     * Price and both rates are kept as the text received rather than as numbers, so any parsing is
     * up to the caller.
     */
    String price;
    String rate;
    String rateCourse;
    String durations;
    String countClass;
    String mentorId;
    /**
     * Stays 0 until setSessionCount is called.
     */
    int sessionCount;
    String publish;
    /**
     * These flags are false until set.
     */
    boolean active;
    boolean selected;
    boolean currentUserBuyCourse;
    boolean pay;
    /**
     * Each item owns its own pair objects; the getters return that same instance, so changing a
     * returned pair changes this course.
     */
    KeyValue<String, String> stage = new KeyValue<>("", "");
    KeyValue<String, String> educationalFieldId = new KeyValue<>("", "");
    KeyValue<String, String> book = new KeyValue<>("", "");
    KeyValue<String, String> session = new KeyValue<>("", "");

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeadlines() {
        return headlines;
    }

    public void setHeadlines(String headlines) {
        this.headlines = headlines;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateCourse(String rateCourse) {
        this.rateCourse = rateCourse;
    }

    public String getDurations() {
        return durations;
    }

    public void setDurations(String durations) {
        this.durations = durations;
    }

    public String getCountClass() {
        return countClass;
    }

    public void setCountClass(String countClass) {
        this.countClass = countClass;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    /**
     * Returns the stored publish text, or null before setPublish is called.
     */
    public String isPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCurrentUserBuyCourse() {
        return currentUserBuyCourse;
    }

    public void setCurrentUserBuyCourse(boolean currentUserBuyCourse) {
        this.currentUserBuyCourse = currentUserBuyCourse;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    /**
     * Returns the live pair, not a copy; it is empty until setStage replaces it.
     */
    public KeyValue<String, String> getStage() {
        return stage;
    }

    public void setStage(KeyValue<String, String> stage) {
        this.stage = stage;
    }

    public KeyValue<String, String> getEducationalFieldId() {
        return educationalFieldId;
    }

    public void setEducationalFieldId(KeyValue<String, String> educationalFieldId) {
        this.educationalFieldId = educationalFieldId;
    }

    public KeyValue<String, String> getBook() {
        return book;
    }

    public void setBook(KeyValue<String, String> book) {
        this.book = book;
    }

    public void setSession(KeyValue<String, String> session) {
        this.session = session;
    }

    /**
     * Returns the same value as the public field.
     */
    public String getVideoUrl() {
        return video_url;
    }
}
