// Stand-in for LitePal's LitePalAttr (org.litepal:core): holds the database name, version and table classes.
package org.litepal.parser;

import java.util.ArrayList;
import java.util.List;

public class LitePalAttr {
    /**
     * Nothing reads litepal.xml here; LitePal fills the name, version and classes from it.
     */
    private static final LitePalAttr INSTANCE = new LitePalAttr();
    private String dbName = "litepal";
    private int version = 1;
    private final List<String> classNames = new ArrayList<>();

    public static LitePalAttr getInstance() {
        return INSTANCE;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName.endsWith(".db") ? dbName : dbName + ".db";
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void addClassName(String className) {
        if (!classNames.contains(className)) classNames.add(className);
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
