/*
 * Gathers stateless string helpers: emptiness and equality checks, Bundle and object rendering,
 * reading streams and files into text, URL query parsing and building, joining, and
 * literal-or-regex matching. The query builders share one pattern, rendering each value with
 * toText or optString and encoding only the values through urlEncode. parsePatternList produces
 * the mixed list of strings and patterns that matchesAny consumes.
 */
package com.rentanix.ads.util;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * General utility class for manipulating, checking and processing Strings.
 */
public class StringUtils
{
	/**
	 * Whitespace counts as content here, so " " is not empty.
	 */
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static String toText(Object obj)
	{
		if (obj == null)
		{
			return "";
		}

		if (obj instanceof String)
		{
			return (String) obj;
		}
		else
		{
			return obj.toString();
		}
	}

	/**
	 * An empty bundle falls back to Bundle.toString; otherwise entries render as "Bundle {a=1
	 * b=2}", with values passed through toText.
	 */
	public static String bundleToString(Bundle b)
	{
		if (b == null)
		{
			return "";
		}

		Set<String> keys = b.keySet();

		if (keys == null || keys.size() <= 0)
		{
			return b.toString();
		}

		StringBuilder bd = new StringBuilder();

		bd.append("Bundle {");

		for (String key : b.keySet())
		{
			bd.append(key).append("=").append(toText(b.get(key))).append(" ");
		}

		// Drops the space after the last entry so the closing brace follows it directly.
		bd.deleteCharAt(bd.length() - 1);
		bd.append("}");

		return bd.toString();
	}

	/**
	 * Reads until end of stream without closing it, and throws if charset names an unsupported
	 * encoding; a null stream gives null.
	 */
	public static String readString(InputStream in, String charset) throws Exception
	{
		if (in == null)
		{
			return null;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
		byte[] buffer = new byte[1024];
		int len;

		while ((len = in.read(buffer)) > 0)
		{
			out.write(buffer, 0, len);
		}

		return new String(out.toByteArray(), charset);
	}

	public static String readString(File file, String charset) throws Exception
	{
		if (file == null)
		{
			return null;
		}

		FileInputStream in = new FileInputStream(file);

		try
		{
			// The file length only sizes the initial buffer; reading still runs until end of file.
			ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
			byte[] buffer = new byte[1024];
			int len;

			while ((len = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, len);
			}

			return new String(out.toByteArray(), charset);
		}
		finally
		{
			IoUtils.closeQuietly(in);
		}
	}

	public static String decodeBytes(byte[] bytes, String charset)
	{
		if (bytes == null)
		{
			return null;
		}

		try
		{
			return new String(bytes, charset);
		}
		catch (Exception ex)
		{
			// On a decoding failure this is the array's Object.toString, a type name and hash
			// code, not its contents.
			return bytes.toString();
		}
	}

	/**
	 * Strip a trailing '/' from the given String if present.
	 */
	public static String stripTrailingSlash(String s)
	{
		if (s != null && s.endsWith("/"))
		{
			return s.substring(0, s.length() - 1);
		}
		else
		{
			return s;
		}
	}

	/**
	 * Parses a query string and builds a <code>Map</code> object with key-value pairs. The query string should have
	 * key-value pairs in the form <i>key=value</i>, with each pair separated from the next by a &amp; character.
	 * 
	 */
	public static Map<String, String> parseQuery(String query)
	{
		Map<String, String> map = new LinkedHashMap<String, String>();

		try
		{
			if (query == null)
			{
				return map;
			}

			String query2 = query.trim();

			if (query2.length() <= 0)
			{
				return map;
			}

			// Pairs split on '&' and each pair on '=', keeping only the first two parts: "a=b=c"
			// yields a -> b, "a=" yields a -> "", and "=x" is dropped because its key is empty.
			String[] pairs = query.split("&");

			for (String pair : pairs)
			{
				String[] part = pair.split("=");

				String key = null;
				String val = null;

				if (part.length > 0)
				{
					key = part[0];
				}

				if (part.length > 1)
				{
					val = part[1];
				}

				if (key != null && !key.isEmpty())
				{
					if (val != null)
					{
						// Both sides are URL-decoded, so "q=a+b%21" stores q -> "a b!"; a repeated
						// key overwrites the earlier value but keeps its first position in the
						// LinkedHashMap.
						map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(val, "UTF-8"));
					}
					else
					{
						map.put(URLDecoder.decode(key, "UTF-8"), "");
					}
				}
			}
		}
		catch (Exception ex)
		{
			// A decoding failure stops parsing and returns the pairs added so far.
			ex.printStackTrace();
		}

		return map;
	}

	public static String join(Collection<?> collection, String separator)
	{
		return join(collection.iterator(), separator);
	}

	/**
	 * Elements are rendered with toString, and a single element comes back without a separator, so
	 * ["x"] gives "x" and ["x","y"] with ", " gives "x, y".
	 */
	public static String join(Iterator<?> iterator, String separator)
	{
		// handle zero and one elements before building a buffer
		if (!iterator.hasNext())
		{
			return "";
		}

		String first = iterator.next().toString();

		if (!iterator.hasNext())
		{
			return first;
		}

		// two or more elements
		StringBuilder buf = new StringBuilder(64).append(first); // Java default is 16

		while (iterator.hasNext())
		{
			buf.append(separator);
			buf.append(iterator.next());
		}

		return buf.toString();
	}

