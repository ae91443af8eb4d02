package bd.com.cslsoft.icmab.db.tables;

/**
 * The kinds of server menus. value() is the key the menus are cached under (tblMenu.menuType).
 */
public enum MenuType {

    /**
     * This is stored and matched as the text "1", not as the enum's ordinal.
     */
    DIRECTORY_MENU("1");

    private final String value;

    MenuType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
