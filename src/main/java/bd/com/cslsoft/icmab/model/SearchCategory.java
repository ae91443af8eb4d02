/*
 * Describes one member search category by id, name and sequence. Its items are collected in two
 * independent lists, one of plain names and one of item objects.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A member search category; its items are kept both as names and as item objects.
 */
public class SearchCategory {
    private int categoryId;
    private String categoryName;
    private int categorySeq;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySeq(int categorySeq) {
        this.categorySeq = categorySeq;
    }

    /**
     * Both lists start empty and belong to this instance, so the getters never return null and
     * categories never share items.
     */
    private List<String> categoryDetail = new ArrayList<>();
    private List<SearchCategorySecondCategory> categoryDetailList = new ArrayList<>();

    /**
     * Each overload fills only its own list, so a name never adds an item object or the reverse,
     * and the two lists can differ in length; duplicates are kept.
     */
    public void addCategoryDetail(String detail) {
        categoryDetail.add(detail);
    }

    public void addCategoryDetail(SearchCategorySecondCategory detail) {
        categoryDetailList.add(detail);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this category.
     */
    public List<String> getCategoryDetail() {
        return categoryDetail;
    }

    public List<SearchCategorySecondCategory> getCategoryDetailList() {
        return categoryDetailList;
    }
}
