// Stand-in for LitePal's FluentQuery (org.litepal:core): a where/order query mapped back to table objects.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only order and find here; LitePal's FluentQuery also offers select, limit, offset and
 * aggregates.
 */
public class FluentQuery {
    String[] conditions = new String[0];
    String orderBy;

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(modelClass.getSimpleName(), null, where, args, null, null, orderBy)) {
            while (c.moveToNext()) list.add(LitePal.fromCursor(c, modelClass));
        }
        return list;
    }
}
