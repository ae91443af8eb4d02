/*
 * Shows a member profile screen in one of two modes. With a MEMBER_ID extra it shows another
 * member and offers call, SMS and email buttons gated by each contact's public flag. Without it,
 * it shows the signed-in member, asks for the current bill and lets the member replace the profile
 * or spouse picture. ProfilePresenter fetches the data and calls back into the ProfileView methods
 * here, and setProfileValue fills the sections from one MemberInfo. Pictures come from the camera
 * or the gallery after a permission check; they are rotated by EXIF, JPEG-compressed,
 * Base64-encoded and handed to the presenter, while an ad banner rotates database images on a
 * CountDownTimer started on resume and cancelled on pause.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.lib.string_picker.StringPickerDialog;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.CommonObj;
import bd.com.cslsoft.icmab.model.ContactInfo;
import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.EducationalInfo;
import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.ProfilePresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ProfileContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.Connection;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.StaticValue;
import bd.com.cslsoft.icmab.utility.ThemeChanger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view, the string picker's listener and the click listener for each view
 * wired in setOnClickListener; all three roles share the fields below.
 */
public class ProfileActivity extends AppCompatActivity implements ProfileContractor.ProfileView, StringPickerDialog.OnClickListener, View.OnClickListener {

    private static String TAG = ProfileActivity.class.getName();

    /**
     * Created in initGlobalVariable with this activity as its view; it answers through the
     * ProfileView overrides further down.
     */
    private ProfileContractor.ProfilePresenter mProfilePresenter;
    private CircleImageView imgProfilePic;
    private ImageView imgPhone;
    private ImageView imgSMS;
    private ImageView imgEmail;
    private TextView tvMemberName;

    /**
     * Last decoded picture. The camera and gallery paths write it for either target, LoadImage
     * writes it from its background thread, and LoadImage.onPostExecute reads it.
     */
    private Bitmap profileImage;
    private ProgressDialog progressDialog;
    /**
     * Held as a field so the item listener built in onChosePhoto can dismiss the dialog it belongs
     * to.
     */
    private AlertDialog alertDialogForManu;
    private SharedPrefsHandler saredPrefsHandler;

    /**
     * Also used as the picker dialog's title and read by onPickerResponce, where any value other
     * than the call and SMS ones leads to email.
     */
    private String onButtonAction;///Call Through, SMS Through or E-mail Through
    /**
     * Number chosen for dialing; onPickerResponce sets it and onCall reads it, including when
     * onCall runs later from a granted permission result.
     */
    private String callPicNumber;

    private Context cxt;
    private AlertDialogManager alterDialogManager;

    /**
     * Cell, residence and office numbers joined by setProfileValue, each group followed by ", ";
     * onPhoneBntPressed strips the trailing separator before splitting.
     */
    private StringBuilder allPhoneNumber;

    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Images of the banner in the current slot, loaded by getCurrentSlotBanner and indexed by
     * adBannerImageListPosition on each tick; cleared in onStop.
     */
    private List<AdBannerInfo> adBannerImageList;
    private List<Integer> adBannerSequenceNoList;
    private CountDownTimer Timer;
    /**
     * Index of the last banner image, that is the image count minus one; onTick wraps back to 0
     * after showing it.
     */
    private int totalNumberOfAbBannerImage;
    private int adBannerImageListPosition;
    /**
     * Next slot to show. getCurrentSlotBanner reads it, wraps it to 0 past the end of
     * adBannerSequenceNoList and then advances it by one.
     */
    private int currentAdSlotNo = 0;
    /**
     * Flipped on every tick so the two banner animations alternate.
     */
    private boolean countDownTimerFlag = false;
    private ImageView img_ad_mob;

    /**
     * Member whose profile is loaded: the extra's ID when viewing another member, otherwise the
     * signed-in member's ID from preferences.
     */
    private String mMemberIdNo;
    /**
     * True when another member is shown; it blocks picture changes and makes contact visibility
     * follow each contact's public flag.
     */
    private boolean fromExtra = false;
    private String memberEducationalDegree;

    /**
     * Which picture a gallery pick replaces, PICTURE_TAKEN_FROM_GALLERY or
     * PICTURE_TAKEN_FROM_GALLERY_OLD. It lives in a field because the pick may only start from
     * onRequestPermissionsResult, which has no other way to know the target.
     */
    private int PICTURE_TAKEN_FROM_GALLERY_FOR = 0;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the two gallery codes
     * also choose which picture is replaced.
     */
    private final int PICTURE_TAKEN_FROM_CAMERA = 3;
    private final int PICTURE_TAKEN_FROM_GALLERY = 1;
    private final int PICTURE_TAKEN_FROM_GALLERY_OLD = 2;

    /**
     * Gates the profile reload in onResume. Actions that leave for another app or picker set it
     * false, so coming back does not refetch and overwrite a picture just chosen; the edit button
     * sets it true, so returning from the edit screen reloads.
     */
    private boolean isEditable = true;
    /**
     * Theme read from the launching intent and passed on to the edit screen so both screens match.
     */
    private int THEME_ID;

