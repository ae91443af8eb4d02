/*
 * Carries one advertisement banner record as plain fields with getters and setters, and no logic
 * of its own. A record can also hold a list of further instances of this same class in
 * childDetailsList, so one object can head a group of image entries. It also has a separate
 * childDetails string. Dates are kept as strings exactly as set, with no parsing or checking.
 * Every field starts at the Java default (0, false or null) until its setter is called.
 */
package bd.com.cslsoft.icmab.model;

import java.util.List;

public class AdBannerInfo {

	private int BRID;
	private int BRSequence;
	private String BRName;
	private int displayPage;
	private int displayFrequency;
	/**
	 * A plain count that is set directly. Nothing in the class ties it to the size of
	 * childDetailsList, so the two can disagree unless the caller keeps them in step.
	 */
	private int totalNumberOfImages;
	private int animationDuration;
	/**
	 * Held as a raw string with no format check, so comparing start and end dates is left to
	 * whoever reads them.
	 */
	private String BRStartDate;
	private String BREndDate;
	private String updatedDate;
	/**
	 * The boolean accessors are isActive() and setActive(...), so bean tools see this as the
	 * property "active", not "isActive".
	 */
	private boolean isActive;
	private int CHILDID;
	private int imageSequence;
	private String BRImageFileName; 
	private String BRImageLocation;
	private String BRImageFile;
	private String linkURL;
	/**
	 * Nested entries of the same type. The field stays null until setChildDetailsList is called,
	 * because nothing here creates it lazily, so readers must handle null.
	 */
	private List<AdBannerInfo> childDetailsList;
	/**
	 * A string kept next to childDetailsList. The class never derives either one from the other.
	 */
	private String childDetails;

	public int getBRID() {
		return BRID;
	}
	public void setBRID(int bRID) {
		BRID = bRID;
	}
	/**
	 * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
	 * this object.
	 */
	public List<AdBannerInfo> getChildDetailsList() {
		return childDetailsList;
	}
	public void setChildDetailsList(List<AdBannerInfo> childDetailsList) {
		this.childDetailsList = childDetailsList;
	}
	public String getChildDetails() {
		return childDetails;
	}
	public void setChildDetails(String childDetails) {
		this.childDetails = childDetails;
	}
	public int getBRSequence() {
		return BRSequence;
	}
	public void setBRSequence(int bRSequence) {
		BRSequence = bRSequence;
	}
	public String getBRName() {
		return BRName;
	}
	public void setBRName(String bRName) {
		BRName = bRName;
	}
	public int getDisplayPage() {
		return displayPage;
	}
	public void setDisplayPage(int displayPage) {
		this.displayPage = displayPage;
	}
	public int getDisplayFrequency() {
		return displayFrequency;
	}
	public void setDisplayFrequency(int displayFrequency) {
		this.displayFrequency = displayFrequency;
	}
	public int getTotalNumberOfImages() {
		return totalNumberOfImages;
	}
	public void setTotalNumberOfImages(int totalNumberOfImages) {
		this.totalNumberOfImages = totalNumberOfImages;
	}
	public int getAnimationDuration() {
		return animationDuration;
	}
	public void setAnimationDuration(int animationDuration) {
		this.animationDuration = animationDuration;
	}
	public String getBRStartDate() {
		return BRStartDate;
	}
	public void setBRStartDate(String bRStartDate) {
		BRStartDate = bRStartDate;
	}
	public String getBREndDate() {
		return BREndDate;
	}
	public void setBREndDate(String bREndDate) {
		BREndDate = bREndDate;
	}
	public String getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}
	public boolean isActive() {
		return isActive;
	}
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	public int getCHILDID() {
		return CHILDID;
	}
	public void setCHILDID(int cHILDID) {
		CHILDID = cHILDID;
	}
	public int getImageSequence() {
		return imageSequence;
	}
	public void setImageSequence(int imageSequence) {
		this.imageSequence = imageSequence;
	}
	public String getBRImageFileName() {
		return BRImageFileName;
	}
	public void setBRImageFileName(String bRImageFileName) {
		BRImageFileName = bRImageFileName;
	}
	public String getBRImageLocation() {
		return BRImageLocation;
	}
	public void setBRImageLocation(String bRImageLocation) {
		BRImageLocation = bRImageLocation;
	}
	public String getBRImageFile() {
		return BRImageFile;
	}
	public void setBRImageFile(String bRImageFile) {
		BRImageFile = bRImageFile;
	}
	public String getLinkURL() {
		return linkURL;
	}
	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}
}
