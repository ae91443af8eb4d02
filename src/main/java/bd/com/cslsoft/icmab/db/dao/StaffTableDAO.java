/*
 * Reads and writes rows of the staff_info table through a SQLiteDatabase obtained from DBHealper.
 * Callers must call open before any other method and close when done, because every query and
 * write goes through the database field. insertStaffInfo acts as an upsert keyed on staff_id by
 * choosing between the private insert and update helpers. The finder methods turn cursor rows into
 * StaffInfo objects through cursorToStaffInfo.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.StaffInfo;

import java.util.ArrayList;
import java.util.List;

public class StaffTableDAO {

    /**
     * Null until open runs; it is shared by all methods and closed by close.
     */
    private SQLiteDatabase database;
    private DBHealper dbHealper;

    public StaffTableDAO(Context context) {
        dbHealper=new DBHealper(context);
    }

    public void open(){
        database= dbHealper.getWritableDatabase();
    }

    public void close(){
        database.close();
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert when no row has this staff_id. Otherwise
     * it returns the update count, which is 2 when two rows share the staff_id and 0 when nothing
     * changed.
     */
    public long insertStaffInfo(StaffInfo staffInfo){
        long result=0;
       String where="staff_id=?";

        //checking whether the staff row already exists
        String [] whereArgs={
                String.valueOf(staffInfo.getStaffID())
        };
        // All columns are fetched only to test whether a matching row exists; the cursor is closed
        // after either branch.
        Cursor cursor=database.query("staff_info",
                null,
               where,
                whereArgs,
                null,
                null,
                null);

        if(cursor.moveToFirst()){
            //update the existing staff row; a single updated row is reported as 0
            result=update(staffInfo);
            if(result==1){
                result=0;
            }

        }else {
            result=insert(staffInfo);
        }
        cursor.close();

        return result;
    }

    private long insert(StaffInfo staffInfo){
        long result=0;
        ContentValues values=new ContentValues();


        values.put("staff_id",staffInfo.getStaffID());
        values.put("club_branch_id",staffInfo.getClubBranchID());
        values.put("staff_name",staffInfo.getStaffName());
        values.put("designation",staffInfo.getDesignation());
        values.put("department",staffInfo.getDepartment());
        result=database.insert("staff_info",null,values);
        return result;
    }

    private long update(StaffInfo staffInfo){
        long result=0;

        ContentValues values=new ContentValues();
        String where="staff_id=?";

        String [] whereArgs={
                String.valueOf(staffInfo.getStaffID())
        };

        // staff_id is written back with the same value the row is matched on, so the key itself
        // never changes here.
        values.put("staff_id",staffInfo.getStaffID());
        values.put("club_branch_id",staffInfo.getClubBranchID());
        values.put("staff_name",staffInfo.getStaffName());
        values.put("designation",staffInfo.getDesignation());
        values.put("department",staffInfo.getDepartment());
        result=database.update("staff_info",values, where,whereArgs);
        return result;
    }

    /**
     * Returns the largest id in staff_info, or 0 when the table is empty.
     */
    public long getLastInsertId() {
        String lastIdQuery = "SELECT id from staff_info order by id DESC limit 1";
        Cursor cursor = this.database.rawQuery(lastIdQuery, null);
        long lastId = 0;
        if (cursor!=null && cursor.moveToFirst()) {
            lastId = cursor.getLong(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return lastId;
    }

    public void clearallData(){
        database.delete("staff_info",null,null);
    }

    public void deleteStaffByID(int staffID){
        database.delete("staff_info","staff_id=?", new String[]{String.valueOf(staffID)});
    }

    /**
     * Returns null when no row has this staff_id; if several rows do, only the first one the
     * cursor yields is mapped.
     */
    public StaffInfo findStaffByID(int staffID){
        StaffInfo staffInfo=null;
        Cursor cursor=database.query("staff_info",
                null,
                "staff_id=?",
                new String[]{String.valueOf(staffID)},
                null,
                null,
                null);
        if (cursor.moveToFirst()) {
            staffInfo=cursorToStaffInfo(cursor);
        }
        cursor.close();
        return staffInfo;
    }

    /**
     * Counts by opening a cursor over the whole table and reading its row count, so an empty table
     * gives 0.
     */
    public int  findTotalNumberOfStaff(){
        int totalNumberOfStaff=0;
        Cursor cursor=database.query("staff_info",
                null,
                null,
                null,
                null,
                null,
                null);

        totalNumberOfStaff= cursor.getCount();
        cursor.close();
        return totalNumberOfStaff;
    }


    /**
     * Returns an empty list, not null, for an empty table, because the do-while runs only after
     * moveToFirst finds a first row.
     */
    public List<StaffInfo> getAllStaff(){
        List<StaffInfo> staffInfoList=new ArrayList<>();
        StaffInfo staffInfo;
        Cursor cursor=database.query("staff_info",
                null,
                null,
                null,
                null,
                null,
                null);

        if (cursor.moveToFirst()) {
            do {
                staffInfo=cursorToStaffInfo(cursor);
                staffInfoList.add(staffInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return staffInfoList;
    }


    /**
     * Maps the cursor's current row by column name, so column order does not matter; the caller
     * must have positioned the cursor on a row.
     */
    private StaffInfo cursorToStaffInfo(Cursor cursor) {
        StaffInfo staffInfo=new StaffInfo();
        staffInfo.setStaffID(cursor.getInt(cursor.getColumnIndex("staff_id")));
        staffInfo.setClubBranchID(cursor.getInt(cursor.getColumnIndex("club_branch_id")));
        staffInfo.setStaffName(cursor.getString(cursor.getColumnIndex("staff_name")));
        staffInfo.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
        staffInfo.setDepartment(cursor.getString(cursor.getColumnIndex("department")));
        return staffInfo;
    }
}
