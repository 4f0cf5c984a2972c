// Stand-in for the B4A runtime's SQL class, written from this project's callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Only the cursor wrapper is used by this app. */
public class SQL {

    /** Wraps an android.database.Cursor. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetColumnName(int column) {
            return getObject().getColumnName(column);
        }

        public String GetString2(int column) {
            return getObject().getString(column);
        }
    }
}
