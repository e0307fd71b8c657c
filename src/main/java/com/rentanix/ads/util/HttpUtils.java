/*
 * Performs blocking HTTP requests with HttpURLConnection: a POST of a byte body and a GET that
 * each return the whole response, and a GET that returns the open response stream. All three
 * follow redirects, apply the caller's headers and use one timeout for connect and read. On HTTPS
 * they first try to install a socket factory from a fresh SSLContext and keep the default if that
 * throws. Being blocking, they must not run on the Android main thread.
 */
package com.rentanix.ads.util;

import com.rentanix.ads.model.Constants;
import com.rentanix.ads.network.http.protocol.HttpConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpUtils {
    public static byte[] postBytes(final String url, final Map<String,String> headers, final byte[] content, final int timeout) throws IOException{
        final URL mUrl = new URL(url);
        // The cast assumes an http or https URL; other schemes throw ClassCastException.
        HttpURLConnection mConn = (HttpURLConnection) mUrl.openConnection();
        mConn.setInstanceFollowRedirects(true);
        try{
            if(mConn instanceof HttpsURLConnection){
                configureSsl(mConn);
            }
        }catch(final Exception e){
            // fall back to the connection's default SSL setup
        }
        mConn.setRequestMethod(HttpConstants.METHOD_POST);
        mConn.setDoOutput(true);
        mConn.setDoInput(true);
        // Caller headers go first, so the Content-Type set below replaces any caller value under
        // that same name.
        if(headers != null){
            for(final String key : headers.keySet()){
                final String value = headers.get(key);
                mConn.setRequestProperty(key, value);
            }
        }
        mConn.setConnectTimeout(timeout);
        mConn.setReadTimeout(timeout);
        mConn.setRequestProperty(Constants.HEADER_CONTENT_TYPE,"application/json;charset=UTF-8");
        // Writing the body sends the request. The output stream is flushed but not closed here.
        final OutputStream mOutputStream = mConn.getOutputStream();
        mOutputStream.write(content);
        mOutputStream.flush();
        // The status code is read but not checked. For an error status, getInputStream throws
        // IOException rather than returning the error body.
        mConn.getResponseCode();
        // Reads the entire body into memory without closing the stream.
        return IoUtils.toByteArray(mConn.getInputStream());
    }

    public static byte[] getBytes(final String url, final Map<String,String> headers,  final int timeout) throws IOException {
        final URL mUrl = new URL(url);
        HttpURLConnection mConn = (HttpURLConnection) mUrl.openConnection();
        mConn.setInstanceFollowRedirects(true);
        try{
            if(mConn instanceof HttpsURLConnection){
                configureSsl(mConn);
            }
        }catch(final Exception e){
            // fall back to the connection's default SSL setup
        }
        mConn.setRequestMethod(HttpConstants.METHOD_GET);
        mConn.setDoInput(true);
        if(headers != null){
            for(final String key : headers.keySet()){
                final String value = headers.get(key);
                mConn.setRequestProperty(key, value);
            }
        }
        mConn.setConnectTimeout(timeout);
        mConn.setReadTimeout(timeout);
        mConn.getResponseCode();
        return IoUtils.toByteArray(mConn.getInputStream());
    }

    /**
     * Returns the live response stream, which the caller must close.
     */
    public static InputStream openStream(final String url, final Map<String,String> headers,  final int timeout) throws IOException {
        final URL mUrl = new URL(url);
        HttpURLConnection mConn = (HttpURLConnection) mUrl.openConnection();
        mConn.setInstanceFollowRedirects(true);
        try{
            if(mConn instanceof HttpsURLConnection){
                configureSsl(mConn);
            }
        }catch(final Exception e){
            // fall back to the connection's default SSL setup
        }
        mConn.setRequestMethod(HttpConstants.METHOD_GET);
        mConn.setDoInput(true);
        if(headers != null){
            for(final String key : headers.keySet()){
                final String value = headers.get(key);
                mConn.setRequestProperty(key, value);
            }
        }
        mConn.setConnectTimeout(timeout);
        mConn.setReadTimeout(timeout);
        mConn.getResponseCode();
        return mConn.getInputStream();
    }

    /**
     * Non-HTTPS connections are left untouched. Each caller swallows any exception from here and
     * keeps the connection's own factory.
     */
    public static void configureSsl(URLConnection conn) throws NoSuchAlgorithmException, KeyManagementException {
        if (conn instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContext.getInstance(HttpConstants.SSL_PROTOCOL);
            // default trust managers; hostname verification is left as is
            sslContext.init(null, null, new SecureRandom());
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslContext.getSocketFactory());
        }
    }
}
