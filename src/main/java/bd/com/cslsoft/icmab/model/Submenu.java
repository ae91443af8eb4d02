/*
 * Describes one submenu entry with its name, id, sequence and the menuId of its parent menu; Menu
 * collects these entries in its submenu list.
 */
package bd.com.cslsoft.icmab.model;

public class Submenu {
    private String subMenuName;
    private int menuId, subMenuSeq, subMenuId;

    public void setSubMenuName(String subMenuName) {
        this.subMenuName = subMenuName;
    }

    public String getSubMenuName() {
        return subMenuName;
    }

    public void setSubMenuSeq(int subMenuSeq) {
        this.subMenuSeq = subMenuSeq;
    }

    public int getSubMenuSeq() {
        return subMenuSeq;
    }

    public void setSubMenuId(int subMenuId) {
        this.subMenuId = subMenuId;
    }

    public int getSubMenuId() {
        return subMenuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }

    /**
     * Every value, the ints included, is wrapped in single quotes, matching Menu's format so that
     * a menu printed with its submenus reads uniformly.
     */
    @Override
    public String toString() {
        return
                "Submenu{" +
                        "subMenuName = '" + subMenuName + '\'' +
                        ",subMenuSeq = '" + subMenuSeq + '\'' +
                        ",subMenuId = '" + subMenuId + '\'' +
                        ",menuId = '" + menuId + '\'' +
                        "}";
    }
}
