/*
 * Gathers device, app, screen, network, location and identifier data through static helpers. Most
 * of them query an Android system service or this app's package record and turn a failure into a
 * fixed fallback such as "", -1, 0 or null. IMEI, MEID, IMSI and location readings are cached in
 * static fields paired with the permission check result in force when they were read, while
 * Android ID, MAC address, ad IDs, root status and user agent are kept once per process. initMdid
 * starts the MSA identifier SDK and stores OAID, VAID and AAID both in static fields and in
 * private SharedPreferences; isIdReady lets callers poll until that finishes or times out, and
 * getOaid, getAaid and getVaid read memory first and preferences second. getUserAgent may block a
 * background thread until the main thread has loaded the WebView user agent.
 */
package com.rentanix.ads.util;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rentanix.ads.model.Constants;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

    /**
     * Return values of getNetworkGeneration: 0 when there is no usable network, 1 for Wi‑Fi, 2 to
     * 5 for mobile generations, and 6 for a mobile subtype it can't place.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final int NETWORK_OTHER = 6;

    static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(DeviceInfo.class.getSimpleName());

    /**
     * Tries up to four ways to read the primary device identifier, in this order: the typed
     * TelephonyManager call on API 26+, two reflective calls whose method names come from
     * Constants, then getDeviceId. A strategy that returns null yields "" and ends the search.
     * Only an exception moves on to the next strategy, so on API 26+ the later ones run only if
     * the typed call threw. Returns "" when all four throw.
     */
    public static String getImei2(Context context) {
        String imei = "";
        try {
            // Below API 26 this block is skipped without an exception, so the first reflective
            // call becomes the first real attempt.
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
                imei = telephonyManager.getImei();
                if (imei == null) imei = "";
                return imei;
            }
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            // Looks up a no-argument method by name on the runtime class; a missing method throws
            // NoSuchMethodException, which is caught and logged like any other failure.
            imei = (String) telephonyManager.getClass().getMethod(Constants.imeiMethod).invoke(telephonyManager);
            if (imei == null) imei = "";
            return imei;
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            imei = (String) telephonyManager.getClass().getMethod(Constants.imeiFallbackMethod).invoke(telephonyManager);
            if (imei == null) imei = "";
            return imei;
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            // Last resort, reached only when every earlier attempt threw.
            imei = telephonyManager.getDeviceId();
            if (imei == null) imei = "";
            return imei;
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return "";
    }

    /**
     * Cache for getCachedImei, stored together with the READ_PHONE_STATE check result in force
     * when the value was read.
     */
    private static String cachedImei = null;
    private static Integer cachedImeiPermission = null;

    /**
     * The value is reused only while ResponseValidator.isEqual accepts the stored ContextCompat.checkSelfPermission result
     * against the current one. Otherwise the identifier is read again and stored with the new
     * result.
     */
    public static String getCachedImei(Context context) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (cachedImei != null && ResponseValidator.objectsEqual(cachedImeiPermission, permission))
            return cachedImei;

        // Example: a first call while denied stores the result with PERMISSION_DENIED (-1). After
        // a grant the check returns PERMISSION_GRANTED (0), and if ResponseValidator.objectsEqual
        // rejects that pair, the identifier is read again.
        cachedImei = getImei2(context);
        cachedImeiPermission = permission;
        return cachedImei;
    }

    /**
     * Reads the identifier of slot index 1, using the same order of strategies as getImei2 with 1
     * passed as the slot argument. Returns null below API 23 but "" when every strategy throws, so
     * callers must handle both.
     */
    public static String getImeiSlot2(Context context) {
        if (Build.VERSION.SDK_INT < 23) return null;
        String imei2 = "";
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
                imei2 = telephonyManager.getImei(1);
                if (imei2 == null) imei2 = "";
                return imei2;
            }
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            // getMethod needs the exact parameter types, so int.class selects the overload that
            // takes a slot index rather than the no-argument one used by getImei2.
            imei2 = (String) telephonyManager.getClass().getMethod(Constants.imeiMethod, int.class).invoke(telephonyManager, 1);
            if (imei2 == null) imei2 = "";
            return imei2;
        } catch (Exception e) {
            LOG.warn("getImei exception:" + e.getClass() + " message:" + e.getMessage());
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            imei2 = (String) telephonyManager.getClass().getMethod(Constants.imeiFallbackMethod, int.class).invoke(telephonyManager, 1);
            if (imei2 == null) imei2 = "";
            return imei2;
        } catch (Exception e) {
            LOG.warn("getImei2 exception:" + e.getClass() + " message:" + e.getMessage());
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            imei2 = telephonyManager.getDeviceId(1);
            if (imei2 == null) imei2 = "";
            return imei2;
        } catch (Exception e) {
            LOG.warn("getImei2 exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return "";
    }


    private static String cachedImeiSlot2 = null;
    private static Integer cachedImeiSlot2Permission = null;

    /**
     * Same permission-keyed cache as getCachedImei. Below API 23 getImeiSlot2 returns null, which
     * leaves the cache empty, so every call repeats the check and the early return.
     */
    public static String getCachedImeiSlot2(Context context) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (cachedImeiSlot2 != null && ResponseValidator.objectsEqual(cachedImeiSlot2Permission, permission))
            return cachedImeiSlot2;

        cachedImeiSlot2 = getImeiSlot2(context);
        cachedImeiSlot2Permission = permission;
        return cachedImeiSlot2;
    }

    /**
     * Uses two strategies: the typed getMeid on API 26+, then a reflective call named by
     * Constants.meidMethod. A null becomes "" and ends the search, and "" is also returned when
     * both throw.
     */
    public static String getMeid2(Context context) {
        String meid = "";
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
                meid = telephonyManager.getMeid();
                if (meid == null) meid = "";
                return meid;
            }
        } catch (Exception e) {
            LOG.warn("getMeid exception:" + e.getClass() + " message:" + e.getMessage());
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            meid = (String) telephonyManager.getClass().getMethod(Constants.meidMethod).invoke(telephonyManager);
            if (meid == null) meid = "";
            return meid;
        } catch (Exception e) {
            LOG.warn("getMeid exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return "";
    }


    private static String cachedMeid = null;
    private static Integer cachedMeidPermission = null;

    /**
     * Same permission-keyed cache as getCachedImei, applied to the value from getMeid2.
     */
    public static String getCachedMeid(Context context) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (cachedMeid != null && ResponseValidator.objectsEqual(cachedMeidPermission, permission)) return cachedMeid;

        cachedMeid = getMeid2(context);
        cachedMeidPermission = permission;
        return cachedMeid;
    }

    /**
     * Makes a single attempt through getSubscriberId; a null result and any exception, such as a
     * missing permission, both give "".
     */
    public static String getImsi(Context context) {
        String imsi = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            imsi = telephonyManager.getSubscriberId();
            if (imsi == null) imsi = "";
            return imsi;
        } catch (Exception e) {
            LOG.warn("getImsi exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return "";
    }

    private static String cachedImsi = null;
    private static Integer cachedImsiPermission = null;

    /**
     * Same pattern as getCachedImei. Because getImsi never returns null, the cache is filled by
     * the first call and only a changed permission result refreshes it.
     */
    public static String getCachedImsi(Context context) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (cachedImsi != null && ResponseValidator.objectsEqual(cachedImsiPermission, permission))
            return cachedImsi;

        cachedImsi = getImsi(context);
        cachedImsiPermission = permission;
        return cachedImsi;
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * Returns getSimOperator's string, or "" on null or failure; this value is not cached.
     */
    public static String getSimOperator2(Context context) {
        String simOpertor = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            simOpertor = telephonyManager.getSimOperator();
            if (simOpertor == null) simOpertor = "";
            return simOpertor;
        } catch (Exception e) {
            LOG.warn("getSimOperator exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return "";
    }

    /**
     * Filled once per process by getCachedAndroidId; no permission is involved, so it is never
     * invalidated.
     */
    private static String cachedAndroidId = null;

    /**
     * Returns whatever Settings.Secure gives, which may be null; only a thrown exception maps to
     * "".
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {}

        return "";
    }

    public static String getCachedAndroidId(Context context) {
        // A null from getAndroidId leaves the cache empty, so the next call queries Settings again
        // instead of remembering the miss.
        if (cachedAndroidId != null) return cachedAndroidId;
        return cachedAndroidId = getAndroidId(context);
    }

    /**
     * Reads the MAC string from the current Wi‑Fi connection info; a null string, a missing
     * service or any exception gives "".
     */
    public static String getMacAddress2(Context context) {
        String macAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();

            if (macAddress == null) macAddress = "";
            return macAddress;
        } catch (Exception e) {
            LOG.warn("getMacAddress exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return "";
    }

    private static String cachedMacAddress = null;

    /**
     * Unlike the telephony caches, this one isn't tied to a permission result: the first answer,
     * "" included, is kept for the life of the process.
     */
    public static String getCachedMacAddress(Context context) {
        if (cachedMacAddress != null) return cachedMacAddress;
        return cachedMacAddress = getMacAddress2(context);
    }

    /**
     * True only on the thread that owns the main Looper; getUserAgent uses this to decide whether
     * it may load the user agent directly.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Resolves the default handler of an ACTION_MAIN plus CATEGORY_HOME intent and returns that
     * handler's package. Returns "" when nothing resolves, the package is null or the lookup
     * throws.
     */
    public static String getLauncherPackageName(Context context) {
        String result = "";
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            PackageManager packageManager = context.getPackageManager();
            ResolveInfo intentResolveInfo = null;
            intentResolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (intentResolveInfo == null) return "";
            result = intentResolveInfo.activityInfo.packageName;
            if (result == null) result = "";
        } catch (Exception e) {
            LOG.warn("getLauncherPackageName exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return result;
    }

    /**
     * Reads the version name from this app's own PackageInfo; the value can be null if none is
     * declared, and any exception gives "".
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only NameNotFoundException is caught, so other runtime exceptions reach the caller; -1 marks
     * a missing package.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Same as getVersionCode but for any package name; returns -1 when that package isn't found.
     */
    public static int getVersionCodeOfPackage(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Loads this app's label through PackageManager and converts the CharSequence with
     * StringUtils.toText; returns "" on failure.
     */
    public static String getAppName(Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.
                    getApplicationInfo(context.getPackageName(), 0);
            return StringUtils.toText(applicationInfo.loadLabel(packageManager));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the MD5 hex of the first signing certificate's bytes. Any failure, including an
     * empty signatures array, gives null rather than "".
     */
    public static String getSignatureHash(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Md5Utils.md5Hex(packageInfo.signatures[0].toByteArray());
        } catch (Exception e) {}

        return null;
    }

    /**
     * Reads one string from this app's manifest meta-data. A missing metaData bundle throws inside
     * the try and yields "". A missing key yields null from Bundle.getString, and a value stored
     * as another type isn't converted, unlike in getMetaDataFirst.
     */
    public static String getMetaData(Context context, String key) {
        try {
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), flags);
            return applicationInfo.metaData.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the first key's value, in argument order, that is non-empty after toString. Example:
     * with keys (a, b), a absent and b stored as the integer 7, it returns "7". Returns null when
     * no key matches, no keys are given or the lookup fails.
     */
    public static String getMetaDataFirst(Context context, String... keys) {
        try {
            if (keys == null || keys.length <= 0)
                return null;

            PackageManager packageManager = context.getPackageManager();
            int flags = PackageManager.GET_META_DATA;
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);
            Bundle metaData = applicationInfo.metaData;
            for (String key : keys) {
                // Bundle.get returns the raw value of any type, so numeric and boolean manifest
                // values also count once converted by toString.
                Object value = metaData.get(key);
                String string = value != null ? value.toString() : null;
                if (string != null && !string.isEmpty())
                    return string;
            }
        } catch (Exception e) {}

        return null;
    }

    /**
     * Uses the primary key first and its alternative only when the primary is missing or empty.
     */
    public static String getMetaDataPrimary(Context context) {
        return getMetaDataFirst(context, Constants.primaryMetaKey, Constants.primaryMetaKeyAlt);
    }

    /**
     * Same fallback order, applied to the secondary pair of keys.
     */
    public static String getMetaDataSecondary(Context context) {
        return getMetaDataFirst(context, Constants.secondaryMetaKey, Constants.secondaryMetaKeyAlt);
    }

    /**
     * Returns the install time in milliseconds since the epoch, as PackageInfo reports it; 0 on
     * failure.
     */
    public static long getFirstInstallTime(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.firstInstallTime;
        } catch (Exception e) {
            LOG.warn("getFirstInstallTime exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return 0;
    }

    /**
     * Returns the last update time in milliseconds since the epoch; 0 on failure, same as
     * getFirstInstallTime.
     */
    public static long getLastUpdateTime(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.lastUpdateTime;
        } catch (Exception e) {
            LOG.warn("getLastUpdateTime exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return 0;
    }

    /**
     * Fills the caller's Point in place rather than returning a new one. Switches to the
     * application context first. Below API 14 it takes the pixel sizes from DisplayMetrics,
     * otherwise from Display.getSize.
     */
    public static void fillScreenSize(Context context, Point point) {
        context = context.getApplicationContext();
        if (Build.VERSION.SDK_INT < 14) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            point.set(dm.widthPixels, dm.heightPixels);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getSize(point);
        }
    }

    /**
     * Returns the logical density factor from the application context's display metrics.
     */
    public static float getDensity(Context context) {
        context = context.getApplicationContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.density;
    }

    /**
     * Treats a physical diagonal of at least seven inches as a tablet, getting inches by dividing
     * each pixel size by that axis's dpi. Example: 1080x1920 at 400 dpi gives 2.7 and 4.8 inches,
     * a diagonal of about 5.5, so false. 1600x2560 at 300 dpi gives about 10.1, so true.
     */
    public static boolean isTablet(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // screen diagonal in inches
        double diagonal = Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2.0)
                + Math.pow(metrics.heightPixels / metrics.ydpi, 2.0));
        return diagonal >= 7.0;
    }

    /**
     * True when getPackageInfo succeeds for the name; NameNotFoundException and any other
     * exception give false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return info != null;
        } catch (Exception e) {}
        return false;
    }

    /**
     * Returns the package that installed this app, or null when none is recorded or the call
     * throws.
     */
    public static String getInstallerPackageName2(Context context) {
        String installer = null;
        try {
            PackageManager pm = context.getPackageManager();
            installer = pm.getInstallerPackageName(context.getPackageName());
            if (installer == null) installer = null;
            return installer;
        } catch (Throwable t) {
            LOG.warn("getInstaller exception:" + t.getClass() + " message:" + t.getMessage());
        }
        return installer;
    }

    /**
     * Tri-state result: 1 when the screen is on, 0 when off, -1 when the PowerManager query
     * failed.
     */
    public static int isScreenOn2(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isScreenOn() ? 1 : 0;
        } catch (Exception ignore) {
        }
        return -1;
    }

    /**
     * Maps Display states to 0 off, 1 on, 2 doze, 3 doze-suspend and 4 VR; any other state, or an
     * exception, gives -1. Below API 20 it defers to isScreenOn2, which can only give 1, 0 or -1.
     */
    public static int getDisplayState(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 20) {
                return isScreenOn2(context);
            }
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            switch (windowManager.getDefaultDisplay().getState()) {
                case Display.STATE_OFF: return 0;
                case Display.STATE_ON: return 1;
                case Display.STATE_DOZE: return 2;
                case Display.STATE_DOZE_SUSPEND: return 3;
                case Display.STATE_VR: return 4;
            }
        } catch (Exception ignore) {
        }
        return -1;
    }

    /**
     * Returns 1 when the keyguard restricts input, 0 when it doesn't, and -1 when the query
     * throws.
     */
    public static int isKeyguardLocked(Context context) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguardManager.inKeyguardRestrictedInputMode() ? 1 : 0;
        } catch (Exception ignore) {}

        return -1;
    }

    /**
     * Maps only exact density factors to bucket names. Any other value, e.g. 2.625, comes back as
     * "density:2.625", and an exception gives "unknown".
     */
    public static String getDensityName(Context context) {
        try {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            float density = dm.density;
            if (density == 0.75f)
                return "ldpi";
            if (density == 1f)
                return "mdpi";
            if (density == 1.5f)
                return "hdpi";
            if (density == 2f)
                return "xhdpi";
            if (density == 3f)
                return "xxhdpi";

            return "density:" + density;
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * A failed query returns true, so callers go ahead as if connected; only a null or
     * non-connecting active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return (info != null && info.isConnectedOrConnecting());
        } catch (Exception e) {
            LOG.warn("isNetworkAvailable exception:" + e.getClass() + " message:" + e.getMessage());
        }
        return true;
    }

    /**
     * Passes the MCC+MNC string from TelephonyManager through unchanged; "" is returned only when
     * the query throws.
     */
    public static String getNetworkOperator2(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            return telephonyManager.getNetworkOperator();
        } catch (Exception e) {
            LOG.warn("getNetworkOperator exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return "";
    }

    /**
     * Passes the operator name through unchanged; "" is returned only when the query throws.
     */
    public static String getNetworkOperatorName2(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Constants.telephonyService);
            return telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            LOG.warn("getNetworkOperatorName exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return "";
    }

    /**
     * Returns the ConnectivityManager TYPE_ value of the active network, or -1 when there is none
     * or the query fails.
     */
    public static int getNetworkType2(Context context) {
        int type = -1;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null)
                return -1;

            return info.getType();
        } catch (Exception e) {
            LOG.warn("getNetworkType exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return type;
    }

    /**
     * Names only the listed older TelephonyManager types; every other type, LTE included, gives
     * the fixed fallback string. Unlike most helpers here it has no try block, so a failing
     * getNetworkType reaches the caller.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Constants.telephonyService);
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "1xrtt";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "cdma";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "edge";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "ehrpd";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "evdo_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "evdo_a";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "evdo_b";
            case TelephonyManager.NETWORK_TYPE_GPRS: return "gprs";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "hsupa";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "hsdpa";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "hspa";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "iden";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "umts";
        }

        return "unkown";
    }

    /**
     * Tests Wi‑Fi before mobile, so a device with both connected reports NETWORK_WIFI. The mobile
     * branch requires the mobile network to be connected or connecting, then classifies the active
     * network's subtype; e.g. LTE gives 4 and NR gives 5. Returns NETWORK_NONE when the service is
     * missing, the active network is absent or unavailable, or neither network is connected or
     * connecting.
     */
    public static int getNetworkGeneration(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    NetworkInfo.State state = networkInfo.getState();
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        return NETWORK_WIFI;
                    }
                }

                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo != null) {
                    NetworkInfo.State state = networkInfo.getState();
                    String subtypeName = networkInfo.getSubtypeName();

                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                return NETWORK_2G;
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                return NETWORK_3G;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                return NETWORK_4G;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                return NETWORK_5G;
                            default:
                                // Subtypes missing from the table fall back to the mobile
                                // network's subtype name, matched without case: e.g. "WCDMA" gives
                                // NETWORK_3G, and anything else gives NETWORK_OTHER.
                                if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                    return NETWORK_3G;
                                }
                                return NETWORK_OTHER;
                        }
                    }
                }
            }
        }
        return NETWORK_NONE;
    }

    /**
     * Takes the last known fix of the first enabled provider matching an empty Criteria and wraps
     * its coordinates in an Address for the default locale; no geocoding is done.
     */
    public static Address getLastKnownAddress(Context context) {
        LocationManager locationManager;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            double latitude = 0, longitude = 0;

            List<String> names = locationManager.getProviders(new Criteria(), true);
            if (names != null && names.size() > 0) {
                Location location = locationManager.getLastKnownLocation(names.get(0));
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }

            // A fix at exactly 0,0 can't be told apart from no fix here, so both return null.
            if (latitude == 0 && longitude == 0) return null;

            // Address that only carries the coordinates
            Address address = new Address(Locale.getDefault());
            // Set the latitude
            address.setLatitude(latitude);
            // Set the longitude
            address.setLongitude(longitude);

            return address;
        } catch (Exception e) {
            LOG.warn("loadAddress exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return null;
    }

    private static Address cachedAddress = null;
    private static Integer cachedLocationPermission = null;

    /**
     * Returns null without touching the cache while coarse location isn't granted, so the stored
     * permission value is only ever the granted one. A null from getLastKnownAddress isn't cached,
     * so each call retries until a fix is found.
     */
    public static Address getCachedLocation(Context context) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (cachedAddress != null && ResponseValidator.objectsEqual(cachedLocationPermission, permission)) return cachedAddress;

        cachedAddress = getLastKnownAddress(context);
        cachedLocationPermission = permission;
        return cachedAddress;
    }

    /**
     * Holds the advertising ID for the process once read; "" marks a failed attempt and is never
     * retried.
     */
    private volatile static String googleAdId = null;
    /**
     * A null ID from a successful call leaves the field null, so the next call asks again. Any
     * Throwable stores "" permanently; that includes the client's refusal to run on the main
     * thread and a missing Play services library.
     */
    public static String getGoogleAdId(Context context) {
        try {
            if (googleAdId != null) return googleAdId;

            googleAdId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return googleAdId;
        } catch (Throwable ignore) {
        }

        googleAdId = "";
        return googleAdId;
    }

    /**
     * Same memoization as googleAdId, applied to the Huawei ID.
     */
    private volatile static String huaweiAdId = null;
    /**
     * Same rules as getGoogleAdId, using the HMS AdvertisingIdClient; a missing HMS library also
     * ends in "".
     */
    public static String getHuaweiAdId(Context context) {
        try {
            if (huaweiAdId != null) return huaweiAdId;

            huaweiAdId = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            return huaweiAdId;
        } catch (Throwable ignore) {
        }

        huaweiAdId = "";
        return huaweiAdId;
    }

    /**
     * Starts the MSA identifier SDK and runs callback once identifiers are known or initialization
     * has failed. getPrefs runs before the try, so a failure there reaches the caller without
     * running callback.
     */
    public static void initMdid(Context context, Runnable callback) {
        SharedPreferences prefs = getPrefs(context);
        try {
            // Recorded before anything can fail, so isIdReady's 10- and 30-second limits count
            // from this call even when initialization later throws.
            mdidInitTime = SystemClock.elapsedRealtime();
            try {
                // A failure to load the native library is only logged; InitSdk is still attempted
                // and its own result decides what happens.
                System.loadLibrary("msaoaidsec");
            } catch (Throwable e) {
                LOG.warn("checkMdid loadLibrary exception", e);
            }
            boolean initCert = false;
            try {
                AssetManager assetManager = context.getAssets();
                // The certificate is an asset named after the package, e.g.
                // com.example.app.cert.pem. A missing asset leaves initCert false but doesn't stop
                // InitSdk.
                InputStream is = assetManager.open(String.format("%s.cert.pem", context.getPackageName()));
                String cert = StringUtils.readString(is, "UTF-8");
                initCert = MdidSdkHelper.InitCert(context, cert);
            } catch (Exception e) {
                LOG.warn("MdidSdkHelper.InitCert exception", e);
            }
            // Sets the SDK's global timeout to 15 seconds, expressed in milliseconds.
            MdidSdkHelper.setGlobalTimeout(15 * 1000);

            final long startTime = System.currentTimeMillis();
            // The listener is the normal completion path: it stores the identifiers, persists what
            // changed and then runs callback.
            int i = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void onSupport(IdSupplier idSupplier) {
                    try {
                        boolean isSupported = idSupplier != null && idSupplier.isSupported();
                        boolean isLimited = idSupplier != null && idSupplier.isLimited();
                        LOG.info("MdidSdkHelper.OnSupport isSupported:" + isSupported
                                + " isLimited:" + isLimited
                                + " idSupplier:" + idSupplier
                                + " oaid:" + (idSupplier != null ? idSupplier.getOAID() : null)
                                + " aaid:" + (idSupplier != null ? idSupplier.getAAID() : null)
                                + " vaid:" + (idSupplier != null ? idSupplier.getVAID() : null)
                                + " used:" + (System.currentTimeMillis() - startTime) + "ms"
                        );
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // Read before mdidDone is set, so doneFlagUnsaved can tell whether the flag was
                    // stored on disk yet.
                    boolean idSupportDone = prefs.getBoolean(Constants.prefKeyMdidDone, false);

                    // The old stored values are read so that only new, non-empty ids cause a
                    // write.
                    String oldOaid = prefs.getString(Constants.prefKeyOaid, null);
                    String oldVaid = prefs.getString(Constants.prefKeyVaid, null);
                    String oldAaid = prefs.getString(Constants.prefKeyAaid, null);

                    // Set before doneFlagUnsaved is computed, which makes that flag true exactly
                    // when preferences didn't yet hold the done marker.
                    mdidDone = true;

                    // A null supplier sets each id to null. A getter that throws skips its own
                    // assignment, so that field keeps its earlier value, and one failing getter
                    // doesn't stop the other two.
                    try {oaid = idSupplier != null ? idSupplier.getOAID() : null;} catch (Throwable e) { e.printStackTrace(); }
                    try {aaid = idSupplier != null ? idSupplier.getAAID() : null;} catch (Throwable e) { e.printStackTrace(); }
                    try {vaid = idSupplier != null ? idSupplier.getVAID() : null;} catch (Throwable e) { e.printStackTrace(); }

                    boolean doneFlagUnsaved = (idSupportDone != mdidDone);
                    // Empty or null new ids never count as changes, so a supplier that returns
                    // nothing never erases ids stored earlier.
                    boolean oaidChanged = (!TextUtils.isEmpty(oaid) && !oaid.equals(oldOaid));
                    boolean vaidChanged = (!TextUtils.isEmpty(vaid) && !vaid.equals(oldVaid));
                    boolean aaidChanged = (!TextUtils.isEmpty(aaid) && !aaid.equals(oldAaid));
                    // Skips the write when nothing new came in. commit is synchronous, so the data
                    // is on disk before callback runs.
                    if (doneFlagUnsaved || oaidChanged || vaidChanged || aaidChanged) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (doneFlagUnsaved) {
                            editor.putBoolean(Constants.prefKeyMdidDone, true);
                        }
                        if (oaidChanged)
                            editor.putString(Constants.prefKeyOaid, oaid);
                        if (vaidChanged)
                            editor.putString(Constants.prefKeyVaid, vaid);
                        if (aaidChanged)
                            editor.putString(Constants.prefKeyAaid, aaid);

                        editor.commit();
                    }

                    if (callback != null)
                        callback.run();
                }
            });
            // init failures that never call back
            if (i == 1008611
                    || i == 1008612
                    || i == 1008613
                    || i == 1008616
                    || i == 1008615) {
                // For these five codes describeMdidResult gives manufacturer or device not
                // supported, config load, certificate and SDK call errors, so done is marked and
                // callback run here. OK (1008610) and DELAY (1008614) aren't listed and are left
                // to the listener.
                markMdidDone(context);
                if (callback != null)
                    callback.run();
            }
            LOG.info("MdidSdkHelper.Init result:" + describeMdidResult(i) + " initCert:" + initCert + " version:" + MdidSdkHelper.SDK_VERSION_CODE);
        } catch (Throwable e) {
            // Any throwable during SDK setup ends the wait the same way as a listed failure code:
            // done is marked and callback runs.
            markMdidDone(context);
            LOG.warn("MdidSdkHelper.InitSdk exception:", e);
            if (callback != null)
                callback.run();
        }
    }

    /**
     * Turns an InitSdk result into "code:LABEL" for logging, e.g. 1008614 becomes
     * "1008614:INIT_INFO_RESULT_DELAY"; unknown codes come back as the bare number.
     */
    private static String describeMdidResult(int i) {
        switch (i) {
            case 1008610:
                return i + ":INIT_INFO_RESULT_OK";
            case 1008611:
                return i + ":INIT_ERROR_MANUFACTURER_NOSUPPORT";
            case 1008612:
                return i + ":INIT_ERROR_DEVICE_NOSUPPORT";
            case 1008613:
                return i + ":INIT_ERROR_LOAD_CONFIGFILE";
            case 1008614:
                return i + ":INIT_INFO_RESULT_DELAY";
            case 1008616:
                return i + ":INIT_ERROR_CERT_ERROR";
            case 1008615:
                return i + ":INIT_ERROR_SDK_CALL_ERROR";
        }

        return (i + "");
    }
    private static final String PREFS_NAME = Constants.prefsName;

    /**
     * Bound to the main Looper when the class loads; getUserAgent posts the user-agent loading
     * through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Private preferences file that holds the done flag and the stored OAID, VAID and AAID.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stays -1 until initMdid runs. elapsedRealtime keeps counting through deep sleep and ignores
     * wall-clock changes.
     */
    private static long mdidInitTime = -1;
    private static boolean mdidDone = false;
    /**
     * True once identifiers are known or waiting has gone on long enough. Checks the memory flag
     * first, then the stored one, so a later process with the flag saved is ready at once; without
     * initMdid it stays false. Example: with init at elapsed 5000 ms, a call at 12000 returns
     * false, one at 16000 returns true without saving, and one after 35000 also stores the done
     * flag.
     */
    public static boolean isIdReady(Context context) {
        if (mdidDone) return true;
        if (getPrefs(context).getBoolean(Constants.prefKeyMdidDone, false)) return true;

        if (mdidInitTime < 0)
            return false;

        long now = SystemClock.elapsedRealtime();
        if (now > mdidInitTime + 30 * 1000) {
            markMdidDone(context);
        }

        if (now > mdidInitTime + 10 * 1000) {
            return true;
        }

        return false;
    }

    /**
     * Sets the memory flag before writing, so even a failed commit leaves this process treating
     * ids as done; returns true without writing when already done.
     */
    private static boolean markMdidDone(Context context) {
        if (mdidDone) return true;
        mdidDone = true;
        return getPrefs(context).edit().putBoolean(Constants.prefKeyMdidDone, true).commit();
    }

    /**
     * Latest values from the SDK listener for this process; preferences hold the copies that
     * survive a restart.
     */
    private static String oaid = null;
    private static String aaid = null;
    private static String vaid = null;

    /**
     * Prefers the in-memory OAID, then the stored one; when both are empty it returns the
     * in-memory value, which is null or "".
     */
    public static String getOaid(Context context) {
        if (!StringUtils.isEmpty(oaid)) return oaid;
        String id = getPrefs(context).getString(Constants.prefKeyOaid, null);
        if (!StringUtils.isEmpty(id)) return id;
        return oaid;
    }

    /**
     * Same lookup order as getOaid, applied to the AAID.
     */
    public static String getAaid(Context context) {
        if (!StringUtils.isEmpty(aaid)) return aaid;
        String id = getPrefs(context).getString(Constants.prefKeyAaid, null);
        if (!StringUtils.isEmpty(id)) return id;
        return aaid;
    }

    /**
     * Same lookup order as getOaid, applied to the VAID.
     */
    public static String getVaid(Context context) {
        if (!StringUtils.isEmpty(vaid)) return vaid;
        String id = getPrefs(context).getString(Constants.prefKeyVaid, null);
        if (!StringUtils.isEmpty(id)) return id;
        return vaid;
    }

    /**
     * Null until isRooted first runs; after that it holds the answer for the process.
     */
    private static Boolean rooted;

    /**
     * Only the first call scans the filesystem, so a later change is never noticed.
     */
    public static boolean isRooted() {
        if (rooted != null) {
            return rooted;
        }

        return rooted = checkRootFiles();
    }

    /**
     * Reports root when any of four checks hits, in this order: Build.TAGS containing
     * Constants.rootBuildTag, a regular file named Constants.rootBinaryName in any PATH directory,
     * the single path Constants.rootFilePath, or any path in the colon-separated
     * Constants.rootFilePaths.
     */
    public static boolean checkRootFiles() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains(Constants.rootBuildTag)) {
            return true;
        }

        String paths = System.getenv(Constants.pathEnvName);
        if (paths != null) {
            String[] array = paths.split(":");
            for (String path : array) {
                // Each PATH entry is joined with the separator and the binary name. A directory
                // with that name doesn't count, because isFile is also required.
                File file = new File(path + File.separator + Constants.rootBinaryName);
                if (file.exists() && file.isFile()) {
                    return true;
                }
            }
        }

        if (new File(Constants.rootFilePath).exists()) {
            return true;
        }

        String[] phase3 = Constants.rootFilePaths.split(":");
        if (anyFileExists(phase3)) return true;

        return false;
    }

    /**
     * Stops at the first existing path. An exception, e.g. from a null element, is logged and
     * gives false even if a later path exists.
     */
    public static boolean anyFileExists(String[] files) {
        try {
            for (String file : files) {
                if (new File(file).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            LOG.warn("existOneFileIn exception:" + e.getClass() + " message:" + e.getMessage());
        }

        return false;
    }

    /**
     * Adds each action to the given filter and returns it. A null filter is replaced by a new one,
     * so callers need the return value.
     */
    public static IntentFilter addActions(IntentFilter intentFilter, String... actions) {
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
        }

        for (String action : actions) {
            intentFilter.addAction(action);
        }

        return intentFilter;
    }

    /**
     * Declared volatile so getUserAgent's unlocked fast path sees a value written under the lock
     * on another thread.
     */
    private volatile static String userAgent = null;
    /**
     * Guards the loading and doubles as the monitor that waiting threads block on.
     */
    private static final Object userAgentLock = new Object();

    /**
     * Loads the user agent at most once, under the lock. Below API 17 it needs a WebView instance,
     * which must be built on the main thread; newer releases use getDefaultUserAgent. Any
     * exception falls back to Constants.userAgentFormat, filled with the release, model and build
     * ID.
     */
    private static String loadUserAgent(Context context) {
        synchronized (userAgentLock) {
            if (userAgent == null) {
                try {
                    if (Build.VERSION.SDK_INT < 17) {
                        WebSettings webSettings = new WebView(context).getSettings();
                        userAgent = webSettings.getUserAgentString();
                    } else {
                        userAgent = WebSettings.getDefaultUserAgent(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userAgent = String.format(Constants.userAgentFormat, Build.VERSION.RELEASE, Build.MODEL, Build.ID);
                }
            }
            // Wakes every thread waiting in getUserAgent, even when the value was already set.
            userAgentLock.notifyAll();
            return userAgent;
        }
    }

    /**
     * Returns the cached value without locking once it is set, and loads it directly when called
     * on the main thread. A background thread instead takes the lock, posts loadUserAgent to the
     * main thread and waits on the lock.
     */
    public static String getUserAgent(final Context context) throws RuntimeException {
        if (userAgent != null) return userAgent;
        if (isMainThread()) {
            return loadUserAgent(context);
        }
        synchronized (userAgentLock) {
            // The second null check stops a thread from posting when another thread filled the
            // value between the fast path and acquiring the lock.
            if (userAgent != null) return userAgent;
            // The post happens while the lock is held, so the main-thread task can't enter
            // loadUserAgent until wait releases the lock. This means notifyAll can't arrive before
            // this thread is waiting.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUserAgent(context);
                }
            });
            // 等待初始化完成
            try {
                // wait releases the lock while blocked; without that, the posted task could never
                // enter its synchronized block.
                userAgentLock.wait();
            } catch (InterruptedException e) {
                // An interruption ends the wait with an unchecked RuntimeException that wraps the
                // cause.
                throw new RuntimeException(e);
            }
        }
        return userAgent;
    }
}
