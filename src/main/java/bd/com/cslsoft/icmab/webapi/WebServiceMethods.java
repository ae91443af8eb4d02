/*
 * Final string constants naming remote operations, matched by exact spelling and case. Because
 * they are final and initialised with literals, they are compile-time constants and can serve as
 * switch case labels, unlike the keys in JSONDataKey.
 */
package bd.com.cslsoft.icmab.webapi;

public class WebServiceMethods {
    /**
     * Some values start with a lowercase letter and others with uppercase. The case is part of the
     * name, so each must be kept exactly as written.
     */
    public static final String FOUNDER_PRESIDENT="founderPresident";
    public static final String GET_EXECUTIVE_COMMITTEE ="GetExecutiveCommittee";
    public static final String MEMBER_COUNCIL ="councilMemberList";
    public static final String MEMBER_ORG_COUNCIL ="orgCouncilMemberList";
    public static final String COMMITTEE_MEMBER ="committeeMemberList";
    public static final String PAST_PRESIDENT ="pastPresidentList";
    public static final String PRACTISING_FIRMS ="practisingFirms";
    public static final String STATISTICAL_INFO ="statisticalDataList";
    public static final String DIRECTORY_MENU_LIST ="directoryMenuList";
    public static final String BRANCH_CHAPTER_COUNCIL_MENU_LIST ="branchChapterCouncilMenuList";
    public static final String ORG_MENU_LIST ="organizationMenuList";
    /**
     * "MemberSearch" is a different operation from SEARCH_BY_CATEGORY ("searchByCategory") and
     * MEMBER_DIRECTORY ("memberListByCategory").
     */
    public static final String MEMBER_SEARCH="MemberSearch";
    public static final String SEARCH_CATEGORY="searchCategoryList";
    public static final String SEARCH_BY_CATEGORY="searchByCategory";
    public static final String MEMBER_DIRECTORY="memberListByCategory";
    public static final String LOGIN ="LogIn";
    public static final String GET_CLUB_EVENT_IDLIST ="GetClubEventIDList";
    public static final String GET_EVENT_DETAIL ="GetEventDetail";


    public static final String GET_CLUB_FOUNDERS ="GetClubFounders";
    public static final String GET_CLUB_GEO_FENCING ="GetClubGeoFencing";
    public static final String GET_BANNER_LIST ="GetBannerList";
    public static final String GET_AFFILIATED_CLUB_FACILITY ="GetAffiliatedClubFacility";
    public static final String GET_ALL_FACILITIES ="GetAllFacilities";
    public static final String GET_FACILITY_DETAIL ="GetFacilityDetail";
    /**
     * The value "CurrentlyCheckedInMember" does not echo the constant name, and it is distinct
     * from GET_CHECK_IN_MEMBERS ("GetCheckInMembers"). Search by value, not by name, when matching
     * server operations.
     */
    public static final String CHECK_IN ="CurrentlyCheckedInMember";
    public static final String CHECK_OUT ="CheckOutMember";
    public static final String RESET_USER_CREDENTIAL ="ResetUserIDandPassword";
    /**
     * The name says created user, but the value is "DeleteUser".
     */
    public static final String DELETE_CREATED_USER ="DeleteUser";
    public static final String CREATE_USER ="CreateUser";
    public static final String GET_CREATED_USER ="GetCreatedUser";
    public static final String GET_AFFILIATED_CLUBS ="GetAffiliatedClubs";
    public static final String GET_CHECK_IN_MEMBERS ="GetCheckInMembers";
    public static final String GENERATE_USERID_PASSWORD ="GenerateUserIDandPassword";
    public static final String OLD_PROFILE_IMAGE_UPDATE ="OldImageUpdate";
    public static final String RESET_PASSWORD ="ResetPassword";
    public static final String CHECK_TOKEN ="CheckToken";
    public static final String PROFILE_IMAGE_UPDATE ="ProfileImageUpdate";
    public static final String BROADCAST_MESSAGE ="BroadcastMsgUsingPushNotification";
    public static final String GET_ALL_MESSAGEID ="GetAllMessageID";
    public static final String GET_BULLETIN ="GetBulletin";
    public static final String GET_CLUB_DOCUMENTS ="GetClubDocuments";
    public static final String GET_ANNIVERSARY ="GetAnniversary";
    public static final String GET_MEMBER_CURRENTMONTH_BILL ="GetMemberCurrentMonthBill";
    public static final String GET_MEMBER_DETAIL ="GetMemberDetail";
    public static final String GET_BIRTHDAY ="GetBirthDay";
    public static final String GET_STAFF ="GetStaff";
    public static final String GET_CONTACTS ="GetContacts";
    /**
     * The constant names read GELLARY, but the values are "GetGalleryFolderList" and
     * "GetGalleryFolderDetails". Those values are what must match.
     */
    public static final String GET_GELLARY_LIST ="GetGalleryFolderList";
    public static final String GET_GELLARY_DETAILS ="GetGalleryFolderDetails";
    /**
     * "getAllContacts" differs only in case and the word All from GET_CONTACTS ("GetContacts"), so
     * the two are separate operations.
     */
    public static final String GET_ALL_CONTACTS ="getAllContacts";
    public static final String GET_ALL_ELECTION_CANDIDATES ="GetAllElectionCandidates";
    public static final String GET_ELECTION_RESULT ="GetElectionResult";
    public static final String GET_ELECTION_STATUS ="GetElectionStatus";
    public static final String GET_MEMBER_MOBILE_NO ="GetMemberAllMobileNo";
    /**
     * Not an operation name but the Directions API output format. Appended to GOOGLE_API_URL, it
     * gives ".../maps/api/directions/json".
     */
    public static final String POLYLINE_GOOGLE_RESPONSE_FORMAT ="json";
    public static final String OFA_VALIDATE_ACTIVATION ="OFAValidation";
    public static final String VALIDATE_ACTIVATION_CODE ="ValidateActivationCode";
    /**
     * "SendOTP" and SEND_MOBILE_NO_FOR_SENDING_CODE ("GenerateAndSendOTP") are separate
     * operations.
     */
    public static final String SEND_OTP ="SendOTP";
    public static final String VALIDATE_OTP_AND_LOGIN ="ValidateOTPAndLogIn";
    public static final String SEND_MOBILE_NO_FOR_SENDING_CODE ="GenerateAndSendOTP";
    /**
     * "SaveMobileNoForVerification" is distinct from VERIFIED_MOBILE_NO
     * ("VerifiedMobileNoByMemberShipNo"), and the two must not be swapped.
     */
    public static final String REQUEST_FOR_VERIFICATION_MOBILE ="SaveMobileNoForVerification";
    public static final String VERIFIED_MOBILE_NO ="VerifiedMobileNoByMemberShipNo";



}
