/*
 * Carries a list of StatisticalInfo and a success flag for posting on the event bus. The list
 * stays null and the flag false until assigned.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.StatisticalInfo;

import java.util.List;

public class StatisticalDataEvent {

    private List<StatisticalInfo> _statisticalDataList;
    private boolean _isSuccess;

    public List<StatisticalInfo> getStatisticalDataList() {
        return _statisticalDataList;
    }

    public void setStatisticalDataList(List<StatisticalInfo> statisticalDataList) {
        this._statisticalDataList = statisticalDataList;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
