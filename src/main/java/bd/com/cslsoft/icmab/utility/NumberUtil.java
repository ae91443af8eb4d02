package bd.com.cslsoft.icmab.utility;

public class NumberUtil {

    /**
     * The number with its English ordinal suffix, e.g. 1st, 2nd, 3rd, 11th, 22nd.
     */
    public static String ordinal(int number) {
        int lastTwo = number % 100;
        // 11, 12 and 13 take "th" despite their last digit, so 112 gives 112th. Negative numbers
        // give "th", since % keeps the sign.
        if (lastTwo >= 11 && lastTwo <= 13) {
            return number + "th";
        }
        switch (number % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }
}
