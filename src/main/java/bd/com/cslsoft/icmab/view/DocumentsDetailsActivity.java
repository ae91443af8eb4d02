/*
 * Shows one document as a PDF and rotates advertising banners under it while the screen is
 * visible. onCreate reads the Docs extra and starts DownloadFile with the document's URL and file
 * name. DownloadFile reuses or fetches the file in a DocsPDF folder on external storage, and its
 * onPostExecute calls displayFromUrl to load that file into the PDFView. For the banner, onResume
 * posts startAdBanner, which picks a slot from the clock. getCurrentSlotBanner then loads that
 * slot's images and starts a CountDownTimer, whose onFinish loads the next slot, until onPause
 * cancels the timer.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.FileDownloader;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own click listener for the back row and the banner image, and as the PDFView's
 * load and page-change listener.
 */
public class DocumentsDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        OnLoadCompleteListener, OnPageChangeListener {

    private static final String TAG = DocumentsDetailsActivity.class.getSimpleName();

    private Docs docs;

    private PDFView pdfView;
    private ProgressDialog progressDialog;

    // Pdf Download variable
    private String pdfFileName;
    /**
     * Trimmed file name from the Docs extra; it is both the download target and the file read
     * back, and must resolve inside DocsPDF or nothing is saved or shown.
     */
    private String docFileName;

    // For Ad Banner variable
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Sequence numbers of the banner master rows; currentAdSlotNo indexes into this list.
     */
    private List<Integer> adBannerSequenceNoList;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Index of the image shown on the next tick; reset to 0 whenever a new slot is loaded.
     */
    private int adBannerImageListPosition;
    /**
     * Index of the next slot to load, advanced after each slot and wrapped back to 0 past the end.
     */
    private int currentAdSlotNo = 0;
    /**
     * Last valid image index, taken from the master record's image count minus one rather than
     * from the list size.
     */
    private int totalNumberOfAbBannerImage;
    /**
     * Flips on every tick so the two banner animations alternate.
     */
    private boolean countDownTimerFlag = false;
    private ImageView img_ad_mob;
    /**
     * Timer for the current slot; replaced for every slot and cancelled in onPause.
     */
    private CountDownTimer Timer;
    private SharedPrefsHandler saredPrefsHandler;




