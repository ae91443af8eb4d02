/*
 * One class covers both a gallery folder, through the gellary fields, and one photo of a folder,
 * through the album fields, caption, seqNo and isImage. A row normally fills one set and leaves
 * the other at its defaults. GalleryListAdapter reads albumThumnailPhotoUrl for each grid cell. It
 * is Serializable so a list of them can pass in an intent, and its fields are only Strings and
 * ints.
 */
package bd.com.cslsoft.icmab.model;

import java.io.Serializable;

/**
 * A gallery folder or one photo of a folder. Serializable: the photo list travels in an intent.
 */
public class GalleryInfo implements Serializable {
    /**
     * The folder id defaults to 0 on photo rows that never set it.
     */
    private int gellaryFolderID;
    private String gellaryFolderName;
    private String description;
    /**
     * Both dates are strings and are not parsed here.
     */
    private String gellaryFolderDate;
    /**
     * The folder's thumbnail URL, which is a separate field from a photo's thumbnail in
     * albumThumnailPhotoUrl.
     */
    private String gellaryThumbnailPhotoUrl;
    private int phoneID;
    /**
     * Each photo has a full URL and a thumbnail URL, and the grid adapter loads only the
     * thumbnail.
     */
    private String albumPhotoUrl;
    private String albumThumnailPhotoUrl;
    private String caption;
    /**
     * An int defaulting to 0. Nothing in this class orders photos by it.
     */
    private int seqNo;
    /**
     * A String, not a boolean, so it is kept exactly as set; any test on it must compare text.
     */
    private String isImage;
    private String albumDate;

    public int getGellaryFolderID() {
        return gellaryFolderID;
    }

    public void setGellaryFolderID(int gellaryFolderID) {
        this.gellaryFolderID = gellaryFolderID;
    }

    public String getGellaryFolderName() {
        return gellaryFolderName;
    }

    public void setGellaryFolderName(String gellaryFolderName) {
        this.gellaryFolderName = gellaryFolderName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGellaryFolderDate() {
        return gellaryFolderDate;
    }

    public void setGellaryFolderDate(String gellaryFolderDate) {
        this.gellaryFolderDate = gellaryFolderDate;
    }

    public String getGellaryThumbnailPhotoUrl() {
        return gellaryThumbnailPhotoUrl;
    }

    public void setGellaryThumbnailPhotoUrl(String gellaryThumbnailPhotoUrl) {
        this.gellaryThumbnailPhotoUrl = gellaryThumbnailPhotoUrl;
    }

    public void setPhoneID(int phoneID) {
        this.phoneID = phoneID;
    }

    public String getAlbumPhotoUrl() {
        return albumPhotoUrl;
    }

    public void setAlbumPhotoUrl(String albumPhotoUrl) {
        this.albumPhotoUrl = albumPhotoUrl;
    }

    public String getAlbumThumnailPhotoUrl() {
        return albumThumnailPhotoUrl;
    }

    public void setAlbumThumnailPhotoUrl(String albumThumnailPhotoUrl) {
        this.albumThumnailPhotoUrl = albumThumnailPhotoUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setIsImage(String isImage) {
        this.isImage = isImage;
    }

    public void setAlbumDate(String albumDate) {
        this.albumDate = albumDate;
    }
}
