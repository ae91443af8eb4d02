/*
 * Shows a fixed list of eight acts-and-regulations entries in a vertical RecyclerView and opens a
 * details screen for the tapped one. onCreate binds the views, builds the adapter and list, then
 * fills the list. Tapped rows return as a position through onClickItem, which indexes
 * mActsNRegulationLists. That list must therefore stay in the same order as the data handed to the
 * adapter.
 */
package bd.com.cslsoft.icmab.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.ActsNRegulatonAdapter;
import bd.com.cslsoft.icmab.db.pojo.ActsNRegulationList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ActsNRegulationActivity extends AppCompatActivity implements ActsNRegulatonAdapter.OnItemClickListener{

    /**
     * Filled in by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list whose order matches the rows shown, so adapter positions index into it
     * directly.
     */
    private List<ActsNRegulationList> mActsNRegulationLists;
    private ActsNRegulatonAdapter actsNRegulatonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acts_n_regulation);
        // Must come before initializeGlobalVariable, which uses mRecyclerView.
        ButterKnife.bind(this);
        initializeGlobalVariable();
        setDataToArray();
    }

    /**
     * Builds an empty adapter and attaches it with a custom divider, a non-reversed vertical
     * layout and the default animator; the rows arrive later in setDataToArray.
     */
    private void initializeGlobalVariable() {
        mActsNRegulationLists = new ArrayList<>();
        actsNRegulatonAdapter = new ActsNRegulatonAdapter(this);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL);

        // Replaces the default divider with the app's own divider drawable.
        mDividerItemDecoration.
                setDrawable(
                        ContextCompat.
                                getDrawable(this, R.drawable.divider));

        mRecyclerView.addItemDecoration(mDividerItemDecoration);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(actsNRegulatonAdapter);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack(){
        onBackPressed();
    }

    /**
     * Only calls the superclass, so back behaves like the default.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds eight entries, each with a numeric id, a title and a page address, in the order they
     * appear on screen. setData is called once after all of them are added. A new entry must be
     * added before that call, and in the position where it should appear.
     */
    private void setDataToArray() {
        ActsNRegulationList actsnregulationlist = new ActsNRegulationList(101,
                "Cost and Management Accountants Act-2018",
                "http://www.institute-site.example/cost-and-management-accountants-act-2018/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(102,
                "CMA Probidhanmala-2019",
                "http://www.institute-site.example/cost-and-management-accountants-probidhanmala-2019/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(103,
                "Cost Accounting Record Rules",
                "http://www.institute-site.example/cost-accounting-record-rules/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(104,
                "Professional Standards",
                "http://www.institute-site.example/professional-standards/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(105,
                "Presentations Materials",
                "http://www.institute-site.example/presentations-materials/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(106,
                "Professional Ethics and Code of Conduct",
                "http://www.institute-site.example/professional-ethics-and-code-of-conduct/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(107,
                "Cost Audit Gazette Notification",
                "http://www.institute-site.example/cost-audit-gazette-notification/");
        mActsNRegulationLists.add(actsnregulationlist);

        actsnregulationlist = new ActsNRegulationList(108,
                "Standards Board",
                "http://www.institute-site.example/standards-board/");
        mActsNRegulationLists.add(actsnregulationlist);

        // Makes the list visible before its data is set.
        mRecyclerView.setVisibility(View.VISIBLE);
        actsNRegulatonAdapter.setData(mActsNRegulationLists);
    }

    @Override
    public void onClickItem(int position) {
        ActsNRegulationList object = mActsNRegulationLists.get(position);
        Intent intent = new Intent(ActsNRegulationActivity.this,
                ActNRegulationDetailsActivity.class);
        intent.putExtra("Category", object.getActNRegulationCategory());
        intent.putExtra("Url", object.getActsNRegulationUrl());
        // Starts the details screen with the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
