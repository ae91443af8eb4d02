/*
 * Shows an organisation's contact details fetched through a presenter, and rotates advertising
 * banners stored in local tables. onCreate builds the helpers, wires the buttons and asks the
 * presenter for data with the saved token. The presenter answers through the ContactView
 * callbacks, and onPopulateContactDataToView fills the screen and the branch and chapter lists.
 * The phone, SMS, mail and website buttons read back the text that setValue wrote into the views
 * and pass it to system intents, offering a picker when there are several numbers. Separately,
 * onResume picks a banner slot from the time of day, and a CountDownTimer cycles that slot's
 * images and moves on to the next slot when it finishes; onPause cancels the timer.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.ContactAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.lib.string_picker.StringPickerDialog;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.ContactInfo;
import bd.com.cslsoft.icmab.presenter.ContactPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ContactContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.CustomArrayAdapter;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.InternetConnectionManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.ValidateCellNumber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view, receives picker choices and receives row actions from both contact
 * lists. It also handles its own button clicks through the shared onClick switch.
 */
public class ContactsActivity extends AppCompatActivity implements ContactContractor.ContactView, StringPickerDialog.OnClickListener, View.OnClickListener,
        CustomArrayAdapter.OnClickItemResponce, ContactAdapter.OnItemClickListener {

    /**
     * Log tag for the row-action trace in onClickCouncilItemWithAction.
     */
    private static String TAG = ContactsActivity.class.getName();

    private Context cxt;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * this screen's own permission answer.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;

    /**
     * Banner image view; its tag holds the current banner's link URL, which
     * setImageBannerInAdBannerView writes and openBrowser reads.
     */
    private ImageView img_ad_mob;

    //Class related Obj
    private InternetConnectionManager internetConnection;
    private SharedPrefsHandler saredPrefsHandler;
    private AlertDialogManager alterDialogManager;
    private ProgressDialog progressDialog;
    /**
     * The same object passed to setValue; onClickCouncilItemWithAction indexes its branch and
     * chapter lists by adapter position, so the two must stay in step.
     */
    private ContactInfo mContactInfo;

    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;

    /**
     * Banner sequence numbers from the master table, indexed by currentAdSlotNo to choose which
     * banner group is shown.
     */
    private List<Integer> adBannerSequenceNoList;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index of the image the next timer tick will show in adBannerImageList.
     */
    private int adBannerImageListPosition;
    /**
     * After getCurrentSlotBanner runs, this holds the last valid image index (count minus one),
     * not the count.
     */
    private int totalNumberOfAbBannerImage;

    private CountDownTimer Timer;
    /**
     * Number awaiting dialing; stored so both onCall() and the permission-result path can read it.
     */
    private String callPicNumber;

    private ContactContractor.ContactPresenter mContactPresenter;

    private RecyclerView recyclerViewBranchContact, recyclerViewChapterContact;

    /**
     * Handler for extension-style views whose tag carries either an extension or a full number.
     * Example: tv_phone "111,222" and tag "205" gives "111,205", because only the first phone is
     * joined with the extension. A tag of ten or more characters is checked as a cell number and
     * dialed on its own.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            System.out.println("onClick");
            try {
                String strExtention = (String) view.getTag();
                System.out.println("strExtention" + strExtention);
                String phoneNumber = ((TextView) findViewById(R.id.tv_phone)).getText().toString().trim();
                // Nothing is dialed without a tag and a phone number on screen, even when the tag
                // alone is a full cell number.
                if (strExtention != null && !strExtention.equals("") && !phoneNumber.equals("")) {
                    if (strExtention.length() >= 10) {
                        // Long tags are treated as a full cell number
                        String cellNumber = ValidateCellNumber.validCellNumber(strExtention);
                        if (cellNumber != null) {
                            onPickerResponce(cellNumber);
                        }
                    } else {
                        String[] phoneNumbers = phoneNumber.split(",");
                        if (phoneNumbers.length > 1) {
                            onPickerResponce(phoneNumbers[0] + "," + strExtention);
                        } else {
                            onPickerResponce(phoneNumber + "," + strExtention);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        // Must run first: setOnClickListener needs img_ad_mob, and getContactsValue needs the
        // presenter and the prefs handler created here.
        initGlobalVariable();
        setOnClickListener();
        getContactsValue();
    }

    @Override
    protected void onResume() {
        super.onResume();

        /**
         * Manually invoke ad banner
         */
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    @Override
    protected void onPause() {
        if (Timer != null) { // timer may not have been started yet
            // Stops ticks and stops onFinish from chaining to the next slot while the screen is
            // hidden; a new timer is built on the next resume.
            Timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (adBannerImageList != null) {
            // Drops the loaded images; getCurrentSlotBanner reloads them when the banner restarts
            // on resume.
            adBannerImageList.clear();
        }
        super.onStop();
    }

    private void setOnClickListener() {
        img_ad_mob.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_phone)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_website)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_mail)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_sms)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One dispatcher for every view registered in setOnClickListener. Ids with no case are
        // ignored.
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.img_ad_mob:
                openBrowser();
                break;

            case R.id.img_phone:
                onClickPhoneButton();
                break;

            case R.id.img_website:
                onClickWebSiteButton();
                break;

            case R.id.img_mail:
                onClickMailButton();
                break;

            case R.id.img_sms:
                // Sends whatever tv_cell holds, which may be several numbers joined by commas in
                // setValue.
                onSMS(((TextView) findViewById(R.id.tv_cell)).getText().toString().trim());
                break;
        }
    }

    private void onClickMailButton() {
        String email = ((TextView) findViewById(R.id.tv_email)).getText().toString();

        // An empty email field means setValue found no Email entry, so no chooser is opened.
        if (email == null || email.equals("")) {
            return;
        }

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.setType("plain/text");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser makes the user pick a mail app each time; a launch failure is caught and
            // reported with a toast.
            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "There are no email clients installed", Toast.LENGTH_LONG).show();
        }
    }

    private void onClickWebSiteButton() {
        String webSite = ((TextView) findViewById(R.id.tv_website)).getText().toString();
        if (webSite == null || webSite.equals("")) {
            return;
        }

        String url = webSite;

        if (!webSite.startsWith("http://") && !webSite.startsWith("https://")) {
            url = "http://" + webSite;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);

    }

    /**
     * Offers every known number. tv_phone and tv_cell may each hold comma-joined lists from
     * setValue, so phone "111,222" with cell "333" yields three choices.
     */
    private void onClickPhoneButton() {
        String cellNumber = ((TextView) findViewById(R.id.tv_cell)).getText().toString().trim();
        String phoneNumber = ((TextView) findViewById(R.id.tv_phone)).getText().toString().trim();

        StringBuilder mStringBuilder = new StringBuilder();

        if (!phoneNumber.equals("")) {
            mStringBuilder.append(phoneNumber);
            mStringBuilder.append(",");
        }

        if (!cellNumber.equals("")) {
            mStringBuilder.append(cellNumber);
        }

        // split drops trailing empty strings, so a phone with no cell still counts as one entry.
        // With both fields empty the result is a single "" entry.
        String[] stringArray = mStringBuilder.toString().split(",");

        // Two or more numbers open the picker, whose choice arrives in onPickerResponce; otherwise
        // the whole string is dialed directly, and an empty one is ignored there.
        if(stringArray.length>1){
            String fragment_name = StringPickerDialog.class.getSimpleName();
            Bundle arg = new Bundle();
            arg.putStringArray(getString(R.string.string_picker_dialog_values), stringArray);
            arg.putString(getString(R.string.string_picker_dialog_title), "Call Through");

            StringPickerDialog mStringPickerDialog = new StringPickerDialog();
            mStringPickerDialog.setArguments(arg);
            mStringPickerDialog.show(getFragmentManager(), fragment_name);
        } else {
            onPickerResponce(mStringBuilder.toString());
        }
    }

    private void getContactsValue() {
        // The presenter does the fetch and reports back through showLoading,
        // onPopulateContactDataToView, showErrorMessage or onLogoutCozTokenExpire.
        mContactPresenter.getContactData(saredPrefsHandler.getToken());
    }

    private void initGlobalVariable() {
        cxt = this;
        internetConnection = new InternetConnectionManager(this);
        saredPrefsHandler = new SharedPrefsHandler(cxt);

        img_ad_mob = (ImageView) findViewById(R.id.img_ad_mob);

        alterDialogManager = new AlertDialogManager(cxt);

        progressDialog = new ProgressDialog(cxt);
        // A non-cancelable dialog keeps the user waiting until the presenter calls hideLoading.
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(cxt);
        adBannerChildDAO = new BannerChildTableDAO(cxt);

        // The presenter gets this activity as its view and reaches it only through the ContactView
        // callbacks.
        mContactPresenter = new ContactPresenter(this);

        recyclerViewBranchContact = (RecyclerView) findViewById(R.id.recyclerViewBranchContact);
        recyclerViewChapterContact = (RecyclerView) findViewById(R.id.recyclerViewChapterContact);
    }

    protected void onLogOut() {
        // Clearing the token before starting LoginActivity means later requests from this app run
        // without a session. The flags clear the task, so only the login screen is left.
        saredPrefsHandler.setToken(null);

        Intent intent = new Intent(ContactsActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the header and the main contact rows by matching each entry's type string, then binds
     * both lists. Rows are only made visible here, never hidden; for single-value types, the last
     * entry of a type overwrites earlier ones.
     */
    private void setValue(ContactInfo contactInfo) {
        Point mPointScreenSize = new Point();
        (this.getWindowManager().getDefaultDisplay()).getSize(mPointScreenSize);
        LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ((TextView) findViewById(R.id.tv_club_name)).setText(contactInfo.getDescription());

        // Several Cell or Phone entries are joined with commas, for example "111,222". The phone
        // button, the SMS button and the extension listener split or reuse this text.
        StringBuilder cellBuilder = new StringBuilder();
        StringBuilder phoneBuilder = new StringBuilder();

        if (contactInfo.getMainContactValueList() != null) {
            for (ContactInfo contactEntry : contactInfo.getMainContactValueList()) {
                // Type names must match exactly; an entry of any other type is skipped silently.
                if (contactEntry.getContactType().equals("Cell")) {

                    ((TableRow) findViewById(R.id.tr_cell)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.img_phone)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.img_sms)).setVisibility(View.VISIBLE);

                    if (cellBuilder.length() > 0) {
                        cellBuilder.append(",");
                    }
                    cellBuilder.append(contactEntry.getContactValue());

                } else if (contactEntry.getContactType().equals("Phone")) {
                    ((TableRow) findViewById(R.id.tr_phone)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.img_phone)).setVisibility(View.VISIBLE);

                    if (phoneBuilder.length() > 0) {
                        phoneBuilder.append(",");
                    }
                    phoneBuilder.append(contactEntry.getContactValue());

                } else if (contactEntry.getContactType().equals("Address")) {
                    ((TextView) findViewById(R.id.tv_address)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("Fax")) {
                    ((TableRow) findViewById(R.id.tr_fax)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_fax)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("Email")) {
                    ((TableRow) findViewById(R.id.tr_email)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.img_mail)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_email)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("Website")) {

                    ((TableRow) findViewById(R.id.tr_website)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.img_website)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_website)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("Facebook")) {
                    ((TableRow) findViewById(R.id.tr_facebook)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_facebook)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("IT Section")) {
                    ((TableRow) findViewById(R.id.tr_it)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_it)).setText(contactEntry.getContactValue());
                } else if (contactEntry.getContactType().equals("Secretary")) {
                    ((TableRow) findViewById(R.id.tr_secretary)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_secretary)).setText(contactEntry.getContactValue());
                }
            }

            ((TextView) findViewById(R.id.tv_cell)).setText(cellBuilder.toString());
            ((TextView) findViewById(R.id.tv_phone)).setText(phoneBuilder.toString());
        }

        recyclerViewBranchContact.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The boolean marks the adapter as branch (true) or chapter (false) and comes back in
        // onClickCouncilItemWithAction to pick the list.
        recyclerViewBranchContact.setAdapter(new ContactAdapter(this, contactInfo.getBranchContactList(), true));

        recyclerViewChapterContact.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewChapterContact.setAdapter(new ContactAdapter(this, contactInfo.getChapterContactValueList(), false));

    }

    @Override
    public void onClickCouncilItemWithAction(int position, String actionName, boolean isItBranchContact) {
        Log.d(TAG, "position " + position + ", actionName " + actionName + ", isItBranchContact " + isItBranchContact);
        ContactInfo contactInfo;
        if (isItBranchContact) {
            contactInfo = mContactInfo.getBranchContactList().get(position);
        } else {
            contactInfo = mContactInfo.getChapterContactValueList().get(position);
        }
        if (actionName.equals("cell")){
            onCall(contactInfo.getCell());
        } else if (actionName.equals("phone")){
            onCall(contactInfo.getPhone());
        } else if (actionName.equals("email")){
            onEMail(contactInfo.getEmail());
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Empty numbers are ignored.
     */
    private void onCall(String number) {
        if (number == null || number.isEmpty()) {
            return;
        }
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        intentCall.setData(Uri.parse("tel:" + number));
        try {
            startActivity(intentCall);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app addressed to the number with an empty body. A launch failure shows a
     * toast instead of crashing.
     */
    private void onSMS(String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
            intent.setData(Uri.parse("sms:" + number));
            // Optional, but here we set the SMS message body
            intent.putExtra("sms_body", "");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same chooser flow as the mail button, but for an address taken from a list row.
     */
    private void onEMail(String email) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.setType("plain/text");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "There are no email clients installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickResponce(String item) {
        System.out.println(" Item Sected Is : " + item);
    }

    /**
     * Reads the stored callPicNumber and ensures a leading plus. For example, "12345" becomes
     * "tel:+12345", while "+12345" is kept as is.
     */
    private void onCall() {
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        if (callPicNumber.startsWith("+")) {
            intentCall.setData(Uri.parse("tel:" + callPicNumber));
        } else {
            intentCall.setData(Uri.parse("tel:+" + callPicNumber));
        }
        try {
            startActivity(intentCall);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPickerResponce(String callPicNumber) {
        if (callPicNumber == null || callPicNumber.equals("")) {
            return;
        }
        this.callPicNumber = callPicNumber;
        onCall();
    }

    @Override
    public void onPopulateClubLatLonDataToView(boolean isNewData, String mClubLat, String mClubLon,
                                               int lastSelectedClub, String mErrorMsg) {

    }

    @Override
    public void onPopulateContactDataToView(boolean isNewData, ContactInfo mContactInfo, String mErrorMsg) {
        // Stored before setValue so that row clicks index the same lists the adapters were built
        // from.
        this.mContactInfo = mContactInfo;
        setValue(mContactInfo);
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoading() {
        // Message is reset on each show because the dialog instance is reused.
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String mError) {
        Toast.makeText(this, mError, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's request code is handled here; other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first permission and result are checked, because checkPermission
                // requests a single permission at a time.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String permission = permissions[0];

                    if (permission.equalsIgnoreCase(Manifest.permission.CALL_PHONE)) {
                        // After CALL_PHONE is granted, the call resumes with the callPicNumber
                        // stored earlier.
                        onCall();
                    }
                } else {
                    Log.e("ContactActivity", "Permission denied");
                    Toast.makeText(cxt, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Requests a runtime permission on API 23 and above; older versions return at once. The
     * explanation dialog appears only when addPermission returns false.
     */
    private void checkPermission(String permission, String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();

            final List<String> permissionsList = new ArrayList<String>();
            if (!addPermission(permissionsList, permission))
                permissionsNeeded.add(message);

            if (permissionsList.size() > 0) {
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message1 = "You need to grant access to " + permissionsNeeded.get(0);
                    // Joins the message texts with commas; with one entry, only "You need to grant
                    // access to X" is shown.
                    for (int i = 1; i < permissionsNeeded.size(); i++)
                        message1 = message1 + ", " + permissionsNeeded.get(i);

                    showMessageOKCancel(message1,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The request is sent only when the user presses Next; Cancel
                                    // closes the dialog with no request.
                                    ActivityCompat.requestPermissions(ContactsActivity.this,
                                            permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }

                ActivityCompat.requestPermissions(this,
                        permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }

        }
    }

    /**
     * Two-button dialog; the positive button runs the given listener and the negative button only
     * dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(ContactsActivity.this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Adds the permission to the list when it is not granted. Returns false only when it is
     * missing and the system advises no rationale; otherwise returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void openBrowser() {
        // The tag is set by setImageBannerInAdBannerView; before any banner image has been shown,
        // it is null and the tap does nothing.
        String url = (String) img_ad_mob.getTag();
        if (url != null && !url.equals("")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Start Ad Banner
     */
    private void startAdBanner() {
        // Opens the master table for the count and the sequence list; getCurrentSlotBanner opens
        // and closes it again on its own.
        adBannerMasterDAO.open();
        int sizeOfTable = adBannerMasterDAO.countNoOfAdBanner();
        if (sizeOfTable > 0) {
            // Saves whether any banners exist, then shows or hides the banner area to match.
            saredPrefsHandler.setIsEmptyAdBanner(false);

            ((LinearLayout)findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);

            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            int sizeOfList = adBannerSequenceNoList.size();
            // The starting slot depends on the time of day, so banners change every half minute
            // across resumes even without a running timer.
            currentAdSlotNo = calculateCurrentSlot(sizeOfList);
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout)findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }

        adBannerMasterDAO.close();
    }

    /**
     * Index into adBannerSequenceNoList for the next banner; getCurrentSlotBanner wraps it and
     * then advances it by one.
     */
    private int currentAdSlotNo = 0;

    private void getCurrentSlotBanner() {

        int currentSequanceNo = 0;
        // Wraps to the first slot when the previous call advanced past the end, for example slot 3
        // in a list of 3.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            /**
             * Wrap around when the slot is past the end of the list.
             */
            currentAdSlotNo = 0;
        }
        try {
            currentSequanceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException mIndexOutOfBoundsException) {
            currentAdSlotNo = 0;
            currentSequanceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }

        /**
         * keep values for next calculation
         */
        currentAdSlotNo = currentAdSlotNo + 1;

        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        // Looks up the master row for the chosen sequence number; its BRID then keys the child
        // image rows.
        AdBannerInfo mAdBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(currentSequanceNo);

        if (mAdBannerInfo != null) {
            totalNumberOfAbBannerImage = mAdBannerInfo.getTotalNumberOfImages();
            int displayFrequency = mAdBannerInfo.getDisplayFrequency();
            int animationDuration = mAdBannerInfo.getAnimationDuration();

            // Seconds become milliseconds plus one extra second: a frequency of 5 gives a 6000 ms
            // countdown.
            displayFrequency = (displayFrequency * 1000) + 1000;
            if (animationDuration == 30) { // a 30 second duration ticks every 10 seconds
                animationDuration = 10;
            }
            // Tick interval in milliseconds. A duration of 2 gives 2000 ms, so a 6000 ms countdown
            // shows roughly one image every two seconds.
            animationDuration = animationDuration * 1000;
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(mAdBannerInfo.getBRID());

            // Each new slot starts from its first image.
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(displayFrequency, animationDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Calculate current slot number from the current half-minute of the day
     */
    private int calculateCurrentSlot(int sizeOfList) {
        // Guards the modulo against division by zero.
        if (sizeOfList == 0) {
            return 0;
        }
        int remainder = 0;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = df.format(new Date());

        String[] currentTime = formattedDate.split(":");
        int hourToSeconds = Integer.valueOf(currentTime[0]) * 60 * 60;
        int minutToSecond = Integer.valueOf(currentTime[1]) * 60;
        int second = Integer.valueOf(currentTime[2]);

        int totalSecond = hourToSeconds + minutToSecond;
        if (second < 30) {
            totalSecond = totalSecond + 0;
        } else {
            totalSecond = totalSecond + 30;
        }

        remainder = (totalSecond / 30) % sizeOfList;

        return remainder;
    }

    private void setTimer(int time, int animationDuration) {
        // Assigned to the field so onPause can cancel it. Each tick shows one image, and onFinish
        // loads the next slot.
        Timer = new CountDownTimer(time, animationDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A failed lookup, for example on an empty image list, is printed, and the tick
                // still advances and animates.
                try {
                    setImageBannerInAdBannerView(
                            adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cycles through the images: with 3 images the last index is 2, so positions go 0,
                // 1, 2, 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition = adBannerImageListPosition + 1;
                }
                // Alternates the two entry animations on successive ticks.
                if (countDownTimerFlag) {
                    animateRight(img_ad_mob);
                    countDownTimerFlag = false;
                } else {
                    animateLeft(img_ad_mob);
                    countDownTimerFlag = true;
                }
            }

            @Override
            public void onFinish() {
                reSetAdBanner();
            }
        }.start();
    }

    /**
     * Chooses the next banner animation; it flips on every tick and is not reset between slots.
     */
    private boolean countDownTimerFlag = false;

    private void animateLeft(ImageView img_ad_mob) {
        Animation animSlideUp3 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        img_ad_mob.startAnimation(animSlideUp3);
    }

    private void animateRight(ImageView img_ad_mob) {
        Animation animSlideUp3 = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        img_ad_mob.startAnimation(animSlideUp3);
    }

    /**
     * Called when a slot's countdown ends; it loads the next slot, whose new timer keeps the
     * rotation going.
     */
    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo mAdBannerInfo) {
        // Entries without image data are skipped, so the previous image and link stay on screen.
        if (mAdBannerInfo.getBRImageFile() != null) {
            ImageManipulation mImageManipulation = new ImageManipulation();
            BitmapDrawable background = new BitmapDrawable(getResources(),
                    mImageManipulation.getBitmapImage(mAdBannerInfo.getBRImageFile()));

            // setBackground exists from API 16; older devices use the older setter.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                img_ad_mob.setBackground(background);
            } else {
                img_ad_mob.setBackgroundDrawable(background);
            }
            // The link is stored on the view so a tap opens this banner's URL through openBrowser.
            img_ad_mob.setTag(mAdBannerInfo.getLinkURL());
        }
    }

}
