/*
 * Converts Structure objects to and from a binary form, written and read through a ProtocolWrapper
 * over a Transport on in-memory byte streams, and to and from JSON via org.json. The binary form
 * can be stored as a string in Android SharedPreferences, and JSON can be loaded from an app asset
 * file. Almost every method catches all Throwables, prints or logs them, and returns null, a
 * fallback string or a partly filled object instead of throwing. The remaining methods help with
 * key matching, reading a stream to text, closing resources and reading static fields by
 * reflection.
 */
package com.rentanix.ads.serial;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rentanix.ads.serial.shared.strings.Constants;
import com.rentanix.ads.serial.protocol.ProtocolWrapper;
import com.rentanix.ads.serial.transport.Transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Struct serialization utility.
 */
public class StructSerializer {
    /**
     * Returns null for a null struct or on any failure. On success the written bytes go through
     * passThrough, which fromBytes applies again before reading.
     */
    public static byte[] toBytes(Structure struct) {
        if (struct == null) {
            return null;
        }
        try {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final Transport trans = new Transport(output);
            final ProtocolWrapper wrapper = new ProtocolWrapper(trans);
            struct.write(wrapper);
            trans.flush();
            return passThrough(output.toByteArray());
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * cls needs an accessible no-argument constructor. If creating the instance fails the result
     * is null, but if read fails midway the partly filled instance is returned instead of null.
     */
    public static <T extends Structure> T fromBytes(byte[] bytes, Class<T> cls) {
        if (bytes == null) {
            return null;
        }
        T struct = null;
        try {
            struct = cls.newInstance();
            final ByteArrayInputStream input = new ByteArrayInputStream(passThrough(bytes));
            final Transport trans = new Transport(input);
            final ProtocolWrapper wrapper = new ProtocolWrapper(trans);
            struct.read(wrapper);
            trans.flush();
            return struct;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return struct;
        }
    }

    public static JSONObject toJsonObject(Structure struct) {
        if (struct == null) {
            return null;
        }
        JSONObject json = null;
        try {
            json = new JSONObject();
            struct.writeJson(json);
            return json;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * toJsonObject catches its own errors, so an element that fails to convert adds its null
     * result and the loop goes on.
     */
    public static JSONArray toJsonArray(Collection<? extends Structure> structs) {
        if (structs == null) {
            return null;
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            for (Structure struct : structs) {
                jsonArray.put(toJsonObject(struct));
            }
            return jsonArray;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * As with fromBytes, a failure in readJson returns the partly filled instance.
     */
    public static <T extends Structure> T fromJsonObject(JSONObject json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        T struct = null;
        try {
            struct = cls.newInstance();
            struct.readJson(json);
            return struct;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return struct;
        }
    }

    /**
     * Invalid JSON fails before any instance exists, so it returns null; a failure inside readJson
     * returns the partly filled instance.
     */
    public static <T extends Structure> T fromJsonString(String jsonString, Class<T> cls) {
        if (jsonString == null) {
            return null;
        }
        T struct = null;
        try {
            JSONObject json = new JSONObject(jsonString);
            struct = cls.newInstance();
            struct.readJson(json);
            return struct;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return struct;
        }
    }

    public static <T extends Structure> List<T> fromJsonArray(JSONArray jsonArray, Class<T> cls) {
        if (jsonArray == null) {
            return null;
        }
        List<T> list = null;
        try {
            list = new ArrayList<T>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                // optJSONObject gives null for an entry that is not an object, and fromJsonObject
                // maps null to null. The list therefore keeps the array's length, so an object
                // followed by the number 5 yields a struct followed by null.
                JSONObject json = jsonArray.optJSONObject(i);
                T struct = fromJsonObject(json, cls);
                list.add(struct);
            }
            return list;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return list;
        }
    }

    public static <T extends Structure> List<T> listFromJsonString(String jsonString, Class<T> cls) {
        if (jsonString == null) {
            return null;
        }
        List<T> list = null;
        try {
            // A parse failure here leaves list null, and that null is what is returned.
            final JSONArray jsonArray = new JSONArray(jsonString);
            list = new ArrayList<T>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject json = jsonArray.optJSONObject(i);
                T struct = fromJsonObject(json, cls);
                list.add(struct);
            }
            return list;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * A null struct gives Constants.NULL_STRING rather than null. If JSON writing fails, the
     * struct's own toString is returned instead.
     */
    public static String toJsonString(Structure struct) {
        try {
            if (struct == null) {
                return Constants.NULL_STRING;
            }
            final JSONObject json = new JSONObject();
            struct.writeJson(json);
            return json.toString();
        }
        catch (Throwable e) {
            e.printStackTrace();
            return struct.toString();
        }
    }

    public static String toJsonArrayString(Collection<? extends Structure> structs) {
        try {
            if (structs == null) {
                return Constants.NULL_STRING;
            }
            final JSONArray jsonArray = new JSONArray();

            // A null element is put as null without calling toJsonObject, so positions in the
            // output follow the collection's iteration order.
            for (Structure struct : structs) {
                final JSONObject json = (struct != null ? toJsonObject(struct) : null);
                jsonArray.put(json);
            }

            return jsonArray.toString();
        }
        catch (Throwable e) {
            e.printStackTrace();
            return structs.toString();
        }
    }

    /**
     * Stores the binary form, decoded as a string in Constants.CHARSET, under key;
     * loadFromPreferences reverses this with the same charset. A null struct or null prefs does
     * nothing. A null from toBytes makes the String constructor throw, which is caught, so nothing
     * is written. apply commits the edit in memory and writes it to disk in the background.
     */
    public static <T extends Structure> void saveToPreferences(SharedPreferences prefs, String key, T struct) {
        if (struct == null) {
            return;
        }
        if (prefs == null) {
            return;
        }
        try {
            final byte[] bytes = toBytes(struct);
            final String strStruct = new String(bytes, Constants.CHARSET);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, strStruct);
            editor.apply();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or empty value gives null, and so does any failure here. A fromBytes that fails
     * partway can instead return a partly filled instance.
     */
    public static <T extends Structure> T loadFromPreferences(SharedPreferences prefs, String key, Class<T> cls) {
        if (prefs == null) {
            return null;
        }
        try {
            final String strStruct = prefs.getString(key, null);
            if (strStruct == null || strStruct.isEmpty()) {
                return null;
            }
            return fromBytes(strStruct.getBytes(Constants.CHARSET), cls);
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the named preferences file in private mode and then stores the struct the same way
     * saveToPreferences does.
     */
    public static <T extends Structure> void saveToSharedPreferences(Context ctx, String prefName, String key, T struct) {
        if (struct == null) {
            return;
        }
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (prefs == null) {
                return;
            }

            final byte[] bytes = toBytes(struct);
            final String strStruct = new String(bytes, Constants.CHARSET);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, strStruct);
            editor.apply();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same lookup as loadFromPreferences on the named private preferences file. A null
     * ctx throws inside the try, which is caught, and null is returned.
     */
    public static <T extends Structure> T loadFromSharedPreferences(Context ctx, String prefName, String key, Class<T> cls) {
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (prefs == null) {
                return null;
            }
            final String strStruct = prefs.getString(key, null);
            if (strStruct == null || strStruct.isEmpty()) {
                return null;
            }
            return fromBytes(strStruct.getBytes(Constants.CHARSET), cls);
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends Structure> T loadFromAssets(Context ctx, String fnm, Class<T> cls) {
        return loadFromAssets(ctx, fnm, cls, null);
    }

    /**
     * Reads the whole asset as text in Constants.CHARSET and parses it as one JSON object. A
     * missing asset is logged at debug level and other failures at warn, but only when log is
     * given; either way null is returned. fromJsonString catches its own errors, so bad JSON
     * yields null or a partial object without reaching the warn branch. The stream is closed in
     * every case.
     */
    public static <T extends Structure> T loadFromAssets(Context ctx, String fnm, Class<T> cls, org.slf4j.Logger log) {
        T res = null;
        InputStream input = null;
        try {
            AssetManager man = ctx.getAssets();
            input = man.open(fnm, AssetManager.ACCESS_STREAMING);
            final String s = readStream(input, Constants.CHARSET);
            res = fromJsonString(s, cls);
        }
        catch (FileNotFoundException ex) {
            if (log != null) {
                log.debug(Constants.LOG_NOT_FOUND + fnm);
            }
            return null;
        }
        catch (Throwable ex) {
            if (log != null) {
                log.warn(Constants.LOG_LOAD_FAILED, ex);
            }
            return null;
        }
        finally {
            closeQuietly(input);
        }
        return res;
    }

    public static boolean matchesKey(int key, Keyed obj) {
        if (obj == null) {
            return false;
        }
        return key == obj.getKey();
    }

    /**
     * Null entries are skipped, and a null or empty array, or no matching key, gives false.
     */
    public static boolean matchesAnyKey(int key, Keyed... objs) {
        if (objs == null) {
            return false;
        }
        for (Keyed obj : objs) {
            if (obj != null && key == obj.getKey()) {
                return true;
            }
        }
        return false;
    }

    public static String readStream(InputStream is, String charset) throws Exception {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        int n;
        byte[] buf = new byte[1024];

        // Reading stops at end of stream (-1) and also on a read of 0 bytes.
        while ((n = is.read(buf)) > 0) {
            out.write(buf, 0, n);
        }

        return new String(out.toByteArray(), charset);
    }

    /**
     * Closeable is checked first, then Cursor, then SQLiteDatabase. Any other object must declare
     * a no-argument method named by Constants.CLOSE_METHOD on its own class, since
     * getDeclaredMethod does not look at superclasses. Every failure is printed and swallowed.
     */
    public static void closeQuietly(Object obj) {
        if (obj == null) {
            return;
        }
        try {
            if (obj instanceof Closeable) {
                ((Closeable)obj).close();
            }
            else if (obj instanceof Cursor) {
                ((Cursor)obj).close();
            }
            else if (obj instanceof SQLiteDatabase) {
                ((SQLiteDatabase)obj).close();
            }
            else {
                Class cls = obj.getClass();
                final Method method = cls.getDeclaredMethod(Constants.CLOSE_METHOD);
                method.invoke(obj);
            }
        } catch(Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static Map<String, String> getStaticStringFields(Class<?> cls) {
        try {
            // getFields returns only public fields, inherited ones included.
            final Field[] fields = cls.getFields();
            final Map<String, String> results = new HashMap<String, String>();

            for (Field field : fields) {
                final int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers)) {
                    final String name = field.getName();
                    // Static fields are read with a null receiver. A static field that is not a
                    // String throws ClassCastException, which makes the whole call return null.
                    final String value = (String)field.get(null);
                    results.put(name, value);
                }
            }

            return results;
        }
        catch (Exception e) {
            return null;
        }
    }

    // Applied to serialized bytes in both directions; currently returns them unchanged.
    static byte[] passThrough(byte[] bytes) {
        return bytes;
    }
}
