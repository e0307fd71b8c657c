/*
 * Shared string constants: two HTTP method names and a TLS protocol name.
 */
package com.rentanix.ads.network.http.protocol;

public class HttpConstants {
    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";
    public static final String SSL_PROTOCOL = "TLS";
}
