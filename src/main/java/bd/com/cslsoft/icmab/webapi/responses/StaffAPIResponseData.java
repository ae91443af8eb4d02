/*
 * Holds staff data: an ArrayList of StaffInfo and a separate list of category names, plus a
 * success flag and an error message. Each list starts as null and is created on its first add, and
 * nothing here links entries across the two lists.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.StaffInfo;

import java.util.ArrayList;
import java.util.List;

public class StaffAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<StaffInfo> staffInfos;
    private List<String> staffCattegoryList;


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

    public ArrayList<StaffInfo> getStaffInfos() {
        return staffInfos;
    }

    public void setStaffInfos(ArrayList<StaffInfo> staffInfos) {
        this.staffInfos = staffInfos;
    }

    /**
     * Appends one StaffInfo. After setStaffInfos, the item lands in the caller's ArrayList, since
     * only its reference is kept.
     */
    public void addStaffInfoToList(StaffInfo staffInfo) {
        if(this.staffInfos == null)
            this.staffInfos = new ArrayList<>();
        this.staffInfos.add(staffInfo);
    }

    public List<String> getStaffCattegoryList() {
        return staffCattegoryList;
    }

    public void setStaffCattegoryList(List<String> staffCattegoryList) {
        this.staffCattegoryList = staffCattegoryList;
    }
    /**
     * Uses the same lazy creation for category names. Duplicates are kept, so adding a category
     * twice lists it twice.
     */
    public void addStaffCattegoryToList(String staffCattegoryList) {
        if(this.staffCattegoryList == null)
            this.staffCattegoryList = new ArrayList<>();
        this.staffCattegoryList.add(staffCattegoryList);
    }
}
