/*
 * Loads one member's profile as a stream that first comes from the local database tables and then,
 * when asked, from the profile web API. The member row and its contact, EC, professional and
 * educational child rows are turned into a ProfileAPIResponseData by UserEntityDataMapper. When
 * the API reply succeeds, it is written back into the same tables by a separate background stream.
 * The reply itself is emitted right away, without waiting for that write. checkAndConvertMemberId
 * turns the string member ID into the numeric key that every DAO call here uses.
 */
package bd.com.cslsoft.icmab.repository;

import android.util.Log;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.db.dao.EducationalInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberContactTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcFacilitiesTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberProfessionalInfoTblDao;
import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.CommonObj;
import bd.com.cslsoft.icmab.model.ContactInfo;
import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.EducationalInfo;
import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.webapi.responses.ProfileAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.ProfileApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberDetailsRepository {

  private ProfileApiService profileApiService;
  private UserEntityDataMapper userEntityDataMapper;

  private MemberInfoTblDao memberInfoTblDao;
  private MemberContactTblDao memberContactTblDao;
  private MemberEcInfoTblDao memberEcInfoTblDao;
  private MemberEcFacilitiesTblDao memberEcFacilitiesTblDao;

  private MemberProfessionalInfoTblDao memberProfessionalInfoTblDao;
  private EducationalInfoTblDao educationalInfoTblDao;

  /**
   * All six DAOs come from the one AppDatabase, so the reads and write-backs below all go to the
   * same database.
   */
  public MemberDetailsRepository(ProfileApiService profileApiService, UserEntityDataMapper userEntityDataMapper, AppDatabase appDatabase) {
    this.profileApiService = profileApiService;
    this.userEntityDataMapper = userEntityDataMapper;
    memberInfoTblDao = appDatabase.memberInfoTblDao();
    memberContactTblDao = appDatabase.memberContactTblDao();
    memberEcInfoTblDao = appDatabase.memberEcInfoTblDao();
    memberEcFacilitiesTblDao = appDatabase.memberEcFacilitiesTblDao();
    memberProfessionalInfoTblDao = appDatabase.memberProfessionalInfoTblDao();
    educationalInfoTblDao = appDatabase.educationalInfoTblDao();
  }

  /**
   * With useApi false, only the cached profile is emitted. With useApi true, the cached profile is
   * emitted first and the API profile second, so a caller normally sees two items.
   * memberEducationalDegree is not read from the API; it is stored on the member row as the caller
   * passes it.
   */
  public Observable<ProfileAPIResponseData> getMemberDetail(final boolean useApi, final String accessToken, final String memberId, String memberEducationalDegree) {

    // A member ID that cannot be parsed becomes 0, so every query below then looks up key 0.
    final int memberIdDb = (int) checkAndConvertMemberId(memberId);

    Log.d("Repository", "getMemberDetail memberEducationalDegree " + memberEducationalDegree);

    // The member row is read first, and its mapped result decides whether the child tables are
    // read at all.
    Observable<ProfileAPIResponseData> memberObservable = memberInfoTblDao.findMemberByMemberId(memberIdDb)
      .map(userEntityDataMapper::transferMemberInfoDbData)
      .map(profileAPIResponseData -> {

        // The child lists are attached only when the mapped member data reports success. A mapper
        // result of null leaves that list on the member info as it was.
        if (profileAPIResponseData.isApiResposeSuccess()) {
          List<ContactInfo> contactInfo = userEntityDataMapper.transferContactDBdata(memberContactTblDao.getAll(memberIdDb));
          if (contactInfo != null)
            profileAPIResponseData.getmMemberInfo().setContactList(contactInfo);

          List<ECInfo> ecInfo = userEntityDataMapper.transferMemberEcData(memberEcInfoTblDao.getAll(memberIdDb));
          if (ecInfo != null)
            profileAPIResponseData.getmMemberInfo().setECDetailList(ecInfo);

          List<CommonObj> professionalInfo = userEntityDataMapper.transferProfessionalInfo(memberProfessionalInfoTblDao.getAll(memberIdDb));
          if (professionalInfo != null)
            profileAPIResponseData.getmMemberInfo().setProffesionalList(professionalInfo);

          List<EducationalInfo> educationalInfo = userEntityDataMapper.transferEducationalData(educationalInfoTblDao.getAll(memberIdDb));
          if (educationalInfo != null)
            profileAPIResponseData.getmMemberInfo().setEducationalList(educationalInfo);

        }

        return profileAPIResponseData;
      }).onErrorResumeNext(throwable -> {
        ProfileAPIResponseData profileAPIResponseData = new ProfileAPIResponseData();
        profileAPIResponseData.setApiResposeSuccess(false);
        profileAPIResponseData.setCacheData(true);
        profileAPIResponseData.setErrorMessage("CacheError");
        return Single.just(profileAPIResponseData);
      }).subscribeOn(Schedulers.computation()).toObservable();

    if (useApi) {
      // concat subscribes to the API request only after the cached stream completes, so the cached
      // item always comes before the network item.
      return Observable.concat(memberObservable, profileApiService.getMemberDetail("YOUR_API_KEY", accessToken, memberId)
        .map(userEntityDataMapper::transferProfileInfo)
        .map(profileAPIResponseData -> {

          if (profileAPIResponseData.isApiResposeSuccess()) {
            // The write-back runs in its own subscription on the computation scheduler, and its
            // outcome never reaches the returned stream. Errors thrown outside the try block are
            // only logged by the error consumer.
            Observable.create((ObservableOnSubscribe<ProfileAPIResponseData>) e -> {

              if (profileAPIResponseData.getmMemberInfo() != null) {
                // An exception anywhere in this block is printed by the catch. It skips all
                // remaining writes, including the final member row update.
                try {
                  Log.d("Repository", "memberEducationalDegree " + memberEducationalDegree);

                  MemberInfoTbl memberInfoTbl = userEntityDataMapper.transfer(profileAPIResponseData.getmMemberInfo());
                  // The row is marked as holding full details before it is saved at the end.
                  memberInfoTbl.setUpdateDetails(true);
                  memberInfoTbl.setEducationalDegree(memberEducationalDegree);

                  // Stored contacts are replaced only when the API sends at least one contact. A
                  // null or empty list keeps the old rows.
                  if (profileAPIResponseData.getmMemberInfo().getContactList() != null && !profileAPIResponseData.getmMemberInfo().getContactList().isEmpty()) {
                    memberContactTblDao.delete(memberIdDb);

                    for (ContactInfo contactInfo : profileAPIResponseData.getmMemberInfo().getContactList()) {
                      memberContactTblDao.insert(userEntityDataMapper.transfer(contactInfo));
                      Log.d("MemberRepository ", " MemberDetails update contactInfo");
                    }
                  }

                  // EC rows are inserted without first deleting the stored ones. Each facility is
                  // inserted once for every EC entry, keyed by that entry's EC member ID. For
                  // example, 2 EC entries and 3 facilities give 6 facility rows.
                  if (profileAPIResponseData.getmMemberInfo().getECDetailList() != null && !profileAPIResponseData.getmMemberInfo().getECDetailList().isEmpty()) {
                    for (ECInfo ecInfo : profileAPIResponseData.getmMemberInfo().getECDetailList()) {
                      memberEcInfoTblDao.insert(userEntityDataMapper.transfer(ecInfo, profileAPIResponseData.getmMemberInfo().getMemberID()));
                      Log.d("MemberRepository ", " MemberDetails update ECInfo");

                      if (profileAPIResponseData.getmMemberInfo().getFacilities() != null && !profileAPIResponseData.getmMemberInfo().getFacilities().isEmpty()) {
                        for (FacilityInfo facilityInfo : profileAPIResponseData.getmMemberInfo().getFacilities()) {
                          memberEcFacilitiesTblDao.insert(userEntityDataMapper.transfer(facilityInfo, ecInfo.getECMemberID()));
                          Log.d("MemberRepository ", " MemberDetails update FacilityInfo");
                        }
                      }
                    }
                  }

                  if (profileAPIResponseData.getmMemberInfo().getProffesionalList() != null && !profileAPIResponseData.getmMemberInfo().getProffesionalList().isEmpty()) {
                    memberProfessionalInfoTblDao.delete(memberIdDb);

                    addDelay();

                    // Rows whose first field is "Cadet Name", "Batch" or "House" also copy their
                    // second field onto the member row. Every professional row is still inserted
                    // into its own table.
                    for (CommonObj professionalInfo : profileAPIResponseData.getmMemberInfo().getProffesionalList()) {
                      if (professionalInfo.getField1().equals("Cadet Name"))
                        memberInfoTbl.setCadetName(professionalInfo.getField2());

                      else if (professionalInfo.getField1().equals("Batch"))
                        memberInfoTbl.setBatchNo(professionalInfo.getField2());

                      else if (professionalInfo.getField1().equals("House"))
                        memberInfoTbl.setHouseName(professionalInfo.getField2());

                      memberProfessionalInfoTblDao.insert(userEntityDataMapper.transfer(professionalInfo, memberIdDb));
                      Log.d("MemberRepository ", " MemberDetails update Rrofessional Info");
                    }
                  }

                  // The educational rows follow the same rule as contacts: they are deleted and
                  // reinserted only for a non-empty list.
                  if (profileAPIResponseData.getmMemberInfo().getEducationalList() != null && !profileAPIResponseData.getmMemberInfo().getEducationalList().isEmpty()) {
                    educationalInfoTblDao.delete(memberIdDb);

                    addDelay();

                    for (EducationalInfo educationInfo : profileAPIResponseData.getmMemberInfo().getEducationalList()) {
                      educationalInfoTblDao.insert(userEntityDataMapper.transfer(educationInfo, memberIdDb));
                      Log.d("MemberRepository ", " MemberDetails update Educational Info");
                    }
                  }

                  addDelay();

                  // The member row is saved last, so it includes the cadet, batch and house values
                  // picked up from the professional list above.
                  memberInfoTblDao.update(memberInfoTbl);
                  Log.d("MemberRepository ", " MemberDetails update memberInfo");
                } catch (Exception ex) {
                  ex.printStackTrace();
                }
              }

              e.onComplete();
            }).subscribeOn(Schedulers.computation()).subscribe(ignored -> {}, throwable -> Log.e("MemberRepository ", " MemberDetails Insert Failed ", throwable));
          }

          return profileAPIResponseData;
        }).subscribeOn(Schedulers.io()));
    } else {
      return memberObservable;
    }
  }

  /**
   * Returns the numeric member key. A plain number is parsed directly; otherwise the text after
   * the first underscore is used. For example, "123" gives 123, "abc_45" gives 45, and "abc" gives
   * 0.
   */
  public static long checkAndConvertMemberId(String memberId) {

    // Null or empty input returns 0 before any parsing is tried.
    if (memberId == null || memberId.equals("") || memberId.isEmpty())
      return 0;

    long idSigned = 0;

    // A failed parse leaves idSigned at 0, and that value starts the underscore fallback below.
    // Input that parses to 0 also reaches the fallback.
    try {
      idSigned = Long.parseLong(memberId);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Fall back to the numeric part after the underscore, e.g. "prefix_123"
    if (idSigned == 0) {
      // With no underscore, the split yields a single element. Reading index 1 then throws an
      // out-of-bounds error, which is caught, so the result stays 0.
      String strArray[] = memberId.split("_");
      try {
        idSigned = Long.parseLong(strArray[1]);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      } catch (ArrayIndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    }

    return idSigned;
  }

  /**
   * Pauses the calling thread for 16 ms. An interrupt is swallowed, so the method returns early
   * and the interrupt flag is not restored.
   */
  private static void addDelay() {
    try {
      Thread.sleep(16);
    } catch (InterruptedException iex) {
    }
  }
}
