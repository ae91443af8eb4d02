/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its child
 * strings. Group and child views are inflated once and then reused through convertView. The group
 * view shows an up or down arrow depending on the expanded state, and hides the arrow when the
 * title has no first child.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bd.com.cslsoft.icmab.R;

import java.util.List;
import java.util.Map;

public class DirectoryExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<String> mExpandableListTitle;
    private Map<String, List<String>> mExpandableListDetail;
    private LayoutInflater mLayoutInflater;


    public DirectoryExpandableListAdapter(Context context, List<String> expandableListTitle,
                                          Map<String, List<String>> expandableListDetail) {
        this.mContext = context;
        this.mExpandableListTitle = expandableListTitle;
        this.mExpandableListDetail = expandableListDetail;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // The title at the group index is the map key, so a title without a map entry throws
        // NullPointerException here and in getChildrenCount.
        return this.mExpandableListDetail.get(this.mExpandableListTitle.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The child id is only the index within its group, so ids repeat across groups;
        // hasStableIds returns false to match.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the layout's root are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.list_item_expandable_directory, null);
        }
        TextView expandedListTextView = (TextView) convertView
                .findViewById(R.id.expandedListItem);
        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return this.mExpandableListDetail.get(this.mExpandableListTitle.get(listPosition))
                .size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.mExpandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mExpandableListTitle.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Starts true and is cleared only if the first-child lookup below completes.
        boolean isEmptyChild = true;

        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.list_group_expandable_directory, null);
        }
        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        ImageView imgArrow = (ImageView) convertView.findViewById(R.id.imgArrow);

        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);

        try {
            // get(0) throws on an empty child list, and the map lookup fails for a missing title.
            // Either jumps to the catch with isEmptyChild still true. If the first child exists
            // but is null, the image is left as it was while the arrow is still shown.
            if (this.mExpandableListDetail.get(this.mExpandableListTitle.get(listPosition)).get(0) != null) {
                if (isExpanded) {
                    imgArrow.setImageResource(R.drawable.ic_arow_top);
                } else {
                    imgArrow.setImageResource(R.drawable.ic_arow_below);
                }
            }
            isEmptyChild = false;
        } catch (Exception e) {
            // group has no children: the arrow stays hidden
        }
        if (isEmptyChild) {
            // INVISIBLE rather than GONE, so the arrow keeps its space in the row.
            imgArrow.setVisibility(View.INVISIBLE);
        } else {
            imgArrow.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Returning true lets child rows be selected and clicked.
        return true;
    }
}
