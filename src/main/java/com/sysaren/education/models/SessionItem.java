/*
 * Holds one session's data for the course screens, with accessors that store and return values
 * unchanged and do no checks. Text fields start null, reject_message included, while stage, field
 * and book start as empty KeyValue pairs, so their getters are non-null until a setter passes
 * null.
 */
package com.sysaren.education.models;

import com.sysaren.registerAccountData.models.KeyValue;

/**
 * One session (lesson) of an online course. status holds the review state as text ("pending",
 * "reject", "confirm") and reject_message the reviewer's reason. Stage, field and book are id/title
 * pairs and start empty.
 */
public class SessionItem {
    String id;
    String name;
    String desc;
    String image;
    String video;
    String counter;
    String price;
    String mentorId;
    String periodMentorId;
    String status;
    /**
     * Public and also reachable through getReject_message and setReject_message; both paths use
     * this one field.
     */
    public String reject_message;
    /**
     * Each session owns these pair objects; getters hand back the same instance, so edits through
     * them change this session.
     */
    KeyValue<String, String> stage = new KeyValue<>("", "");
    KeyValue<String, String> educationalFieldId = new KeyValue<>("", "");
    KeyValue<String, String> book = new KeyValue<>("", "");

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * counter is stored here but has no getter in this class.
     */
    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getPeriodMentorId() {
        return periodMentorId;
    }

    public void setPeriodMentorId(String periodMentorId) {
        this.periodMentorId = periodMentorId;
    }

    /**
     * Returns the status text, or null before setStatus is called.
     */
    public String isStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReject_message() {
        return reject_message;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
    }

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
}
