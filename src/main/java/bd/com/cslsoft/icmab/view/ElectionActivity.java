/*
 * Fetches the current election's status from the portal and fills four text views with its
 * reference, voting time, voter count and the time of the reading. onCreate first records the
 * election id carried by a push and clears the launcher badge when the push asks for it. It then
 * starts the single request. getElectionStatus runs that request on an IO thread and hands the
 * mapped result to onPopulateElectionStatus on the main thread. The request is held in disposables
 * so onDestroy can cancel it before the views go away.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.ElectionStatusInfo;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.responses.ElectionStatusAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.HomeApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The current election's status (GetElectionStatus): its name, voting day and hours, and the
 * number of voters. Opened from a push notification, which names the election by its id.
 */
public class ElectionActivity extends AppCompatActivity {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    /**
     * Holds the status request; disposing it in onDestroy keeps a late result from touching a
     * finished activity's dialog and views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election);

        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        // The push puts the id as a String; the app keeps the current election's id as an int.
        String electionId = getIntent().getStringExtra("election_id");
        // A missing extra leaves the stored id as it was; a non-numeric one such as "12a" is
        // logged and ignored, while " 12 " is trimmed and stored as 12.
        if (electionId != null) {
            try {
                saredPrefsHandler.setCurrentElectionId(Integer.parseInt(electionId.trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // A push that raised the launcher badge sets this extra; the stored badge count is zeroed
        // along with the icon's badge.
        if ("launch_badger".equals(getIntent().getStringExtra("push_notification"))) {
            saredPrefsHandler.setLaunchdbadgerNo(0);
            ShortcutBadger.removeCount(this);
        }
        getElectionStatus();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void getElectionStatus() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        UserEntityDataMapper mapper = new UserEntityDataMapper();
        // The raw response is mapped before observeOn, so the mapping runs on the IO thread and
        // only the finished data reaches the UI thread.
        disposables.add(ApiClient.create(this, HomeApiService.class)
                .getElectionStatus(WebServiceParameters.KEY, saredPrefsHandler.getToken())
                .map(mapper::transferElectionStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPopulateElectionStatus, throwable -> {
                    // The dialog is dismissed on both paths, since it is not cancelable and would
                    // otherwise block the screen.
                    progressDialog.dismiss();
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                }));
    }

    private void onPopulateElectionStatus(ElectionStatusAPIResponseData response) {
        progressDialog.dismiss();
        if (response.isApiResposeSuccess()) {
            ElectionStatusInfo info = response.getElectionStatusInfo();
            // The portal's id replaces the one taken from the push, so the stored id ends up as
            // the portal's current election.
            saredPrefsHandler.setCurrentElectionId(info.getElectionID());
            ((TextView) findViewById(R.id.tv_election_ref)).setText(info.getClubElectionRef());
            ((TextView) findViewById(R.id.tv_voting_time)).setText("Voting: "
                    + DateUtilities.getVottingTime(info.getVotingDate(), info.getStartTime(), info.getEndTime()));
            ((TextView) findViewById(R.id.tv_total_vote)).setText("Voters: " + info.getTotalVoteCount());
            ((TextView) findViewById(R.id.tv_status_time)).setText("As of " + DateUtilities.getVoteResultTime());
        } else {
            // On a failed reply only the error text is shown; the detail views keep their layout
            // values.
            TextView tvNoRecordFounds = (TextView) findViewById(R.id.tv_no_records_found);
            tvNoRecordFounds.setText(response.getErrorMessage());
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
    }
}
