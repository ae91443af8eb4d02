/*
 * Plain serializable record for one sub-menu row: its own id, the menu id it belongs to, a
 * sub-menu id, name, sequence number and permission string. All state is set through the full
 * constructor or the setters, and no field is checked or defaulted beyond Java's zero and null.
 */
package bd.com.cslsoft.icmab.db.tables;

import java.io.Serializable;

public class SubMenuTable  implements Serializable {

    private int _id;
    private int _menu_id;
    private int _sub_menu_id;
    private int _sub_menu_sequence_no;
    private String _sub_menu_name;
    private String _sub_menu_permission;

    public SubMenuTable() {
    }

    /**
     * The parameter order differs from the field order: name comes before sequence number. Callers
     * passing positional values must match this order, because both are easy to swap with
     * neighbouring arguments.
     */
    public SubMenuTable(int _id, int _menu_id, int _sub_menu_id, String sub_menu_name, int sub_menu_sequence_no, String _sub_menu_permission) {
        this._id = _id;
        this._menu_id = _menu_id;
        this._sub_menu_id = _sub_menu_id;
        this._sub_menu_name = sub_menu_name;
        this._sub_menu_sequence_no = sub_menu_sequence_no;
        this._sub_menu_permission = _sub_menu_permission;
    }

    public int getId() {
        return _id;
    }

    public void setId(int _id) {
        this._id = _id;
    }

    public int getMenuId() {
        return _menu_id;
    }

    public void setMenuId(int _menu_id) {
        this._menu_id = _menu_id;
    }

    public int getSubMenuId() {
        return _sub_menu_id;
    }

    public void setSubMenuId(int _sub_menu_id) {
        this._sub_menu_id = _sub_menu_id;
    }

    public String getSubMenuName() {
        return _sub_menu_name;
    }

    public void setSubMenuName(String _sub_menu_name) {
        this._sub_menu_name = _sub_menu_name;
    }

    public int getSubMenuSequenceNo() {
        return _sub_menu_sequence_no;
    }

    public void setSubMenuSequenceNo(int _sub_menu_sequence_no) {
        this._sub_menu_sequence_no = _sub_menu_sequence_no;
    }

    public String getSubMenuPermission() {
        return _sub_menu_permission;
    }

    public void setSubMenuPermission(String _sub_menu_permission) {
        this._sub_menu_permission = _sub_menu_permission;
    }

    @Override
    public String toString() {
        // Every field except id is wrapped in single quotes, including the int fields, so a row
        // prints as id=5, menuId='2', subMenuId='7'.
        return "SubMenuTable{" +
                "id=" + _id +
                ", menuId='" + _menu_id + '\'' +
                ", subMenuId='" + _sub_menu_id + '\'' +
                ", subMenuName='" + _sub_menu_name + '\'' +
                ", subMenuSequenceNo='" + _sub_menu_sequence_no + '\'' +
                ", subMenuPermission='" + _sub_menu_permission + '\'' +
                '}';
    }
}
