package bd.com.cslsoft.icmab.utility;

/**
 * Period kinds for the date ranges, and the contact types the profile screens look for.
 */
public class StaticValue {
    public static final int DAILY = 1;
    public static final int WEEK = 2;
    public static final int MONTH = 3;
    public static final int YEAR = 4;

    public static final String RESIDENCE = "Residence";
    /**
     * Office numbers are found by the type text "Phone", not "Office".
     */
    public static final String OFFICE = "Phone";
    public static final String CELL = "Cell";
    public static final String FAX = "Fax";
    public static final String EMAIL = "Email";
}
