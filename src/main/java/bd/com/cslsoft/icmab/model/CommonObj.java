package bd.com.cslsoft.icmab.model;

/**
 * A key/value pair; for professional info field1 is the key name and field2 the value.
 */
public class CommonObj {
    /**
     * Nothing here enforces a meaning. What field1 and field2 hold is up to the caller, and either
     * may be null.
     */
    private String field1;
    private String field2;

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }
}
