/*
 * Keeps favorites and translation history as two tables of text pairs in one SQLite database, both
 * created on first open. Neither table declares a key, so duplicate pairs can be stored, and
 * deletes target SQLite's implicit rowid. Each table has its own insert and read methods, while
 * DeleteData and ClearData pick the table from an int type.
 */
package com.alnonix.translate.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.alnonix.translate.model.FavItemModel;
import com.alnonix.translate.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file, which holds both the favorites and history tables.
     */
    public static final String DATABASE_NAME = "FavTable";
    public static final String TABLE_NAME = "FavData";
    public static final String HIS_TABLE_NAME = "HistoryData";
    public static final String COL_1 = "FAV_INTEXT";
    public static final String COL_2 = "FAV_OUTTEXT";

    public static final String HIS_COL_1 = "HIS_INTEXT";
    public static final String HIS_COL_2 = "HIS_OUTTEXT";
    /**
     * The column order set here fixes the cursor indexes read later: 0 is input text and 1 is
     * output text.
     */
    public static final String CREATE_TABLE = "create table " + TABLE_NAME + "(" + COL_1 + " TEXT," + COL_2 + " TEXT)";
    public static final String HIS_CREATE_TABLE = "create table " + HIS_TABLE_NAME + "(" + HIS_COL_1 + " TEXT," + HIS_COL_2 + " TEXT)";

    public DataBaseHelper(@Nullable Context context) {
        // Version 1. Raising it makes SQLiteOpenHelper call onUpgrade on databases that already
        // exist.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL(HIS_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables before recreating them, so all saved favorites and history
        // rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + HIS_TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String text1, String text2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, text1);
        contentValues.put(COL_2, text2);

        long result = db.insert(TABLE_NAME, null, contentValues);
        // SQLiteDatabase.insert returns -1 on failure and the new rowid otherwise, so any other
        // value counts as success.
        if (result == -1)
            return false;
        else
            return true;
    }

    public List<FavItemModel> getAllData() {
        List<FavItemModel> mylist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        Cursor cursor = db.rawQuery("Select * from " + TABLE_NAME, null);

        // moveToFirst is false on an empty table, which gives an empty list rather than null.
        if (cursor.moveToFirst()) {
            do {

                FavItemModel item = new FavItemModel();
                item.setFav_inText(cursor.getString(0));
                item.setFav_outText(cursor.getString(1));

                mylist.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mylist;
    }


    public boolean insertHistoryData(String text1, String text2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(HIS_COL_1, text1);
        contentValues.put(HIS_COL_2, text2);

        // Same -1 check as insertData, applied to the history table.
        long result = db.insert(HIS_TABLE_NAME, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public List<HistoryModel> getHistoryData() {
        List<HistoryModel> mylist = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Reads column 0 as input and 1 as output, matching HIS_CREATE_TABLE's column order.
        Cursor cursor = db.rawQuery("Select * from " + HIS_TABLE_NAME, null);

        if (cursor.moveToFirst()) {
            do {

                HistoryModel item = new HistoryModel();
                item.setHis_inText(cursor.getString(0));
                item.setHis_outText(cursor.getString(1));

                mylist.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mylist;
    }

    // type 1 = history, type 2 = favorites
    public void DeleteData(String inText, String outText, int type) {

        // Any type other than 1 or 2 deletes nothing. One row with this input and output text is
        // removed, so other rows with the same translation stay.
        if (type == 1) {
            SQLiteDatabase db = this.getWritableDatabase();
            // The subquery picks the first matching rowid. With two identical rows, one is removed
            // and the count goes from 2 to 1. If nothing matches, the subquery yields NULL, rowid
            // = NULL is never true, and no row is deleted.
            db.delete(HIS_TABLE_NAME, "rowid = (select rowid from " + HIS_TABLE_NAME + " where " + HIS_COL_1 + " = ? and " + HIS_COL_2 + " = ? limit 1)", new String[]{inText, outText});
        } else if (type == 2) {
            SQLiteDatabase db = this.getWritableDatabase();
            // Same single-row delete as above, applied to the favorites columns.
            db.delete(TABLE_NAME, "rowid = (select rowid from " + TABLE_NAME + " where " + COL_1 + " = ? and " + COL_2 + " = ? limit 1)", new String[]{inText, outText});
        }

    }

    // type 1 = history, type 2 = favorites
    public void ClearData(int type) {

        if (type == 1) {
            SQLiteDatabase db = this.getWritableDatabase();
            // A null where clause deletes every row but keeps the table. Types other than 1 or 2
            // clear nothing.
            db.delete(HIS_TABLE_NAME, null, null);
        } else if (type == 2) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
        }
    }

}