    /**
     * Shared by the camera and gallery paths: the camera's output URI, or the content URI of the
     * picked image.
     */
    private Uri outputFileUri;
    /**
     * File the camera app writes into; handleResultCamera reads the photo back from this file, not
     * from the result intent.
     */
    private File captureImageFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before setContentView inflates the layout so the inflated views
        // pick it up.
        onSetTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // findViewById needs the content view set first, and setOnClickListener needs the views
        // found here, so these calls must stay in this order.
        this.initGlobalVariable();
        this.setOnClickListener();
        // A MEMBER_ID extra means another member's profile: contact buttons are shown, logout and
        // picture editing are hidden.
        if (getIntent().hasExtra(ExtraKey.MEMBER_ID)) {
            imgPhone.setVisibility(View.VISIBLE);
            imgSMS.setVisibility(View.VISIBLE);
            imgEmail.setVisibility(View.VISIBLE);

            TextView tvLogout = findViewById(R.id.tv_logout);
            tvLogout.setVisibility(View.GONE);

            fromExtra = true;
            mMemberIdNo = getIntent().getStringExtra(ExtraKey.MEMBER_ID);
            tvMemberName.setText(getIntent().getStringExtra(ExtraKey.MEMBER_NAME));
            ImageView imgEdit = findViewById(R.id.imgEditProfilePic);
            imgEdit.setVisibility(View.GONE);
            // The degree, when present, is forwarded to the presenter along with the profile
            // request.
            if (getIntent().hasExtra(ExtraKey.MEMBER_EDUCATIONAL_DEGREE))
                memberEducationalDegree = getIntent().getStringExtra(ExtraKey.MEMBER_EDUCATIONAL_DEGREE);

        } else {
            imgPhone.setVisibility(View.GONE);
            imgSMS.setVisibility(View.GONE);
            imgEmail.setVisibility(View.GONE);

            TextView tvLogout = findViewById(R.id.tv_logout);
            tvLogout.setVisibility(View.VISIBLE);

            // No extra: the signed-in member's own profile. The current bill is requested at once,
            // while the profile itself loads in onResume.
            mMemberIdNo = saredPrefsHandler.getMemberID();
            saredPrefsHandler.isMasterUser();
            showMemberCurrentBillInfo();

        }
    }

    /**
     * Reads THEME_ID from the intent, using 8 when the extra is absent, and hands it to
     * ThemeChanger.
     */
    private void onSetTheme() {
        THEME_ID = getIntent().getIntExtra(ExtraKey.THEME_ID, 8);
        Log.d("ProfileActivity", "THEME_ID " + THEME_ID);
        ThemeChanger.onActivityCreateSetTheme(this, THEME_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the banner start until after onResume returns, onto the main thread where
        // the banner view and its timer live.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
        // isEditable starts true, so the first resume always loads the profile.
        if (isEditable)
            getProfileData();
    }

    @Override
    protected void onPause() {
        // Stops the banner ticks while the screen is hidden; onResume builds a new timer.
        if (Timer != null) Timer.cancel();
        super.onPause();

    }

    @Override
    protected void onStop() {
        // The list is rebuilt by getCurrentSlotBanner on the next resume.
        if (adBannerImageList != null)
            adBannerImageList.clear();
        super.onStop();
    }

    /**
     * Maps the codes 1111 (camera), 1112 (gallery) and 1113 (phone) to permission requests. When
     * storage writing is already granted, or the SDK is below M where permissions come with the
     * install, it goes straight to the camera or gallery; otherwise the answer comes back in
     * onRequestPermissionsResult under the same code.
     */
    private void checkPermission(int PermissionType) {
        //For Camera Open
        if (PermissionType == 1111) {
            // Only WRITE_EXTERNAL_STORAGE is checked, although READ_EXTERNAL_STORAGE is requested
            // with it.
            int PermissionCheck1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (PermissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
                } else {
                    dispatchTakePictureIntent();
                }
            } else {
                dispatchTakePictureIntent();
            }
        }//For Camera Open
        else if (PermissionType == 1112) {//For Photo Gallery Open
            int PermissionCheck2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (PermissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                } else {
                    onChooseFromGallery(PICTURE_TAKEN_FROM_GALLERY_FOR);
                }
            } else {
                onChooseFromGallery(PICTURE_TAKEN_FROM_GALLERY_FOR);
            }
        }//End Photo Gallery Open
        else if (PermissionType == 1113) {//For Phone Call
            // Below M this branch does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1113);
        }//End Phone Call
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1111:
                // An empty grantResults (interrupted request) is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(cxt, "Take a Photo Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1112:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The target picture comes from PICTURE_TAKEN_FROM_GALLERY_FOR, set when the
                    // picture was clicked.
                    onChooseFromGallery(PICTURE_TAKEN_FROM_GALLERY_FOR);
                } else {
                    Toast.makeText(cxt, "Pick Gallery Photo Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1113:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall();
                } else {
                    Toast.makeText(cxt, "Call Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Routes each clickable view to onClick below; it relies on the fields found in
     * initGlobalVariable.
     */
    private void setOnClickListener() {
        img_ad_mob.setOnClickListener(this);

        LinearLayout llback = (LinearLayout) findViewById(R.id.ll_back);
        llback.setOnClickListener(this);
        imgPhone.setOnClickListener(this);
        imgSMS.setOnClickListener(this);
        imgEmail.setOnClickListener(this);
        imgProfilePic.setOnClickListener(this);

        ImageView imgOldProfile = (ImageView) findViewById(R.id.imgOldProfilePic);
        imgOldProfile.setOnClickListener(this);

        ImageView imgEdit = findViewById(R.id.imgEditProfilePic);
        imgEdit.setOnClickListener(this);

        TextView tvLogout = findViewById(R.id.tv_logout);
        tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view ID. Each action that opens another app, dialog or picker clears
        // isEditable so the next onResume skips the reload; back, logout and the banner leave it
        // unchanged.
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.imgEditProfilePic:
                isEditable = true;
                onEditProfilePic();
                break;
            case R.id.imgProfilePic:
                // Picture changes are allowed only on the member's own profile; the main picture
                // offers a camera or gallery menu.
                if (!fromExtra) {
                    isEditable = false;
                    PICTURE_TAKEN_FROM_GALLERY_FOR = PICTURE_TAKEN_FROM_GALLERY;
                    onChosePhoto(PICTURE_TAKEN_FROM_GALLERY);
                }
                break;
            case R.id.imgOldProfilePic:
                // The spouse picture skips the menu and goes straight to the gallery path.
                if (!fromExtra) {
                    isEditable = false;
                    PICTURE_TAKEN_FROM_GALLERY_FOR = PICTURE_TAKEN_FROM_GALLERY_OLD;
                    checkPermission(1112);
                }
                break;
            case R.id.img_phone:
                isEditable = false;
                onPhoneBntPressed();
                break;
            case R.id.img_mail:
                isEditable = false;
                onEmailBntPressed();
                break;
            case R.id.img_sms:
                isEditable = false;
                onSMSBntPressed();
                break;
            case R.id.tv_logout:
                onLogOut();
                break;
            case R.id.img_ad_mob:
                openBrowser();
                break;
        }
    }

    /**
     * Shows a three-item list dialog: item 0 starts the camera path (code 1111), item 1 the
     * gallery path (1112), item 2 only closes the dialog. A camera photo always replaces the main
     * profile picture.
     */
    private void onChosePhoto(int pictureChooseFor) {
        View dialogView = View.inflate(cxt, R.layout.manu_dialog, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.lv_manu_list);
        final String[] menu = new String[]{"Take a Photo", "Choose from Gallery", "Cancel"};
        final ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menu);
        listView.setAdapter(modeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0: {
                        alertDialogForManu.dismiss();
                        checkPermission(1111);
                        break;
                    }
                    case 1: {
                        alertDialogForManu.dismiss();
                        checkPermission(1112);
                        break;
                    }
                    case 2: {
                        alertDialogForManu.dismiss();
                        break;
                    }
                }
            }
        });
        AlertDialog.Builder alertDialogManu = new AlertDialog.Builder(ProfileActivity.this);
        alertDialogManu.setView(dialogView);
        // Stored before show() so the item listener above can dismiss it.
        alertDialogForManu = alertDialogManu.create();
        alertDialogForManu.setCanceledOnTouchOutside(true);
        alertDialogForManu.setCancelable(true);
        alertDialogForManu.show();
    }

    /**
     * Uploads the main picture with the stored token; the presenter answers through
     * onCallBackStatusForSendingMemberProfilePic.
     */
    private void onSendProfilePicDataToWebSevice(String strImageData) {
        Log.d(TAG, "strImageData " + strImageData);
        mProfilePresenter.onSendMemberProfilePicDataToWebSevice(saredPrefsHandler.getToken(), strImageData);
    }

    /**
     * Shows progressBar2 before the spouse picture upload; onCallBackStatusForSendingMemberOLDPic
     * hides it again.
     */
    private void onSendProfileOLDPicDataToWebSevice(String strImageData) {
        findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
        findViewById(R.id.progressBar2).setEnabled(true);
        mProfilePresenter.onSendMemberOLDPicDataToWebSevice(saredPrefsHandler.getToken(), strImageData);

    }

    /**
     * Opens a picker for any image type; the request code, 1 or 2, comes back in onActivityResult
     * and decides which picture is replaced.
     */
    protected void onChooseFromGallery(int requestCode) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Points the camera app at a new file through a FileProvider URI so the full-size photo can be
     * read afterwards. If creating the file throws, captureImageFile stays null and no camera is
     * started.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go

        captureImageFile = null;
        try {
            captureImageFile = createImageFile();
            outputFileUri = null;
            // The authority string must match a FileProvider declared for the app, otherwise
            // getUriForFile throws.
            outputFileUri = FileProvider.getUriForFile(this, "bd.com.cslsoft.icmab.provider", captureImageFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Continue only if the File was successfully created
        if (captureImageFile != null) {
            try {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                // A failure to start, for example when no camera app handles the intent, is only
                // printed.
                startActivityForResult(takePictureIntent, PICTURE_TAKEN_FROM_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICTURE_TAKEN_FROM_GALLERY:
                if (resultCode == RESULT_OK) {
                    handleResultFromChooser(data, PICTURE_TAKEN_FROM_GALLERY);
                }
                break;
            case PICTURE_TAKEN_FROM_GALLERY_OLD:
                if (resultCode == RESULT_OK) {
                    handleResultFromChooser(data, PICTURE_TAKEN_FROM_GALLERY_OLD);
                }
                break;
            case PICTURE_TAKEN_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    handleResultCamera();
                }
                break;
        }
    }

    /**
     * Turns the picked URI into a file path, encodes the image (which also shows it in the target
     * view) and uploads it to the main or spouse endpoint according to requestCode. Any exception
     * on the way, including an image that fails to decode, is printed and nothing is uploaded.
     */
    private void handleResultFromChooser(Intent data, int requestCode) {
        outputFileUri = data.getData();
        Log.e("TAG", "handleResultFromChooser");
        if (outputFileUri != null) {
            try {
                captureImageFile = new File(picturePath(this, outputFileUri));
                String profileImgPath = captureImageFile.getAbsolutePath();
                String encodString = getEncodStringFromImagePath(profileImgPath, requestCode);
                if (requestCode == PICTURE_TAKEN_FROM_GALLERY)
                    onSendProfilePicDataToWebSevice(encodString);
                else
                    onSendProfileOLDPicDataToWebSevice(encodString);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The picked image's path from the MediaStore DATA column. When the cursor or the column gives
     * no path, the content is copied to a cache file and that file's path is returned instead.
     */
    static String picturePath(Context context, Uri uri) throws IOException {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        String picturePath = null;
        if (cursor != null) {
            // Only the first row is read; when the DATA column is missing the index is -1 and the
            // path stays null.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0)
                    picturePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        if (picturePath == null)
            picturePath = copyUriToCacheFile(context, uri).getAbsolutePath();
        return picturePath;
    }

    private static File copyUriToCacheFile(Context context, Uri uri) throws IOException {
        // A fixed name, so every pick overwrites the previous copy in the cache directory.
        File file = new File(context.getCacheDir(), "picked_image.jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null)
            throw new FileNotFoundException(String.valueOf(uri));
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    /**
     * Returns a path in the public Pictures directory without creating the file itself; the camera
     * app writes it. The yyyyMMdd_HHmmss pattern gives a new name each second, and Locale.US keeps
     * the digits ASCII whatever the device language.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = timeStamp + ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // Create the storage directory if it does not exist
        try {
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File image = new File(storageDir, imageFileName);

        return image;
    }

    /**
     * Reads the photo the camera wrote, turns it upright, shows it as the main picture and uploads
     * it as JPEG at quality 60, Base64-encoded. Nothing happens when captureImageFile is null.
     */
    private void handleResultCamera() {
        if (captureImageFile != null) {
            File imgFile = new File(captureImageFile.getAbsolutePath());
            FileInputStream fis = null;
            try {
                // If the open fails, fis stays null, decodeStream returns null and nothing is sent.
                fis = new FileInputStream(imgFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap myBitmap = BitmapFactory.decodeStream(fis);
            if (myBitmap == null) {
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // If reading EXIF or building the rotated bitmap throws, the empty catch below
                // keeps the bitmap as decoded, unrotated.
                ExifInterface exif = new ExifInterface(captureImageFile.getAbsolutePath());

                int orientationFromExif = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Log.d("EXIF", "Exif: " + orientationFromExif);
                Matrix matrix = new Matrix();
                // Only the three plain rotations are handled; any other orientation value leaves
                // the matrix as identity, so the image is not turned. Example: ROTATE_90 on a
                // 4000x3000 photo gives a 3000x4000 bitmap.
                if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
            } catch (Exception e) {
            }

            // Compression writes only into baos; the bitmap shown on screen keeps its full
            // quality.
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);

            profileImage = myBitmap;
            imgProfilePic.setImageBitmap(myBitmap);
            byte[] bytearray = baos.toByteArray();
            // The DEFAULT flag wraps the Base64 text into lines; the presenter receives that text
            // unchanged.
            String strImageData = Base64.encodeToString(bytearray, Base64.DEFAULT);
            onSendProfilePicDataToWebSevice(strImageData);
        }
    }

    /**
     * 1 shows the result in the member picture,
     * any other value in the spouse picture. Gallery images are compressed at quality 40, lower
     * than the camera's 60.
     */
    private String getEncodStringFromImagePath(String path, int pictureTarget) {
        // Same decode, EXIF rotation and compression as handleResultCamera, but it returns the
        // Base64 text instead of uploading it, and it also updates profileImage and the target
        // view.
        FileInputStream fis = null;
        File imgFile = new File(path);
        try {
            fis = new FileInputStream(imgFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap myBitmap = BitmapFactory.decodeStream(fis);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // If decoding failed, myBitmap is null and this call throws, which ends the method before
        // any view is touched.
        System.out.println("width and height : " + myBitmap.getWidth() + "," + myBitmap.getHeight());
        try {
            ExifInterface exif = new ExifInterface(path);

            int orientationFromExif = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.d("EXIF", "Exif: " + orientationFromExif);
            Matrix matrix = new Matrix();
            if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientationFromExif == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
        }

        myBitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

        // profileImage is overwritten even when the spouse picture is the target.
        profileImage = myBitmap;
        if (pictureTarget == PICTURE_TAKEN_FROM_GALLERY)
            imgProfilePic.setImageBitmap(myBitmap);
        else {
            ImageView imgOldProfile = (ImageView) findViewById(R.id.imgOldProfilePic);
            imgOldProfile.setImageBitmap(myBitmap);
        }
        byte[] bytearray = baos.toByteArray();
        return Base64.encodeToString(bytearray, Base64.DEFAULT);
    }

    /**
     * Opens the edit screen with the same theme; onClick has already set isEditable true, so the
     * profile reloads on return.
     */
    private void onEditProfilePic() {
        Intent it = new Intent(ProfileActivity.this, PrifileEditActivity.class);
        it.putExtra(ExtraKey.THEME_ID, THEME_ID);
        startActivity(it);
    }

    /**
     * txt_email holds only the last email contact written by setProfileValue, so several addresses
     * appear only when that value itself contains commas. One address opens a mail chooser
     * directly; several go through the picker titled "E-mail Through".
     */
    private void onEmailBntPressed() {

        TextView emailTV = (TextView) findViewById(R.id.txt_email);
        String allTAddress = emailTV.getText().toString();
        String[] emailAddressList = allTAddress.split(",");

        if (emailAddressList.length == 1) {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddressList[0]});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "There are no email clients installed", Toast.LENGTH_LONG).show();
            }
        } else {
            onButtonAction = "E-mail Through";
            getCellListChangerDialog(emailAddressList);
        }
    }

    /**
     * txt_cell holds the cell numbers joined by ", ", so splitting on "," gives one entry per
     * number. A single entry opens messaging directly; more go to the picker titled "SMS Through".
     */
    private void onSMSBntPressed() {
        TextView cellTV = (TextView) findViewById(R.id.txt_cell);
        String allCellNumbers = cellTV.getText().toString();
        String[] cellNumbers = allCellNumbers.split(",");
        if (cellNumbers.length == 1) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse("sms:" + cellNumbers[0]));
                sendIntent.putExtra("sms_body", "");
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        } else {
            onButtonAction = "SMS Through";
            getCellListChangerDialog(cellNumbers);
        }
    }

    /**
     * Offers all known numbers, not only cells. Example: cells "A, B" and residence "C" build "A,
     * B, C, "; the regex strips the trailing run of commas and spaces, the split yields three
     * entries and the picker opens. An empty builder yields one empty entry, which goes straight
     * to onPickerResponce.
     */
    private void onPhoneBntPressed() {
        onButtonAction = "Call Through";
        String allPhoneNumbers = allPhoneNumber.toString().replaceAll("[,\\s]+$", "");
        String[] phoneNumbers = allPhoneNumbers.split(",");
        if (phoneNumbers.length == 1) {
            onPickerResponce(phoneNumbers[0]);
        } else {
            getCellListChangerDialog(phoneNumbers);
        }
    }

    /**
     * Passes the choices, and onButtonAction as the title, under keys held in string resources;
     * the chosen value is handled by onPickerResponce.
     */
    private void getCellListChangerDialog(String[] pickerValues) {

        String dialogTag = StringPickerDialog.class.getSimpleName();
        Bundle args = new Bundle();
        args.putStringArray(getString(R.string.string_picker_dialog_values), pickerValues);
        args.putString(getString(R.string.string_picker_dialog_title), onButtonAction);
        StringPickerDialog pickerDialog = new StringPickerDialog();
        pickerDialog.setArguments(args);
        pickerDialog.show(getFragmentManager(), dialogTag);
    }

    /**
     * Asks the presenter for the profile of mMemberIdNo; the degree stays null on the member's own
     * profile. The answer arrives in onPopulateProfileDataToView.
     */
    private void getProfileData() {
        mProfilePresenter.onGetProfileData(saredPrefsHandler.getToken(), mMemberIdNo, memberEducationalDegree);
    }

    /**
     * The presenter answers through onPopulateMemberCurrentBillDataToView.
     */
    private void showMemberCurrentBillInfo() {
        mProfilePresenter.onGetMemberCurrentBillInfo(saredPrefsHandler.getToken());
    }

    /**
     * Must run after setContentView because it looks up views. The progress dialog cannot be
     * cancelled by the user, so it stays until hideLoading.
     */
    private void initGlobalVariable() {
        cxt = this;
        mProfilePresenter = new ProfilePresenter(this);
        alterDialogManager = new AlertDialogManager(cxt);
        saredPrefsHandler = new SharedPrefsHandler(cxt);

        img_ad_mob = (ImageView) findViewById(R.id.img_ad_mob);
        imgPhone = (ImageView) findViewById(R.id.img_phone);
        imgSMS = (ImageView) findViewById(R.id.img_sms);
        imgEmail = (ImageView) findViewById(R.id.img_mail);
        imgProfilePic = (CircleImageView) findViewById(R.id.imgProfilePic);
        tvMemberName = (TextView) findViewById(R.id.tv_title);

        progressDialog = new ProgressDialog(cxt);
        progressDialog.setCancelable(false);

        // Emptied and refilled by each setProfileValue call.
        allPhoneNumber = new StringBuilder();
        adBannerMasterDAO = new BannerMasterTableDAO(cxt);
        adBannerChildDAO = new BannerChildTableDAO(cxt);
    }

    /**
     * Clears the token, then starts login with CLEAR_TASK and NEW_TASK so the existing task is
     * emptied and back cannot return to the profile.
     */
    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the sections from one MemberInfo and sets the contact button states. Most rows are
     * only switched to VISIBLE when their value is non-blank and are not hidden again here; the
     * spouse rows and the spouse picture are hidden explicitly. It is called from
     * onPopulateProfileDataToView, whose catch stops the fill at the first exception.
     */
    private void setProfileValue(MemberInfo memberInfo) {

        Log.d(ProfileActivity.class.getName(), "memberInfo: " + memberInfo);
        // The member picture downloads in the background while the rest fills; LoadImage shows it,
        // or a default drawable, when done.
        LoadImage loadImage = new LoadImage();
        loadImage.execute(memberInfo.getMemberPhotoLocation());

        if (!fromExtra) {
            // A null marital status is treated as not married here and in the spouse rows
            // further down.
            if ("Married".equals(memberInfo.getMaritalStatus())) {
                RelativeLayout rlSpousePicture = (RelativeLayout) findViewById(R.id.rlSpousePicture);
                rlSpousePicture.setVisibility(View.VISIBLE);
                LoadOLDImage loadOLDImage = new LoadOLDImage();
                loadOLDImage.execute(memberInfo.getSpousePhotoLocation());
            } else {
                RelativeLayout rlSpousePicture = (RelativeLayout) findViewById(R.id.rlSpousePicture);
                rlSpousePicture.setVisibility(View.GONE);
            }
        } else {
            // For another member, a spouse photo location that is null or ten characters or
            // shorter hides the spouse picture whatever the marital status.
            if (memberInfo.getSpousePhotoLocation() == null || memberInfo.getSpousePhotoLocation().length() <= 10) {
                RelativeLayout rlSpousePicture = (RelativeLayout) findViewById(R.id.rlSpousePicture);
                rlSpousePicture.setVisibility(View.GONE);
            } else {
                if ("Married".equals(memberInfo.getMaritalStatus())) {
                    Log.d(ProfileActivity.class.getName(), "maritalStatus: " + memberInfo.getMaritalStatus());
                    RelativeLayout rlSpousePicture = (RelativeLayout) findViewById(R.id.rlSpousePicture);
                    rlSpousePicture.setVisibility(View.VISIBLE);
                    LoadOLDImage loadOLDImage = new LoadOLDImage();
                    loadOLDImage.execute(memberInfo.getSpousePhotoLocation());
                } else {
                    Log.d(ProfileActivity.class.getName(), "maritalStatus: " + memberInfo.getMaritalStatus());
                    RelativeLayout rlSpousePicture = (RelativeLayout) findViewById(R.id.rlSpousePicture);
                    rlSpousePicture.setVisibility(View.GONE);
                }
            }
        }

        saredPrefsHandler.isMasterUser();
        // The title joins membership number, name and FCMA for type "Fellow", or ACMA for any
        // other type.
        if (memberInfo.getMemberType().equals("Fellow")) {
            tvMemberName.setText(memberInfo.getMemberShipNo() + " " + memberInfo.getMemberName() + " FCMA");
        } else {
            tvMemberName.setText(memberInfo.getMemberShipNo() + " " + memberInfo.getMemberName() + " ACMA");
        }

        if (memberInfo.getEducationalList() != null && !memberInfo.getEducationalList().isEmpty()) {
            TableLayout tlEduInfo = findViewById(R.id.tl_educational);
            tlEduInfo.setVisibility(View.VISIBLE);
            LinearLayout llEducational = findViewById(R.id.ll_educational);
            llEducational.setVisibility(View.VISIBLE);

            CardView cardView = (CardView) findViewById(R.id.educational_layout);
            cardView.setVisibility(View.VISIBLE);
            ((TableLayout) findViewById(R.id.tl_educational)).removeAllViewsInLayout();

            // The table was emptied just above, so a reload rebuilds instead of appending. Null
            // entries are skipped; a null or empty degree, year or university hides that line of
            // the row, since the text set below would read "null" for a null value.
            for (int i = 0; i < memberInfo.getEducationalList().size(); i++) {
                EducationalInfo educationalInfo = memberInfo.getEducationalList().get(i);
                if (educationalInfo == null)
                    continue;

                TableRow trEducation = (TableRow) View.inflate(cxt, R.layout.table_row_for_education_profile, null);

                if (educationalInfo.getDegree() == null || educationalInfo.getDegree().isEmpty()) {
                    trEducation.findViewById(R.id.tr_degree).setVisibility(View.GONE);
                }

                if (educationalInfo.getYear() == null || educationalInfo.getYear().isEmpty()) {
                    trEducation.findViewById(R.id.tr_year).setVisibility(View.GONE);
                }

                if (educationalInfo.getUniversity() == null || educationalInfo.getUniversity().isEmpty()) {
                    trEducation.findViewById(R.id.tr_university).setVisibility(View.GONE);
                }

                ((TextView) trEducation.findViewById(R.id.tv_degree)).setText("" + educationalInfo.getDegree());
                ((TextView) trEducation.findViewById(R.id.tv_year)).setText("" + educationalInfo.getYear());
                ((TextView) trEducation.findViewById(R.id.tv_university)).setText("" + educationalInfo.getUniversity());

                ((TableLayout) findViewById(R.id.tl_educational)).addView(trEducation);
            }
        } else {
            CardView cardView = (CardView) findViewById(R.id.educational_layout);
            cardView.setVisibility(View.GONE);
        }

        // Personal rows are switched on one at a time; any non-blank field also reveals the
        // ll_personal container.
        if (memberInfo.getMemberName() != null && !memberInfo.getMemberName().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_full_name
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_full_name)).setVisibility(View.VISIBLE);
            String fullName = memberInfo.getMemberName();
            ((TextView) findViewById(R.id.txt_full_name)).setText("" + fullName.trim());
        }

        if (memberInfo.getGender() != null && !memberInfo.getGender().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_gender
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_gender)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_gender)).setText(memberInfo.getGender());
        }

        if (memberInfo.getMemberDOB() != null && !memberInfo.getMemberDOB().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_dob
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_dob)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_dob)).setText(memberInfo.getMemberDOB());
        }

        if (memberInfo.getMaritalStatus() != null && !memberInfo.getMaritalStatus().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_marital_status
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_marital_status)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_marital_status)).setText(memberInfo.getMaritalStatus());
        }

        if (memberInfo.getBloodGroup() != null && !memberInfo.getBloodGroup().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_blood_group
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_blood_group)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_blood_group)).setText(memberInfo.getBloodGroup());
        }

        if (memberInfo.getHomeAddress() != null && !memberInfo.getHomeAddress().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_home_address
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_home_address)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_home_address)).setText(memberInfo.getHomeAddress());
        }

        // The anniversary is reformatted by DateUtilities, while the birth and death dates are
        // shown as received.
        if (memberInfo.getMemberAnniversary() != null && !memberInfo.getMemberAnniversary().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_anniversary
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_anniversary)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_anniversary)).setText(DateUtilities.getRequiredDateFormat(memberInfo.getMemberAnniversary()));
        }

        // Spouse name, profession and specialist rows show only for "Married" with a non-blank
        // value, and are hidden explicitly otherwise so a reload after a status change clears
        // them.
        if ("Married".equals(memberInfo.getMaritalStatus())) {
            if (memberInfo.getSpouseName() != null && !memberInfo.getSpouseName().trim().equals("")) {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_spouse_name
                linearLayout.setVisibility(View.VISIBLE);
                ((TableRow) findViewById(R.id.tr_spouse_name)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_spouse_name)).setText(memberInfo.getSpouseName());
            }
        } else {
            ((TableRow) findViewById(R.id.tr_spouse_name)).setVisibility(View.GONE);
        }

        if ("Married".equals(memberInfo.getMaritalStatus())) {
            if (memberInfo.getSpouseProfession() != null && !memberInfo.getSpouseProfession().trim().equals("")) {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_spouse_profession
                linearLayout.setVisibility(View.VISIBLE);
                ((TableRow) findViewById(R.id.tr_spouse_profession)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_spouse_profession)).setText(memberInfo.getSpouseProfession());
            }
        } else {
            ((TableRow) findViewById(R.id.tr_spouse_profession)).setVisibility(View.GONE);
        }

        if ("Married".equals(memberInfo.getMaritalStatus())) {
            if (memberInfo.getSpouseSpecialist() != null && !memberInfo.getSpouseSpecialist().trim().equals("")) {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);//tr_spouse_specialist
                linearLayout.setVisibility(View.VISIBLE);
                ((TableRow) findViewById(R.id.tr_spouse_specialist)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_spouse_specialist)).setText(memberInfo.getSpouseSpecialist());
            }
        } else {
            ((TableRow) findViewById(R.id.tr_spouse_specialist)).setVisibility(View.GONE);
        }

        // Child counts show only when positive; zero leaves the rows as they are.
        if (memberInfo.getSon() > 0) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_son)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_son)).setText(String.valueOf(memberInfo.getSon()));
        }

        if (memberInfo.getDaughter() > 0) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_daughter)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_daughter)).setText(String.valueOf(memberInfo.getDaughter()));
        }

        if (memberInfo.getMemberDOD() != null && !memberInfo.getMemberDOD().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_personal);
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_dod)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_dod)).setText(memberInfo.getMemberDOD());
        }
        // Each entry carries a label in Field1 and its value in Field2; the four recognised labels
        // fill their rows and other labels are ignored. A repeated label leaves its last value.
        if (memberInfo.getProffesionalList() != null && memberInfo.getProffesionalList().size() > 0) {
            for (CommonObj member_prof : memberInfo.getProffesionalList()) {
                if (member_prof.getField1().equals("Cadet Name")) {
                    ((TableRow) findViewById(R.id.tr_cadet_name)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.txt_cadet_name)).setText(member_prof.getField2());
                }
                if (member_prof.getField1().equals("Batch")) {
                    ((TableRow) findViewById(R.id.tr_batch_no)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_batch_no)).setText(member_prof.getField2());
                    member_prof.getField2();
                }
                if (member_prof.getField1().equals("House")) {
                    ((TableRow) findViewById(R.id.tr_house)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_house)).setText(member_prof.getField2());
                }
                if (member_prof.getField1().equals("Passing Out Year")) {
                    ((TableRow) findViewById(R.id.tr_passing_out_year)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_passing_out_year)).setText(member_prof.getField2());
                }
            }
        }

        // Membership and joining details go in the ll_other container.
        if (memberInfo.getMemberShipNo() != null && !memberInfo.getMemberShipNo().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_membership_no
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_membership_no)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_member_ship_no)).setText("" + memberInfo.getMemberShipNo());
        }

        if (memberInfo.getClubBranchName() != null && !memberInfo.getClubBranchName().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_club_branch_name
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_club_branch_name)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txt_club_branch_name)).setText(memberInfo.getClubBranchName());
        }

        if (memberInfo.getMemberType() != null && !memberInfo.getMemberType().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_member_type
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_member_type)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_member_type)).setText(memberInfo.getMemberType());
        }
        if (memberInfo.getJoiningDate() != null && !memberInfo.getJoiningDate().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_joining_date
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_joining_date)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_joining_date)).setText(DateUtilities.getRequiredDateFormatForJoiningDate(memberInfo.getJoiningDate()));
        }

        if (memberInfo.getProposer() != null && !memberInfo.getProposer().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_proposer
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_proposer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_proposer)).setText(memberInfo.getProposer());
        }
        if (memberInfo.getSecondProposer() != null && !memberInfo.getSecondProposer().trim().equals("")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_other);//tr_second_proposer
            linearLayout.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_second_proposer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_second_proposer)).setText(memberInfo.getSecondProposer());
        }

        // Any of the four professional fields reveals both ll_professional and the professional
        // card.
        if (memberInfo.getProfession() != null && !memberInfo.getProfession().trim().equals("")) {
            LinearLayout ll_professional = (LinearLayout) findViewById(R.id.ll_professional);//tr_profession
            ll_professional.setVisibility(View.VISIBLE);
            CardView cardView = (CardView) findViewById(R.id.professional_layout);
            cardView.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_profession)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_profession)).setText(memberInfo.getProfession());
        }
        if (memberInfo.getSpecialist() != null && !memberInfo.getSpecialist().trim().equals("")) {
            LinearLayout ll_professional = (LinearLayout) findViewById(R.id.ll_professional);//tr_specialist
            ll_professional.setVisibility(View.VISIBLE);
            CardView cardView = (CardView) findViewById(R.id.professional_layout);
            cardView.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_specialist)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_specialist)).setText(memberInfo.getSpecialist());
        }

        if (memberInfo.getWorkCompany() != null && !memberInfo.getWorkCompany().trim().equals("")) {
            LinearLayout ll_professional = (LinearLayout) findViewById(R.id.ll_professional);
            ll_professional.setVisibility(View.VISIBLE);
            CardView cardView = (CardView) findViewById(R.id.professional_layout);
            cardView.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_work_company)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_work_company)).setText(memberInfo.getWorkCompany());
        }

        if (memberInfo.getWorkAddress() != null && !memberInfo.getWorkAddress().trim().equals("")) {
            LinearLayout ll_professional = (LinearLayout) findViewById(R.id.ll_professional);
            ll_professional.setVisibility(View.VISIBLE);
            CardView cardView = (CardView) findViewById(R.id.professional_layout);
            cardView.setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_work_address)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_work_address)).setText(memberInfo.getWorkAddress());
        }

        // All three contact buttons start disabled and dimmed; the contact loop below re-enables
        // them contact by contact.
        imgPhone.setEnabled(false);
        imgPhone.setAlpha(0.5f);
        imgSMS.setEnabled(false);
        imgSMS.setAlpha(0.5f);
        imgEmail.setEnabled(false);
        imgEmail.setAlpha(0.5f);

        if (memberInfo.getContactList() != null) {
            List<ContactInfo> contactInfoList = memberInfo.getContactList();
            StringBuilder cellList = new StringBuilder();
            StringBuilder resList = new StringBuilder();
            StringBuilder officeList = new StringBuilder();

            // For each non-empty contact, master users first get its text view shown; when viewing
            // another member, the contact's public flag then decides visibility and button state,
            // overriding that. Since every residence, office or cell contact resets the phone
            // button, the last such contact in the list decides whether calling is enabled.
            for (ContactInfo contactInfo : contactInfoList) {
                if (contactInfo == null)
                    continue;

                // Residence and office numbers are joined with ",", cell numbers with ", ".
                if (contactInfo.getContactType().equals(StaticValue.RESIDENCE) && !contactInfo.getContactValue().equals("")) {
                    if (saredPrefsHandler.isMasterUser()) {
                        TextView resTV = (TextView) findViewById(R.id.txt_res);
                        resTV.setVisibility(View.VISIBLE);
                    }
                    if (fromExtra) {
                        if (contactInfo.isMadePublic()) {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            TextView resTV = (TextView) findViewById(R.id.txt_res);
                            resTV.setVisibility(View.VISIBLE);
                        } else {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            TextView resTV = (TextView) findViewById(R.id.txt_res);
                            resTV.setVisibility(View.GONE);
                        }
                    }
                    if (resList.length() > 0) {
                        resList.append(",");
                    }
                    resList.append(contactInfo.getContactValue());
                } else if (contactInfo.getContactType().equals(StaticValue.OFFICE) && !contactInfo.getContactValue().equals("")) {
                    if (saredPrefsHandler.isMasterUser()) {
                        TextView officeTV = (TextView) findViewById(R.id.txt_office);
                        officeTV.setVisibility(View.VISIBLE);
                    }
                    if (fromExtra) {
                        if (contactInfo.isMadePublic()) {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            imgPhone.setAlpha(1.0f);
                            TextView officeTV = (TextView) findViewById(R.id.txt_office);
                            officeTV.setVisibility(View.VISIBLE);
                        } else {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            TextView officeTV = (TextView) findViewById(R.id.txt_office);
                            officeTV.setVisibility(View.GONE);
                        }
                    }
                    if (officeList.length() > 0) {
                        officeList.append(",");
                    }
                    officeList.append(contactInfo.getContactValue());
                } else if (contactInfo.getContactType().equals(StaticValue.CELL) && !contactInfo.getContactValue().equals("")) {

                    if (saredPrefsHandler.isMasterUser()) {
                        TextView cellTV = (TextView) findViewById(R.id.txt_cell);
                        cellTV.setVisibility(View.VISIBLE);
                    }
                    if (fromExtra) {
                        if (contactInfo.isMadePublic()) {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            imgPhone.setAlpha(1.0f);
                            imgSMS.setVisibility(View.VISIBLE);
                            imgSMS.setEnabled(true);
                            imgSMS.setAlpha(1.0f);
                            TextView cellTV = (TextView) findViewById(R.id.txt_cell);
                            cellTV.setVisibility(View.VISIBLE);
                        } else {
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            imgSMS.setVisibility(View.VISIBLE);
                            imgSMS.setEnabled(false);
                            imgSMS.setAlpha(0.5f);
                            TextView cellTV = (TextView) findViewById(R.id.txt_cell);
                            cellTV.setVisibility(View.GONE);
                        }
                    }
                    if (cellList.length() > 0) {
                        cellList.append(", ");
                    }
                    cellList.append(contactInfo.getContactValue());
                } else if (contactInfo.getContactType().equals(StaticValue.FAX) && !contactInfo.getContactValue().equals("")) {
                    // Fax follows the public flag for non-master users in both modes, and each fax
                    // contact overwrites the text, so only the last one is shown.
                    if (saredPrefsHandler.isMasterUser()) {
                        TextView faxTV = (TextView) findViewById(R.id.txt_fax);
                        faxTV.setVisibility(View.VISIBLE);
                    } else {
                        if (contactInfo.isMadePublic()) {
                            TextView faxTV = (TextView) findViewById(R.id.txt_fax);
                            faxTV.setVisibility(View.VISIBLE);
                        } else {
                            TextView faxTV = (TextView) findViewById(R.id.txt_fax);
                            faxTV.setVisibility(View.GONE);
                        }
                    }
                    TextView faxTV = (TextView) findViewById(R.id.txt_fax);
                    faxTV.setText(contactInfo.getContactValue());
                } else if (contactInfo.getContactType().equals(StaticValue.EMAIL) && !contactInfo.getContactValue().equals("")) {

                    // Email visibility follows the public flag in both modes, so the email button
                    // can appear on the member's own profile too; the text keeps only the last
                    // email contact.
                    if (saredPrefsHandler.isMasterUser()) {
                        TextView emailTV = (TextView) findViewById(R.id.txt_email);
                        emailTV.setVisibility(View.VISIBLE);
                    }
                    TextView emailTV = (TextView) findViewById(R.id.txt_email);
                    emailTV.setText(contactInfo.getContactValue());
                    if (contactInfo.isMadePublic()) {
                        imgEmail.setVisibility(View.VISIBLE);
                        imgEmail.setEnabled(true);
                        imgEmail.setAlpha(1.0f);
                        TextView emailTV1 = (TextView) findViewById(R.id.txt_email);
                        emailTV1.setVisibility(View.VISIBLE);
                    } else {
                        imgEmail.setVisibility(View.VISIBLE);
                        imgEmail.setEnabled(false);
                        imgEmail.setAlpha(0.5f);
                        TextView emailTV1 = (TextView) findViewById(R.id.txt_email);
                        emailTV1.setVisibility(View.GONE);
                    }
                }


            }
            // Each non-empty group is followed by ", ". The builder is a field, so it is emptied
            // first and a repeated load does not add the numbers twice.
            allPhoneNumber.setLength(0);
            // Cells come first, then residence, then office, which is the order the call picker
            // lists them in.
            if (cellList.length() > 0) {
                allPhoneNumber.append(cellList.toString()).append(", ");
            }
            if (resList.length() > 0) {
                allPhoneNumber.append(resList.toString());
                allPhoneNumber.append(", ");
            }
            if (officeList.length() > 0) {
                allPhoneNumber.append(officeList.toString());
                allPhoneNumber.append(", ");
            }

            // The three text views get their joined lists even when hidden, because the SMS button
            // reads txt_cell back.
            TextView txt_res = (TextView) findViewById(R.id.txt_res);
            txt_res.setText(resList.toString());

            TextView txt_office = (TextView) findViewById(R.id.txt_office);
            txt_office.setText(officeList.toString());

            TextView txt_cell = (TextView) findViewById(R.id.txt_cell);
            txt_cell.setText(cellList.toString());
        }


        // A non-null EC list, even an empty one, shows the EC card; the table is emptied first so
        // a reload does not repeat rows.
        if (memberInfo.getECDetailList() != null) {
            CardView cardView = (CardView) findViewById(R.id.ec_layout);
            cardView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_ec);//ll_ec
            linearLayout.setVisibility(View.VISIBLE);

            TableLayout linearLayoutEC = (TableLayout) findViewById(R.id.tl_ec);//tl_ec
            linearLayoutEC.setVisibility(View.VISIBLE);
            linearLayoutEC.removeAllViews();

            // A non-empty president year adds a leading "Council Year" row.
            if (memberInfo.getPresidentYear() != null && !memberInfo.getPresidentYear().equals("")) {

                TableRow tr_EC = (TableRow) View.inflate(cxt, R.layout.table_row_for_profile, null);

                ((TextView) tr_EC.findViewById(R.id.tv_title)).setText("Council Year");
                ((TextView) tr_EC.findViewById(R.id.tv_value1)).setText(memberInfo.getPresidentYear());

                ((TableLayout) findViewById(R.id.tl_ec)).addView(tr_EC);

            }

            for (ECInfo ecInfo : memberInfo.getECDetailList()) {
                if (ecInfo == null)
                    continue;

                // Each entry's row takes the year as title and "position, committee" as the first
                // value.
                TableRow tr_EC = (TableRow) View.inflate(cxt, R.layout.table_row_for_profile, null);

                ((TextView) tr_EC.findViewById(R.id.tv_title)).setText(ecInfo.getYear());
                ((TextView) tr_EC.findViewById(R.id.tv_value1)).setText(ecInfo.getPosition() + ", " + ecInfo.getCommitteeName());

                if (ecInfo.getECFacilitiesList() != null) {
                    StringBuilder strFacility = new StringBuilder();
                    // Facility names are joined with " , "; the second value line appears only
                    // when the joined text is non-empty.
                    for (FacilityInfo facilityInfo : ecInfo.getECFacilitiesList()) {
                        if (strFacility.length() > 1)
                            strFacility.append(" , ");

                        strFacility.append(facilityInfo.getFacilityName());
                    }
                    if (strFacility.length() > 0) {
                        ((TextView) tr_EC.findViewById(R.id.tv_value2)).setVisibility(View.VISIBLE);
                        ((TextView) tr_EC.findViewById(R.id.tv_value2)).setText(strFacility.toString());

                    }
                }
                ((TableLayout) findViewById(R.id.tl_ec)).addView(tr_EC);

            }


        }///EC info

    }/// set profile

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onPopulateProfileDataToView(MemberInfo memberInfo) {
        Log.d(TAG, "onPopulateProfileDataToView ");

        if (memberInfo != null) {
            try {
                setProfileValue(memberInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPopulateMemberCurrentBillDataToView(final String currentMonthBill) {
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(cxt);
                alertDialog.setTitle(" Current Month Bill");
                alertDialog.setMessage(currentMonthBill);
                final AlertDialog alerDialog = alertDialog.create();
                alerDialog.setCancelable(true);
                alerDialog.setCanceledOnTouchOutside(true);
                alerDialog.show();
            }
        });
    }

    @Override
    public void onCallBackStatusForSendingMemberOLDPic(boolean isSent) {
        findViewById(R.id.progressBar2).setVisibility(View.GONE);
        if (isSent)
            Toast.makeText(cxt, "Spouse Pic Saved Successfully!", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(cxt, "Spouse Pic Saved Fail. Try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCallBackStatusForSendingMemberProfilePic(boolean isSent) {
        if (isSent)
            Toast.makeText(cxt, "Profile Pic Saved Successfully!", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(cxt, "Profile Pic Saved Fail. Try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Data Loading, Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
     * Reached from onPickerResponce and from a granted 1113 request, both reading callPicNumber.
     */
    private void onCall() {

        String number = "tel:" + callPicNumber;
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(number));
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(cxt, "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPickerResponce(String callPicNumber) {
        System.out.println(callPicNumber);
        if (onButtonAction.equals("Call Through")) {
            this.callPicNumber = callPicNumber;
            onCall();
        } else if (onButtonAction.equals("SMS Through")) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse("sms:" + callPicNumber));
                sendIntent.putExtra("sms_body", "");
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{callPicNumber});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "There are no email clients installed", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * setImageBannerInAdBannerView keeps the banner's link in the view's tag; until a banner image
     * is set the tag is null and a click does nothing.
     */
    private void openBrowser() {
        String bannerUrl = (String) img_ad_mob.getTag();
        if (bannerUrl != null && !bannerUrl.equals("")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With at least one banner in the master table it shows the banner area, records in
     * preferences that banners exist, picks the slot for the current time and starts that slot's
     * timer; with none it hides the area.
     */
    private void startAdBanner() {
        adBannerMasterDAO.open();
        int allAdBannerCount = adBannerMasterDAO.countNoOfAdBanner();
        if (allAdBannerCount > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            findViewById(R.id.ll_ad_mob).setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            findViewById(R.id.ll_ad_mob).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    /**
     * Loads the banner for currentAdSlotNo, then advances the slot so the next call, from
     * onFinish, moves on; the slot wraps to 0 once it passes the end of the sequence list.
     */
    private void getCurrentSlotBanner() {
        AdBannerInfo adBannerInfo;
        int adBannerSequenceNo = 0;
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        try {
            adBannerSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            adBannerSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(adBannerSequenceNo);

        if (adBannerInfo != null) {
            // Example: 3 images give a last index of 2.
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;
            int animationDuration = adBannerInfo.getDisplayFrequency();
            int animationDurationIntoTwo = adBannerInfo.getAnimationDuration();
            // The timer's total is the display frequency in seconds plus one second; the tick
            // interval is the animation duration in seconds, except that 30 becomes 10000 ms.
            // Example: frequency 5 and duration 2 give CountDownTimer(6000, 2000), which ticks
            // about every two seconds and then calls onFinish.
            animationDuration = (animationDuration * 1000) + 1000;
            if (animationDurationIntoTwo == 30)
                animationDurationIntoTwo = 10000;
            else
                animationDurationIntoTwo = animationDurationIntoTwo * 1000;

            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;
            // Both DAOs are closed on either branch, before the timer starts.
            adBannerMasterDAO.close();
            adBannerChildDAO.close();

            setTimer(animationDuration, animationDurationIntoTwo);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Divides the time of day into 30-second slots, so the chosen slot changes every half minute.
     * Example: 14:05:47 rounds down to 14:05:30, that is (14*60+5)*60+30 = 50730 seconds, slot
     * 1691; with 4 banners 1691 % 4 gives slot 3. A count of zero gives slot 0.
     */
    private int calculateCurrentSlot(int totalSlotNumber) {
        int currentSlot = 0;
        if (totalSlotNumber != 0) {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
            String currentTimeHHmmSS = df.format(new Date());
            int currentHours = Integer.valueOf(currentTimeHHmmSS.split(":")[0]);
            int currentMinuts = Integer.valueOf(currentTimeHHmmSS.split(":")[1]);
            int currentSeconds = Integer.valueOf(currentTimeHHmmSS.split(":")[2]);
            if (currentSeconds >= 30) {
                currentSeconds = 30;
            } else {
                currentSeconds = 0;
            }
            int elapsedSeconds = ((currentHours * 60) + currentMinuts) * 60;
            currentSeconds = elapsedSeconds + currentSeconds;
            currentSlot = currentSeconds / 30;//30 senconds slot for each ad
            // A slot below the count would give itself back from the modulo, so skipping it
            // changes nothing.
            if (currentSlot >= totalSlotNumber) {
                currentSlot = currentSlot % totalSlotNumber;
            }
        } else {
            currentSlot = 0;
        }

        return currentSlot;
    }

    /**
     * Each tick shows the current image, advances the index with wrap-around and alternates the
     * two animations; onFinish loads the next slot, so banners keep cycling until onPause cancels
     * Timer.
     */
    private void setTimer(int animationDuration, int animationDurationIntoTwo) {
        Timer = new CountDownTimer(animationDuration, animationDurationIntoTwo) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // An error from an empty or short list is printed and the tick still moves the
                    // index on.
                    AdBannerInfo adBannerInfo = adBannerImageList.get(adBannerImageListPosition);
                    setImageBannerInAdBannerView(adBannerInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example with 3 images: the shown positions run 0, 1, 2, 0, 1 and so on.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }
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

    private void animateLeft(ImageView img_app_inv_two) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        img_app_inv_two.startAnimation(slideUpAnimation);
    }

    /**
     * Uses the platform's slide_in_left animation, against the layout's own up animation in
     * animateLeft.
     */
    private void animateRight(ImageView img_app_inv_three) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        img_app_inv_three.startAnimation(slideUpAnimation);
    }

    /**
     * Called from onFinish to move to the next slot and start its timer.
     */
    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    /**
     * Decodes the stored image through ImageManipulation and sets it as the view's background, not
     * its source; setBackgroundDrawable is the form for SDKs below 16. A banner without an image
     * file is skipped and the previous tag stays.
     */
    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        ImageManipulation im = new ImageManipulation();
        if (adBannerInfo.getBRImageFile() != null) {
            BitmapDrawable bannerDrawable = new BitmapDrawable(getResources(), im.getBitmapImage(adBannerInfo.getBRImageFile()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//Build.VERSION_CODES.JELLY_BEAN = 16
                img_ad_mob.setBackground(bannerDrawable);
            } else {
                img_ad_mob.setBackgroundDrawable(bannerDrawable);
            }
            img_ad_mob.setTag(adBannerInfo.getLinkURL());
        }
    }

    /**
     * Downloads the member picture from its URL on a background thread into the shared
     * profileImage field. Without a connection the field is left as it was, so a picture set
     * earlier by the camera or gallery path is shown again; a failed download sets it to null and
     * the default drawable is shown.
     */
    private class LoadImage extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... args) {
            String memberImgLoc = args[0];
            if (Connection.isConnectingToInternet(ProfileActivity.this)) {
                try {
                    profileImage = BitmapFactory.decodeStream((InputStream) new URL(memberImgLoc).getContent());
                } catch (Exception ex) {
                    profileImage = null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Log.i(TAG, "LoadImage onPostExecute setImageBitmap ");
            imgProfilePic.setVisibility(View.VISIBLE);

            if (profileImage != null) {
                imgProfilePic.setImageBitmap(profileImage);
            } else {
                imgProfilePic.setImageResource(R.drawable.profile_large);
            }
        }
    }

    /**
     * Downloads the spouse picture; unlike LoadImage it returns the bitmap instead of writing a
     * field, so an offline or failed load shows the default drawable. progressBar2 stays visible
     * while it runs.
     */
    private class LoadOLDImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            String OLDImgLoc = args[0];
            Bitmap spouseImage = null;
            if (Connection.isConnectingToInternet(ProfileActivity.this)) {
                try {
                    spouseImage = BitmapFactory.decodeStream((InputStream) new URL(OLDImgLoc).getContent());
                } catch (Exception ex) {
                    spouseImage = null;
                }
            }
            return spouseImage;
        }

        @Override
        protected void onPostExecute(Bitmap spouseImage) {
            ImageView imgOldProfile = (ImageView) findViewById(R.id.imgOldProfilePic);
            findViewById(R.id.progressBar2).setVisibility(View.GONE);
            imgOldProfile.setVisibility(View.VISIBLE);
            if (spouseImage != null) {
                imgOldProfile.setImageBitmap(spouseImage);
            } else {
                imgOldProfile.setImageResource(R.drawable.profile_large);
            }
        }
    }

}
