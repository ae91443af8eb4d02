package bd.com.cslsoft.icmab.db.pojo;

/**
 * One entry of the acts and regulations list: its title and the page it opens.
 */
public class ActsNRegulationList {

    /**
     * No getter returns the id; only category and url are read back.
     */
    private int id;
    private String category;
    private String url;

    public ActsNRegulationList(int id, String category, String url) {
        this.id = id;
        this.category = category;
        this.url = url;
    }

    public String getActNRegulationCategory() {
        return category;
    }

    public String getActsNRegulationUrl() {
        return url;
    }
}
