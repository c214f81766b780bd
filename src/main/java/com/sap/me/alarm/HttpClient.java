package com.sap.me.alarm;

import com.sap.me.frame.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class to send a message to the SFDC host or IP that is specified when the 
 * SFDC instance is created.
 */
public class HttpClient 
{

	/** The session ID that was in the last message sent to the SFDC host.
	    SFDC createws a session and returns the session ID in the very first
	    message sent to the SFDC host.  After that, the session ID should be 
	    placed in every message that is sent to SFDC. */
	private String sessionID = null;
	
	/**
	 * The cookie's name=value pair, while sessionID holds only the value. Both are set only by
	 * sendMessage(String, Hashtable).
	 */
	private String sessionIDandKey = null;
	
	/** Array of IP addresses corresponding to the host or IP */
	private InetAddress[] _ipAddresses = null;
	
	/** Host or IP address to which messages are sent */
	private String _host;
	
	/** 
	 * Port number to which messages are sent.
	 */
	private int _portNum;
	
	/** 
	 * Context-root path of the URL to which POST messages are sent.
	 */
	private String _path;
	
	/** Number of servers that could receive the message */
	private int _numServerAddresses = 0;
	
	/** Index of the server used to store where in the server addresses list we
	    are when we are using connection failover.
	 */
	private int _serverAddressIndex = 0;

	
	/**
	 * Normalises the path (null becomes "", "x" becomes "/x") and resolves every address of the
	 * host. Throws UnknownHostException if the host has none.
	 */
	public HttpClient(String host, int port, String path) throws UnknownHostException 
	{
		_host = host;
		_portNum = port;
		_path = path;
		
		if (_path == null)
		{
			_path = "";
		}
		else if (!_path.startsWith("/"))
		{
			_path = "/" + _path;
		}
		// Addresses are resolved only here and in setHost, so later DNS changes are not seen until
		// setHost is called.
		lookUpServerAddresses();
		
	}
	
	public void setPath(String path)
	{
		_path = path;
		if (_path == null)
		{
			_path = "";
		}
		else if (!_path.startsWith("/"))
		{
			_path = "/" + _path;
		}
	}
	
	public void setHost(String host) throws UnknownHostException
	{
		_host = host;
		lookUpServerAddresses();
		_serverAddressIndex = 0;
	}
	
	/**
	 * Takes effect on the next send, because the URL is rebuilt for every message.
	 */
	public void setPort(int port)
	{
		_portNum = port;
	}
	
	public String sendFile(String fileName) 
		throws MalformedURLException, ProtocolException, IOException,
				FileNotFoundException
	{
		FileInputStream fis = new FileInputStream(fileName);
        BufferedReader br = new BufferedReader(
        	new InputStreamReader(fis, "UTF-8"));
        StringBuffer buf = new StringBuffer();
        String line = null;
        try
        {
        	while ( (line = br.readLine()) != null)
        	{
        		// readLine drops line terminators, so a file holding "a", newline, "b" is sent as
        		// "ab".
        		buf.append(line);
        	}
        }
        finally
        {
        	Utils.safeClose(br);
        }
        
        return sendMessage(buf.toString());
	}
	
	public String sendMessage(String message) 
		throws MalformedURLException, ProtocolException, IOException
	{
		URL url = null;
        HttpURLConnection httpConnection = null;
        BufferedReader webIn = null;
        BufferedWriter webOut = null;
        String encodedMessage = null;
        String responseLine = null;
        StringBuffer responseMessage = new StringBuffer();
        
        try
        {
        	
        	// Each call advances the shared address index, so successive messages go to successive
        	// addresses. A failed send is not retried on another one.
        	url = new URL(getServerIPAddress());
            httpConnection = (HttpURLConnection) url.openConnection() ;
            
            httpConnection.setRequestMethod("POST") ;
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.setUseCaches(false) ;
            httpConnection.connect();
            
            webOut = new BufferedWriter(new OutputStreamWriter(
            	httpConnection.getOutputStream(), "UTF-8"));
            webOut.write(message) ;  
            webOut.flush();
            
            /* Wait for the response status before reading the response body. */
            httpConnection.getResponseCode();
            
            
            /* Get a response back from the SFDC host. */
        	webIn = new BufferedReader(new InputStreamReader(
        		httpConnection.getInputStream(), "UTF-8"));  
        	// Response lines are joined without line breaks.
        	while ( (responseLine = webIn.readLine()) != null)
        	{
        		responseMessage.append(responseLine);
        	}
        	return responseMessage.toString();

            
        }
        finally
        {
	    	Utils.safeClose(webOut);
	    	Utils.safeClose(webIn);
        }

	}
	
