/*
 * Holds the string constants used across the ad code. Most are computed during class
 * initialization by FieldDesc.getValue from a hex literal, with the same type byte and field id
 * and the SharedInfo instance. The rest are plain literals for preference keys, file paths, method
 * names and a user-agent pattern. Of the computed values, SdkSettings reads prefsName,
 * prefsAppIdKey and prefsAppKeyKey, and the interstitial activity uses extraAdKey.
 */
package com.rentanix.ads.model;

import android.content.Context;

import com.rentanix.ads.serial.codec.FieldDesc;

@SuppressWarnings("all")
public class Constants {
    /**
     * Each computed field runs once, when Constants is first initialized. An exception in any of
     * them fails initialization, and every later use of Constants then fails too.
     */
    public static final String constantA = new FieldDesc("36A14F26AA1A8A9F2E0AE7672D9988C7", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantB = new FieldDesc("667CA208C53C87E0D5EC335B3CE6DD67212DCC810FD44F71444DB0D01E368199E52735DE5CAF76E9643EA71FBCF270B3", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    /**
     * The SharedPreferences file name used by SdkSettings. Changing it would leave values written
     * under the old name unread.
     */
    public static final String prefsName = new FieldDesc("5A4F842AADEE1B08015C260C88AB7750", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    /**
     * The intent extra that carries the UUID map key from start to onCreate in the interstitial
     * activity.
     */
    public static final String extraAdKey = new FieldDesc("75E14B627FAF9708FBEF9C1D20810C09", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantE = new FieldDesc("740E7D81572794BE1B0DB34F3A97F45B", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantF = new FieldDesc("57F8D03FC92412EBD50D72629C58B7CD", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantG3 = new FieldDesc("F6EFDBF33CBD395D3D0D7E25A320F71C", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantH = new FieldDesc("0710F1354F65E13DD5632AB9712C5680", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantI = new FieldDesc("26ADB7C91EA5560FC5B3E460A1D929A2", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantJ = new FieldDesc("00238B9980612708528348CE396AF665", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantK = new FieldDesc("E6B23AE9FBFB1434CE588D1F36CA4BAC", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantL = new FieldDesc("DAF82C0A73C64504ACD25BC7FDD7FF60", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantM = new FieldDesc("BCFA9FBF295E7566EFA03319D8521459", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantN = new FieldDesc("36EEDEA7633C1E3D8A92030F3D21DDE4", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantO = new FieldDesc("B6A49BD88813C0BD6655DA16B1D7A8A3", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantP = new FieldDesc("355A879EBDDEAD4EF595E329F18DF8E4EF74999CF45B02D7BB7A723B6CEB509DA63409BF2251176BF7F74BA85E840A6B4ADA35F0FC3FC71D74BDFB108DF993B9A0EEE3288CAF8C3461D6D953F72AEF0D1406F6C103BFEF2E6DA9301F302A52C870F47C43CEE26CDB36319B2A4DDDF063A9801AF6ACAF06199D95D37663BA4855C38CEB0C492D368617ADF25088E0C46E41BDE612B293BF8436E9C2E527391D0C", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantQ = new FieldDesc("B91668AD09D6F1FA83453E0F7D9D3CA5", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantR = new FieldDesc("0F4247E6B00630B26FA7FA134D8355A0", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    /**
     * The preference keys under which SdkSettings stores the app id and the app key.
     */
    public static final String prefsAppIdKey = new FieldDesc("7AC1BEC36EC8C8AD613F8FDCFFD5DD99", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String prefsAppKeyKey = new FieldDesc("AE7A1294ACE27920605367ABE1587CED", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantU = new FieldDesc("AA2DB76138BA2BF8793D0A2842DB2B46", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantV = new FieldDesc("C3D13041B5D465FE5A718525265E2BE5", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantW = new FieldDesc("821590811A0B9615635C57028D4A0B76", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantX = new FieldDesc("8EBB0C7D95FE5DCEDC980ECD7D7D3DFBD1DDD641E387CA74CAB1EFE4084AF752", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantY = new FieldDesc("F487310FA628BDF24E03897822EDB660", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantZ = new FieldDesc("C8825C6D66F70DFC13CDE487934F986C", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantAUpper = new FieldDesc("C31203AD55A24E55DC4AB19AD6FBF409", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantBUpper = new FieldDesc("7316F67363B3562CC1A2DF64F691A288", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantCUpper = new FieldDesc("80C254BF1BFC898D562E5F9929A06D55", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantDUpper = new FieldDesc("5EBB1A22B614F60B87132144528CF677768825AF98FE70F5C48FCCA5128BEFC6", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    public static final String constantEUpper = new FieldDesc("D4908FCAF639E2097D2A90A86AD540BF", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantFUpper = new FieldDesc("EDF66FDED1526A1A1925CBD373F9D43B932374E57CD225355393BD94130102B098A2AE11EA7BD001E5FCB4B48DC37B9A8C3982082E16A6B035ED258F2D4CFE397AEFC7CA4C51BDABA23638806B953DE1", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();
    public static final String constantGUpper = new FieldDesc("2902CE6065E52482DF9BA6D99D34F466", (byte) 11, (short) 0, SharedInfo.getInstance()).getValue();

    /**
     * From here on the fields are compile-time constant Strings. Java inlines them at each use, so
     * reading them does not trigger the FieldDesc initialization above.
     */
    public static final String MEDIA_CACHE_DIR = "ads_media";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * A charset name given as a string; code passing it to APIs that take a name must handle
     * UnsupportedEncodingException.
     */
    public static final String DEFAULT_CHARSET = "UTF-8";
    /**
     * Equal to Context.TELEPHONY_SERVICE, the name passed to getSystemService for a
     * TelephonyManager.
     */
    public static final String telephonyService = Context.TELEPHONY_SERVICE;
    /**
     * Names of TelephonyManager methods, held as strings, so a misspelling is not caught at
     * compile time. getDeviceId is the older method beside getImei and getMeid.
     */
    public static final String imeiMethod = "getImei";
    public static final String imeiFallbackMethod = "getDeviceId";
    public static final String meidMethod = "getMeid";
    /**
     * The app id and the channel each get two keys: a dotted, package-style form and an underscore
     * form.
     */
    public static final String primaryMetaKey = "com.rentanix.ads.APP_ID";
    public static final String primaryMetaKeyAlt = "rentanix_app_id";
    public static final String secondaryMetaKey = "com.rentanix.ads.CHANNEL";
    public static final String secondaryMetaKeyAlt = "rentanix_channel";
    /**
     * Plain preference key names, with mdid_done as a separate flag key beside the three id keys.
     */
    public static final String prefKeyOaid = "oaid";
    public static final String prefKeyAaid = "aaid";
    public static final String prefKeyVaid = "vaid";
    public static final String prefKeyMdidDone = "mdid_done";
    /**
     * test-keys is the Build.TAGS value found on builds signed with test keys.
     */
    public static final String rootBuildTag = "test-keys";
    /**
     * PATH is the environment variable listing executable directories, and su is the binary name
     * to look for in them.
     */
    public static final String pathEnvName = "PATH";
    public static final String rootBinaryName = "su";
    public static final String rootFilePath = "/system/app/Superuser.apk";
    /**
     * Five paths joined by ':' in PATH style. Splitting on ':' gives "/sbin/su" first and
     * "/data/local/bin/su" last.
     */
    public static final String rootFilePaths = "/sbin/su:/system/bin/su:/system/xbin/su:/data/local/xbin/su:/data/local/bin/su";
    /**
     * Takes three %s values in order. For example, String.format(userAgentFormat, "13", "X1",
     * "TP1A") gives "Mozilla/5.0 (Linux; Android 13; X1 Build/TP1A)".
     */
    public static final String userAgentFormat = "Mozilla/5.0 (Linux; Android %s; %s Build/%s)";
}
