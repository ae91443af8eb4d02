/*
 * Result of a contact request holding one ContactInfo instead of a list, alongside the success
 * flag and error message; contactInfo stays null until set.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.ContactInfo;

public class ContactAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    /**
     * A single object that setContactInfo replaces as a whole; there is no add method.
     */
    private ContactInfo contactInfo;

    public boolean isApiResposeSuccess() {
        return apiResposeSuccess;
    }

    public void setApiResposeSuccess(boolean apiResposeSuccess) {
        this.apiResposeSuccess = apiResposeSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }
}
