package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the directory menu request, from the network or the cache. Spelled apiResponse, like
 * the council class. The list stays null until the first add.
 */
public class MenuAPIResponseData {
    private boolean apiResponseSuccess;
    /**
     * Tells callers the menu came from the cache, not the network.
     */
    private boolean cacheData;
    private String errorMessage;
    private List<Menu> menuList;

    public boolean isApiResponseSuccess() {
        return apiResponseSuccess;
    }

    public void setApiResponseSuccess(boolean apiResponseSuccess) {
        this.apiResponseSuccess = apiResponseSuccess;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * This is null until a menu is added, so callers must check for null before iterating.
     */
    public List<Menu> getMenuList() {
        return menuList;
    }

    public void addMenuToList(Menu menu) {
        if (menuList == null)
            menuList = new ArrayList<>();
        menuList.add(menu);
    }
}
