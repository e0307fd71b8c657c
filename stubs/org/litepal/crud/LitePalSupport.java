// Stand-in for LitePal's LitePalSupport (org.litepal:core): the base class of the table classes.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /** Inserts the row, or updates it when its id is already set; the new id is written back. */
    public boolean save() {
        // Reflection and update errors escape as exceptions here; LitePal's save catches any
        // exception and returns false.
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = getClass().getSimpleName();
            ContentValues values = LitePal.toValues(this);
            Field idField = LitePal.findField(getClass(), "id");
            long id = idField == null ? 0 : ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return db.update(table, values, "id=?", new String[]{String.valueOf(id)}) > 0;
            }
            long newId = db.insert(table, null, values);
            if (newId <= 0) return false;
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(this, (int) newId);
                else idField.set(this, newId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
