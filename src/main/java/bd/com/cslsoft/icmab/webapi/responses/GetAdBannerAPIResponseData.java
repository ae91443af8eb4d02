/*
 * Reports an ad-banner API outcome through four independent fields: a success flag, an error
 * message, and two flags for an empty banner and for stored data. Each flag defaults to false.
 */
package bd.com.cslsoft.icmab.webapi.responses;

public class GetAdBannerAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private boolean isEmptyAdBanner;
    private boolean isStoreData;


    public boolean isApiResposeSuccess() {
        return apiResposeSuccess;
    }

    public void setApiResposeSuccess(boolean apiResposeSuccess) {
        this.apiResposeSuccess = apiResposeSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The field name already starts with is, so the accessors drop it: isEmptyAdBanner() reads the
     * field and setEmptyAdBanner writes it. isStoreData follows the same pattern.
     */
    public boolean isEmptyAdBanner() {
        return isEmptyAdBanner;
    }

    public void setEmptyAdBanner(boolean emptyAdBanner) {
        isEmptyAdBanner = emptyAdBanner;
    }

    public boolean isStoreData() {
        return isStoreData;
    }

    public void setStoreData(boolean storeData) {
        isStoreData = storeData;
    }
}
