package bd.com.cslsoft.icmab.db.pojo;

/**
 * One entry of the publications list: its title and the page it opens.
 */
public class PublicationList {

    private int id;
    private String category;
    private String url;

    /**
     * Stores the three values as given with no checks, so either getter may return null.
     */
    public PublicationList(int id, String category, String url) {
        this.id = id;
        this.category = category;
        this.url = url;
    }

    public String getPublicationCategory() {
        return category;
    }

    public String getPublicationUrl() {
        return url;
    }
}
