/*
 * Defines a flat set of string constants, each holding one field name, with no methods and no
 * instance state. Other code reads them by name, so what this class does is fix the spelling of
 * those keys in one place. The values are case-sensitive and must match the field names on the
 * other side exactly. Several constants share the same value, and several values differ from each
 * other only in letter case. Every field is static, so any change made at runtime is seen by every
 * reader in the process.
 */
package bd.com.cslsoft.icmab.webapi;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance carries nothing,
 * because every field is static and is reached through the class name.
 */
public class JSONDataKey {
    /**
     * One declaration statement runs from here to the semicolon after MEMBER_DOD. Because these
     * fields are static but not final, they are not compile-time constants: none can be a switch
     * case label, and assigning to one changes it for every caller. Values are matched by exact
     * case, so mEMBERID ("memberID") and MEMBER_ID ("MemberID") are different keys, and likewise
     * mEMBER_sHIPNO, mEMBER_SHIPNO and MEMBER_SHIPNO. Some names share one value: DESCRIPTION,
     * DESCTIPTION, DOC_DESCRIPTION and MEMBER_CONTACT_DESCRIPTION all hold "Description", and
     * EVENT_DATE and DATE both hold "Date". Writing two of these into one object leaves only the
     * last.
     */
    public static String
            USER_ID = "LoginID",
            USER_NAME = "LoginName",
            IS_CANCELED = "IsCanceled",
            TITLE = "title",
            EXTENSION = "Extension",
            EVENT_DETAILS_ID = "ClubEventsDetailID",
            POSTER_INFO = "posterInfo",
            IS_REPETITIVE = "IsRepetitive",
            EVENT_ID = "ClubEventID",
            EVENT_DATE = "Date",
            EVENT_DAY = "Day",
            EVENT_MONTH = "Month",
            EVENT_TIME = "Time",
            EVENT_END_TIME = "EndTime",
            EVENT_END_DATE = "EndDate",
            AFFILIATED_CLUB_ID = "AffiliatedClubID",
            EVENT_LOCATION = "Location",
            FACILITY_DESCRIPTION = "FacilityDescription",
            CATEGORY_SEQ = "categorySeq",
            CATEGORY_DETAIL_LIST = "categoryDetailList",
            CATEGORY_ID = "categoryId",
            CATEGORY_NAME = "categoryName",
            ITEM_SEQ = "itemSeq",
            ITEM_NAME = "itemName",
            ITEM_ID = "itemId",
            mEMBERID = "memberID",
            IS_MASTER_USER = "IsMasterUser",
            TOKEN = "MobileToken",
            MEMBER_NAME = "MemberName",
            POSTER_FILE_PATH = "PosterFilePath",
            POSTER_ID = "ClubEventPosterID",
            FACILITY_ID = "FacilityID",
            FACILITY_NAME = "FacilityName",
            FACILITY_IMAGE_ID = "FacilityImageID",
            IMAGE_LOCATION = "ImageLocation",
            IS_IMAGE = "IsImage",
            FACILITY_RATE = "FacilityRate",
            FACILITY_SERVICES = "facility_Services",
            SERVICE = "Service",
            FACILITY_LOCATION = "FacilityLocation",
            FACILITY_CONTACTS = "facility_Contacts",
            CONT_VALUE = "contact_value",
            CONTACT_TYPE = "ContactType",
            FACILITY_DETAIL = "facility_detail",
            FACILITY_IMAGES = "facility_Images",
            IMAGE_SEQUENCE = "ImageSequence",
            ANIMATION_DURATION = "AnimationDuration",
            DESCRIPTION = "Description",
            OFF_DAY = "Off_Day",
            HOURS_FROM = "HoursFrom",
            HOURS_TO = "HoursTo",
            IS_BOOKABLE = "IsBookable",
            FACILITY_FEES = "FacilityFees",
            IS_SPONSORED = "IsSponsored",
            COMPANY = "company",
            PHONE = "phone",
            MESSAGE = "Message",
            GALLERY_FOLDER_ID = "GalleryFolderID",
            GALLERY_FOLDER_NAME = "GalleryFolderName",
            GALLERY_FOLDER_DATE = "GalleryFolderDate",
            GALLERY_FILE_THUMBNAIL_NAME = "GalleryFileThumbnailName",
            TOTAL_N_OF_IMAGES = "TotalNumOfImg",
            GENDER = "Gender",
            ADDRESS = "Address",
            FROM_DATE = "FromDate",
            TO_DATE = "ToDate",
            DAILY_FEES = "DailyFees",
            MONTHLY_FEES = "MonthlyFees",
            YEARLY_FEES = "YearlyFees",
            ALBUM_DATE = "AlbumDate",
            ALBUM_THUMBNAIL_PHOTO_PATH = "AlbumThumbnailPhotoPath",
            ALBUM_PHOTO_PATH = "AlbumPhotoPath",
            HOUSE_NAME = "HouseName",
            CAPTION = "Caption",
            FACILITY_HOURS_FROM = "FacilityHoursFrom",
            FACILITY_HOURS_TO = "FacilityHoursTo",
            OFF_DAY_BEGIN = "OffDayBegin",
            OFF_DAY_END = "OffDayEnd",
            mEMBER_sHIPNO = "membershipNo",
            CELL = "cell",
            DESIGNATION = "Designation",
            MEMBER_TYPE= "MemberType",
            MEMBER_STATUS= "MemberStatus",
            PROPOSER = "Proposer",
            SECOND_PROPOSER = "SecondProposer",
            DEPARTMENT = "Department",
            BR_ID = "BannerMasterID",
            BR_DETAILS_ID = "BannersChildID",
            BR_IMAGE_URL = "ImageURL",
            BR_IMAGE_LOCATION = "BannerImgLocation",
            TOTAL = "Total",

