/*
 * Describes one menu entry (its id, type, name and sequence) along with the Submenu entries under
 * it. The submenu list is null until it is set or until addSubMenuToList creates it on the first
 * append. hasSubMenu is a separate flag that the class never updates from the list.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

public class Menu {

    private String menuType, menuName;
    private int menuId;
    private List<Submenu> submenuList;
    private boolean hasSubMenu;
    private int menuSeq;

    public void setSubmenuList(List<Submenu> submenuList) {
        this.submenuList = submenuList;
    }

    /**
     * Creates the list on first use and appends in call order, so the list follows insertion
     * order, not subMenuSeq order.
     */
    public void addSubMenuToList(Submenu submenu) {
        if (submenuList == null) {
            submenuList = new ArrayList<Submenu>();
        }
        submenuList.add(submenu);
    }

    public List<Submenu> getSubmenuList() {
        return submenuList;
    }

    public void setMenuSeq(int menuSeq) {
        this.menuSeq = menuSeq;
    }

    public int getMenuSeq() {
        return menuSeq;
    }

    public void setHasSubMenu(boolean hasSubMenu) {
        this.hasSubMenu = hasSubMenu;
    }

    public boolean isHasSubMenu() {
        return hasSubMenu;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Prints every field, rendering the submenu list through each Submenu's toString, or as null
     * when no list exists.
     */
    @Override
    public String toString() {
        return
                "Mune{" +
                        "submenuList = '" + submenuList + '\'' +
                        ",menuSeq = '" + menuSeq + '\'' +
                        ",hasSubMenu = '" + hasSubMenu + '\'' +
                        ",menuId = '" + menuId + '\'' +
                        ",menuType = '" + menuType + '\'' +
                        ",menuName = '" + menuName + '\'' +
                        "}";
    }
}
