/*
 * Holds one election candidate entry: member id and name, candidate position, ballot number,
 * panel, photo and PDF locations, vote count and display flags. It also carries a category
 * headline and a flag for it, so a list of these can carry heading rows next to candidate rows.
 * Every boolean defaults to false and uses isX() and setX(...) accessors. There is no logic beyond
 * getters and setters.
 */
package bd.com.cslsoft.icmab.model;

public class ElectionInfo {
	
	private int memberID;
	private String memberName;
	private String candidatePosition;
	/**
	 * Its accessors are isPositionPresendent() and setPositionPresendent(...). The bean property
	 * name follows that spelling.
	 */
	private boolean isPositionPresendent;
	/**
	 * Kept as a String, not a number, so leading zeros or non-digit text are preserved exactly.
	 */
	private String ballotNo;
	private String inconvent;
	private String panel;
	private String memberPhotoLocation;
	private String pdfLocation;
	/**
	 * An int tally that is set directly. The class does no counting and does not compare it with
	 * other entries.
	 */
	private int votes;
	/**
	 * Stored as given. Nothing here derives it from votes.
	 */
	private boolean isWin;
	private boolean isShowingCandidate;
	/**
	 * Text paired with isCategoryDateHeadingAnable. The class stores both separately and never
	 * checks one against the other.
	 */
	private String categoryHeadLine;
	private boolean isCategoryDateHeadingAnable;
	
	public int getMemberID() {
		return memberID;
	}
	public void setMemberID(int memberID) {
		this.memberID = memberID;
	}
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getCandidatePosition() {
		return candidatePosition;
	}
	public void setCandidatePosition(String candidatePosition) {
		this.candidatePosition = candidatePosition;
	}
	public boolean isPositionPresendent() {
		return isPositionPresendent;
	}
	public void setPositionPresendent(boolean isPositionPresendent) {
		this.isPositionPresendent = isPositionPresendent;
	}
	public String getBallotNo() {
		return ballotNo;
	}
	public void setBallotNo(String ballotNo) {
		this.ballotNo = ballotNo;
	}
	public String getInconvent() {
		return inconvent;
	}
	public void setInconvent(String inconvent) {
		this.inconvent = inconvent;
	}
	public String getPanel() {
		return panel;
	}
	public void setPanel(String panel) {
		this.panel = panel;
	}
	public String getMemberPhotoLocation() {
		return memberPhotoLocation;
	}
	public void setMemberPhotoLocation(String memberPhotoLocation) {
		this.memberPhotoLocation = memberPhotoLocation;
	}
	public String getPdfLocation() {
		return pdfLocation;
	}
	public void setPdfLocation(String pdfLocation) {
		this.pdfLocation = pdfLocation;
	}
	public int getVotes() {
		return votes;
	}
	public void setVotes(int votes) {
		this.votes = votes;
	}
	public boolean isWin() {
		return isWin;
	}
	public void setWin(boolean isWin) {
		this.isWin = isWin;
	}
	public boolean isShowingCandidate() {
		return isShowingCandidate;
	}
	public void setShowingCandidate(boolean isShowingCandidate) {
		this.isShowingCandidate = isShowingCandidate;
	}
	public boolean isCategoryDateHeadingAnable() {
		return isCategoryDateHeadingAnable;
	}
	public void setCategoryDateHeadingAnable(boolean isCategoryDateHeadingAnable) {
		this.isCategoryDateHeadingAnable = isCategoryDateHeadingAnable;
	}
	public String getCategoryHeadLine() {
		return categoryHeadLine;
	}
	public void setCategoryHeadLine(String categoryHeadLine) {
		this.categoryHeadLine = categoryHeadLine;
	}
	
	

}
