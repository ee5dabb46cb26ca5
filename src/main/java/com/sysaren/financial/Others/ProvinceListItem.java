package com.sysaren.financial.Others;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet charge option of the "provinceList" reply. The key "_id" is kept in id and the key
 * "id" in ids; "__v" goes to version, read through setV. selected is not part of the reply: it
 * marks the option the user picked in the list.
 */
public class ProvinceListItem {

    @SerializedName("__v")
    private int version;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("_id")
    private String id;

    @SerializedName("id")
    private String ids;

    @SerializedName("price")
    private String price;

    @SerializedName("sellCount")
    private int sellCount;

    @SerializedName("sort")
    private int sort;

    @SerializedName("status")
    private boolean status;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("updatedAt")
    private String updatedAt;

    private boolean selected;

    public void setV(int version) {
        this.version = version;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
