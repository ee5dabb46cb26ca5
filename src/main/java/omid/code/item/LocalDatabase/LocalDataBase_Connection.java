/*
 * Holds one shared SQLite connection. SetConnectDB must run before database or ResetDB is used: it
 * builds the helper, calls CopyAgain, creates the database, then opens it writable.
 */
package omid.code.item.LocalDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public class LocalDataBase_Connection {


    public static SQLiteDatabase database;
    private static DataBaseHelper db;
    public static void SetConnectDB(Context context)
    {
        db = new DataBaseHelper(context );
        db.CopyAgain();
        try {

            db.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        database =  db.getWritableDatabase();
    }
    public static void ResetDB()
    {
        db.CopyAgain();
    }
}
