package omid.code.item.LocalDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The local database that LocalWebService reads: one table Tbl, whose rows with Pro=1 are listed
 * in Id order.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "LocalDB.db";
    private static final int DB_VERSION = 1;

    private final Context mContext;
    /**
     * Set by CopyAgain; the next createDataBase then starts from an empty database.
     */
    private boolean copyAgain = false;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Tbl (Id INTEGER PRIMARY KEY AUTOINCREMENT, Pro INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void CopyAgain() {
        copyAgain = true;
    }

    /**
     * Makes sure the database file and its table exist, rebuilding it when CopyAgain was called.
     */
    public void createDataBase() throws IOException {
        try {
            if (copyAgain) {
                close();
                mContext.deleteDatabase(DB_NAME);
                copyAgain = false;
            }
            getWritableDatabase();
        } catch (SQLiteException e) {
            throw new IOException(e);
        }
    }
}
