/*
 * Holds search categories and a separate list of first-category titles, along with a success flag
 * and an error message. The two lists are filled independently, and each is created lazily on its
 * first add. Nothing here keeps their sizes or order aligned.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.SearchCategory;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryListAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<SearchCategory> searchCategories;
    /**
     * Each title is a plain string, stored apart from the SearchCategory objects.
     */
    private List<String> firstCategoryTitle;

    public List<String> getFirstCategoryTitle() {
        return firstCategoryTitle;
    }

    public void setFirstCategoryTitle(List<String> firstCategoryTitle) {
        this.firstCategoryTitle = firstCategoryTitle;
    }

    public boolean isApiResponseSuccess() {
        return apiResponseSuccess;
    }

    public void setApiResponseSuccess(boolean apiResponseSuccess) {
        this.apiResponseSuccess = apiResponseSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<SearchCategory> getSearchCategories() {
        return searchCategories;
    }

    public void setSearchCategories(List<SearchCategory> searchCategories) {
        this.searchCategories = searchCategories;
    }

    public void addSearchCategoryToList(SearchCategory searchCategory) {
        if(this.searchCategories == null)
            this.searchCategories = new ArrayList<>();
        this.searchCategories.add(searchCategory);
    }

    /**
     * Adding "A" then "B" to a fresh object gives ["A", "B"]. A null title is stored as a null
     * element.
     */
    public void addFirstCategoryTitle(String firstCategoryTitle) {
        if(this.firstCategoryTitle == null)
            this.firstCategoryTitle = new ArrayList<>();
        this.firstCategoryTitle.add(firstCategoryTitle);
    }
}
