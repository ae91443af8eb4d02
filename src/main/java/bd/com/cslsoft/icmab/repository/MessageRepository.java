/*
 * Provides bulletin messages as a stream of the stored rows first and then, when asked, the API's
 * reply for a date range. A successful reply replaces the stored messages in a separate background
 * stream. That stream carries each message's read flag over from the matching stored row. The
 * reply is emitted without waiting for the write to finish.
 */
package bd.com.cslsoft.icmab.repository;

import android.util.Log;

import bd.com.cslsoft.icmab.db.dao.MessageInfoTblDao;
import bd.com.cslsoft.icmab.db.tables.MessageInfoTbl;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.MessageInfo;
import bd.com.cslsoft.icmab.webapi.responses.MessageAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.MessageApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageRepository {

  private MessageApiService mMessagesApiService;
  private UserEntityDataMapper mUserEntityDataMapper;
  private MessageInfoTblDao mMessageInfoTblDao;

  public MessageRepository(MessageApiService messagesApiService, UserEntityDataMapper userEntityDataMapper, MessageInfoTblDao messageInfoTblDao) {
    mMessagesApiService = messagesApiService;
    mUserEntityDataMapper = userEntityDataMapper;
    mMessageInfoTblDao = messageInfoTblDao;
  }

  /**
   * useApi false returns only the stored messages. useApi true emits the stored result and then
   * the API result, in that order, because concat waits for the first stream to complete.
   */
  public Observable<MessageAPIResponseData> getMessage(boolean useApi, final String accessToken, final String startDate, final String endDate) {

    Observable<MessageAPIResponseData> fromDbObservable = mMessageInfoTblDao.getAll()
      .map(mUserEntityDataMapper::transferMessageDbData).subscribeOn(Schedulers.computation()).toObservable();

    if (useApi) {
      // startDate and endDate go to the bulletin request unchanged. They do not filter the stored
      // rows read above.
      return Observable.concat(fromDbObservable, mMessagesApiService.getBulletin("YOUR_API_KEY", accessToken, startDate, endDate)
        .map(mUserEntityDataMapper::transferMessageData).map(messageAPIResponseData -> {

          if (messageAPIResponseData.isApiResposeSuccess()) {

            // The write runs in its own subscription on the computation scheduler. Its failure is
            // only logged and never reaches the caller's stream.
            Observable.create((ObservableOnSubscribe<MessageAPIResponseData>) e -> {

              List<MessageInfoTbl> messageInfoTblList = mMessageInfoTblDao.getAllOldData();

              // The old rows are read before anything is deleted, so their read flags are still
              // there to copy after the delete.
              if (messageInfoTblList != null && !messageInfoTblList.isEmpty()) {
                Log.i("MessageRepository", " Has Old Message Data ");

                // Stored messages are cleared only when the API returns at least one message. An
                // empty or null list keeps the old rows.
                if (messageAPIResponseData.getMemberInfoList() != null && !messageAPIResponseData.getMemberInfoList().isEmpty()) {

                  mMessageInfoTblDao.deleteAll();
                  Log.e("MessageRepository", " Deleted Old Message Data ");

                  // Keep the read state of messages that were already stored
                  for (MessageInfo messageInfo : messageAPIResponseData.getMemberInfoList()) {
                    // Each new message is compared with every old row by ID. For example, if
                    // stored message 7 was read and the reply has message 7 again, the new row is
                    // inserted as read. Messages with no stored match keep the flag the mapper
                    // gave them.
                    for (MessageInfoTbl messageInfoTbl : messageInfoTblList) {
                      if (messageInfo.getMessageID() == messageInfoTbl.getMessageId())
                        messageInfo.setReadMessageFlag(messageInfoTbl.isReadMessage());
                    }

                    mMessageInfoTblDao.insert(mUserEntityDataMapper.transfer(messageInfo));
                    Log.i("MessageRepository", " Inserted new Message Data ");
                  }
                }
              } else {
                // With nothing stored, the reply's messages are inserted as the mapper produced
                // them.
                Log.i("MessageRepository", " No Old Message Data ");

                if (messageAPIResponseData.getMemberInfoList() != null && !messageAPIResponseData.getMemberInfoList().isEmpty()) {
                  for (MessageInfo messageInfo : messageAPIResponseData.getMemberInfoList()) {
                    mMessageInfoTblDao.insert(mUserEntityDataMapper.transfer(messageInfo));
                  }
                }
              }

              e.onComplete();
            }).subscribeOn(Schedulers.computation()).subscribe(ignored -> {}, throwable -> Log.e("MessageRepository", " Message Data Insert Failed ", throwable));
          }

          return messageAPIResponseData;
        }).subscribeOn(Schedulers.io()));
    } else
      return fromDbObservable;
  }
}
