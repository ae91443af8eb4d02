/*
 * Adapts a list of clubs to list rows, reusing recycled row views and filling in a name line and a
 * "city, country" line.
 */
package bd.com.cslsoft.icmab.utility;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.ClubInfo;

import java.util.ArrayList;

/**
 * One row per affiliated club: its name, and its city and country.
 */
public class CustomArrayAdapterForAffiliatedClub extends ArrayAdapter<ClubInfo> {

    private LayoutInflater inflater;
    private ArrayList<ClubInfo> clubInfoList;
    private Activity context;

    public CustomArrayAdapterForAffiliatedClub(Context appContext, ArrayList<ClubInfo> list) {
        super(appContext, R.layout.custom_array_adapter_for_affiliated_club, list);
        // The context passed in must be an Activity, or this cast throws ClassCastException.
        context = (Activity) appContext;
        // The caller's list itself is kept, not a copy, so the count and rows follow later changes
        // to it.
        clubInfoList = list;
    }

    @Override
    public int getCount() {
        return clubInfoList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list has no recycled view to offer; otherwise the
        // old row's text is overwritten.
        if (convertView == null) {
            inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.custom_array_adapter_for_affiliated_club, null);
        }
        // For city "Dhaka" and country "Bangladesh", the second line reads "Dhaka, Bangladesh"; a
        // null part shows as the text "null".
        ClubInfo clubInfo = clubInfoList.get(position);
        ((TextView) convertView.findViewById(R.id.text1)).setText(clubInfo.getClubName());
        ((TextView) convertView.findViewById(R.id.text2)).setText(clubInfo.getCity() + ", " + clubInfo.getCountry());
        return convertView;
    }
}
