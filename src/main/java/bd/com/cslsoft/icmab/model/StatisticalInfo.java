/*
 * Holds one statistics row as plain accessors: a title, fellow and associate counts, a total, a
 * sequence, and the category and item ids the row belongs to.
 */
package bd.com.cslsoft.icmab.model;

/**
 * One row of the member statistics: fellow, associate and total counts of a category item.
 */
public class StatisticalInfo {
    private int fellow;
    private int associate;
    private String title;
    /**
     * Stored, not derived: after setFellow(3) and setAssociate(4) the total stays 0 until
     * setTotal(7) is called. Whoever fills the row must set the total itself.
     */
    private int total;
    private int seq;
    private int categoryId;
    private int itemId;

    public int getFellow() {
        return fellow;
    }

    public void setFellow(int fellow) {
        this.fellow = fellow;
    }

    public int getAssociate() {
        return associate;
    }

    public void setAssociate(int associate) {
        this.associate = associate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
