/*
 * Holds a document request result: a success flag, an error message, a list of Docs and a list of
 * category strings, each null until set or first added to.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.Docs;

import java.util.ArrayList;

public class DocAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<Docs> docsArrayList;
    private ArrayList<String> docsCategoryList;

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

    public ArrayList<Docs> getDocsList() {
        return docsArrayList;
    }

    /**
     * Whatever its name, this replaces the Docs list that getDocsList returns, and addMemberToList
     * below appends to that same list.
     */
    public void setMemberInfoList(ArrayList<Docs> docsArrayList) {
        this.docsArrayList = docsArrayList;
    }

    public void addMemberToList(Docs docs) {
        if (docsArrayList == null) {
            docsArrayList = new ArrayList<>();
        }
        docsArrayList.add(docs);
    }

    // docs category list
    public void setDocsCategoryList(ArrayList<String> docsCategoryList) {
        this.docsCategoryList = docsCategoryList;
    }

    /**
     * Creates the category list on first use; like setDocsCategoryList it feeds
     * getDocsCategoryList, and duplicates are kept.
     */
    public void addCategoryToList(String category) {
        if (docsCategoryList == null) {
            docsCategoryList = new ArrayList<>();
        }
        docsCategoryList.add(category);
    }

    public ArrayList<String> getDocsCategoryList() {
        return docsCategoryList;
    }
}
