/*
 * Collects string literals used by the serialization code in one place: names for an exception
 * struct and its fields, a charset name, log prefixes and a method name.
 */
package com.rentanix.ads.serial.shared.strings;

public class Constants {
    public static final String STRUCT_NAME = "ApplicationException";
    public static final String MESSAGE_FIELD = "message";
    public static final String CODE_FIELD = "code";
    public static final String NULL_STRING = "null";
    public static final String CHARSET = "ISO-8859-1";
    public static final String LOG_NOT_FOUND = "not found: ";
    public static final String LOG_LOAD_FAILED = "load failed";
    public static final String CLOSE_METHOD = "close";
}
