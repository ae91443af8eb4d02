package bd.com.cslsoft.icmab.utility;

/**
 * Holds the callback for a tapped row of a plain string list.
 */
public class CustomArrayAdapter {

    /**
     * Receives the text of the row that was tapped.
     */
    public interface OnClickItemResponce {
        void onClickResponce(String item);
    }
}
