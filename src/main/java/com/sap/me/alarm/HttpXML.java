/*
 * Sends a message to a server as one URL-encoded "message" form field over HTTP POST, and returns
 * the response body or an SFDM_ERROR XML string. The constructors resolve every IP address of the
 * host once. Each send then asks getServerAddress for the next address in turn, so successive
 * messages rotate across the addresses. The request is encoded with the charset reported by the
 * text globalization service, while the response is always read as UTF-8.
 */
package com.sap.me.alarm;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

public class HttpXML 
{

	/**
	 * Address lookup runs here, so an unresolvable host fails construction with
	 * UnknownHostException rather than failing on the first send.
	 */
	public HttpXML ( String host, int port, String path ) throws Exception 
	{
		m_host = host;
		m_portNum = port;
		m_path = path;
		
		/* Look up the server address(es) using the host name so that we can
		   have a replacement host to which to send messages. */
		lookUpServerAddresses();
	}

	public HttpXML ( String host, int port ) throws Exception 
	{
		this(host,port,"/com/sap/me/integration/xchange/client/ProductionInterface.jsp");
	}

	/**
	 * Uses port 7001 and the same default path as the two-argument constructor.
	 */
	public HttpXML ( String host ) throws Exception 
	{
		this(host,7001,"/com/sap/me/integration/xchange/client/ProductionInterface.jsp");
	}

	public String sendMessage(String message) 
	{
		URL url = null;
		HttpURLConnection httpConnection = null;
		BufferedReader webIn = null;
		PrintStream webOut = null;
		String encodedMessage = null;
		String responseLine = null;
		StringBuffer responseMessage = null;

		try {
			url = new URL ( getServerAddress() );
			httpConnection = (HttpURLConnection) url.openConnection() ;
			httpConnection.setRequestMethod("POST") ;
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.connect();
			// The globalization service is looked up only after the connection is opened, so a
			// failure there still reaches the catch blocks and the finally block that disconnects.
			webOut = new PrintStream ( httpConnection.getOutputStream() );

			//get the globalization service
			TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.TextGlobalizationService");

			//get the character encoding type
			String encoding = txtSrv.getCharsetName();

			//get the encoded MESSAGE string
			encodedMessage = "message=" + encodeURLParamValue( message, encoding);

			// println adds a line separator after the encoded parameter, and that separator
			// becomes part of the POST body.
			webOut.println ( encodedMessage );
			// Reading the input stream waits for the server's reply; lines are joined with no
			// separator, so line breaks in the response are dropped.
			webIn = new BufferedReader(new InputStreamReader(httpConnection.getInputStream(), "UTF-8"));  

			responseMessage = new StringBuffer();
			for (	responseLine = webIn.readLine();
			responseLine != null;
			responseLine = webIn.readLine()
			) 
			{
				
				responseMessage.append(responseLine);
			}
		}
		catch (ProtocolException pe) {
			responseMessage = new StringBuffer();
			responseMessage.append("<SFDM_ERROR><MESSAGE>");
			responseMessage.append("HTTPXML.sendMessage() threw a ProtocolException.  The specific error message is: " + pe.getMessage() );
			responseMessage.append("</MESSAGE></SFDM_ERROR>");
		}
		catch (IOException ie) {
			responseMessage = new StringBuffer();
			responseMessage.append("<SFDM_ERROR><MESSAGE>");
			responseMessage.append("HTTPXML.sendMessage() threw an IOException.  The specific error message is: " + ie.getMessage() );
			responseMessage.append("</MESSAGE></SFDM_ERROR>");
		}
		catch (RuntimeException e) {
			responseMessage = new StringBuffer();
			responseMessage.append("<SFDM_ERROR><MESSAGE>");
			responseMessage.append("HTTPXML.sendMessage() threw an Exception.  The specific error message is: " + e.getMessage() );
			responseMessage.append("</MESSAGE></SFDM_ERROR>");
		}
		finally {
			Utils.safeClose(webOut);
			Utils.safeClose(webIn);
			if (httpConnection != null) httpConnection.disconnect();
		}

		return responseMessage.toString();
	}


	// URL Encoding type search strings
	private String encodeURLParamValue(String value, String inputEncodeType) throws UnsupportedEncodingException {

		String URL_ENCODING_TYPE_UTF_8 = "UTF-8";
		String URL_ENCODING_TYPE_UTF_16 = "UTF-16";
		String URL_ENCODING_TYPE_US_ASCII = "US-ASCII";
		String URL_ENCODING_TYPE_ISO_8859_1 = "ISO-8859-1";
		String URL_ENCODING_TYPE_UTF_16BE = "UTF-16BE";
		String URL_ENCODING_TYPE_UTF_16LE = "UTF-16LE";

		String encodeValue = value; 

		// A null value returns null before any charset is chosen.
		if ( value == null ) return null;

		//pre-condition for a needed encoding
		if ( ( inputEncodeType != null) && ( value != null) ) {

			//encode the value string
			if ( URL_ENCODING_TYPE_UTF_16.equals(inputEncodeType) )  
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_UTF_16 );
			else if ( URL_ENCODING_TYPE_US_ASCII.equals(inputEncodeType) ) 
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_US_ASCII);
			else if ( URL_ENCODING_TYPE_ISO_8859_1.equals(inputEncodeType) )
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_ISO_8859_1 );
			else if ( URL_ENCODING_TYPE_UTF_16BE.equals(inputEncodeType) )
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_UTF_16BE );
			else if ( URL_ENCODING_TYPE_UTF_16LE.equals(inputEncodeType) )
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_UTF_16LE );
			else  
				//default
				encodeValue = URLEncoder.encode( value, URL_ENCODING_TYPE_UTF_8 );
		}
		return encodeValue;
	}

	public String getServerAddress()
	{
		int indexOfSlash = 0;
		String ipAddress = null;
		ipAddress = ipAddresses[m_serverAddressIndex].toString();
		m_serverAddressIndex++;
		// The index wraps to 0 at the array length, so with three addresses successive calls use
		// indexes 0, 1, 2, 0.
		if (m_serverAddressIndex == ipAddresses.length)
		{
			m_serverAddressIndex = 0;
		}
		indexOfSlash = ipAddress.indexOf("/");
		if (indexOfSlash != -1)
		{
			ipAddress = ipAddress.substring(indexOfSlash + 1);
		}
		if (ipAddress.indexOf(':') != -1)
		{
			ipAddress = "[" + ipAddress + "]";
		}
		return "http://" + ipAddress + ":" + m_portNum + m_path ;
	}

	private void lookUpServerAddresses() throws UnknownHostException
	{
		ipAddresses = InetAddress.getAllByName(m_host);
		m_numServerAddresses = ipAddresses.length;
	}

	private InetAddress[] ipAddresses = null;
	private int m_numServerAddresses = 0;
	/**
	 * Index of the address the next getServerAddress call will use; it stays below
	 * ipAddresses.length.
	 */
	private int m_serverAddressIndex = 0;
	private String m_host;
	private int m_portNum;
	private String m_path;
}
