package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.security.Key;
import java.util.ResourceBundle;

import javax.crypto.SecretKey;
import javax.naming.NamingException;

import org.joda.time.DateTime;

/**
 * The WebAuthenticationProvider class provides the implementation of the authentication interface.
 */
public class WebAuthenticationSecurityProvider implements AuthenticationSecurityProviderInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	private static final String ENCRYPTION_PROPERTIES = "com/sap/me/resources/encryption.properties";

	/**
	 * Name of the wss4j configuration file.
	 */
	private static final String WSS4J_PROPERTIES = "com/sap/me/resources/wss4j.properties";

	/** internal helper class which encapsulates the cryptographic operations. */
	private EncryptionHelper encryptionHelper = new EncryptionHelper(ENCRYPTION_PROPERTIES, WSS4J_PROPERTIES);

	/** error code to be returned when the given token is expired. */
	private static final int ERROR_TOKEN_EXPIRED = 1306;

	/** error code to be returned when the given token has been manipulated. */
	private static final int ERROR_INVALID_TOKEN = 1307;

	/** error code to be returned when the token can not be retrieved from the given data object. */
	private static final int ERROR_MISSING_TOKEN = 1308;

	/**
	 * Constructor.
	 */
	public WebAuthenticationSecurityProvider() throws BasicBOBeanException {
		super();
	}

	@Override
	public String retrieveLocalPassword() throws BasicBOBeanException {
		EncryptionConfiguration configuration = encryptionHelper.getConfiguration();

		return configuration.getLocalCertificatePassword();
	}

	@Override
	public String getCertificateAlias(String application) throws BasicBOBeanException {
		EncryptionConfiguration configuration = encryptionHelper.getConfiguration();

		if (application == null || application.length() == 0) {
			return configuration.getLocalCertificateAlias();
		}

		return configuration.getRemoteCertificateAlias(application);
	}

	@Override
	public Data createUserCredential(String site, String user, String clientApplication, boolean isEncrypted)
			throws BasicBOBeanException {

		return createUserCredential(site, user, clientApplication, isEncrypted, null);
	}

	@Override
	public Data createUserCredential(String site, String user, String clientApplication, boolean isEncrypted,
			DateTime expiration) throws BasicBOBeanException {

		// initialize the data object which will be returned later on
		Data encryptionData = new Data();
		String expires;

		if (expiration == null) {
			expires = createExpirationTimestamp(clientApplication);
		} else {
			// use the given value instead of one calculated by maximum token lifetime
			expires = expiration.toString();
		}

		encryptionData.put("EXPIRES", expires);
		byte[] token = createToken(site, user, clientApplication, expires);
		byte[] secureToken = createSecureToken(clientApplication, token);

		if (!isEncrypted) {
			encryptionData.put("AUTHENTICATION_TOKEN",
					EncryptionHelper.base64Encode(secureToken));
			return encryptionData;
		}

		SecretKey secretKey = encryptionHelper.createEncryptionKey(clientApplication);
		byte[] encryptedLocalToken = encryptionHelper.encryptSymmetric(clientApplication, secretKey, secureToken);
		String encryptedLocalTokenString = EncryptionHelper.base64Encode(encryptedLocalToken);
		encryptionData.put("ENCRYPTED_AUTHENTICATION_TOKEN",
				encryptedLocalTokenString);

		Key remoteKey = encryptionHelper.getRemotePublicKey(clientApplication);
		byte[] encryptedKey = encryptionHelper.wrapKey(clientApplication, remoteKey, secretKey);
		String encryptedKeyString = EncryptionHelper.base64Encode(encryptedKey);
		encryptionData.put("ENCRYPTED_KEY", encryptedKeyString);

		return encryptionData;
	}

	@Override
	public void validateUserCredential(String site, String user, String remoteApplication, Data credentials)
			throws BasicBOBeanException {

		byte[] decryptedDigest = null;
		byte[] decryptedLocalTokenBytes = null;
		String expires = credentials.getString("EXPIRES", null);

		if (expires == null || expires.length() == 0) {
			throw new BasicBOBeanException(ERROR_TOKEN_EXPIRED, (Data) null);
		}

		DateTime expirationTimestamp = new DateTime(expires);
		DateTime nowTimestamp = new DateTime();

		if (nowTimestamp.getMillis() > expirationTimestamp.getMillis()) {
			throw new BasicBOBeanException(ERROR_TOKEN_EXPIRED, (Data) null);
		}

		byte[] generatedDigest = createToken(site, user, remoteApplication, expirationTimestamp.toString());
		decryptedLocalTokenBytes = extractCredentialToken(remoteApplication, credentials);
		Key localKey = encryptionHelper.getLocalPrivateKey();
		decryptedDigest = encryptionHelper.decryptAsymmetric(remoteApplication, localKey, decryptedLocalTokenBytes);

		if (!EncryptionHelper.compareByteArrays(decryptedDigest, generatedDigest)) {
			throw new BasicBOBeanException(ERROR_INVALID_TOKEN, (Data) null);
		}
	}

	@Override
	public boolean validateUserLogin(String site, String user, String password, String application)
			throws BasicBOBeanException {
		try {
			SecuritySOInterface securityEjb = (SecuritySOInterface) ServiceLocator.getEJB("SecuritySO");
			Data loginData = securityEjb.login(site, user, password);

			return loginData != null;
		} catch (NamingException ex) {
			// thrown, if the EJB can not be looked up
			throw new BasicBOBeanException(1001, ex, (Data) null);
		}
	}

	/**
	 * Retrieves the token contained in the given data object and decrypts it, if necessary.
	 * @param application the remote application name.
	 * @param credentials the data object containing the token.
	 * @return the local token.
	 * @throws BasicBOBeanException if the token is missing or can not be decoded or decrypted.
	 */
	private byte[] extractCredentialToken(String application, Data credentials) throws BasicBOBeanException {
		byte[] decryptedLocalTokenBytes;
		String localToken = credentials.getString("AUTHENTICATION_TOKEN", null);

		if (localToken != null) {
			decryptedLocalTokenBytes = EncryptionHelper.base64Decode(localToken);
		} else {
			// unwrap the symmetric key with the local private key and decrypt the token with it
			String encryptedToken = credentials.getString(
					"ENCRYPTED_AUTHENTICATION_TOKEN", null);
			String encryptionKey = credentials.getString(
					"ENCRYPTED_KEY", null);

			if (encryptedToken == null || encryptedToken.length() == 0 || encryptionKey == null || encryptionKey.length() == 0) {
				throw new BasicBOBeanException(ERROR_MISSING_TOKEN, "");
			}

			byte[] encryptedKeyBytes = EncryptionHelper.base64Decode(encryptionKey);

			if (encryptedKeyBytes == null) {
				throw new BasicBOBeanException(ERROR_INVALID_TOKEN, "");
			}

			Key localKey = encryptionHelper.getLocalPrivateKey();
			SecretKey secretKey = encryptionHelper.unwrapKey(application, localKey, encryptedKeyBytes);

			byte[] encryptedTokenBytes = EncryptionHelper.base64Decode(encryptedToken);

			if (encryptedTokenBytes == null) {
				throw new BasicBOBeanException(ERROR_INVALID_TOKEN, "");
			}

			decryptedLocalTokenBytes = encryptionHelper.decryptSymmetric(application, secretKey, encryptedTokenBytes);
		}

		if (decryptedLocalTokenBytes == null) {
			throw new BasicBOBeanException(ERROR_INVALID_TOKEN, "");
		}

		return decryptedLocalTokenBytes;
	}

	/**
	 * Returns a timestamp calculated on the basis of the given maximum lifetime interval.
	 * @param remoteApplication the remote application name.
	 * @return the timestamp as a string (dateTime).
	 */
	private String createExpirationTimestamp(String remoteApplication) {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface expirationTimestamp = dateService.createDateTime();

		expirationTimestamp.addMinutes(encryptionHelper.getConfiguration().getAuthTokenExpirationInMinutes(
				remoteApplication));

		String expires = dateService.formatDate(DateFormatStyle.ISO, expirationTimestamp);

		return expires;
	}

	/**
	 * Encrypts the given byte array with the local public key.
	 * @param application the remote application name.
	 * @param tokenDigest the byte array to encrypt.
	 * @return encrypted digest.
	 * @throws BasicBOBeanException if the encryption can not be performed.
	 */
	private byte[] createSecureToken(String application, byte[] tokenDigest) throws BasicBOBeanException {
		byte[] localTokenBytes;

		// encrypt the digest with the local public key
		Key localKey = encryptionHelper.getLocalPublicKey();
		localTokenBytes = encryptionHelper.encryptAsymmetric(application, localKey, tokenDigest);

		return localTokenBytes;
	}

	/**
	 * Creates an authentication token related to the given information.
	 * 
	 * @param site the identifier of the site to use.
	 * @param user the user account's unique identifier.
	 * @param application the remote application name.
	 * @param expirationTimestamp the expiration timestamp as string.
	 * @return the user token.
	 */
	public byte[] createToken(String site, String user, String application, String expirationTimestamp)
			throws BasicBOBeanException {

		String tokenString = createTokenString(site, user, application, expirationTimestamp);

		return getTokenDigest(application, tokenString);
	}

	/**
	 * Creates the string representation of the authentication token.
	 * 
	 * @param site the identifier of the site to use.
	 * @param user the user account's unique identifier.
	 * @param application the remote application name.
	 * @param expirationTimestamp the expiration timestamp.
	 * @return the token's string.
	 */
	private String createTokenString(String site, String user, String application,
			String expirationTimestamp) throws BasicBOBeanException {
		String signature = "";

		ResourceBundle license = ResourceBundle.getBundle("SAPMELicense");
		signature = license.getString("signature");

		StringBuffer token = new StringBuffer(512);
		token.append(site);
		token.append("\\");
		token.append(user);
		if (application != null && application.length() > 0) {
			token.append("::");
			token.append(application);
		}
		token.append("::");
		token.append(expirationTimestamp);
		token.append("::");
		token.append(signature);

		return token.toString();
	}

	/**
	 * Creates a hash code value for the given token string.
	 * 
	 * @param application the remote application name.
	 * @param tokenString the raw token string.
	 * @return the hash value of the token string as byte array.
	 */
	private byte[] getTokenDigest(String application, String tokenString) throws BasicBOBeanException {
		return encryptionHelper.digest(application, tokenString);
	}
}
