/*
 * Posts data to HTTP destinations found by name and returns the reply body and status code as an
 * HttpTransporterResponse. sendMessage posts form-encoded name/value pairs. If the first reply is
 * blank, it posts once more with the cookies that reply set. sendXMLMessage posts an XML string as
 * UTF-8. Both methods use locateDestination to get the connection and processResponse to read the
 * reply; on failure processResponse logs the error body and rethrows. Checked destination and I/O
 * failures are wrapped in HttpTransportException with the destination name. Null or empty input
 * returns null without opening any connection.
 */
package com.sap.me.integration.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.Utils;
import com.sap.me.integration.HttpTransportException;
import com.sap.me.integration.HttpTransporterInterface;
import com.sap.me.integration.HttpTransporterResponse;
import com.sap.me.integration.RequestParameters;
import com.sap.me.integration.XmlEnvelope;
import com.sap.security.core.server.destinations.api.ConfigurationException;
import com.sap.security.core.server.destinations.api.DestinationException;
import com.sap.security.core.server.destinations.api.DestinationService;
import com.sap.security.core.server.destinations.api.DestinationServiceLocator;
import com.sap.security.core.server.destinations.api.HTTPDestination;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the communication of XML Messages to and from external
 * systems using HTTP.
 */
public class HttpTransporterImpl implements HttpTransporterInterface {

	private static final Logger logger = Logger.getLogger(HttpTransporterImpl.class.getName());

	
	/* (non-Javadoc)
	 * @see com.sap.me.integration.HttpTransporterInterface#sendMessage(com.sap.me.integration.RequestParameters)
	 */
	public HttpTransporterResponse sendMessage(RequestParameters requestParams) throws HttpTransportException {
		// Taken before the null checks, so the traced time covers the whole call.
		long start = System.currentTimeMillis();
		
		if (requestParams == null) {
			return null;
		}
		
		List<AttributeValue> params = requestParams.getParams();
		// An empty parameter list returns null, so no request is posted.
		if (params.isEmpty()) {
			return null;
		}

		String destinationName = requestParams.getDestination();

		HttpURLConnection connection = null;
		HTTPDestination destination = null;
		
		try {
			destination = locateDestination(destinationName);
			
			// The destination hands back a connection aimed at its URL. The form content type
			// tells the receiver to parse the body as name=value pairs.
			connection = (HttpURLConnection) destination.getURLConnection("POST");
			
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestProperty("content-type",
					"application/x-www-form-urlencoded");
			
			processRequestParams(connection, params);
		} catch (DestinationException dex) {
			throw new HttpTransportException(destinationName, dex);
		} catch (RemoteException rex) {
			throw new HttpTransportException(destinationName, rex);
		} catch (ConfigurationException cex) {
			throw new HttpTransportException(destinationName, cex);		
		} catch (UnsupportedEncodingException uex) {
			throw new HttpTransportException(destinationName, uex);
		} catch (IOException e) {
			throw new HttpTransportException(destinationName, e);
		}
		
		try {
			// Reading the reply here is what actually completes the POST whose body
			// processRequestParams already wrote and closed.
			String response = processResponse(connection);
			
			if(Utils.isBlank(response)) {
				// Empty response: resend the request with the cookies set by the first response
				// Get the cookies from the header of the first response
				int i = 1;  
				// Header index 0 is skipped because HttpURLConnection may report the status line
				// there with a null key, which would end the loop at once.
				String key = connection.getHeaderFieldKey(i);
				String cookieStr = "";
				int cookieCnt = 0;
				while (key != null) {
					// Each Set-Cookie header, matched in any case, is cut at its first ';' to drop
					// its attributes, and the results are joined with "; ". For example,
					// "JSESSIONID=ab1; Path=/" and "lb=2; HttpOnly" give "JSESSIONID=ab1; lb=2".
					if (key.equalsIgnoreCase("set-cookie")) {
						String cookieVal = connection.getHeaderField(i);
						int semicolon = cookieVal.indexOf(';');
						if (semicolon >= 0) {
							cookieVal = cookieVal.substring(0, semicolon);
						}
						if(cookieCnt > 0) {
							cookieStr += "; ";
						}
						cookieStr += cookieVal;
						cookieCnt++;
					}
					i++;
					key = connection.getHeaderFieldKey(i);
				}
				connection.disconnect();  // close old HTTP connection;
				
				// The second request is opened directly from the destination's URL string. It
				// sends the same parameters again with the collected Cookie header.
				String urlStr = destination.getUrl();
				URL url = new URL(urlStr);
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setDoInput (true);
				
				// Set the cookie value to send
				connection.setRequestProperty("Cookie", cookieStr);
				
				processRequestParams(connection, params);
				// The second reply is returned whether or not it is blank; there is no further
				// retry.
				response = processResponse(connection);
			}
			
			HttpTransporterResponse res = new HttpTransporterResponse(response);
			// The status code comes from the connection that produced the returned body, which is
			// the second one when a retry happened.
			res.setHttpResponseCode(connection.getResponseCode());
			return res;
		} catch (IOException e) {
			throw new HttpTransportException(destinationName, e);
		} finally {
			// Only this part of the work is timed. Failures while locating the destination or
			// writing the first request are thrown above, before this finally block is reached.
			if (Utils.isTraceEnabled(Utils.TIMING)) {
				Utils.traceMsg(
						"HttpTransporterImpl.sendMessage() destination '"
								+ destinationName + "', Time(ms): "
								+ (System.currentTimeMillis() - start),
						Utils.TIMING);
			}
		}

	}

