package bannerslider;

/**
 * One package card of the purchase banners: its position, the server id, the title, the price
 * as shown and as a number.
 */
public class DataItem {

    int id;
    String ids = "";
    String title = "";
    String price = "";
    int intPrice;
    /**
     * BaseBannerAdapter shows the selected mark for it.
     */
    boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIntPrice() {
        return intPrice;
    }

    public void setIntPrice(int intPrice) {
        this.intPrice = intPrice;
    }

    public boolean isSelected() {
        return selected;
    }
}
