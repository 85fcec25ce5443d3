/*
 * Keeps the fake calls in one SQLite table: addCall inserts a row, getAllCalls reads them back in
 * save order, and deleteCall removes rows by number and name. KEY_NAME and KEY_NUMBER are public
 * because they also serve as intent extra keys in livecallmodul.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stores the saved fake calls of livecallmodul in one table, in the order they were saved.
 */
public class CallDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "calls.db";
    /**
     * Version 1 with an empty onUpgrade, so there is no migration step.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CALLS = "calls";
    /**
     * AUTOINCREMENT ids keep rising, and getAllCalls sorts on them to get save order.
     */
    private static final String KEY_ID = "id";
    /**
     * Also the intent extra key for the caller's name.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_VIDEO = "video";

    public CallDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CALLS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " TEXT, " + KEY_NUMBER + " TEXT, " + KEY_IMAGE + " TEXT, " + KEY_VIDEO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addCall(ScheduledCall call) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, call.getName());
        values.put(KEY_NUMBER, call.getNumber());
        values.put(KEY_IMAGE, call.getImagePath());
        values.put(KEY_VIDEO, call.getVideoPath());
        // The result of insert is not checked.
        getWritableDatabase().insert(TABLE_CALLS, null, values);
    }

    /**
     * All saved calls, oldest first.
     */
    public ArrayList<ScheduledCall> getAllCalls() {
        ArrayList<ScheduledCall> calls = new ArrayList<>();
        // The column order here fixes the indices 0 to 3 read below.
        Cursor cursor = getReadableDatabase().query(TABLE_CALLS, new String[]{KEY_NAME, KEY_NUMBER, KEY_IMAGE, KEY_VIDEO},
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            calls.add(new ScheduledCall(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        // Closed after the loop so the rows are copied before the cursor goes away.
        cursor.close();
        return calls;
    }

    /**
     * Deletes the saved calls with this number and name.
     */
    public void deleteCall(String number, String name) {
        // Rows with the same number and name are all removed together.
        getWritableDatabase().delete(TABLE_CALLS, KEY_NUMBER + " = ? AND " + KEY_NAME + " = ?", new String[]{number, name});
    }
}
