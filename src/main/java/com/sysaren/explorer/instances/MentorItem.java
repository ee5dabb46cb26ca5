package com.sysaren.explorer.instances;

/**
 * One row of the mentor list: the user id, "first last" name, avatar address and the account
 * class.
 */
public class MentorItem {
    String id;
    String name;
    String avatar;
    String className;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
