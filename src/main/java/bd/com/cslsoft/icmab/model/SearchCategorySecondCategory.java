/*
 * Plain mutable holder for one category item's id, name and sequence, filled by setters; unset
 * numbers stay 0 and the name stays null.
 */
package bd.com.cslsoft.icmab.model;

/**
 * One item under a member search category.
 */
public class SearchCategorySecondCategory {
    private int itemId;
    private String itemName;
    private int itemSeq;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSeq(int itemSeq) {
        this.itemSeq = itemSeq;
    }
}