	/**
	 * Every key and value in headers must be a String, or the casts below throw
	 * ClassCastException. A null table throws NullPointerException.
	 */
	public String sendMessage(String message, Hashtable headers) 
		throws MalformedURLException, ProtocolException, IOException
	{
		URL url = null;
        HttpURLConnection httpConnection = null;
        BufferedReader webIn = null;
        BufferedWriter webOut = null;
        String encodedMessage = null;
        String responseLine = null;
        StringBuffer responseMessage = new StringBuffer();
        
        try
        {
        	
        	url = new URL(getServerIPAddress());
            httpConnection = (HttpURLConnection) url.openConnection() ;
            Enumeration keyEnum = headers.keys();
            String key = null;
            String value = null;
            while (keyEnum.hasMoreElements())
            {
            	key = (String) keyEnum.nextElement();
            	value = (String) headers.get(key);
            	// Request properties must be set before connect(), because HttpURLConnection
            	// rejects them once connected.
            	httpConnection.setRequestProperty(key, value);
            }
            httpConnection.setRequestMethod("POST") ;
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.setUseCaches(false) ;
            httpConnection.connect();
            
            webOut = new BufferedWriter(new OutputStreamWriter(
            	httpConnection.getOutputStream(), "UTF-8"));
            webOut.write(message) ;  
            webOut.flush();
            
            /* Get a response back from the SFDC host. */
        	webIn = new BufferedReader(new InputStreamReader(
        		httpConnection.getInputStream(), "UTF-8"));  
        	while ( (responseLine = webIn.readLine()) != null)
        	{
        		responseMessage.append(responseLine);
        	}
        	
        	/* Save the session ID returned by the SFDC host, if any. */
        	String cookieString = httpConnection.getHeaderField("Set-Cookie");
        	if (cookieString != null)
        	{
        		// A header of "SID=abc; Path=/" gives sessionID "abc" and sessionIDandKey
        		// "SID=abc".
        		int endIndex = cookieString.indexOf("; ");
        		// With no "; " the whole header counts as the pair.
        		if (endIndex == -1)
        		{
        			endIndex = cookieString.length();
        		}
        		sessionID = 
        			cookieString.substring(cookieString.indexOf("=") + 1, endIndex);
            	sessionIDandKey =
            		cookieString.substring(0, endIndex);
        	}
        	return responseMessage.toString();

            
        }
        finally
        {
	    	Utils.safeClose(webOut);
	    	Utils.safeClose(webIn);
        }

	}
	
	public String getSessionID()
	{
		return sessionID;
	}
	
	public String getSessionIDandKey()
	{
		return sessionIDandKey;
	}
	
	/**
	 * Returns the current server address to send messages to
	 */
	private String getServerIPAddress()
	{
		int indexOfSlash = 0;
		String ipAddress = null;
		StringBuffer retAddress = new StringBuffer();
		ipAddress = _ipAddresses[_serverAddressIndex].toString();
		// Wraps to 0 after the last address, cycling through them round-robin.
		_serverAddressIndex++;
		if (_serverAddressIndex == _ipAddresses.length)
		{
			_serverAddressIndex = 0;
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
		retAddress.append("http://").append(ipAddress).append(":").append(_portNum);
		if (_path != null)
		{
			retAddress.append(_path);
		}
		return retAddress.toString();
	}
	
	/**
	 * Returns the current server address to send messages to
	 */
	private InetAddress getServerInetAddress()
	{
		// Shares the index with getServerIPAddress, so calling this also moves the rotation used
		// by sendMessage.
		InetAddress retAddr = 	_ipAddresses[_serverAddressIndex];
		_serverAddressIndex++;
		if (_serverAddressIndex == _ipAddresses.length)
		{
			_serverAddressIndex = 0;
		}
		return retAddr;
	}
	
	/**
	 * Looks up all IP addresses of the host name.  If the host name has no
	 * IP addresses then the exception is thrown.
	 */
	private void lookUpServerAddresses() throws UnknownHostException
	{
		// getAllByName either throws or returns at least one address, so index 0 is always valid.
		_ipAddresses = InetAddress.getAllByName(_host);
		_numServerAddresses = _ipAddresses.length;
	}

	
}
