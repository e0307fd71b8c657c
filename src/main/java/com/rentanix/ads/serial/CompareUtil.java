/*
 * Provides three-way comparisons for primitives, strings, byte arrays, Vectors, Hashtables and
 * Keyed objects, plus hex formatting of bytes. Most return -1, 0 or 1, and true sorts above false.
 * Collections are compared by size first and then element by element through compareObjects.
 * compareObjects recurses into nested Vectors and Hashtables and otherwise falls back to
 * Comparable or Structure.compareTo2.
 */
package com.rentanix.ads.serial;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Comparison helper functions.
 */
public class CompareUtil {
    /**
     * Both arguments must be non-null, and true compares greater than false, so (TRUE, FALSE)
     * gives 1.
     */
    public static int compareBooleans(Boolean a, Boolean b) {
        return a.booleanValue() ==
                b.booleanValue() ? 0 :
                a.booleanValue() ? 1 : -1;
    }

    public static int compareBooleanToPrimitive(Boolean a, boolean b) {
        return a.booleanValue() ==
                b ? 0 :
                a.booleanValue() ? 1 : -1;
    }

    public static Boolean boxBoolean(boolean a) {
        return a ? Boolean.TRUE : Boolean.FALSE;
    }

    public static int compareStrings(String a, String b) {
        return a.compareTo(b);
    }

    /**
     * Length decides first, so a shorter array is always smaller. Equal lengths are compared byte
     * by byte as signed values, so 0x80 (-128) sorts below 0x01.
     */
    public static int compareBytes(byte[] a, byte[] b) {
        int cmp = compareInts(a.length, b.length);
        if (cmp != 0) {
            return cmp;
        }
        for (int i = 0; i < a.length; ++i) {
            cmp = compareByte(a[i], b[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * The type is chosen by a alone, and b is cast to match. Anything else must implement
     * Structure or be Comparable; otherwise a ClassCastException is thrown. A null a throws
     * NullPointerException.
     */
    public static int compareObjects(Object a, Object b) {
        if (a instanceof Vector) {
            return compareVectors((Vector) a, (Vector) b);
        } else if (a instanceof Hashtable) {
            return compareHashtables((Hashtable) a, (Hashtable) b);
        } else if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        } else {
            return ((Structure) a).compareTo2(b);
        }
    }

    /**
     * A shorter vector is smaller whatever it holds, so a one-element vector against a two-element
     * vector gives -1. Equal sizes compare elements in index order via compareObjects.
     */
    public static int compareVectors(Vector a, Vector b) {
        int cmp = compareInts(a.size(), b.size());
        if (cmp != 0) {
            return cmp;
        }
        Object ai, bi;
        for (int i = 0; i < a.size(); ++i) {
            ai = a.elementAt(i);
            bi = b.elementAt(i);
            cmp = compareObjects(ai, bi);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * After the size check, keys are paired in the order each table's enumeration yields them. A
     * pair's values are compared only when its keys compare equal, and the first non-zero result
     * is returned.
     */
    public static int compareHashtables(Hashtable a, Hashtable b) {
        int cmp = compareInts(a.size(), b.size());
        if (cmp != 0) {
            return cmp;
        }
        Enumeration aki, bki;
        aki = a.keys();
        bki = b.keys();
        Object ak, bk;
        Object av, bv;
        cmp = 0;
        while (cmp == 0 && aki.hasMoreElements()) {
            ak = aki.nextElement();
            bk = bki.nextElement();
            cmp = compareObjects(ak, bk);
            if (cmp == 0) {
                av = a.get(ak);
                bv = b.get(bk);
                cmp = compareObjects(av, bv);
            }
        }
        return cmp;
    }

    /**
     * Orders by getKey only, and both objects must be non-null.
     */
    public static int compareKeys(Keyed a, Keyed b) {
        return compareInts(a.getKey(), b.getKey());
    }

    public static void appendHex(byte[] data, StringBuffer buf) {
        appendHex(data, 0, data.length, buf);
    }

    // Appends at most 128 bytes of data[offset..end) as hex, followed by "..." when cut short.
    public static void appendHex(byte[] data, int offset, int end, StringBuffer buf) {
        // With offset 0 and end 200, max is 128, so 128 bytes are written followed by "...". With
        // end 50, all 50 bytes are written with no suffix.
        int max = (end - offset > 128 ? offset + 128 : end);
        for (int i = offset; i < max; ++i) {
            // Bytes are separated by single spaces, with none before the first.
            if (i > offset) {
                buf.append(" ");
            }
            buf.append(toHex(data[i]));
        }
        if (end != max) {
            buf.append("...");
        }
    }

    public static String toHex(byte val) {
        // Setting bit 8 always gives three hex digits, and dropping the first leaves a zero-padded
        // pair: 0x0A becomes 0x10A, then "10a", then "10A", then "0A".
        return Integer.toHexString((val & 0xFF) | 0x100).toUpperCase().substring(1);
    }

    public static int compareByte(byte a, byte b) {
        if (a < b) {
            return -1;
        } else if (b < a) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * NaN is neither less nor greater than anything, so a NaN on either side gives 0.
     */
    public static int compareDoubles(double a, double b) {
        if (a < b) {
            return -1;
        }
        else if (b < a) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        else if (b < a) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        else if (b < a) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public static int compareShorts(short a, short b) {
        if (a < b) {
            return -1;
        }
        else if (b < a) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public static int compareBooleanValues(boolean a, boolean b) {
        if (a == b) {
            return 0;
        }
        else if (a) {
            return 1;
        }
        else {
            return -1;
        }
    }
}
