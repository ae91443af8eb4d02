/*
 * Holds one document's metadata: id, type, description, file location and name, owning branch, and
 * expiry, publication and general dates. All dates are plain strings with no parsing. It
 * implements Serializable with a fixed serialVersionUID, so instances can be written out and read
 * back by Java serialization.
 */
package bd.com.cslsoft.icmab.model;

import java.io.Serializable;

public class Docs implements Serializable {

	/**
	 * Changing this value makes previously serialized Docs instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -906021054460046441L;

	private int docID;
	private String docType;
	private String docDescription;
	private String docFileLocation;
	private String docFileName;
	/**
	 * branchID and branchName are set on their own, and the class does not check that they match.
	 */
	private int branchID;
	private String branchName;
	/**
	 * Both dates are stored as strings, so expiry compared with publication is not checked here.
	 */
	private String docExpireDate;
	private String docPublicationDate;
	private String date;
	
	
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getDocID() {
		return docID;
	}
	public void setDocID(int docID) {
		this.docID = docID;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getDocType() {
		return docType;
	}
	public void setDocType(String docType) {
		this.docType = docType;
	}
	public String getDocDescription() {
		return docDescription;
	}
	public void setDocDescription(String docDescription) {
		this.docDescription = docDescription;
	}
	public String getDocFileLocation() {
		return docFileLocation;
	}
	public void setDocFileLocation(String docFileLocation) {
		this.docFileLocation = docFileLocation;
	}
	public String getDocFileName() {
		return docFileName;
	}
	public void setDocFileName(String docFileName) {
		this.docFileName = docFileName;
	}
	public int getBranchID() {
		return branchID;
	}
	public void setBranchID(int branchID) {
		this.branchID = branchID;
	}
	public String getDocExpireDate() {
		return docExpireDate;
	}
	public void setDocExpireDate(String docExpireDate) {
		this.docExpireDate = docExpireDate;
	}
	public String getDocPublicationDate() {
		return docPublicationDate;
	}
	public void setDocPublicationDate(String docPublicationDate) {
		this.docPublicationDate = docPublicationDate;
	}
	
}
