/*
 * Builds a fixed, one-entry list of publications in code and shows it in a RecyclerView with a
 * custom divider. A tap on any row opens ActsNRegulationActivity.
 */
package bd.com.cslsoft.icmab.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.PublicationAdapter;
import bd.com.cslsoft.icmab.db.pojo.PublicationList;

import java.util.ArrayList;
import java.util.List;

/**
 * The institute's publications; the acts and regulations open their own list.
 */
public class PublicationsActivity extends AppCompatActivity implements PublicationAdapter.OnItemClickListener {

    /**
     * Filled once in onCreate; it is not loaded from anywhere.
     */
    private List<PublicationList> mPublicationLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publications);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        mPublicationLists = new ArrayList<>();
        // The only entry. Because onClickItem ignores the position, any entry added here would
        // open the same screen.
        mPublicationLists.add(new PublicationList(1, "Acts and Regulations", ""));

        PublicationAdapter publicationAdapter = new PublicationAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider drawable with the app's own.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(publicationAdapter);
        // The data is handed over after the adapter is attached to the RecyclerView.
        publicationAdapter.setData(mPublicationLists);
    }

    @Override
    public void onClickItem(int position) {
        // The position is not consulted; every row leads to the acts and regulations list.
        startActivity(new Intent(this, ActsNRegulationActivity.class));
    }
}