            BR_SEQUENCE = "BannerSequence",
            IS_RESET = "IsReset",

            NAME = "Name",
            EMAIL = "Email",
            DESCTIPTION = "Description",
            WEBSITE= "Website",
            ORGANAZATION = "Organization",

    COMMITTEE_NAME = "CommitteeName",
    COMMITTEE_POSITION = "committeePosition",
    COMMITTEE_POSITION_SWQ = "committeePositionSequence",

    DOC_TYPE = "DocumentType",
    DOC_FILE_NAME = "DocumentFileName",
    DOC_FILE_LICATION = "DocumentFileLocation",
    DOC_PUBLICATION_DATE = "PublicationDate",
    DOC_DESCRIPTION = "Description",
    DOC_ID = "ClubDocID",


    EC_ID= "ECID",

    YEAR = "Year",
    HOUSE= "House",
    SEQ_NO = "SeqNo",
    LABEL_NAME = "LabelName",
    MESSAGE_CATEGORY = "MessageCategory",
    LABEL_FILE_LOCATION = "LabelFileLocation",
    DATE_ADDED = "DateAdded",
    MESSAGE_ID = "MessageID",
    MESSAGE_FROM = "MessFrom",

    CLUB_ADDRESS = "ClubAddress",
    PRESIDENT_YEAR = "PresidentYear",
    CLUB_BRANCH= "ClubBranch",
    CLUB_BRANCH_NAME = "ClubBranchName",
    FACILITY_MAIN_CONTACTS = "main_contact_value",
    MAIN_CONTACT_VALUE= "main_contact_value",
    CONTACT_VALUE= "ContactValue",
    MAIN_CONTACT_LIST = "main_contact_list",

    SPONSOR_LOGO_LOCATION= "SponsorLogo",
    IS_ACTIVE= "IsActive",
    SPONSOR_NAME= "SponsorName",
    SPONSOR = "Sponsor",
    SPONSOR_INFO = "sponsorInfo",


