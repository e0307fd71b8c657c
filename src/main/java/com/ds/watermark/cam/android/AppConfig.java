/*
 * Compile-time build settings: release build type, the distribution channel and market, package
 * name, version code and name, with the debug and logging flags both false.
 */
package com.ds.watermark.cam.android;

public final class AppConfig {

	public static final String BUILD_TYPE = "release";

	public static final String CHANNEL = "vivo";

	public static final boolean IS_DEBUG = false;

	public static final String PACKAGE_NAME = "com.solrerio.account.android";

	public static final int VERSION_CODE = 32;

	public static final String VERSION_NAME = "1.0.32.32.250729";

	public static final boolean IS_LOG_ENABLED = false;

	public static final String MARKET = "vivo";

}
