/*
 * Base class for SOAP web-service transporters that attaches credentials to outgoing calls and
 * traces failures. addBaseHTTPHeader sets a JAX-RPC stub's user and password, falling back to the
 * xMIIConfiguration defaults for any empty value. addBasicAuth fills a JAX-WS request context from
 * the erp.basicAuth application settings, and the stored password is Base64-decoded and then
 * decrypted with the local private key. handleException lets the parent record the error, then
 * traces the exception and its causes when collaboration tracing is on.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.collaboration.DefaultServiceConfig;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.security.EncryptionHelper;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.security.Key;
import java.util.Map;

import javax.xml.rpc.Stub;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;

public abstract class BaseWSTransporter extends HTTPSOAPTransporter {

	public static final String _classRevision_ = "$Revision$";
    /**
     * These resource paths configure the EncryptionHelper that decrypts the stored basic-auth
     * password, and APPLICATION_NAME is passed to the asymmetric decryption call.
     */
    private static final String ENCRYPTION_PROPERTIES = "com/sap/me/resources/encryption.properties";
    private static final String WSS4J_PROPERTIES = "com/sap/me/resources/wss4j.properties";
    private static final String APPLICATION_NAME = "local";

	public BaseWSTransporter() {
		super();
	}
	
	/**
	 * Add the BASIC AUTH on the binding object when user and password information is requested.
	 *  
	 * @param user
	 * @param password
	 * @param binding
	 */
	protected void addBaseHTTPHeader(String user, String password, Stub binding) {
		DefaultServiceConfig properties = 
				(DefaultServiceConfig) ServiceLocator.getService("xMIIConfiguration");
    	
		//Get the default value from the property file if the 
		// user is not specified.
		if (user == null || user.length() == 0)
			user = properties.getUsername();
    	
		// User and password are defaulted independently, so a caller can supply only a user and
		// take the password from the configuration.
		if (password == null || password.length() == 0)
			password = properties.getPassword();
		// check if the user is specified or not
		if (user != null) {
			// The password is set only when a user is known; a password alone adds nothing to the
			// stub.
			binding._setProperty(Stub.USERNAME_PROPERTY, user);
			if (password != null)
				binding._setProperty(Stub.PASSWORD_PROPERTY, password);
		}
	}

	protected void addBasicAuth(Map requestContext) {
		
		String user = getBasicAuthUser();
		// With no user setting, the request context gets no credentials at all.
		if (user != null){
			String password = getBasicAuthPassword();
			
			requestContext.put(BindingProvider.USERNAME_PROPERTY, user);
			requestContext.put(BindingProvider.PASSWORD_PROPERTY, password);
		}	
	}
	
	/**
	 * Returns null after logging if the application setting lookup throws BasicBOBeanException.
	 */
	private String getBasicAuthUser(){
		String user = null;
		
		try {
			ApplicationSettingBOInterface appSettingEJB = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
			String key = "erp.basicAuth.user";
			user = appSettingEJB.getApplicationSetting(key);
		
		} catch (BasicBOBeanException e) {
			if( e != null ) {
				Utils.logAppServerMsg(e.toString(), 1);
			}
		}
		
		return user;
	}

	protected static String getBasicAuthPassword(){
		String clearTextPassword = null;
		
		try {
			ApplicationSettingBOInterface appSettingEJB = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
			String key = "erp.basicAuth.password";
			String encodedPassword = appSettingEJB.getApplicationSetting(key);
			
	        EncryptionHelper encryptionHelper = new EncryptionHelper(ENCRYPTION_PROPERTIES, WSS4J_PROPERTIES);
			Key localPrivKey = encryptionHelper.getLocalPrivateKey();
			// The setting holds Base64 text of the encrypted bytes; they are decoded, decrypted
			// with the local private key and read as UTF-8.
			byte[] decodedPassword = EncryptionHelper.base64Decode(encodedPassword);
			byte[] decryptedPassword =  encryptionHelper.decryptAsymmetric(APPLICATION_NAME, localPrivKey, decodedPassword );
			clearTextPassword =  new String(decryptedPassword, "UTF-8");
		} catch (BasicBOBeanException e) {
			if( e != null ) {
				Utils.logAppServerMsg(e.toString(), 1);
			}
		} catch (UnsupportedEncodingException uee){
			Utils.logAppServerMsg( uee.toString(), 1);
		}

		return clearTextPassword;
	}

	/**
	 * Add the basic SOAP action header information to the SOAP message.
	 * 
	 * @param binding
	 */
	protected void addHeader(Stub binding) throws SOAPException {
	}
	
	/**
	 * Let the parent handle the exception, then trace it.
	 */
	protected void handleException(Data retData, Throwable targetException) {
		
		// The parent fills retData first; tracing only adds log output afterward.
		super.handleException(retData, targetException);
		if (targetException instanceof RemoteException) {
			trace((RemoteException)targetException);
		} else {
			traceException(targetException);
		}
	}
	
	/**
	 * Trace the remote exception and its causes.
	 *  
	 * @param remoteException
	 */
	private void trace(RemoteException remoteException) {	
		traceException(remoteException);
	}
	
	private void traceException(Throwable exception) {
		traceException(null, exception);
	}
	
	private void traceException(String message, Throwable exception) {
		// With tracing disabled this returns at once, so nothing below it runs.
		if (!Utils.isTraceEnabled(Utils.COLLABORATION))
			return;
		
		if (message == null)
			message = "Tracing exception: ";
		Utils.traceMsg(message + exception.getClass().getName() + " " 
				+ exception.getMessage(), Utils.COLLABORATION);
		Utils.traceMsg(exception);
		Throwable cause = exception.getCause();
		// Each call recurses into the next cause with a "Caused by: " prefix, and the identity
		// check stops on a throwable that is its own cause.
		if (cause != null && cause != exception)
			traceException("Caused by: ", cause);
		
	}
}
