/*
 * Callbacks the host activity must implement so these fragments can report member taps.
 */
package bd.com.cslsoft.icmab.view.fragments;

public interface OnFragmentInteractionListener {

    public void onClickMemberItem(int position, int memberId, String name);

    public void onClickStatisticalViewTab(int page, int memberId);


}
