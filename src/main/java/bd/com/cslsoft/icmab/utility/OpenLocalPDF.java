/*
 * Copies a PDF bundled in the app's assets into a folder under the public Downloads directory,
 * then opens it in an installed PDF viewer. The caller constructs it with a context and a name and
 * then calls execute(). The copy runs on a background thread, and the viewer is launched from
 * onPostExecute on the main thread. The file is shared through a FileProvider content URI with
 * read and write grants.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class OpenLocalPDF {

    private String fileName;
    private WeakReference<Context> contextWeakReference;
    private static String TAG = OpenLocalPDF.class.getSimpleName();
    private Context context;

    public OpenLocalPDF(Context ctx, String fName) {
        contextWeakReference = new WeakReference<>(ctx);
        // Appends ".pdf" when the name lacks it, so "guide" becomes "guide.pdf", while "guide.pdf"
        // or "guidepdf" is left unchanged. The same name is used for the asset and for the copy.
        if(!fName.endsWith("pdf")){
            fName = fName+".pdf";
        }
        fileName = fName;
        context =ctx;
    }

    public void execute(){
        // Skips the task when the context has already been garbage collected.
        if(contextWeakReference.get() != null){
            new CopyFileAsyncTask().execute();
        }
    }

    private class CopyFileAsyncTask extends AsyncTask<Void,Void,File>{

        final String appDirectoryName = "bd.com.cslsoft.icmab";
        final File fileRoot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),appDirectoryName);

        @Override
        protected File doInBackground(Void... params) {
            AssetManager assetManager = contextWeakReference.get().getAssets();
            File dest = new File(fileRoot, fileName);

            try{
                // mkdirs creates the parent folders along with dest itself as a directory. The
                // exists check then removes that directory, or an older copy, so that
                // createNewFile makes a fresh file.
                dest.mkdirs();
                if(dest.exists()){
                    dest.delete();
                }
                dest.createNewFile();
                InputStream in = assetManager.open(fileName);
                Log.d(TAG, "In");
                OutputStream out= new FileOutputStream(dest);
                Log.d(TAG, "Out");
                Log.d(TAG, "Copy file");
                copyFile(in,out);
                Log.d(TAG,"Close");
                in.close();
                out.flush();
                out.close();
                return dest;

            }catch (Exception e){
                // Any failure, such as a missing asset or a storage error, is logged, and the
                // method then returns null.
                Log.e(TAG,e.getMessage());

            }
            return null;
        }

        private void copyFile(InputStream in, OutputStream out) throws IOException {
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Copying failed, nothing to open
            if (file == null) {
                return;
            }
            Context context = contextWeakReference.get();

            Uri path = FileProvider.getUriForFile(context,"bd.com.cslsoft.icmab.provider",file);

            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);

            pdfIntent.setDataAndType(path,"application/pdf");

            // Every activity that can view the PDF gets these grants on the URI, so whichever
            // viewer handles the intent can open it.
            int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION |Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

            List<ResolveInfo> resInfoList = context.getPackageManager()
                    .queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, path, flags);
            }

            context.startActivity(pdfIntent);
        }
    }
}
