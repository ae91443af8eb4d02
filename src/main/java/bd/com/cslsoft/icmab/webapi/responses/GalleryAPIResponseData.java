/*
 * Holds a gallery API result: a success flag, an error message and an ArrayList of GalleryInfo
 * that starts as null.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.GalleryInfo;

import java.util.ArrayList;

public class GalleryAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<GalleryInfo> galleryList;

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

    public ArrayList<GalleryInfo> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(ArrayList<GalleryInfo> galleryList) {
        this.galleryList = galleryList;
    }

    /**
     * Appends one GalleryInfo and builds the list on the first call. After setGalleryList(null),
     * the next add starts a fresh empty list again.
     */
    public void addGalleryList(GalleryInfo galleryList) {
        if(this.galleryList == null)
            this.galleryList = new ArrayList<>();
        this.galleryList.add(galleryList);
    }
}