	/* (non-Javadoc)
	 * @see com.sap.me.integration.HttpTransporterInterface#sendXMLMessage(com.sap.me.integration.XmlEnvelope)
	 */
	@Override
	public HttpTransporterResponse sendXMLMessage(XmlEnvelope xmlEnvelope)
			throws HttpTransportException {
		if (xmlEnvelope == null) {
			return null;
		}

		String message = xmlEnvelope.getMessage();
		// A blank message returns null before any destination lookup or connection.
		if (Utils.isBlank(message)) {
			return null;
		}

		String destinationName = xmlEnvelope.getDestination();

		HttpURLConnection connection = null;
		
		PrintWriter out = null;
		OutputStream os = null;
		try {
			HTTPDestination destination = locateDestination(destinationName);
			
			connection = (HttpURLConnection) destination.getURLConnection("POST");
			
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// The declared charset matches the UTF-8 writer below, so non-ASCII characters in the
			// XML arrive as declared.
			connection.setRequestProperty("content-type", "text/xml; charset=utf-8");

			os = connection.getOutputStream();
			out = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
			
			out.print(message);
			out.flush();
			// Closing the stream ends the request body. The writer is closed again in finally,
			// which also covers the failure paths.
			os.close();
		} catch (DestinationException dex) {
			throw new HttpTransportException(destinationName, dex);
		} catch (RemoteException rex) {
			throw new HttpTransportException(destinationName, rex);
		} catch (UnsupportedOperationException uoex) {
			throw new HttpTransportException(destinationName, uoex);
		} catch (IOException e) {
			throw new HttpTransportException(destinationName, e);
		} catch (ConfigurationException e) {
			throw new HttpTransportException(destinationName, e);
		} finally {
			if (out != null) {
				out.close();
			}
		}

		try {
			// The reply can be read only after the body is fully written. Error statuses surface
			// here as IOException and are wrapped.
			String response = processResponse(connection);
			HttpTransporterResponse res = new HttpTransporterResponse(response);
			res.setHttpResponseCode(connection.getResponseCode());
			return res;
		} catch (IOException e) {
			throw new HttpTransportException(destinationName, e);
		}

	}
	
	@SuppressWarnings("deprecation")
	private HTTPDestination locateDestination(String destinationName) 
		throws DestinationException, RemoteException {
		
		DestinationService dstService = null;
		dstService = DestinationServiceLocator.getInstance();
		// Looks the destination up by the type "HTTP" and the given name, then casts the result to
		// HTTPDestination.
		return (HTTPDestination) dstService.getDestination("HTTP", destinationName);
	}
	
	private void processRequestParams(HttpURLConnection connection, List<AttributeValue> params) throws IOException {

		OutputStream os = connection.getOutputStream();
		PrintWriter out = new PrintWriter(os);
		
		try { 
			boolean first = true; 
			// Pairs are joined with '&', and each name and value is URL-encoded as UTF-8. For
			// example, ("a","x y") and ("b","1&2") give "a=x+y&b=1%262".
			for (AttributeValue pair : params) {
				if(first) {
					first = false;
				} else {
					out.print('&'); }
				String name = pair.getAttribute();
				String value = pair.getValue();
				out.print(URLEncoder.encode(name, "UTF-8"));
				out.print('=');
				out.print(URLEncoder.encode(value, "UTF-8"));
			}
			out.flush();
		} finally {
			// Closing the output stream ends the request body, so a response can be read
			// afterwards.
			os.close();
			out.close();
		}
	}

	/**
	 * Reads the body line by line and appends "\n" after each line. For example, "a\r\nb" becomes
	 * "a\nb\n", and an empty body gives "".
	 */
	private String processResponse(HttpURLConnection connection) throws IOException {
		Scanner in = null;
		StringBuilder response = new StringBuilder();

		try {
			in = new Scanner(connection.getInputStream());
			while (in.hasNextLine()) {
				response.append(in.nextLine());
				response.append("\n");
			}
			return response.toString();
		} catch (IOException e) {
			InputStream err = connection.getErrorStream();
			if (err == null) {
				throw e;
			}
			in = new Scanner(err);
			while (in.hasNextLine()) {
				response.append(in.nextLine());
				response.append("\n");
			}
			logger.log(Level.SEVERE, response.toString());
			throw e;
		} finally {
			if (in != null) {
				in.close();
			}
		}
		
	}

}
