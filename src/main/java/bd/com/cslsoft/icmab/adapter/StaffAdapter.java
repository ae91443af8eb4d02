/*
 * Lists staff members in a RecyclerView, one row per StaffInfo, with name, designation,
 * department, an underlined extension and a photo loaded by Glide. The constructor uses the host
 * Activity as both the Glide context and the click callback, so it must implement
 * OnItemClickResponce. setData swaps in the caller's list and redraws. Tapping a row reports its
 * position to the Activity.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.StaffInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StaffInfo> staffList;
    private OnItemClickResponce onItemClickResponce;

    public StaffAdapter(Activity context) {
        super();
        // The cast throws ClassCastException if the Activity does not implement
        // OnItemClickResponce.
        onItemClickResponce = (OnItemClickResponce) context;
        this.staffList = new ArrayList<>();
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txtName;
        public TextView txtPosition;
        public TextView txtDesDep;
        public TextView txtExt;
        public ImageView image;

        public ViewHolder(View v) {
            super(v);
            txtName = (TextView) v.findViewById(R.id.txt_name);
            txtPosition = (TextView) v.findViewById(R.id.txt_position);
            txtDesDep = (TextView) v.findViewById(R.id.txt_des_dep);
            txtExt = (TextView) v.findViewById(R.id.txt_ext);
            image = (ImageView)v.findViewById(R.id.image);
        }
    }

    @Override
    public StaffAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's Activity context and passes parent only for layout params,
        // without attaching the view.
        View v =
                LayoutInflater.from(context).inflate(R.layout.listview_row_for_staff, parent, false);
        StaffAdapter.ViewHolder vh = new StaffAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(StaffAdapter.ViewHolder holder, final int position) {
        StaffInfo staffInfo = staffList.get(position);
        holder.txtName.setText(staffInfo.getStaffName());
        holder.txtPosition.setText(staffInfo.getDesignation());
        holder.txtDesDep.setText(staffInfo.getDepartment());
        // The extension is wrapped in u tags and parsed as HTML so it appears underlined.
        holder.txtExt.setText(Html.fromHtml("<u>"+staffInfo.getExtension()+"</u>"));

        // The default profile drawable shows while the photo loads and if it cannot be loaded.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.profile_large);
        options.error(R.drawable.profile_large);

        Glide.with(context).load(staffInfo.getStaffPhotoLocation()).apply(options).into(holder.image);

        // The listener is replaced on every bind and captures the bind-time position.
        holder.itemView.setOnClickListener(view -> {
            onItemClickResponce.onClickResponce(position);
        });


    }

    public interface OnItemClickResponce{
        public void onClickResponce(int position);
    }


    @Override
    public int getItemCount() {
        return staffList.size();
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setData(ArrayList<StaffInfo> staffList) {
        this.staffList = staffList;
        notifyDataSetChanged();
    }
}
