/*
 * Holds one post's values as plain fields. Every setter stores its argument as given and every
 * getter returns the field unchanged, with no checks, so null strings and zero counts pass
 * straight through. Fields that were never set keep the Java defaults: null, 0 or false.
 */
package com.sysaren.explorer.instances;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * One post of the explorer feed and the saved list. setLike(int) keeps the like count and
 * setLike(boolean) whether the current user liked it; getLike and isLike read them back. listImage
 * holds the post image first, then the post's other media. role stays null until setRole is
 * called.
 */
public class PostItem {
    String id;
    String questionText;
    String description;
    int comment;
    /**
     * The like count here and the isLike flag below are independent. Setting one never changes the
     * other, so code that toggles a like has to update each of them itself.
     */
    int like;
    boolean isLike;
    boolean isSave;
    int favorite;
    String image;
    boolean follow;
    String dateTime;
    String userId;
    String avatar;
    String name;
    String role;
    String userIdPostSubscriber;
    /**
     * Null until setListImage is called.
     */
    List<LocalMedia> listImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getLike() {
        return like;
    }

    /**
     * Which setLike runs depends on the argument type: setLike(3) stores 3 in like, while
     * setLike(true) sets isLike and leaves the count as it was.
     */
    public void setLike(int like) {
        this.like = like;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUserIdPostSubscriber() {
        return userIdPostSubscriber;
    }

    public void setUserIdPostSubscriber(String userIdPostSubscriber) {
        this.userIdPostSubscriber = userIdPostSubscriber;
    }

    public List<LocalMedia> getListImage() {
        return listImage;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getListImage.
     */
    public void setListImage(List<LocalMedia> listImage) {
        this.listImage = listImage;
    }
}