    IS_CURRENT = "IsCurrent",
            ADDED_BY = "AddedBy",
            CHECK_IN_TIME = "CheckInTime",
            CLUB_FOUNDER_ID = "ClubFounderID",
            FIELD_OF_STUDY = "FieldofStudy",
            MEMBER_FULL_NAME = "FullName",
            FOUNDING_POSITION = "FoundingPosition",
            NUMBER_OF_CHILDREN = "NumberOfChildren",
            DEGREE = "Degree",
            MARITAL_STATUS = "MaritalStatus",
            TERM = "Term",
            UNIVERSITY = "University",
            TERMS_CONDITIONS ="TermAndConditions",
            CLUB_NAME = "ClubName",
            FEES = "Fees",
            STAFF_ID = "ClubStaffID",
            STAFF_PHOTO_LOCATION = "StaffPhotoLocation",
            STAFF_NAME = "StaffName",
            FAX = "Fax",

    DURATION = "Duration",
            CLUB_BRANCH_ID = "ClubBranchID",
            DAUGHTER = "Daughter",
            SON= "Son",

    MEMBER_SHIPNO = "MemberShipNo",

    CADET_NAME = "CadetName",

    ASSOCIATE = "Associate",
            FELLOW = "Fellow",

    DISPLAY_PAGE = "DisplayPage",
            IS_MAKE_PUBLIC = "MakePublic",
            BRANCH_NAME = "chapter_BranchName",
            DISPLAY_FREQUENCY = "DisplayFrequency",

    FOUNDER_PHOTO_NAME = "FounderPhotoName",
            FOUNDER_PHOTO_LOCATION = "FounderPhotoLocation",

    FOUNDER_FULL_NAME = "FullName",

    CENTRAL_LON = "CenterLongitude",
            CENTRAL_LAT = "CenterLatitude",
            CENTRAL_RADIUS = "Radius",

    BATCH_NO = "BatchNo",
            SPECIALIST = "SpecialistMember",
            COUNCIL_POSITION = "councilPosition",
            COUNCIL_POSITION_SEQUENCE = "councilPositionSequence",

    TEL1 = "Tel1",
            TEL3 = "Tel3",
            TEL2 = "Tel2",

            PRESIDENT_YEARS = "presidentYears",

    HAS_SUB_MENU = "hasSubMenu",
            MENU_ID = "menuId",
            MENU_NAME = "menuName",
            MENU_TYPE = "menuType",
            MENU_SEQ = "menuSeq",

    SUB_MENU_LIST = "submenuList",
            SUB_MENU_ID = "subMenuId",
            SUB_MENU_NAME = "subMenuName",
            SUB_MENU_SEQ = "subMenuSeq",

    CHAPTER_BRANCH_NAME = "Chapter_BranchName",
            EVENT_TYPE = "EventType",
            MAKE_PUBLIC = "makePublic",

            HOME_ADDRESS = "HomeAddress",

    MAIN_CONTACTS_LIST = "mainContactList",
    PROFESSIONAL_INFO = "professional_info",
            CADET_COLLEGE_CLUB_MEMBER = "cadetCollegeClubMember",
            MAINCONTACT_VALUE = "mainContactValue",
            cONTACT_VALUE = "contactValue",
            cONTACT_TYPE = "contactType",

    FIRM_TYPE = "firmType",
            FIRM_ADDRESS = "firmAddress",
            FIRM_CELL = "firmCell",
            FIRM_EMAIL = "firmEmail",
            FIRM_WEBSITE = "firmWebsite",
            FIRM_FAX = "firmFax",
            FIRM_PHONE = "firmPhone",
            FIRM_NAME = "firmName",
            FIRM_ID = "firmId",

    dESCRIPTION = "description",

    SEQUENCE = "Sequence",
            dESIGNATION = "designation",
            mEMBER_SHIPNO = "memberShipNo",
            CELL_NO = "CellNo",