    /**
     * Last page reported by onPageChanged, used as the default page when the PDF is loaded.
     */
    int pageNumber = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_details);
        initGlobalVariable();
        setOnClickListener();
        // Without the extra nothing is loaded and docs stays null.
        if (getIntent().hasExtra(ExtraKey.DOC_OBJ_KEY)) {
            System.out.println(" Has EVENT OBJECT Extra!");
            docs = (Docs) getIntent().getSerializableExtra(ExtraKey.DOC_OBJ_KEY);
            // Throws NullPointerException if the Docs object has no file name.
            docFileName = docs.getDocFileName().trim();
            TextView tv_doc_name = (TextView) findViewById(R.id.tv_doc_name);
            tv_doc_name.setText(docs.getDocDescription());
            // Built before the download starts because DownloadFile shows it in onPreExecute; it
            // cannot be cancelled, so it stays up until onPostExecute.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("PDF");
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            pdfView = (PDFView) findViewById(R.id.pdfView);
            // With a null or empty location no download runs and the PDF view stays empty.
            if(docs.getDocFileLocation()!=null && !docs.getDocFileLocation().equals(""))
            {
                Log.d(TAG, "filePath " + docs.getDocFileLocation()+" docFileName " +docFileName);
                download(docs.getDocFileLocation());
            }

        } else {
            System.out.println(" DOES NOT Has CLUB OBJECT Extra!");
        }
    }

    /**
     * Called after {@link #onCreate} or {@link #onRestart}, or {@link #onPause}.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the banner setup until the current main-thread message, this resume, has
        // finished.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    /**
     * Called when your activity is about to enter the paused state.
     */
    @Override
    protected void onPause() {
        // Stops ticks while paused; onResume builds a fresh timer through startAdBanner.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }

    /**
     * Called when your activity is no longer visible to the user.
     */
    @Override
    protected void onStop() {
        if (adBannerImageList != null)
            adBannerImageList.clear();
        super.onStop();
    }

    // PDF Download View Section
    private void download(String filePath) {
        Log.d(TAG, "filePath " + filePath);
        // The task reads the URL as its first argument and the file name as its second.
        new DownloadFile().execute(filePath,docFileName);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;

    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // Logs the document's table of contents, starting each top-level entry with a single dash.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }


    /**
     * Rebuilds the path from docFileName instead of using the string that DownloadFile returns, so
     * the name check is repeated here.
     */
    private void displayFromUrl(){
        File file = new File(
                Environment.getExternalStorageDirectory() +
                        "/DocsPDF/"+docFileName);
        File folder = new File(Environment.getExternalStorageDirectory(), "DocsPDF");
        // A name such as "../a.pdf" resolves outside DocsPDF and is refused.
        if (!isInsideFolder(folder, file)) {
            Log.e(TAG, "Invalid document file name " + docFileName);
            return;
        }
        Uri path = Uri.fromFile(file);
        // Vertical scrolling with swipe, annotations rendered, and this activity receiving
        // page-change and load callbacks.
        pdfView.fromUri(path)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();

    }

    /**
     * Canonical paths resolve ".." and links before comparing. The appended separator stops a
     * sibling such as "DocsPDF2/x" from passing as a prefix match. For example, folder
     * /sdcard/DocsPDF with name "../a.pdf" gives /sdcard/a.pdf, which fails. An IOException also
     * counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Walks the bookmarks depth first, adding one dash per level, so children log with "--" and
     * grandchildren with "---".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }


    // Click section
    private void setOnClickListener() {
        // img_ad_mob must already be set by initGlobalVariable, which onCreate calls first.
        img_ad_mob.setOnClickListener(this);
        LinearLayout ll_back = (LinearLayout)findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
    }
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.img_ad_mob:
                openBrowser();
                break;
        }
    }

    /**
     * The link comes from the tag set when a banner image is shown. With no image shown yet the
     * tag is null and nothing happens. A missing browser is only logged.
     */
    private void openBrowser(){
        String url = (String)img_ad_mob.getTag();
        if(url!=null && !url.equals("")){
            Intent viewIntent =
                    new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    // Ad Banner View Section
    private void startAdBanner() {
        // Records in shared preferences whether any banner exists and hides the banner row when
        // none does.
        adBannerMasterDAO.open();
        if (adBannerMasterDAO.countNoOfAdBanner() > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout llAdMob = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdMob.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            // calculate Current slot
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout llAdMob = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdMob.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner() {
        // Set Slot No.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        int currentSequenceNo;
        try {
            currentSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            currentSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);

        }
        // set Current slot
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerMasterInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(currentSequenceNo);
        if (adBannerMasterInfo != null) {
            int noOfImage = adBannerMasterInfo.getTotalNumberOfImages();
            totalNumberOfAbBannerImage = noOfImage - 1;
            int displayFrequency = adBannerMasterInfo.getDisplayFrequency();
            int animationDuration = adBannerMasterInfo.getAnimationDuration();
            // Display frequency in seconds plus one second; for example, a frequency of 5 gives a
            // 6000 ms countdown.
            int countDownTime = (displayFrequency * 1000) + 1000;
            // The stored value 30 maps to a 10 second tick; any other value is taken as seconds,
            // so 3 gives 3000 ms. This becomes the timer's tick interval.
            if (animationDuration == 30) {
                animationDuration = 10000;
            } else {
                animationDuration = (animationDuration * 1000);
            }
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerMasterInfo.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(countDownTime, animationDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Returns 0 for an empty list; otherwise returns the index of the current half minute of the
     * day, modulo the list size.
     */
    private int calculateCurrentSlot(int sizeOfList) {
        int currentSlot = 0;
        if (sizeOfList != 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            String date = simpleDateFormat.format(new Date());
            String[] currentTimeArray = date.split(":");
            int hour = Integer.valueOf(currentTimeArray[0]);
            int minutes = Integer.valueOf(currentTimeArray[1]);
            int seconds = Integer.valueOf(currentTimeArray[2]);
            // Snaps seconds to the start of the half minute, so every moment in the same 30
            // seconds maps to the same slot.
            if (seconds >= 30)
                seconds = 30;
            else
                seconds = 0;

            int totalTimeInSeconds = (((hour * 60) + minutes) * 60) + seconds;
            // each slot lasts 30 seconds
            currentSlot = (totalTimeInSeconds / 30) % sizeOfList;

        }
        return currentSlot;
    }

    /**
     * countDownTime is the slot's total length and tick the interval between image changes, both
     * in milliseconds; the field keeps the timer so onPause can cancel it.
     */
    private void setTimer(int countDownTime, int tick) {
        Timer = new CountDownTimer(countDownTime, tick) {

            @Override
            public void onTick(long millisUntilFinished) {

                try {
                    // Errors such as an empty or cleared list, or a position past its end, are
                    // only printed so the tick continues.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns to the first image after the last index; the greater-than case also
                // resets a position that has run past the count.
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
                // Chains slots: every finished countdown loads the next slot and starts its timer.
                reSetAdBanner();
            }
        }.start();
    }

    private void animateLeft(ImageView img) {
        Animation a = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        img.startAnimation(a);
    }

    private void animateRight(ImageView img) {
        Animation a = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        img.startAnimation(a);
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    /**
     * Images with no file are skipped. The link is stored as the view's tag for openBrowser. From
     * Jelly Bean on the bitmap becomes the background, before that the image drawable.
     */
    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        if (adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            Bitmap bmp = imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                img_ad_mob.setBackground(new BitmapDrawable(getResources(), bmp));
            } else {
                img_ad_mob.setImageDrawable(new BitmapDrawable(getResources(), bmp));
            }
            img_ad_mob.setTag(adBannerInfo.getLinkURL());
        }
    }

    /**
     * Must run before setOnClickListener, which uses img_ad_mob.
     */
    private void initGlobalVariable() {
        img_ad_mob = (ImageView) findViewById(R.id.img_ad_mob);
        saredPrefsHandler = new SharedPrefsHandler(this);
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }




    /**
     * Takes the URL and file name and returns the local path, or null when the name resolves
     * outside DocsPDF.
     */
    private class DownloadFile extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
        @Override
        protected String doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "DocsPDF");
            // mkdir creates only the last directory, and its result is not checked.
            if(!folder.exists()){
                folder.mkdir();
            }
            File pdfFile = new File(folder, fileName);
            // Returning null still reaches onPostExecute, where displayFromUrl rejects the same
            // name again.
            if (!isInsideFolder(folder, pdfFile)) {
                Log.e(TAG, "Invalid document file name " + fileName);
                return null;
            }
            // An existing non-empty file is reused without downloading again. The download goes to
            // a separate file that only takes the document's name once it holds data, so a failed
            // or interrupted download is tried again on the next opening.
            if(!pdfFile.exists() || pdfFile.length() == 0) {
                File partFile = new File(folder, fileName + ".part");
                try {
                    // A failure to create the file is only printed; the download is still
                    // attempted.
                    partFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileDownloader.downloadFile(fileUrl, partFile);
                if (partFile.length() > 0) {
                    // Removes any empty file left under the document's name before the renamed
                    // download takes it.
                    pdfFile.delete();
                    partFile.renameTo(pdfFile);
                } else {
                    partFile.delete();
                }
            }
            // The path is returned even if the download produced nothing.
            return pdfFile.getAbsolutePath();
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed in every case, whether or not a file was produced.
            progressDialog.dismiss();
            System.out.println(" Download Complete");
            displayFromUrl();
        }
    }


}
