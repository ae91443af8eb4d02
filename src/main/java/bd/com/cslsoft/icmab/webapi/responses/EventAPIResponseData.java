/*
 * Carries an event request's outcome: a success flag, an error message, a flag for cached data and
 * the events, appended one at a time.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.EventInfo;

import java.util.ArrayList;

/**
 * Result of an event request, from the network or the cache. The list stays null until the first
 * add.
 */
public class EventAPIResponseData {
    private boolean apiResposeSuccess;
    /**
     * Only stored here. Nothing in this class sets it, so the producer must mark cached results.
     */
    private boolean cacheData;
    private String errorMessage;
    private ArrayList<EventInfo> eventInfoList;

    public boolean isApiResposeSuccess() {
        return apiResposeSuccess;
    }

    public void setApiResposeSuccess(boolean apiResposeSuccess) {
        this.apiResposeSuccess = apiResposeSuccess;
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

    public ArrayList<EventInfo> getEventInfoList() {
        return eventInfoList;
    }

    /**
     * Adds one event per call and creates the list on the first call, so with no events
     * getEventInfoList() returns null.
     */
    public void addEventInfoList(EventInfo eventInfo) {
        if (eventInfoList == null)
            eventInfoList = new ArrayList<>();
        eventInfoList.add(eventInfo);
    }
}