    IS_VERIFIED_PHONE_NO = "IsVerifiedPhoneNo",
            IS_ADMIN_USER = "isAdmin",
            PROFESSION = "Profession",
            DATE = "Date",
            EC_DETAILLIST = "ec_detailList",

    EC_MEMBER_LIST= "ec_member_list",
            EC_MEMBER_POSITION= "Position",

    EC_MEMBER_ID = "ECMemberID",
            EC_FACILITIES = "ec_facilities",
            KEY_NAME = "keyName",
            KEY_VALUE = "keyValue",
            EC_PHOTO_LOCATION = "ECPhotoLocation",
            CLUB_ID = "clubChapterId",


        MEMBER_CONTACT= "memberContact",
        MEMBER_CONTACT_LIST= "member_contact",
        MEMBER_CONTACT_VALUE= "ContactValue",
        MEMBER_CONTACT_DESCRIPTION= "Description",
        MEMBER_CONTACT_MAKE_PUBLIC= "MakePublic",

            BLOOD_GROUP = "BloodGroup",
            CADET_NO = "CadetNo",
            CITY = "City",
            STATE = "State",
            COUNTRY = "Country",
            CONTACT_ADDRESS = "",
            CONTACT_ID = "ClubContactID",
            CONTACT_LIST = "contact_list",
            EDUCATIONAL_DEGREE = "educationalDegrees",
            EDUCATIONAL_INFO = "education_info",
            HOME_FULL_ADDRESS = "HomeFullAddress",
            IMAGE_DETAILS = "imageDetails",
            JOINING_DATE = "JoiningDate",
            MEMBER_ANNIVERSARY = "Anniversary",
            MEMBER_DOB = "DateOfBirth",
            MEMBER_DOB_FULL = "DateOfBirthFull",
            MEMBER_ID = "MemberID",
            MEMBER_LIST = "memberList",
            MEMBER_PHOTO_LOCATION = "MemberPhotoLocation",
            MEMBER_PHOTO_NAME = "MemberPhotoName",
            OLD_MEMBER_PHOTO_NAME = "OldPhotoLocation",
            PHOTO_ID = "PhotoID",
            POSTER_TITLE = "PosterTitle",
            SEQ = "seq",
            SPOUSE_NAME = "SpouseName",
            SPOUSE_PHOTO_LOCATION = "SpousePhotoLocation",
            SPOUSE_PROFESSION = "SpouseProfession",
            SPOUSE_SPECIALIST = "SpecialistSpouse",
            WORK_ADDRESS = "WorkAddress",
            WORK_COMPANY = "WorkCompany",
            WORK_FULL_ADDRESS = "WorkFullAddress",
            eMAIL = "email",
            mEMBERId = "memberId",
            mEMBER_NAME = "memberName",
            mEMBER_TYPE = "memberType",
    MEMBER_DOD = "DateofDeath";

    // Branch & chapter
        public static   String CHAPTER_CONTACT_LIST     = "chapterContactList";
        /**
         * CHAPTER_CONTACT_LIST and this field form a separate declaration after the main
         * statement. Like the rest, they are static and not final. Their values,
         * "chapterContactList" and "branchContactList", differ from CONTACT_LIST ("contact_list")
         * in both case and separator, so the three cannot stand in for one another.
         */
        public static   String BRACH_CONTACT_LIST       = "branchContactList";
    /**
     * Holds "Details", which is distinct from the "Description" value that several other constants
     * share. Code reading a details field must use this name and not one of the description keys.
     */
    public static String DETAILS = "Details";
    /**
     * Holds "memberPhotoUrl", a different key from MEMBER_PHOTO_LOCATION ("MemberPhotoLocation")
     * and MEMBER_PHOTO_NAME. A photo address stored under one of those names is not found under
     * this one.
     */
    public static String MEMBER_PHOTO_URL = "memberPhotoUrl";
}
