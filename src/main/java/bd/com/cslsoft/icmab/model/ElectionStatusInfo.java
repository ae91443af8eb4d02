package bd.com.cslsoft.icmab.model;

import java.io.Serializable;

/**
 * Holds the status of one election: id, display flags, a reference string, vote totals, voting
 * date, start and end times, and when results were last updated. All times and dates are strings.
 * It is Serializable with a fixed serialVersionUID. toString gives a one-line summary for logging.
 */
public class ElectionStatusInfo implements Serializable{
	
	/**
	 * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private int electionID;
	private boolean isElectionIconShow;
	private boolean isCandidateShow;
	private String clubElectionRef;
	/**
	 * The three totals are set on their own. Nothing here computes one from another or checks that
	 * cast plus rejected fits within the count.
	 */
	private int totalVoteCount;
	private int totalVoteCast;
	private int totalVoteRejected;
	/**
	 * The date and the time fields are separate strings. Combining them into a point in time is
	 * left to callers.
	 */
	private String votingDate;
	private String startTime;
	private String endTime;
	private String resultUpdatedTime;
	
	public int getElectionID() {
		return electionID;
	}
	public void setElectionID(int electionID) {
		this.electionID = electionID;
	}
	public boolean isElectionIconShow() {
		return isElectionIconShow;
	}
	public void setElectionIconShow(boolean isElectionIconShow) {
		this.isElectionIconShow = isElectionIconShow;
	}
	public boolean isCandidateShow() {
		return isCandidateShow;
	}
	public void setCandidateShow(boolean isCandidateShow) {
		this.isCandidateShow = isCandidateShow;
	}
	public String getClubElectionRef() {
		return clubElectionRef;
	}
	public void setClubElectionRef(String clubElectionRef) {
		this.clubElectionRef = clubElectionRef;
	}
	public int getTotalVoteCount() {
		return totalVoteCount;
	}
	public void setTotalVoteCount(int totalVoteCount) {
		this.totalVoteCount = totalVoteCount;
	}
	public int getTotalVoteCast() {
		return totalVoteCast;
	}
	public void setTotalVoteCast(int totalVoteCast) {
		this.totalVoteCast = totalVoteCast;
	}
	public int getTotalVoteRejected() {
		return totalVoteRejected;
	}
	public void setTotalVoteRejected(int totalVoteRejected) {
		this.totalVoteRejected = totalVoteRejected;
	}
	public String getVotingDate() {
		return votingDate;
	}
	public void setVotingDate(String votingDate) {
		this.votingDate = votingDate;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getResultUpdatedTime() {
		return resultUpdatedTime;
	}
	public void setResultUpdatedTime(String resultUpdatedTime) {
		this.resultUpdatedTime = resultUpdatedTime;
	}
	/**
	 * Prints the id, both flags, the reference, totalVoteCount, the voting date and the start and
	 * end times. The cast and rejected totals and resultUpdatedTime do not appear.
	 */
	@Override
	public String toString() {
		return "ElectionInfo [electionID=" + electionID + ", isElectionIconShow=" + isElectionIconShow + ", isCandidateShow="
				+ isCandidateShow + ", clubElectionRef=" + clubElectionRef + ", totalVoteCount=" + totalVoteCount
				+ ", votingDate=" + votingDate + ", startTime=" + startTime + ", endTime=" + endTime + "]";
	}
	
	
	
	

}
