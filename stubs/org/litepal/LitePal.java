// Stand-in for LitePal (org.litepal:core): the calls the app makes, over android.database.sqlite.
// Table = the class's simple name; columns = its non-static fields of simple types; "id" is the key.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import org.litepal.crud.LitePalSupport;
import org.litepal.parser.LitePalAttr;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper != null) helper.close();
        helper = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            LitePalAttr attr = LitePalAttr.getInstance();
            helper = new SQLiteOpenHelper(context, attr.getDbName(), null, attr.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createOrUpgradeTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createOrUpgradeTables(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], sql.length > 1 ? Arrays.copyOfRange(sql, 1, sql.length) : null);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T item : collection) {
                if (!item.save()) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return getDatabase().update(modelClass.getSimpleName(), values, whereOf(conditions), argsOf(conditions));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(modelClass.getSimpleName(), whereOf(conditions), argsOf(conditions));
    }

    private static String whereOf(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] argsOf(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static void createOrUpgradeTables(SQLiteDatabase db) {
        for (String name : LitePalAttr.getInstance().getClassNames()) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("LitePal: no table class " + name, e);
            }
            String table = cls.getSimpleName();
            db.execSQL("create table if not exists " + table + " (id integer primary key autoincrement)");
            Set<String> have = new HashSet<>();
            try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
                while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
            }
            // Only adds missing columns; LitePal's upgrade also drops the columns of removed
            // fields and the tables of removed classes.
            for (Field f : columns(cls)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("alter table " + table + " add column " + f.getName() + " " + sqlType(f.getType()));
                }
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "real";
        if (t == byte[].class) return "blob";
        return "integer";
    }

    private static boolean isColumnType(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Integer.class || t == Long.class || t == Short.class
                || t == Double.class || t == Float.class || t == Boolean.class || t == java.util.Date.class
                || t == byte[].class;
    }

    /** The column fields of a table class, the id field excluded. */
    public static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || !isColumnType(f.getType())
                        || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    public static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(name) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public static ContentValues toValues(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            String k = f.getName();
            if (v == null) values.putNull(k);
            else if (v instanceof Boolean) values.put(k, (Boolean) v ? 1 : 0);
            else if (v instanceof java.util.Date) values.put(k, ((java.util.Date) v).getTime());
            else if (v instanceof byte[]) values.put(k, (byte[]) v);
            else if (v instanceof Double || v instanceof Float) values.put(k, ((Number) v).doubleValue());
            else if (v instanceof Number) values.put(k, ((Number) v).longValue());
            else values.put(k, v.toString());
        }
        return values;
    }

    static <T> T fromCursor(Cursor c, Class<T> cls) {
        try {
            T model = cls.getDeclaredConstructor().newInstance();
            for (int i = 0; i < c.getColumnCount(); i++) {
                Field f = findField(cls, c.getColumnName(i));
                if (f == null || !isColumnType(f.getType())) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == String.class) f.set(model, c.getString(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == java.util.Date.class) f.set(model, new java.util.Date(c.getLong(i)));
                else if (t == byte[].class) f.set(model, c.getBlob(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
