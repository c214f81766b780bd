package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import org.joda.time.DateTime;

/**
 * Definition of the interface that is implemented in some backend system for authentication. 
 * 
 * The following is a list of valid properties for configuration the AuthenticationServiceProvider
 * 
 * # Configures the local keystore provider (ie SunJCE, SunJSSE)
 * local.keystoreProvider=
 * # Time In minutes the Authentication token is valid
 * # Used by the security provider to generate expiration time in Authentication Token
 * authentication.token.expirationTime=5  
 * # algorithm used to generate the authentication token
 * digest.algorithm=MD5 
 * encryption.symmetric.algorithm=AES/CBC/PKCS5Padding
 * # if not set default is AES
 * encryption.symmetric.keyGenerator=
 * encryption.symmetric.keysize=128
 * encryption.asymmetric.algorithm=RSA
 * 
 * # Following property should be set for each sender as below
 * # Certificate alias used to encrypted authenticator
 * remote.certificate.<sender>=
 * # Duration of the Header Authenticator is valid
 * remote.expirationTime.<sender>=6
 * 
 * # Alias of the local certificate storing the public & private keys
 * local.certificate=
 * 
 * 
 */
public interface AuthenticationSecurityProviderInterface {
	String _classRevision_ = "$Revision$";
	/**
	 *  expiration timestamp for authentication token
	 */
	String EXPIRATION_TIMESTAMP = "EXPIRES";
	
	/**
	 * authentication token base-64-encoded string
	 */
	String AUTHENTICATION_TOKEN = "AUTHENTICATION_TOKEN";
	
	/**
	 * encrypted authentication token
	 */
	String ENCRYPTED_AUTHENTICATION_TOKEN = "ENCRYPTED_AUTHENTICATION_TOKEN";

	/**
	 * encrypted symmetric key
	 */
	String ENCRYPTED_KEY = "ENCRYPTED_KEY";	

	/**
	 * random nonce 
	 */
	String NONCE = "NONCE";	

	/**
	 * Generate Authentication Token with default set expiration date (resets the token to the new expiration date)
	 * 
	 * @param user String representing the user id
	 * @param password String representing the user password
	 * @param sender String representing the sender of the embedded password
	 * @param encryptToken Set to true to enable encryption of the credential token
	 * @return Data representing the encrypted key, user credential, properties
	 * 			
	 */
	Data createUserCredential(String user, String password, String sender, boolean encryptToken) throws BasicBOBeanException;

	/**
	 * Generate Authentication Token
	 * 
	 * @param user String representing the user id
	 * @param password String representing the user password
	 * @param sender String representing the sender of the embedded password
	 * @param encryptToken Set to true to enable encryption of the credential token
	 * @param expiration Datetime of the expiration of the user credential
	 * 
	 * @return Data representing the encrypted key, user credential, properties
	 */
	Data createUserCredential(String user, String password, String sender, boolean encryptToken, DateTime expiration) throws BasicBOBeanException;

	/**
	 * Validate Authentication Token
	 * @param nonce String containing single-use nonce to prevent replays
	 * @param credential String representing the credential in a pipe delimited format of the following format
	 *              
	 *           creation date, expiration date, user, password, nonce and optionally sender
	 *           Initially encrypted, digested then encoded (Base-64)  
	 * @param sender A String representing the sender of the Authenticator
	 * @param Authenticator A String representing the Authenticator data
	 * 
	 * @throws BasicBOBeanException if the authenticator is not valid
	 */
	void validateUserCredential(String nonce, String credential, String sender, Data Authenticator) throws BasicBOBeanException;

    /**
     * validates the authentication credential
     * 
     * @param site site the user logs in to
     * @param user User name
     * @param password password
     * @param application Authenticator originator
     * 
     * @return true if successful, false otherwise.
     */
    boolean validateUserLogin(String site, String user, String password, String application) throws BasicBOBeanException;

	/**
	 * Retrieve local password.
	 * @return String representing the local password.
	 */
	String retrieveLocalPassword() throws BasicBOBeanException;
	
	/**
	 * Retrieve the certificate alias for a remote partner.
	 * @param sender String representing the remote partner.
	 * @return String representing the certificate alias of the remote partner.
	 */
	String getCertificateAlias(String sender) throws BasicBOBeanException;
	
}
