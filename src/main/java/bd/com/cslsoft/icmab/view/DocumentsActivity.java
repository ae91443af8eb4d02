/*
 * Requests the document list with the stored token once the views are built. The presenter answers
 * in onPopulateDocumentDataToView with a category list and all documents. Every document is kept
 * in mDocsList, and choosing a spinner category copies the matching ones into mShownDocsList,
 * which the RecyclerView adapter shows. A tap opens the document at the tapped position of that
 * filtered list, so the list and the adapter must stay in step.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.DocumentsAdapter;
import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.presenter.DocumentPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.DocumentContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.util.ArrayList;

/**
 * The club's documents, shown by the category picked in the spinner ("All" first). Tapping one
 * opens it in DocumentsDetailsActivity.
 */
public class DocumentsActivity extends AppCompatActivity implements DocumentContractor.DocumentView,
        DocumentsAdapter.OnItemClickListener {

    private DocumentContractor.DocumentPresenter mDocumentPresenter;
    private DocumentsAdapter mDocumentsAdapter;
    private ArrayAdapter<String> mCategoryAdapter;
    /**
     * Backing list of mCategoryAdapter, changed in place so the spinner sees updates after
     * notifyDataSetChanged.
     */
    private ArrayList<String> mCategoryList;
    /**
     * Every document from the last successful reply; showCategory filters from here.
     */
    private ArrayList<Docs> mDocsList;
    /** The documents of the chosen category, as the list shows them. */
    private ArrayList<Docs> mShownDocsList;

    private Spinner spCategory;
    private RecyclerView mRecyclerView;
    private TextView tvNoRecordFounds;
    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);
        // Must come first: it creates the presenter and finds the views the reply callback writes
        // to.
        initGlobalVariable();
        mDocumentPresenter.onGetDocumentData(saredPrefsHandler.getToken());
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mCategoryList = new ArrayList<>();
        mDocsList = new ArrayList<>();
        mShownDocsList = new ArrayList<>();

        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
        tvNoRecordFounds = findViewById(R.id.tv_no_records_found);

        spCategory = findViewById(R.id.sp_category);
        // The adapter wraps mCategoryList itself, so spinner positions index directly into that
        // list.
        mCategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mCategoryList);
        mCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(mCategoryAdapter);
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the same list the spinner shows, so get(position) stays
                // in range.
                showCategory(mCategoryList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mDocumentsAdapter = new DocumentsAdapter(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDocumentsAdapter);

        mDocumentPresenter = new DocumentPresenter(this);
    }

    /**
     * Rebuilds mShownDocsList from mDocsList: "All" keeps every document, and any other name keeps
     * documents whose doc type equals it exactly (case-sensitive). For example, types [Forms,
     * Notice, Forms] with "Forms" selected give two entries.
     */
    private void showCategory(String category) {
        mShownDocsList.clear();
        for (Docs docs : mDocsList) {
            if (category.equals("All") || category.equals(docs.getDocType())) {
                mShownDocsList.add(docs);
            }
        }
        // The same list instance is passed on every call after being refilled in place.
        mDocumentsAdapter.setData(mShownDocsList);
    }

    @Override
    public void onClickDocumentItem(int position) {
        Intent intent = new Intent(this, DocumentsDetailsActivity.class);
        // The position refers to mShownDocsList, the filtered list shown, not to mDocsList.
        intent.putExtra(ExtraKey.DOC_OBJ_KEY, mShownDocsList.get(position));
        startActivity(intent);
    }

    @Override
    public void onPopulateDocumentDataToView(boolean success, ArrayList<String> categories, ArrayList<Docs> docs, String errorMessage) {
        // Precondition for a successful reply: categories must hold at least one entry, because
        // index 0 is read below.
        if (success) {
            mDocsList.clear();
            mDocsList.addAll(docs);
            mCategoryList.clear();
            mCategoryList.addAll(categories);
            mCategoryAdapter.notifyDataSetChanged();
            // showCategory is called directly because setSelection(0) gives no selection callback
            // when the spinner is already at 0, and the list would then keep its old contents.
            showCategory(mCategoryList.get(0));
            spCategory.setSelection(0);
            mRecyclerView.setVisibility(View.VISIBLE);
            tvNoRecordFounds.setVisibility(View.GONE);
        } else {
            // INVISIBLE hides the list but keeps its space in the layout while the "no records"
            // text is shown.
            mRecyclerView.setVisibility(View.INVISIBLE);
            tvNoRecordFounds.setVisibility(View.VISIBLE);
            showErrorMessage(errorMessage);
        }
    }

    /**
     * Clears the token, then CLEAR_TASK with NEW_TASK empties the task so Back from the login
     * screen cannot return here.
     */
    @Override
    public void onLogoutCozTokenExpire() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
