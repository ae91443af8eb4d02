/*
 * Decodes Base64 text into raw bytes or into an Android Bitmap.
 */
package bd.com.cslsoft.icmab.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageManipulation {

    public ImageManipulation(){}

    public Bitmap getBitmapImage(String img64Text){
        byte[] imageBytes = Base64.decode(img64Text, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a supported image format.
        Bitmap imgBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        return imgBitmap;
    }
    public byte[] getByteImage(String img64Text){
        byte[] result = null;
        // Null text yields a null array instead of being decoded.
        if(img64Text !=null){
            result = Base64.decode(img64Text, Base64.DEFAULT);
        }
        return result;
    }


}
