/*
 * Caches one menu as a Room row with a generated id, a menuType key such as
 * MenuType.DIRECTORY_MENU's value "1", and the server's menuId.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of tblMenu. One directory menu, cached per menu type (the type the caller asked for, see MenuType).
 */
@Entity(tableName = "tblMenu",
        indices = {@Index(value = {"menuId"}, unique = true)})
public class MenuTable {

    // The generated id is the primary key, but the unique index on menuId makes a second row with
    // the same menuId conflict on insert even when its menuType differs. For example, menuId 5
    // stored under type "1" cannot be stored again under another type.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int menuTypeId;

    private String menuType;

    private int menuId;

    private String menuName;

    // menuSequenceNo is stored as given; the query must order by it to list menus in sequence.
    private int menuSequenceNo;

    private String menuPermission;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMenuTypeId() {
        return menuTypeId;
    }

    public void setMenuTypeId(int menuTypeId) {
        this.menuTypeId = menuTypeId;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getMenuSequenceNo() {
        return menuSequenceNo;
    }

    public void setMenuSequenceNo(int menuSequenceNo) {
        this.menuSequenceNo = menuSequenceNo;
    }

    public String getMenuPermission() {
        return menuPermission;
    }

    public void setMenuPermission(String menuPermission) {
        this.menuPermission = menuPermission;
    }
}
