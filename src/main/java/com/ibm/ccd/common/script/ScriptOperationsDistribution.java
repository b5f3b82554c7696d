/*
 * Gives scripts access to distributions and to HTTP. The files of a multipart request are saved
 * through HTTPUtils. getHTTPResponse builds a URL-encoded parameter string, opens a java.net
 * connection, sends the parameters in the query or in the body, and reads the whole response as
 * text. An IOException on either path is rethrown as an AustinException, so the script sees a
 * single error type.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.HTTPUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Script operations on distributions and on the data sent or fetched over HTTP.
 */
public class ScriptOperationsDistribution
{
	private static Logger logger = Logger.getLogger(ScriptOperationsDistribution.class.getName());

	public static Object getDistributionByName(HashMap hmContext, String name, AustinContext ctx)
	{
		// null when the company has no distribution of this name
		return Distribution.getByName(name);
	}

	public static Object saveMultipartRequestData(HashMap hmContext, String sSaveDir, String sCharSet,
			AustinContext ctx, MultipartRequest multi, HttpServletRequest request)
	{
		// The files of the request go to the document store, under sSaveDir or a directory named
		// after the date; the documents come back under the names of the request fields.
		try {
			return HTTPUtils.saveMultipartData(request, multi, sSaveDir, sCharSet);
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public static Object getHTTPResponse(HashMap hmContext, String sUrl, HashMap hmRequestProperties,
			HashMap hmParameters, String sRequestMethod, String sEncoding, AustinContext ctx)
	{
		// The body of the response to a request sent with the method given (GET by default). The
		// parameters go in the query of a GET and in the body of any other method, encoded in
		// sEncoding (the default charset when not given).
		String sMethod = (sRequestMethod == null) ? "GET" : sRequestMethod.toUpperCase();
		String sCharset = (sEncoding == null) ? Const.CHARSET_VALUE : sEncoding;
		try {
			StringBuffer sbParams = new StringBuffer();
			if (hmParameters != null) {
				// Pairs are joined with '&' in the map's iteration order, with each key and value
				// URL-encoded; {q: "a b"} becomes q=a+b.
				for (Iterator it = hmParameters.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					if (sbParams.length() > 0)
						sbParams.append('&');
					sbParams.append(URLEncoder.encode(String.valueOf(entry.getKey()), sCharset)).append('=')
							.append(URLEncoder.encode(String.valueOf(entry.getValue()), sCharset));
				}
			}
			boolean bGet = "GET".equals(sMethod);
			// For a GET the query is added after '?', or after '&' when the URL already has a
			// query.
			String sFullUrl = (bGet && sbParams.length() > 0)
					? sUrl + (sUrl.indexOf('?') < 0 ? "?" : "&") + sbParams : sUrl;

			HttpURLConnection conn = (HttpURLConnection) new URL(sFullUrl).openConnection();
			conn.setRequestMethod(sMethod);
			// Request properties are set before the output stream is opened, since a connection
			// that has connected no longer accepts them.
			if (hmRequestProperties != null) {
				for (Iterator it = hmRequestProperties.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					conn.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
				}
			}
			if (!bGet && sbParams.length() > 0) {
				// setDoOutput has to come before getOutputStream. A GET, or a request with no
				// parameters, sends no body.
				conn.setDoOutput(true);
				Writer out = new OutputStreamWriter(conn.getOutputStream(), sCharset);
				out.write(sbParams.toString());
				out.close();
			}

			// The response is decoded in the charset used for the parameters and read in
			// 1024-character chunks until the stream ends. An error status of 400 or above makes
			// getInputStream throw, which surfaces as an AustinException.
			Reader in = new InputStreamReader(conn.getInputStream(), sCharset);
			StringBuffer sbResponse = new StringBuffer();
			char[] buffer = new char[1024];
			int length;
			while ((length = in.read(buffer)) != -1)
				sbResponse.append(buffer, 0, length);
			in.close();
			return sbResponse.toString();
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}
}
