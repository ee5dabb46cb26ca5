package com.sysaren.onlineCall.Other;

/**
 * A mentor's call package: its id, price in toman, call length in minutes and whether it is
 * offered.
 */
public class VoipPackageItem {
    String id;
    int price;
    int callTime;
    boolean active;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