	public static String urlEncode(String s)
	{
		try
		{
			// Form encoding turns spaces into '+' and reserved characters into %XX escapes; on
			// failure the input is returned unchanged.
			return URLEncoder.encode(s, "utf-8");
		}
		catch (Exception ex)
		{
			return s;
		}
	}

	/**
	 * Only values are encoded and keys are appended raw, in the map's iteration order; a null
	 * value becomes an empty string via toText, so {q="a b", n=null} gives "q=a+b&n=".
	 */
	public static String buildQuery(Map<String, Object> params, String entrySeparator, String keyValueSeparator)
	{
		if (params == null)
		{
			return "";
		}

		Iterator<String> it = params.keySet().iterator();

		if (!it.hasNext())
		{
			return "";
		}

		StringBuilder query = new StringBuilder();
		String next = it.next();
		String val = toText(params.get(next));

		query.append(next).append(keyValueSeparator).append(urlEncode(val));

		while (it.hasNext())
		{
			next = it.next();
			val = toText(params.get(next));

			query.append(entrySeparator).append(next).append(keyValueSeparator).append(urlEncode(val));
		}

		return query.toString();
	}

	public static String buildQuery(Map<String, Object> params)
	{
		return buildQuery(params, "&", "=");
	}

	public static String appendQuery(String url, Map<String, Object> params)
	{
		StringBuilder builder = new StringBuilder(url);
		String query = buildQuery(params);

		// A '?' is added only when the URL does not already end with one and there is something to
		// append, so an empty map leaves the URL as it was.
		if (!url.endsWith("?") && !query.isEmpty())
		{
			builder.append("?");
		}

		builder.append(query);

		return builder.toString();
	}

	public static String buildQuery(JSONObject json, String entrySeparator, String keyValueSeparator)
	{
		if (json == null)
		{
			return "";
		}

		Iterator<String> it = json.keys();

		if (!it.hasNext())
		{
			return "";
		}

		StringBuilder query = new StringBuilder();
		String next = it.next();
		// Values are read with optString, so numbers and booleans arrive in their string form
		// before encoding.
		String val = json.optString(next);

		query.append(next).append(keyValueSeparator).append(urlEncode(val));

		while (it.hasNext())
		{
			next = it.next();
			val = json.optString(next);

			query.append(entrySeparator).append(next).append(keyValueSeparator).append(urlEncode(val));
		}

		return query.toString();
	}

	public static String buildQuery(JSONObject params)
	{
		return buildQuery(params, "&", "=");
	}

	public static String appendQuery(String url, JSONObject params)
	{
		StringBuilder builder = new StringBuilder(url);
		String query = buildQuery(params);

		if (!url.endsWith("?") && !query.isEmpty())
		{
			builder.append("?");
		}

		builder.append(query);

		return builder.toString();
	}

	/**
	 * Two nulls compare equal, and a null against any non-null string is unequal.
	 */
	public static boolean nullSafeEquals(String str1, String str2)
	{
		if (str1 == null)
		{
			return str1 == str2;
		}

		return str1.equals(str2);
	}

	public static String elementAt(String[] array, int index, String aDefault)
	{
		// Only the upper bound is checked: an index at or past the end returns aDefault.
		if (array == null || array.length <= index)
		{
			return aDefault;
		}
		else
		{
			return array[index];
		}
	}

	public static List<String> readLines(InputStream input) throws IOException
	{
		BufferedReader reader = null;

		try
		{
			// Decodes with the platform default charset, and closing the reader when done also
			// closes the input stream.
			reader = new BufferedReader(new InputStreamReader(input));

			List<String> list = new ArrayList<String>();

			String line = null;

			while ((line = reader.readLine()) != null)
			{
				list.add(line);
			}

			return list;
		}
		finally
		{
			IoUtils.closeQuietly(reader);
		}
	}

	public static String join(String[] array, String separator)
	{
		// handle null and zero elements before building a buffer
		if (array == null || array.length <= 0)
		{
			return "";
		}

		StringBuilder buf = new StringBuilder(64); // Java default is 16

		buf.append(array[0]);

		for (int i = 1; i < array.length; i++)
		{
			buf.append(separator);

			buf.append(array[i]);
		}

		return buf.toString();
	}

	public static List<Object> parsePatternList(String text)
	{
		if (text == null)
		{
			return null;
		}

		List<Object> list = new ArrayList<Object>();
		String[] tokens = text.split(",");

		for (String token : tokens)
		{
			if (token == null)
			{
				continue;
			}

			String regex = token.trim();

			if (regex.startsWith("@"))
			{
				regex = regex.substring(1);

				Pattern pattern = Pattern.compile(regex);

				list.add(pattern);
			}
			else
			{
				list.add(regex);
			}
		}

		return list;
	}

	public static boolean matchesAny(List<Object> regexPatterns, String text)
	{
		// A null list matches everything, while an empty list matches nothing.
		if (regexPatterns == null)
		{
			return true;
		}

		for (Object token : regexPatterns)
		{
			if (token instanceof String && token.equals(text))
			{
				return true;
			}

			// matches() needs the whole text to fit the pattern, so ad.* accepts "ads" but not
			// "bad".
			if (token instanceof Pattern && ((Pattern) token).matcher(text).matches())
			{
				return true;
			}
		}

		return false;
	}
}
