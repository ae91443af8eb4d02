/*
 * Carries an events API result: a success flag, an error message, a list of integer ids and a
 * separate list of EventInfo objects. Each list stays null until its setter or add method runs,
 * and nothing here keeps the two lists in step.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class EventIdListAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private List<Integer> eventIdList;
    private List<EventInfo> eventList;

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

    public List<Integer> getEventIdList() {
        return eventIdList;
    }

    /**
     * Accepts only an ArrayList, though the field and getter use List. The reference is stored as
     * is, so later adds change the caller's list.
     */
    public void setEventIdList(ArrayList<Integer> eventIdList) {
        this.eventIdList = eventIdList;
    }

    /**
     * Creates the list on first use, so adding 5 then 9 to a fresh object gives [5, 9].
     */
    public void addEventIdToList(Integer eventIdList) {
        if(this.eventIdList == null)
            this.eventIdList = new ArrayList<>();
        this.eventIdList.add(eventIdList);
    }


    public List<EventInfo> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventInfo> eventList) {
        this.eventList = eventList;
    }

    public void addEventToList(EventInfo eventList) {
        if(this.eventList == null)
            this.eventList = new ArrayList<>();
        this.eventList.add(eventList);
    }
}
