/*
 * Declares the data operations for SubMenuTable rows: insert, update, delete one or all, and read
 * all rows or only those of one menu id.
 */
package bd.com.cslsoft.icmab.db.dao;

import bd.com.cslsoft.icmab.db.tables.SubMenuTable;

import java.util.List;

public interface SubMenuTableDao {

    void insert(SubMenuTable subMenuTable);

    void delete(SubMenuTable subMenuTable);

    void update(SubMenuTable subMenuTable);

    // deletes by subMenuId
    void delete(int id);

    void deleteAll();

    List<SubMenuTable> getAll();

    List<SubMenuTable> getAll(int menuID);
}
