package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.MenuTable;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MenuTableDao {

    /**
     * REPLACE: menuId is unique, and every refresh of the menus inserts the same menus again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MenuTable tbl);

    @Delete
    void delete(MenuTable tbl);

    @Update
    void update(MenuTable tbl);

    /**
     * Deletes by id; a missing id is not an error.
     */
    @Query("DELETE FROM tblMenu Where id = :id")
    void delete(int id);

    @Query("DELETE FROM tblMenu")
    void deleteAll();

    @Query("SELECT * FROM tblMenu")
    Single<List<MenuTable>> getAll();

    /**
     * The filter is on menuType, so several rows may match.
     */
    @Query("SELECT * FROM tblMenu where menuType = :name")
    Single<List<MenuTable>> getAll(String name);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM tblMenu where id = :id")
    MenuTable find(int id);
}
