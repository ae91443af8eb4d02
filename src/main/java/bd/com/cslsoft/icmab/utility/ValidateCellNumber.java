package bd.com.cslsoft.icmab.utility;

public class ValidateCellNumber {

    /**
     * A mobile number as 01XXXXXXXXX, with spaces, dashes and a leading +88 or 88 dropped; null
     * when the text is not a mobile number.
     */
    public static String validCellNumber(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[\\s-]", "");
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
        }
        // "88" is dropped with or without a "+". For example, "+88 012-3456-7890" becomes
        // "01234567890".
        if (digits.startsWith("88")) {
            digits = digits.substring(2);
        }
        // The result must be exactly 11 digits starting with 01.
        return digits.matches("01\\d{9}") ? digits : null;
    }
}
