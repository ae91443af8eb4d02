/*
 * Supplies event lists for a date range, drawing on a local event table with poster, sponsor and
 * read/unread tables, and on the event web API. getEvents emits the cached events with their
 * posters and sponsors attached. In insert mode it then emits the API result, replacing the cached
 * rows for the range while carrying over each event's read flag. getEvents2 goes only to the API
 * and, in the background, inserts the new events, copying read flags from the events already
 * stored. In both methods the database writes run on a separate stream, so the API response
 * reaches the caller without waiting for them, and write errors are only logged.
 */
package bd.com.cslsoft.icmab.repository;

import android.util.Log;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.db.dao.EventInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventPosterInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventSponsorInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.ReadUnreadEventTblDao;
import bd.com.cslsoft.icmab.db.tables.EventInfoTbl;
import bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.webapi.responses.EventAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.EventApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EventRepository {

    /**
     * Sent as the first argument of every event API call here.
     */
    private static final String CSL_API_KEY = "YOUR_API_KEY";

    private EventApiService mEventApiService;
    private UserEntityDataMapper mUserEntityDataMapper;
    private EventInfoTblDao mEventInfoTblDao;
    private EventPosterInfoTblDao mEventPosterInfoTblDao;
    private EventSponsorInfoTblDao mEventSponsorInfoTblDao;
    /**
     * Holds each event's read flag apart from the event table; getEvents reads it before rewriting
     * event rows so the flag can be copied onto fresh API data.
     */
    private ReadUnreadEventTblDao mReadUnreadEventTblDao;

    public EventRepository(EventApiService mEventApiService,AppDatabase appDatabase,UserEntityDataMapper userEntityDataMapper) {
        this.mEventApiService = mEventApiService;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mEventInfoTblDao = appDatabase.eventInfoTblDao();
        this.mEventPosterInfoTblDao = appDatabase.eventPosterInfoTblDao();
        this.mEventSponsorInfoTblDao = appDatabase.eventSponsorInfoTblDao();
        this.mReadUnreadEventTblDao = appDatabase.readUnreadEventTblDao();
    }

    /*
    Insert Mode keeps the {Read/Unread} state of the events
     */
    public Observable<EventAPIResponseData> getEvents(boolean isInertMode, String memberType, String startDate, String endDate) {

        // Both bounds are converted with the yyyy-MM-dd pattern into long values for the DAO range
        // queries, so the strings must use that form; the raw strings go to the API unchanged.
        long sDate = DateUtilities.getDateTime(startDate, "yyyy-MM-dd");
        long lDate = DateUtilities.getDateTime(endDate, "yyyy-MM-dd");

        Log.i("EventRepository"," Date Range "+sDate + ", "+lDate);
        // Loads the cached events in the range, then attaches each event's posters, and its
        // sponsors only when isSponsored is true, by looking up the child tables by event id.
        Observable<EventAPIResponseData> dbResult = mEventInfoTblDao.getAll(sDate,lDate)
                .map(mUserEntityDataMapper::transferEventDbData)                                     //Return EventAPIResponseData
                .map(dataObj->{
                    // The mapper's success flag gates the child lookups, so a cached response
                    // whose flag is false is returned without posters or sponsors.
                    if (dataObj.isApiResposeSuccess()){
                        for (EventInfo eventInfo : dataObj.getEventInfoList()){

                            // Poster Photos
                            eventInfo.setPosterInfoList(mUserEntityDataMapper.transferEventPoster(mEventPosterInfoTblDao.getAll(eventInfo.getEventID())));
                            // Sponsor
                            if (eventInfo.isSponsored()){
                                eventInfo.setSponsorInfoList(mUserEntityDataMapper.transferEventSponsor(mEventSponsorInfoTblDao.getAll(eventInfo.getEventID())));
                            }
                        }
                    }
                    return dataObj;
                })
                .subscribeOn(Schedulers.computation())
                .toObservable();

        // When isInertMode is false, only the cached stream is returned; when true, the API call
        // is appended, and concat starts it only after the cached stream completes.
        if(isInertMode)
        {
            return Observable.concat(dbResult,
                    mEventApiService.getEventDetail(CSL_API_KEY, memberType, startDate,endDate)           //Check On EventInfoTbl -- Network
                            .map(mUserEntityDataMapper::transferEventInfo)                                  //Return EventAPIResponseData
                            .map(eventAPIResponseData -> {
                                if(eventAPIResponseData.isApiResposeSuccess()) {                             //Check Successful Or Not
                                    // These steps run on a separate subscription on the
                                    // computation scheduler, so the response below is returned
                                    // before the deletes and inserts finish, and their errors are
                                    // only logged. The event rows for the range are deleted before
                                    // any insert, even when the API returns no events, which
                                    // leaves the range empty in the cache.
                                    Observable.create((ObservableOnSubscribe<Void>) subscriber -> {         //Insert into LocalDb Table

                                        // Delete Event Master Data
                                        mEventInfoTblDao.delete(sDate,lDate);

                                        // Insert Event Data
                                        if (eventAPIResponseData.getEventInfoList() != null && !eventAPIResponseData.getEventInfoList().isEmpty()) {

                                            // The read/unread rows live in their own table, so the
                                            // delete above does not touch them and their flags are
                                            // still there to copy.
                                            List<ReadUnreadEventTbl> list = mReadUnreadEventTblDao.getAllData(sDate,lDate);

                                            for (EventInfo info: eventAPIResponseData.getEventInfoList()){

                                               // With no stored read/unread rows, each event keeps
                                               // the flag from the API mapping. For example, take
                                               // API events 7 and 9, with a stored row for 7 marked
                                               // read: event 7 is written back as read, and event 9
                                               // keeps its mapped flag.
                                               if (list !=null && !list.isEmpty()){

                                                for (ReadUnreadEventTbl data : list){

                                                   // If several stored rows share this event id, the
                                                   // last one in the list sets the flag.
                                                   if(info.getEventID() == data.getEventId()){
                                                       // The flag is set on info before the inserts below,
                                                       // so both the read/unread row and the event row
                                                       // store the carried-over state for the next refresh.
                                                       info.setReadEvent(data.isReadEvent());
                                                   }

                                               }
                                                }

                                                // Read Unread Data Insert
                                                mReadUnreadEventTblDao.insert(mUserEntityDataMapper.transferReadUnreadEventData(info));
                                                Log.i("EventRepository", " Inserted new Read Unread Data ");

                                                // EventInfoTbl Insert
                                                mEventInfoTblDao.insert(mUserEntityDataMapper.transfer(info));
                                                Log.i("EventRepository", " Inserted new Event Master Data ");

                                                // Event Poster Table Data
                                                if(info.getPosterInfoList() != null && !info.getPosterInfoList().isEmpty()){
                                                    // Each poster is itself an EventInfo, mapped into a
                                                    // poster row.
                                                    for (EventInfo poster : info.getPosterInfoList()){
                                                        mEventPosterInfoTblDao.insert(mUserEntityDataMapper.transferPosterData(poster));
                                                    }
                                                    Log.i("EventRepository", " Inserted new Event Child Poster Data ");
                                                }

                                                // Check Event Sponsor Table Data
                                                if(info.isSponsored() && info.getSponsorInfoList() != null && !info.getSponsorInfoList().isEmpty()){
                                                    // Sponsor rows are written only for events marked
                                                    // sponsored, which matches the cached read that
                                                    // loads sponsors only for those events.
                                                    for (EventInfo sponsor : info.getSponsorInfoList()){
                                                        mEventSponsorInfoTblDao.insert(mUserEntityDataMapper.transferSponsorData(sponsor));
                                                    }
                                                    Log.i("EventRepository", " Inserted new Event Child Sponsor Data ");
                                                }

                                            }
                                        }
                                        // The stream completes without emitting, since the Void
                                        // stream carries no items.
                                        subscriber.onComplete();
                                    })
                                            .subscribeOn(Schedulers.computation())
                                            .subscribe(ignored -> {}, throwable -> Log.e("EventRepository", " Event Data Insert Failed ", throwable));
                                }

                                // The API response goes downstream whether or not it reported
                                // success, and before the background writes are done.
                                return eventAPIResponseData;
                            })
                            .subscribeOn(Schedulers.io())
            );

        }else{
            return dbResult;
        }

    }

    /*
    Insert Mode is Simple Mode
     */
    public Observable<EventAPIResponseData> getEvents2(boolean isInertMode, String memberType, String startDate, String endDate) {

        long sDate = DateUtilities.getDateTime(startDate, "yyyy-MM-dd");
        long lDate = DateUtilities.getDateTime(endDate, "yyyy-MM-dd");

        // Has no cached stream: the only emission is the API result, and the write-back below runs
        // in the background as it does in getEvents.
        return mEventApiService.getEventDetail(CSL_API_KEY, memberType, startDate,endDate)           //Check On EventInfoTbl -- Network
                            .map(mUserEntityDataMapper::transferEventInfo)                                  //Return EventAPIResponseData
                            .map(eventData -> {
                                if(eventData.isApiResposeSuccess()) {                             //Check Successful Or Not
                                    // Unlike getEvents, nothing is deleted first; new rows are
                                    // inserted alongside what is already stored.
                                    Observable.create((ObservableOnSubscribe<Void>) subscriber -> {         //Insert into LocalDb Table

                                        // Read flags come from every stored event that
                                        // getAllOldData returns, with no date range applied.
                                        List<EventInfoTbl> eventInfoTbls = mEventInfoTblDao.getAllOldData();

                                        // If stored events exist, each new event takes the read
                                        // flag of a stored event with the same id before it is
                                        // inserted; if none exist, the events are inserted as
                                        // mapped.
                                        if (eventInfoTbls != null && !eventInfoTbls.isEmpty()) {
                                            Log.i("EventRepository", " Has Old Event Data ");
                                            if (eventData.getEventInfoList() != null && !eventData.getEventInfoList().isEmpty()){

                                                // For example, a stored event 12 marked read and a
                                                // new event 12 give a new row inserted as read,
                                                // while a new event 15 with no stored match keeps
                                                // its mapped flag.
                                                for(EventInfo newData : eventData.getEventInfoList()){
                                                    for (EventInfoTbl oldData : eventInfoTbls){
                                                        // If several stored rows share the id, the last one
                                                        // checked sets the flag.
                                                        if(newData.getEventID() == oldData.getEventId()){
                                                            newData.setReadEvent(oldData.isReadEvent());
                                                        }
                                                    }

                                                    // EventInfoTbl Insert
                                                    mEventInfoTblDao.insert(mUserEntityDataMapper.transfer(newData));
                                                    Log.i("EventRepository", " Inserted new Event Master Data ");

                                                    // Event Poster Table Data
                                                    if(newData.getPosterInfoList() != null && !newData.getPosterInfoList().isEmpty()){
                                                        for (EventInfo poster : newData.getPosterInfoList()){
                                                            mEventPosterInfoTblDao.insert(mUserEntityDataMapper.transferPosterData(poster));
                                                        }
                                                        Log.i("EventRepository", " Inserted new Event Child Poster Data ");
                                                    }

                                                    // Event Sponsor Table Data
                                                    if(newData.isSponsored() && newData.getSponsorInfoList() != null &&  !newData.getSponsorInfoList().isEmpty()){
                                                        for (EventInfo sponsor : newData.getSponsorInfoList()){
                                                            mEventSponsorInfoTblDao.insert(mUserEntityDataMapper.transferSponsorData(sponsor));
                                                        }
                                                        Log.i("EventRepository", " Inserted new Event Child Sponsor Data ");
                                                    }

                                                }
                                            }

                                        }else{
                                            // With nothing stored, the same inserts run without
                                            // any read-flag lookup.
                                            Log.i("EventRepository", " No Old Event Data ");

                                            if (eventData.getEventInfoList() != null && !eventData.getEventInfoList().isEmpty()) {

                                                for (EventInfo info: eventData.getEventInfoList()){
                                                    // EventInfoTbl Insert
                                                    mEventInfoTblDao.insert(mUserEntityDataMapper.transfer(info));
                                                    Log.i("EventRepository", " Inserted new Event Master Data ");

                                                    // Event Poster Table Data
                                                    if(info.getPosterInfoList() != null && !info.getPosterInfoList().isEmpty()){
                                                        for (EventInfo poster : info.getPosterInfoList()){
                                                            mEventPosterInfoTblDao.insert(mUserEntityDataMapper.transferPosterData(poster));
                                                        }
                                                        Log.i("EventRepository", " Inserted new Event Child Poster Data ");
                                                    }

                                                    // Check Event Sponsor Table Data
                                                    if(info.isSponsored() && info.getSponsorInfoList() != null && !info.getSponsorInfoList().isEmpty()){
                                                        for (EventInfo sponsor : info.getSponsorInfoList()){
                                                            mEventSponsorInfoTblDao.insert(mUserEntityDataMapper.transferSponsorData(sponsor));
                                                        }
                                                        Log.i("EventRepository", " Inserted new Event Child Sponsor Data ");
                                                    }
                                                }
                                            }

                                        }

                                        subscriber.onComplete();
                                    })
                                            .subscribeOn(Schedulers.computation())
                                            .subscribe(ignored -> {}, throwable -> Log.e("EventRepository", " Event Data Insert Failed ", throwable));
                                }

                                // Returned at once, before the background inserts finish, and
                                // unsuccessful responses are passed on as well.
                                return eventData;
                            })
                            .subscribeOn(Schedulers.io());

    }

}
