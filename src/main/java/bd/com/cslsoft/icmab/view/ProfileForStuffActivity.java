/*
 * Shows one member's profile, fetched through a ProfilePresenter, and lets the signed-in member
 * replace a picture, reach the listed contacts and see rotating banner ads. onCreate takes the
 * member id from the intent or from shared preferences and asks the presenter. The presenter
 * answers through the ProfileView callbacks, and setProfileValue fills the sections and contact
 * buttons and collects phone numbers into allPhoneNumber for later presses. A picture comes from
 * the camera or gallery, passes a permission check and onActivityResult, and becomes a rotated
 * JPEG that is previewed, Base64 encoded and sent back through the presenter. Fields carry state
 * across these asynchronous steps: PICTURE_TAKEN_FROM_GALLERY_FOR and captureImageFile outlive
 * permission and activity results, onButtonAction must be set before the picker answers in
 * onPickerResponce, and onResume picks a banner slot from the clock while a CountDownTimer cycles
 * its images and moves to the next slot until onPause cancels it.
 */
package bd.com.cslsoft.icmab.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.lib.string_picker.StringPickerDialog;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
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

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

    /**
     * Implements the presenter's view contract for data and status callbacks, the picker's
     * listener so a chosen string comes back through onPickerResponce, and View.OnClickListener so
     * every view wired in setOnClickListener lands in onClick.
     */
    public class ProfileForStuffActivity extends AppCompatActivity implements ProfileContractor.ProfileView, StringPickerDialog.OnClickListener, View.OnClickListener {
    private ProfileContractor.ProfilePresenter mProfilePresenter;
    private ProgressDialog progressDialog;
    private TextView tvMemberName = null;
    private AlertDialogManager alterDialogManager;
    /**
     * Phone numbers gathered by setProfileValue as cell, residence, then office groups, each group
     * followed by ", "; onPhoneBntPressed trims and splits it.
     */
    private StringBuilder allPhoneNumber;
    private SharedPrefsHandler saredPrefsHandler;
    private ImageView img_ad_mob;
    private ImageView imgPhone = null;
    private ImageView imgSMS = null;
    private ImageView imgEmail = null;
    /**
     * Kept as a field so the list's item listener, which is created before the dialog exists, can
     * dismiss the dialog once it is shown.
     */
    private AlertDialog alertDialogForManu;
    /**
     * Content URI of the last captured or picked image; the camera path sets it to the
     * FileProvider URI and the gallery path overwrites it with the picked URI.
     */
    private Uri outputFileUri;
    /**
     * File the camera writes into; handleResultCamera reads it back, so it must survive from
     * dispatchTakePictureIntent until onActivityResult.
     */
    private File captureImageFile;

    private int THEME_ID;
    /**
     * True when another member's profile is shown from an intent extra; onClick then ignores taps
     * on the pictures.
     */
    private boolean fromExtra = false;

    /**
     * Request code for the gallery once READ_EXTERNAL_STORAGE is granted, set in onClick before
     * the permission check so the later permission result still knows which picture it serves.
     */
    private int PICTURE_TAKEN_FROM_GALLERY_FOR = 0;
    /**
     * These three values serve both as startActivityForResult request codes and as the picture
     * target passed to the encoding methods, so they must stay distinct.
     */
    private final int PICTURE_TAKEN_FROM_CAMERA = 0x3;
    private final int PICTURE_TAKEN_FROM_GALLERY = 0x1;
    private final int PICTURE_TAKEN_FROM_GALLERY_OLD = 0x2;

    /**
     * Picker title and action selector, one of "Call Through", "SMS Through" or "E-mail Through",
     * read back in onPickerResponce.
     */
    private String onButtonAction;


    /**
     * Number chosen for dialing; onCall reads it, so it must be set before onCall runs.
     */
    private String callPicNumber;
    private Context cxt;
    /**
     * Written by LoadImage on its worker thread and read in onPostExecute on the UI thread.
     */
    private Bitmap profileImage;

    /**
     * Banner sequence numbers from the master table, one per slot, indexed by currentAdSlotNo.
     */
    private List<Integer> adBannerSequenceNoList;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index of the next image to show in adBannerImageList; reset to 0 whenever a slot loads.
     */
    private int adBannerImageListPosition;
    /**
     * Index of the slot to load next; getCurrentSlotBanner reads it and then advances it by one.
     */
    private int currentAdSlotNo = 0;
    /**
     * One timer runs per slot; its onFinish loads the next slot, which replaces this field with a
     * fresh timer.
     */
    private CountDownTimer Timer;
    private boolean countDownTimerFlag = false;
    /**
     * Holds the last valid image index, that is the image count minus one, once
     * getCurrentSlotBanner sets it.
     */
    private int totalNumberOfAbBannerImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        onSetTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_stuff);
        ButterKnife.bind(this);
        // initGlobalVariable must run before setOnClickListener, because that method uses the
        // ImageView fields it assigns and would throw on null.
        initGlobalVariable();
        setOnClickListener();

        String memberID = "";
        // An incoming member id means another member's profile: logout and the edit icon are
        // hidden, the name from the extra shows until the profile loads, and fromExtra blocks
        // picture changes.
        if (getIntent().hasExtra(ExtraKey.MEMBER_ID)) {
            TextView tvLogOut = (TextView) findViewById(R.id.tv_logout);
            tvLogOut.setVisibility(View.GONE);

            fromExtra = true;
            memberID = getIntent().getStringExtra(ExtraKey.MEMBER_ID);
            String mMemberName = getIntent().getStringExtra(ExtraKey.MEMBER_NAME);
            tvMemberName.setText(mMemberName);
            ImageView imgViewEdit = (ImageView) findViewById(R.id.imgEditProfilePic);
            imgViewEdit.setVisibility(View.GONE);
        } else {
            TextView tvLogOut = (TextView) findViewById(R.id.tv_logout);
            tvLogOut.setVisibility(View.VISIBLE);
            // Without the extra, the signed-in member's own id from shared preferences is used and
            // logout stays visible.
            memberID = saredPrefsHandler.getMemberID();
            saredPrefsHandler.isMasterUser();
        }


        // The request is asynchronous; the answer comes back through onPopulateProfileDataToView.
        getProfileData(memberID);

    }

    private void onSetTheme() {
        // Falls back to theme id 4 when the extra is absent; the same id is passed on to the edit
        // screen.
        THEME_ID = getIntent().getIntExtra(ExtraKey.THEME_ID, 4);

        Log.d("ProfileActivity", "THEME_ID " + THEME_ID);
        ThemeChanger.onActivityCreateSetTheme(ProfileForStuffActivity.this, THEME_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers startAdBanner until after onResume returns, so the banner query and first
        // tick run in a later main-thread message.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });

    }

    @Override
    protected void onPause() {
        // Stops the slot timer so no ticks or slot changes run while paused; onResume starts a new
        // cycle through startAdBanner.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Drops the loaded banner images; getCurrentSlotBanner assigns a fresh list when the next
        // resume finds a slot.
        if (adBannerImageList != null) {
            adBannerImageList.clear();
        }
        super.onStop();
    }

    /**
     * The request code selects the permission: 1111 is storage write before the camera, 1112
     * storage read before the gallery, 1113 phone calling. Below Android 6 permissions are granted
     * at install, so the first two go straight on and 1113 does nothing; on 6 and later a missing
     * permission is requested and the flow resumes in onRequestPermissionsResult.
     */
    private void checkPermission(int requestCode) {
        if (requestCode == 1111) {
            int writePermissionCheck = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1111);
                } else {
                    dispatchTakePictureIntent();
                }
            } else {
                dispatchTakePictureIntent();
            }
        } else if (requestCode == 1112) {
            int readPermissionCheck = ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (readPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1112);
                } else {
                    // The gallery request code comes from the field set in onClick, which decides
                    // which picture the result replaces.
                    onChooseFromGallery(PICTURE_TAKEN_FROM_GALLERY_FOR);
                }
            } else {
                onChooseFromGallery(PICTURE_TAKEN_FROM_GALLERY_FOR);
            }

        } else if (requestCode == 1113) {
            // This branch only requests the permission; the dial itself runs from
            // onRequestPermissionsResult once it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1113);
            }
        }
    }


    /**
     * Each request asks for a single permission, so only grantResults[0] is checked; an empty
     * array, as when the request is interrupted, counts as denied and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(cxt, "Take a Photo Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1112:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Routes every tappable view to this activity's onClick; the ImageView fields must already be
     * assigned by initGlobalVariable.
     */
    private void setOnClickListener() {
        img_ad_mob.setOnClickListener(this);
        LinearLayout backBtn = (LinearLayout) findViewById(R.id.ll_back);

        backBtn.setOnClickListener(this);
        imgPhone.setOnClickListener(this);
        imgSMS.setOnClickListener(this);
        imgEmail.setOnClickListener(this);

        ImageView imgProfilePic = (ImageView) findViewById(R.id.imgProfilePic);

        imgProfilePic.setOnClickListener(this);
        ImageView imgViewEdit = (ImageView) findViewById(R.id.imgEditProfilePic);
        imgViewEdit.setOnClickListener(this);
        TextView tvLogOut = (TextView) findViewById(R.id.tv_logout);
        tvLogOut.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.img_phone:
                onPhoneBntPressed();
                break;
            case R.id.img_sms:
                onSMSBntPressed();
                break;
            case R.id.img_mail:
                onEmailBntPressed();
                break;

            case R.id.img_ad_mob:
                openBrowser();
                break;
            case R.id.imgEditProfilePic:
                onEditProfilePic();
                break;
            // The other picture goes straight to the gallery after the read-permission check, with
            // no camera choice, while the profile picture below first offers a camera-or-gallery
            // menu; both are ignored for another member's profile.
            case R.id.imgOldProfilePic:
                if (!fromExtra) {
                    PICTURE_TAKEN_FROM_GALLERY_FOR = PICTURE_TAKEN_FROM_GALLERY_OLD;
                    checkPermission(1112);
                }
                break;
            case R.id.imgProfilePic:
                if (!fromExtra) {
                    PICTURE_TAKEN_FROM_GALLERY_FOR = PICTURE_TAKEN_FROM_GALLERY;
                    onChosePhoto(PICTURE_TAKEN_FROM_GALLERY);
                }
                break;
            case R.id.tv_logout:
                onLogOut();
                break;
        }
    }

    /**
     * Shows a three-item menu. Take a Photo runs the write-permission check and then the camera,
     * Choose from Gallery runs the read-permission check with the request code stored in
     * PICTURE_TAKEN_FROM_GALLERY_FOR, and Cancel or a tap outside only dismisses.
     */
    private void onChosePhoto(final int PICTURE_TAKEN_FROM_GALLERY_FOR) {

        View dialogView = View.inflate(cxt, R.layout.manu_dialog, null);
        ListView lv_manu_list = (ListView) dialogView.findViewById(R.id.lv_manu_list);
        String[] manu_desc = {"Take a Photo", "Choose from Gallery", "Cancel"};
        ArrayAdapter namesAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, manu_desc);
        lv_manu_list.setAdapter(namesAdapter);
        lv_manu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        alertDialogForManu.dismiss();
                        ProfileForStuffActivity.this.checkPermission(1111);
                        break;
                    case 1:
                        alertDialogForManu.dismiss();
                        ProfileForStuffActivity.this.checkPermission(1112);
                        break;
                    case 2:
                        alertDialogForManu.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileForStuffActivity.this);
        builder.setView(dialogView);
        alertDialogForManu = builder.create();
        alertDialogForManu.setCanceledOnTouchOutside(true);
        alertDialogForManu.setCancelable(true);
        alertDialogForManu.show();
    }

    private void onSendProfilePicDataToWebSevice(String profile_pic) {
        // The upload carries the stored session token; its outcome arrives in
        // onCallBackStatusForSendingMemberProfilePic.
        mProfilePresenter.onSendMemberProfilePicDataToWebSevice(saredPrefsHandler.getToken(), profile_pic);

    }

    private void onSendProfileOLDPicDataToWebSevice(String profile_pic) {
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
        // This progress bar is hidden again in onCallBackStatusForSendingMemberOLDPic when the
        // presenter reports back.
        progressBar2.setVisibility(View.VISIBLE);
        progressBar2.setEnabled(true);
        mProfilePresenter.onSendMemberOLDPicDataToWebSevice(saredPrefsHandler.getToken(), profile_pic);

    }

    /**
     * ACTION_PICK limited to images; the caller's request code returns in onActivityResult and
     * picks the target picture.
     */
    protected void onChooseFromGallery(int REQUEST_CODE) {
        Intent pickImageFromGalleryIntent = new Intent(Intent.ACTION_PICK);
        pickImageFromGalleryIntent.setType("image/*");

        startActivityForResult(pickImageFromGalleryIntent, REQUEST_CODE);
    }

    private void dispatchTakePictureIntent() {
        // The camera writes the full image to the FileProvider URI instead of returning it, so the
        // result handler reads captureImageFile rather than the returned intent.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureImageFile = null;
        // Create the File where the photo should go
        try {
            captureImageFile = createImageFile();
            outputFileUri = null;
            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the exception is only logged.
            outputFileUri = FileProvider.getUriForFile(this,
                    "bd.com.cslsoft.icmab.provider",
                    captureImageFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (captureImageFile != null) {
            // If createImageFile threw, captureImageFile is still null and no camera starts, with
            // no message to the user.
            try {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(takePictureIntent, PICTURE_TAKEN_FROM_CAMERA);

            } catch (Exception ex) {
                // A failure to start the camera, such as no app handling the intent, is only
                // logged.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick or capture, are ignored, and request
     * codes not listed fall through the switch untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICTURE_TAKEN_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    handleResultCamera();
                }
                break;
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

        }
    }

    /**
     * Turns the picked content URI into a file path with ProfileActivity.picturePath, then
     * encodes and uploads it. pictureTarget 0x1 goes to the profile picture and anything else to the
     * other picture. When the cursor or the DATA column gives no path, the content is copied to a
     * cache file and that file is used instead. Any other failure is swallowed without feedback.
     */
    private void handleResultFromChooser(Intent data, int pictureTarget) {
        // Replaces the camera URI field with the picked content URI; a null URI leaves the screen
        // unchanged.
        outputFileUri = data.getData();
        Log.e("TAG", "handleResultFromChooser");
        if (outputFileUri == null) {

        } else {
            String encodedImage, imagePath;
            try {
                imagePath = ProfileActivity.picturePath(this, outputFileUri);
                captureImageFile = new File(imagePath);
                // Encoding also sets the preview, so the picture on screen changes before the
                // upload answer arrives.
                encodedImage = getEncodStringFromImagePath(captureImageFile.getAbsolutePath(), pictureTarget);
                if (pictureTarget == PICTURE_TAKEN_FROM_GALLERY) {
                    onSendProfilePicDataToWebSevice(encodedImage);

                } else {
                    onSendProfileOLDPicDataToWebSevice(encodedImage);
                }

            } catch (Exception ex) {
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The stamp has second precision, so two captures in the same second get the same name;
        // Locale.US keeps the digits ASCII.
        String imageFileName = timeStamp + ".jpg";

        // Shared public Pictures directory; the camera path checks WRITE_EXTERNAL_STORAGE before
        // reaching here.
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        try {
            // The result of mkdirs is not checked; the File is returned either way.
            if (!storageDir.exists())
                storageDir.mkdirs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return new File(storageDir, imageFileName);
    }

    /**
     * Reads back the image the camera wrote, rotates it by its EXIF orientation, shows it as the
     * profile picture and uploads it as a Base64 JPEG at quality 60.
     */
    private void handleResultCamera() {
        // is success, do something with the result
        if (captureImageFile != null) {
            File imageFile = new File(captureImageFile.getAbsolutePath());
            FileInputStream fd = null;
            try {
                // If the file is missing, fd stays null and decodeStream returns null, so the
                // check below ends the method with no upload.
                fd = new FileInputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fd);
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // Any EXIF or rotation failure is swallowed and the unrotated bitmap is used.
                ExifInterface exif = new ExifInterface(captureImageFile.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();
                // The rotated EXIF orientations need 90, 180 and 270 degree rotation to display
                // upright. Other values leave the matrix at identity.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                // With filtering on, createBitmap applies the matrix; for ORIENTATION_ROTATE_90 a
                // 4000x3000 image becomes 3000x4000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
            } catch (Exception e) {
            }

            // Quality 60 of 100 trades detail for size; the bytes are encoded with Base64.DEFAULT,
            // which wraps lines, and sent as the profile picture.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            CircleImageView imgViewNew = (CircleImageView) findViewById(R.id.imgProfilePic);
            imgViewNew.setImageBitmap(bitmap);
            onSendProfilePicDataToWebSevice(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        }
    }

    /**
     * Same decode and rotate steps as the camera path, but at JPEG quality 40, and it previews
     * into the view for pictureTarget.
     */
    private String getEncodStringFromImagePath(String capturedImageFilePath, int pictureTarget) {
        File imageFile = new File(capturedImageFilePath);
        FileInputStream fd = null;
        try {
            fd = new FileInputStream(imageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Unlike the camera path there is no null check here; a failed decode throws at the size
        // log below, and the catch in handleResultFromChooser then drops the upload.
        Bitmap bitmap = BitmapFactory.decodeStream(fd);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        System.out.println("width and height : " + bitmap.getWidth() + "," + bitmap.getHeight());

        try {
            ExifInterface exif = new ExifInterface(capturedImageFilePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {

                matrix.postRotate(90);

            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
        } catch (Exception e) {

        }


        // Both targets compress at quality 40; only the view that gets the preview differs.
        if (pictureTarget == PICTURE_TAKEN_FROM_GALLERY) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            CircleImageView imgViewNew = (CircleImageView) findViewById(R.id.imgProfilePic);
            imgViewNew.setImageBitmap(bitmap);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            ImageView imgOldProfilePic = (ImageView) findViewById(R.id.imgOldProfilePic);
            imgOldProfilePic.setImageBitmap(bitmap);
        }

        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }


    private void onEditProfilePic() {
        // The current theme id is forwarded so the edit screen uses the same theme.
        Intent intent = new Intent(this, PrifileEditActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, THEME_ID);
        startActivity(intent);
    }



    private void onEmailBntPressed() {
        // Reads the addresses that setProfileValue put into txt_email; a single value goes
        // straight to a send chooser, several go to the picker titled "E-mail Through" and come
        // back through onPickerResponce.
        String emailAddress = ((TextView) findViewById(R.id.txt_email)).getText().toString();
        // split on "," always returns at least one element, so an empty field still takes the
        // single-address branch with an empty address.
        String[] emailAddresses = emailAddress.split(",");
        if(emailAddresses.length==1){
            try {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddresses[0] });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.setType("plain/text");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),  "There are no email clients installed", Toast.LENGTH_LONG).show();
            }
        }else{
            onButtonAction = "E-mail Through";
            this.getCellListChangerDialog(emailAddresses);
        }
    }

    private void onSMSBntPressed() {
        // txt_cell holds cell numbers joined with ", ", so after the split every entry but the
        // first keeps a leading space: "A, B" gives "A" and " B".
        String phoneNumber = ((TextView) findViewById(R.id.txt_cell)).getText().toString();
        String[] cellArray = phoneNumber.split(",");
        if(cellArray.length==1){
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // The sms: URI addresses the message; an exception from a missing handler shows a
                // toast.
                smsIntent.setData(Uri.parse("sms:" + cellArray[0]));
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }

        }else{
            onButtonAction = "SMS Through";
            this.getCellListChangerDialog(cellArray);
        }

    }

    /**
     * The toast is shown on every press, even when numbers exist. Numbers come from allPhoneNumber,
     * whose groups are joined with ", ", so some entries keep a leading space.
     */
    private void onPhoneBntPressed() {
        Toast.makeText(getApplicationContext(), "NO Contact Number", Toast.LENGTH_SHORT).show();

        // Must be set before onPickerResponce or the picker runs, since both branch on it.
        onButtonAction = "Call Through";
        // Strips the trailing separator left after each group: "A, B, C, " becomes "A, B, C",
        // which splits into "A", " B" and " C". An empty builder yields one empty string, so
        // onPickerResponce gets "" and onCall reports an empty number.
        String phoneNumber = allPhoneNumber.toString().replaceAll("[,\\s]+$", "");
        String[] cellArray = phoneNumber.split(",");
        if(cellArray.length==1){
            this.onPickerResponce(cellArray[0]);
        }else{
            this.getCellListChangerDialog(cellArray);
        }
    }

    /**
     * Passes the choices and the current action as title under string-resource keys; the picked
     * value returns through onPickerResponce, which reads onButtonAction again to decide what to
     * do.
     */
    private void getCellListChangerDialog(String[] cellArray) {
        String dialogTag = StringPickerDialog.class.getSimpleName();
        Bundle bundle = new Bundle();
        bundle.putStringArray(getString(R.string.string_picker_dialog_values), cellArray);
        bundle.putString(getString(R.string.string_picker_dialog_title), onButtonAction);
        StringPickerDialog dialog = new StringPickerDialog();
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), dialogTag);
    }

    private void getProfileData(String member_id) {
        mProfilePresenter.onGetProfileData(saredPrefsHandler.getToken(), member_id,"");
    }

    private void showMemberCurrentBillInfo() {
        mProfilePresenter.onGetMemberCurrentBillInfo(saredPrefsHandler.getToken());
    }


    /**
     * Must run after setContentView, because the findViewById calls need the inflated layout.
     */
    private void initGlobalVariable() {
        cxt = this;
        mProfilePresenter = new ProfilePresenter(this);
        alterDialogManager = new AlertDialogManager(cxt);
        saredPrefsHandler = new SharedPrefsHandler(cxt);
        img_ad_mob = (ImageView)findViewById(R.id.img_ad_mob);
        imgPhone = (ImageView) findViewById(R.id.img_phone);
        imgSMS = (ImageView) findViewById(R.id.img_sms);
        imgEmail = (ImageView) findViewById(R.id.img_mail);
        tvMemberName = (TextView) findViewById(R.id.tv_title);
        progressDialog = new ProgressDialog(cxt);
        // Not cancelable, so the loading dialog stays until hideLoading dismisses it.
        progressDialog.setCancelable(false);
        allPhoneNumber = new StringBuilder();
        adBannerMasterDAO = new BannerMasterTableDAO(cxt);
        adBannerChildDAO = new BannerChildTableDAO(cxt);
    }
    protected void onLogOut() {
        // Clearing the token ends the session; the flags remove every activity in the task, so
        // back cannot return to this profile.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fills every section from the loaded member. Personal and professional rows are only ever
     * turned visible, each when its value is non-blank after trim, or positive for counts. Contact
     * entries set text, the call, SMS and email buttons and their visibility, and append numbers
     * to allPhoneNumber. Any exception, such as a null member type, stops the fill midway and is
     * caught and logged by onPopulateProfileDataToView.
     */
    private void setProfileValue(MemberInfo memberDetailsInfo) {
        // The photo loads in the background; LoadImage sets it, or a placeholder, when done.
        new LoadImage().execute(memberDetailsInfo.getMemberPhotoLocation());
        // isMasterUser first makes residence, office, cell, fax and email text visible, but for
        // every type except fax the public flag checked next sets the final visibility.
        boolean isMasterUser = saredPrefsHandler.isMasterUser();
        // Member type exactly "Fellow" gives the title "<no> <name> FCMA"; any other type gives
        // ACMA.
        if(memberDetailsInfo.getMemberType().equals("Fellow")){
            tvMemberName.setText(memberDetailsInfo.getMemberShipNo() + " " + memberDetailsInfo.getMemberName() +" FCMA");
        }else{
            tvMemberName.setText(memberDetailsInfo.getMemberShipNo() + " " + memberDetailsInfo.getMemberName() +" ACMA");
        }

        //educational_layout
        TableRow tableRowConstant;
        if(memberDetailsInfo.getEducationalList() != null && !memberDetailsInfo.getEducationalList().isEmpty()){
            ((TableLayout) findViewById(R.id.tl_educational)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.ll_educational)).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.educational_layout)).setVisibility(View.VISIBLE);
            for(int i = 0; i< memberDetailsInfo.getEducationalList().size(); i++ ){
                EducationalInfo educationalInfo = memberDetailsInfo.getEducationalList().get(i);
                if(educationalInfo != null ) {
                    tableRowConstant = (TableRow) View.inflate(cxt, R.layout.table_row_for_education_profile,null);
                    // An entry with a degree, year or university gets a row with its blank parts
                    // hidden. An entry with all three blank hides the whole card and a later
                    // filled entry shows it again, so the last non-null entry decides.
                    if((educationalInfo.getDegree() != null && !educationalInfo.getDegree().isEmpty())
                            || (educationalInfo.getYear() != null && !educationalInfo.getYear().isEmpty())
                            || (educationalInfo.getUniversity() != null && !educationalInfo.getUniversity().isEmpty())){
                        ((CardView) findViewById(R.id.educational_layout)).setVisibility(View.VISIBLE);

                        if(educationalInfo.getDegree() == null || educationalInfo.getDegree().isEmpty()) {
                            TableRow tr_degree = (TableRow) tableRowConstant.findViewById(R.id.tr_degree);
                            tr_degree.setVisibility(View.GONE);
                        }
                        if(educationalInfo.getYear() == null || educationalInfo.getYear().isEmpty()) {
                            TableRow tr_year = (TableRow) tableRowConstant.findViewById(R.id.tr_year);
                            tr_year.setVisibility(View.GONE);
                        }
                        if(educationalInfo.getUniversity() == null || educationalInfo.getUniversity().isEmpty()) {
                            TableRow tr_university = (TableRow) tableRowConstant.findViewById(R.id.tr_university);
                            tr_university.setVisibility(View.GONE);
                        }


                        final TextView tv_degree = (TextView) tableRowConstant.findViewById(R.id.tv_degree);
                        // Prefixing "" turns a null into the text "null", but a row whose field is
                        // null was already hidden above.
                        tv_degree.setText(""+educationalInfo.getDegree());
                        final TextView tv_year = (TextView) tableRowConstant.findViewById(R.id.tv_year);
                        tv_year.setText(""+educationalInfo.getYear());
                        final TextView tv_university = (TextView) tableRowConstant.findViewById(R.id.tv_university);
                        tv_university.setText(""+educationalInfo.getUniversity());

                        ((TableLayout) findViewById(R.id.tl_educational)).addView(tableRowConstant);
                    }else{
                        ((CardView) findViewById(R.id.educational_layout)).setVisibility(View.GONE);
                    }
                }
            }
        }else{
            ((CardView) findViewById(R.id.educational_layout)).setVisibility(View.GONE);
        }

        //Personal Others
        //personal_layout
        if(memberDetailsInfo.getMemberName() != null && !memberDetailsInfo.getMemberName().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_full_name)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_full_name)).setText(""+memberDetailsInfo.getMemberName().trim());
        }

        if(memberDetailsInfo.getGender() != null && !memberDetailsInfo.getGender().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_gender)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_gender)).setText(memberDetailsInfo.getGender());
        }

        // Dates pass through DateUtilities.getRequiredDateFormat before display; the date of death
        // further down is shown as received.
        if(memberDetailsInfo.getMemberDOB() != null && !memberDetailsInfo.getMemberDOB().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_dob)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_dob)).setText(DateUtilities.getRequiredDateFormat(memberDetailsInfo.getMemberDOB()));
        }

        if(memberDetailsInfo.getMaritalStatus() != null && !memberDetailsInfo.getMaritalStatus().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_marital_status)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_marital_status)).setText(""+memberDetailsInfo.getMaritalStatus());
        }
        if(memberDetailsInfo.getBloodGroup() != null && !memberDetailsInfo.getBloodGroup().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_blood_group)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_blood_group)).setText(""+memberDetailsInfo.getBloodGroup());
        }
        if(memberDetailsInfo.getHomeAddress() != null && !memberDetailsInfo.getHomeAddress().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_home_address)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_home_address)).setText(""+memberDetailsInfo.getHomeAddress());
        }
        //Spouce
        if(memberDetailsInfo.getMemberAnniversary() != null && !memberDetailsInfo.getMemberAnniversary().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_anniversary)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_anniversary)).setText(DateUtilities.getRequiredDateFormat(memberDetailsInfo.getMemberAnniversary()));
        }
        if(memberDetailsInfo.getSpouseName() != null && !memberDetailsInfo.getSpouseName().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_spouse_name)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_spouse_name)).setText(""+memberDetailsInfo.getSpouseName());
        }
        if(memberDetailsInfo.getSpouseProfession() != null && !memberDetailsInfo.getSpouseProfession().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_spouse_profession)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_spouse_profession)).setText(""+memberDetailsInfo.getSpouseProfession());
        }
        if(memberDetailsInfo.getSpouseSpecialist() != null && !memberDetailsInfo.getSpouseSpecialist().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_spouse_specialist)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_spouse_specialist)).setText(""+memberDetailsInfo.getSpouseSpecialist());
        }

        //Children
        if(memberDetailsInfo.getSon() > 0 ) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_son)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_son)).setText(""+String.valueOf(memberDetailsInfo.getSon()));
        }
        // Son and daughter counts appear only when positive; zero leaves the row as the layout set
        // it.
        if(memberDetailsInfo.getDaughter() > 0 ) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_daughter)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_daughter)).setText(""+String.valueOf(memberDetailsInfo.getDaughter()));
        }

        //Others

        if(memberDetailsInfo.getMemberDOD() != null && !memberDetailsInfo.getMemberDOD().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_personal)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_dod)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_dod)).setText(""+memberDetailsInfo.getMemberDOD());
        }


        //Professional Hobbies
        //professional_layout
        if(memberDetailsInfo.getSpecialist() != null && !memberDetailsInfo.getSpecialist().trim().equals("")) {
            ((LinearLayout) findViewById(R.id.ll_professional)).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.professional_layout)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_specialist)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_specialist)).setText(""+memberDetailsInfo.getSpecialist());

        }

        // Each non-blank professional field also reveals the professional card and section.
        if(memberDetailsInfo.getWorkCompany() != null && !memberDetailsInfo.getWorkCompany().trim().equals("")) {

            ((LinearLayout) findViewById(R.id.ll_professional)).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.professional_layout)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_work_company)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_work_company)).setText(""+memberDetailsInfo.getWorkCompany());
        }

        if(memberDetailsInfo.getWorkAddress() != null && !memberDetailsInfo.getWorkAddress().trim().equals("")) {

            ((LinearLayout) findViewById(R.id.ll_professional)).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.professional_layout)).setVisibility(View.VISIBLE);
            ((TableRow) findViewById(R.id.tr_work_address)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_work_address)).setText(""+memberDetailsInfo.getWorkAddress());
        }


        // Contact buttons start disabled and dimmed to 50% alpha; only the contact entries below
        // can enable them.
        imgPhone.setEnabled(false);
        imgPhone.setAlpha(0.5f);
        imgSMS.setEnabled(false);
        imgSMS.setAlpha(0.5f);
        imgEmail.setEnabled(false);
        imgEmail.setAlpha(0.5f);

        if(memberDetailsInfo.getContactList() != null){
            StringBuilder residenceNumber = new StringBuilder();
            StringBuilder officeNumber = new StringBuilder();
            StringBuilder cellNumber = new StringBuilder();
            // Entries are handled in list order and each phone-type entry overwrites imgPhone's
            // state, so the last residence, office or cell entry decides whether calling is
            // enabled. Entries with an empty value are skipped.
            for(ContactInfo info : memberDetailsInfo.getContactList()){
                if(info != null ){
                    if(info.getContactType().equals(StaticValue.RESIDENCE)&& !info.getContactValue().equals("")) {
                        if(isMasterUser){
                            ((TextView) findViewById(R.id.txt_res)).setVisibility(View.VISIBLE);
                        }
                        if(info.isMadePublic()){
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            ((TextView) findViewById(R.id.txt_res)).setVisibility(View.VISIBLE);
                        }else{
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            ((TextView) findViewById(R.id.txt_res)).setVisibility(View.GONE);
                        }

                        // Residence and office numbers join with a bare comma, as in "A,B", while
                        // cell numbers below join with ", ".
                        if(residenceNumber.length()>0)
                            residenceNumber.append(",");
                        residenceNumber.append(info.getContactValue());
                    }
                    else if(info.getContactType().equals(StaticValue.OFFICE) && !info.getContactValue().equals("")){
                        if(isMasterUser){
                            ((TextView) findViewById(R.id.txt_office)).setVisibility(View.VISIBLE);
                        }
                        if(info.isMadePublic()){
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            imgPhone.setAlpha(1f);
                            ((TextView) findViewById(R.id.txt_office)).setVisibility(View.VISIBLE);
                        }else{
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            ((TextView) findViewById(R.id.txt_office)).setVisibility(View.GONE);
                        }


                        if(officeNumber.length()>0)
                            officeNumber.append(",");
                        officeNumber.append(info.getContactValue());
                    }
                    else if(info.getContactType().equals(StaticValue.CELL) && !info.getContactValue().equals("")){
                        if(isMasterUser) {
                            ((TextView) findViewById(R.id.txt_cell)).setVisibility(View.VISIBLE);
                        }
                        // A public cell number enables both call and SMS; a private one disables
                        // both and hides the number.
                        if(info.isMadePublic()){
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(true);
                            imgPhone.setAlpha(1f);
                            imgSMS.setVisibility(View.VISIBLE);
                            imgSMS.setEnabled(true);
                            imgSMS.setAlpha(1f);
                            ((TextView) findViewById(R.id.txt_cell)).setVisibility(View.VISIBLE);
                        }else{
                            imgPhone.setVisibility(View.VISIBLE);
                            imgPhone.setEnabled(false);
                            imgPhone.setAlpha(0.5f);
                            imgSMS.setVisibility(View.VISIBLE);
                            imgSMS.setEnabled(false);
                            imgSMS.setAlpha(0.5f);
                            ((TextView) findViewById(R.id.txt_cell)).setVisibility(View.GONE);
                        }


                        if(cellNumber.length()>0)
                            cellNumber.append(", ");
                        cellNumber.append(info.getContactValue());

                    }
                    else if(info.getContactType().equals(StaticValue.FAX) && !info.getContactValue().equals("")) {

                        // Fax has no button: a master user always sees the number, others see it
                        // only when it is public.
                        if(isMasterUser) {
                            ((TextView) findViewById(R.id.txt_fax)).setVisibility(View.VISIBLE);
                        }else{
                            if(info.isMadePublic()) {
                                ((TextView) findViewById(R.id.txt_fax)).setVisibility(View.VISIBLE);
                            }else{
                                ((TextView) findViewById(R.id.txt_fax)).setVisibility(View.GONE);
                            }
                        }

                        ((TextView) findViewById(R.id.txt_fax)).setText(info.getContactValue());
                    }
                    else if(info.getContactType().equals(StaticValue.EMAIL) && !info.getContactValue().equals("")) {
                        if(isMasterUser) {
                            ((TextView) findViewById(R.id.txt_email)).setVisibility(View.VISIBLE);
                        }

                        ((TextView) findViewById(R.id.txt_email)).setText(info.getContactValue());
                        // The public flag alone decides whether the email shows and its button
                        // works; the text set here is what onEmailBntPressed splits.
                        if(info.isMadePublic()){
                            imgEmail.setVisibility(View.VISIBLE);
                            imgEmail.setEnabled(true);
                            imgEmail.setAlpha(1f);
                            ((TextView) findViewById(R.id.txt_email)).setVisibility(View.VISIBLE);
                        }else{
                            imgEmail.setVisibility(View.VISIBLE);
                            imgEmail.setEnabled(false);
                            imgEmail.setAlpha(0.5f);
                            ((TextView) findViewById(R.id.txt_email)).setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Groups append in the order cell, residence, office, each followed by ", ": cells "A,
            // B" and residence "C" give "A, B, C, ", which onPhoneBntPressed trims.
            if(cellNumber.length()>0){
                allPhoneNumber.append(cellNumber.toString());
                allPhoneNumber.append(", ");
            }
            if(residenceNumber.length()>0){
                allPhoneNumber.append(residenceNumber.toString());
                allPhoneNumber.append(", ");
            }
            if(officeNumber.length()>0){
                allPhoneNumber.append(officeNumber.toString());
                allPhoneNumber.append(", ");
            }

            ((TextView) findViewById(R.id.txt_res)).setText(residenceNumber.toString());
            ((TextView) findViewById(R.id.txt_office)).setText(officeNumber.toString());
            ((TextView) findViewById(R.id.txt_cell)).setText(cellNumber.toString());
        }

        //ec_layout
        if(memberDetailsInfo.getECDetailList()  != null) {
            ((CardView) findViewById(R.id.ec_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.ll_ec)).setVisibility(View.VISIBLE);
            ((TableLayout) findViewById(R.id.tl_ec)).setVisibility(View.VISIBLE);
            // A non-empty president year adds the first row of the committee table.
            if(memberDetailsInfo.getPresidentYear() != null && !memberDetailsInfo.getPresidentYear().equals("")) {
                TableRow trl = (TableRow) View.inflate(cxt, R.layout.table_row_for_profile,null);
                final TextView tv_title = (TextView) trl.findViewById(R.id.tv_title);
                tv_title.setText("President Year");
                final TextView tv_value1 = (TextView) trl.findViewById(R.id.tv_value1);
                tv_value1.setText(memberDetailsInfo.getPresidentYear());
                ((TableLayout) findViewById(R.id.tl_ec)).addView(trl);
            }

            // Each committee entry adds a row titled with its year and reading "position,
            // committee".
            for(ECInfo info: memberDetailsInfo.getECDetailList()){
                if(info != null){
                    TableRow trl = (TableRow) View.inflate(cxt, R.layout.table_row_for_profile,null);
                    final TextView tv_title = (TextView) trl.findViewById(R.id.tv_title);
                    tv_title.setText(info.getYear());
                    final TextView tv_value1 = (TextView) trl.findViewById(R.id.tv_value1);
                    tv_value1.setText(info.getPosition()+", "+info.getCommitteeName());

                    if(info.getECFacilitiesList() != null){
                        StringBuilder facility = new StringBuilder();
                        for(FacilityInfo facilityInfo : info.getECFacilitiesList()){


                            // Facility names join with " , ", as in "Gym , Pool"; the second line
                            // becomes visible only when some name was appended.
                            if(facility.length()>1)
                                facility.append(" , ");
                            facility.append(facilityInfo.getFacilityName());
                        }
                        if(facility.length()>0){
                            final TextView tv_value2 = (TextView) trl.findViewById(R.id.tv_value2);
                            tv_value2.setVisibility(View.VISIBLE);
                            tv_value2.setText(facility.toString());

                        }
                    }
                    ((TableLayout) findViewById(R.id.tl_ec)).addView(trl);
                }
            }
        }


    }


    @Override
    public void onPopulateProfileDataToView(MemberInfo memberDetailsInfo) {
        // A null member is ignored; a failure inside setProfileValue is logged, leaving whatever
        // was already filled on screen.
        if(memberDetailsInfo!=null){
            try {
                Log.d(ProfileForStuffActivity.class.getName(),"memberDetailsInfo: "+ memberDetailsInfo);

                setProfileValue(memberDetailsInfo);
            }catch (Exception ex){
                ex.printStackTrace();
            }


        }

    }
    @Override
    public void onPopulateMemberCurrentBillDataToView(final String currentMonthBill) {
        // Posted to the main looper so the dialog is built on the UI thread whatever thread
        // delivers the bill text.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(cxt);
                builder.setTitle(" Current Month Bill");
                builder.setMessage(currentMonthBill);
                AlertDialog messageDialog = builder.create();
                messageDialog.setCancelable(true);
                messageDialog.setCanceledOnTouchOutside(true);
                messageDialog.show();
            }
        });
    }



    /**
     * Ends the other-picture upload started in onSendProfileOLDPicDataToWebSevice: it hides that
     * progress bar for either outcome, then reports the result in a toast.
     */
    @Override
    public void onCallBackStatusForSendingMemberOLDPic(boolean status) {
        ((ProgressBar) findViewById(R.id.progressBar2)).setVisibility(View.GONE);
        if (status) {
            Toast.makeText(cxt, "Spouse Pic Saved Successfully!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(cxt, "Spouse Pic Saved Fail. Try again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports the profile picture upload; the preview set before the upload stays either way.
     */
    @Override
    public void onCallBackStatusForSendingMemberProfilePic(boolean status) {
        if (status) {
            Toast.makeText(cxt, "Profile Pic Saved Successfully!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(cxt, "Profile Pic Saved Fail. Try again.", Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onLogoutCozTokenExpire() {
        // An expired token ends the session the same way as tapping logout.
        onLogOut();
    }

    @Override
    public void showLoading() {
        // The dialog is created once in initGlobalVariable and reused; its message is set again on
        // each show.
        progressDialog.setMessage("Data Loading, Please wait...");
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

    @Override
    public Context context() {
        // The presenter gets this activity as its Context.
        return this;
    }

    /**
     * ACTION_DIAL opens the dialer with callPicNumber filled in but does not place the call; a
     * null or empty number only shows a toast.
     */
    private void onCall() {
        if (callPicNumber != null && !callPicNumber.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPicNumber));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(cxt, "No dialer app found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(cxt, "Empty Contact Number", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPickerResponce(String result) {
        System.out.println(result);

        // Branches on the action stored before the picker opened; anything other than call or SMS,
        // including "E-mail Through", is sent as email.
        if(onButtonAction.equals("Call Through")){
            callPicNumber = result;
            this.onCall();
        }else if (onButtonAction.equals("SMS Through")){
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // A picked number may keep a leading space from the ", " join; it goes into the
                // sms: URI as received.
                smsIntent.setData(Uri.parse("sms:" + result));
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        }else{
            try {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { result });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.setType("plain/text");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),  "There are no email clients installed", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Downloads the profile photo off the UI thread. Without a connection doInBackground leaves
     * profileImage untouched, so the placeholder shows unless an earlier load set a picture.
     */
    private class LoadImage extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... args) {
            String imageUrl = args[0];
            if (Connection.isConnectingToInternet(ProfileForStuffActivity.this)) {
                try {
                    // Any failure in the download, stream cast or decode leaves profileImage null,
                    // so onPostExecute shows the placeholder.
                    profileImage = BitmapFactory.decodeStream((InputStream) new URL(imageUrl).getContent());
                } catch (Exception e) {
                    profileImage = null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            CircleImageView imageView = (CircleImageView) findViewById(R.id.imgProfilePic);
            imageView.setVisibility(View.VISIBLE);
            if (profileImage != null) {
                imageView.setImageBitmap(profileImage);
            } else {
                imageView.setImageResource(R.drawable.profile_large);
            }
        }
    }

    private class LoadOLDImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
            progressBar2.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            Bitmap bit = null;
            String imageUrl = args[0];
            if (Connection.isConnectingToInternet(ProfileForStuffActivity.this)) {
                try {
                    bit = BitmapFactory.decodeStream((InputStream) new URL(imageUrl).getContent());
                } catch (Exception ex) {
                    bit = null;
                }
            } else {
                bit = null;
            }
            return bit;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = (ImageView) findViewById(R.id.imgOldProfilePic);
            ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
            progressBar2.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.profile_large);
            }
        }
    }



    private void openBrowser(){
        // The tag holds the link of the banner image last shown, set in
        // setImageBannerInAdBannerView; a missing or empty tag does nothing.
        String url = (String)img_ad_mob.getTag();
        if(url!=null && !url.equals("")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records in preferences whether any banner exists and shows or hides the banner strip; with
     * banners, the slot comes from the clock and that slot's timer starts.
     */
    private void startAdBanner(){
        adBannerMasterDAO.open();
        if(adBannerMasterDAO.countNoOfAdBanner()>0){
            saredPrefsHandler.setIsEmptyAdBanner(false);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            currentAdSlotNo = this.calculateCurrentSlot(adBannerSequenceNoList.size());
            this.getCurrentSlotBanner();
        }else{
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner(){
        // Wraps to slot 0 once the index passes the list end, so slots cycle; the catch also falls
        // back to slot 0 if the lookup fails.
        if(adBannerSequenceNoList.size()<=currentAdSlotNo){
            currentAdSlotNo = 0;
        }
        int sequenceNo;
        try{
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }catch (IndexOutOfBoundsException ex){
            currentAdSlotNo=0;
            sequenceNo = adBannerSequenceNoList.get(0);
        }

        // Advances now so the next call, from the timer's onFinish, loads the following slot.
        currentAdSlotNo++;

        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo info = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequenceNo);
        if(info!=null){
            totalNumberOfAbBannerImage = info.getTotalNumberOfImages();
            totalNumberOfAbBannerImage--; // index of the last image
            int frequencyTime = info.getDisplayFrequency(); // in seconds
            int animationTime = info.getAnimationDuration();
            if(animationTime==30){
                animationTime = 10;
            }
            // Total time is one second plus the display frequency, ticking every animation
            // duration: frequency 20 and duration 5 give a 21000 ms timer with ticks at about 0,
            // 5, 10, 15 and 20 seconds, so five images show before onFinish loads the next slot.
            setTimer((1000 + (1000 * frequencyTime)), (animationTime*1000));
            // Images for this slot come from the child table by the master row's BRID.
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(info.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();

        }else{
            // With no master row for the sequence no timer starts, so rotation stops until the
            // next startAdBanner.
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Maps the time of day to a slot that changes every 30 seconds. At 10:15:42 the seconds round
     * down to 30, totalSec is (10*60+15)*60+30 = 36930, 36930/30 = 1231, and with 4 slots 1231 % 4
     * = 3. An empty list returns 0.
     */
    private int calculateCurrentSlot(int adBannerSequenceNoListSize){
        if(adBannerSequenceNoListSize==0)
            return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String currentTime = sdf.format(new Date());
        String[] splitTime = currentTime.split(":");
        int hour = Integer.valueOf(splitTime[0]);
        int min = Integer.valueOf(splitTime[1]);
        int sec = Integer.valueOf(splitTime[2]);
        if(sec>=30){
            sec=30;
        }else
            sec=0;

        int totalSec = (hour * 60+ min) * 60 + sec;
        int previousSlotTime = 30;
        return (totalSec / previousSlotTime) % adBannerSequenceNoListSize;
    }


    /**
     * Replaces the Timer field with a started timer whose ticks show images from the loaded list
     * and whose onFinish moves to the next slot.
     */
    private void setTimer(int timerTime, int changeTime) {

		/*
		 First parameter of CountDownTimer is total time
		 and second parameter is the tick interval
		*/
        Timer = new CountDownTimer(timerTime, changeTime) {
            @Override
            public void onTick(long millisUntilFinished) {

				/*
				  Show the current banner image and move
				  to the next one
				*/
                try {
                    // A missing list or index throws and is only logged, so the tick still
                    // advances and animates.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Wraps after the last index: with three images totalNumberOfAbBannerImage is 2,
                // so positions run 0, 1, 2, 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }

				/*
					alternates between the right and left
					animation on each tick
				*/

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

    private void animateLeft(ImageView imageView) {
        Animation aniSlide = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        imageView.startAnimation(aniSlide);

    }

    private void animateRight(ImageView imageView) {
        Animation aniSlide = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(aniSlide);

    }

    private void reSetAdBanner(){
        this.getCurrentSlotBanner();
    }

    /**
     * The image is set as the view background, not its source; setBackground exists from API 16
     * and older versions use setBackgroundDrawable. A null image file leaves both the picture and
     * the link tag from the previous image.
     */
    private void setImageBannerInAdBannerView(AdBannerInfo listItem) {
        ImageManipulation imageManipulation = new ImageManipulation();
        if (listItem.getBRImageFile() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                img_ad_mob.setBackground(new BitmapDrawable(this.getResources(), imageManipulation.getBitmapImage(listItem.getBRImageFile())));
            else
                img_ad_mob.setBackgroundDrawable(new BitmapDrawable(this.getResources(), imageManipulation.getBitmapImage(listItem.getBRImageFile())));

            img_ad_mob.setTag(listItem.getLinkURL());
        }
    }


}
