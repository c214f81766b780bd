package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ConfigurationReader;
import com.sap.me.frame.Data;

import java.security.KeyStore;

/**
 * a wrapper around ConfigurationReader that reads from two different configuration files
 * reads values used for encryption exclusively and values used for wss decryption validation
 */
public class EncryptionConfiguration {
	public static final String _classRevision_ = "$Revision$";
	
	/** properties for general encryption */
    private ConfigurationReader encryptionConfiguration = null;
	/** properties associated with wss processing */
    private ConfigurationReader wss4jConfiguration = null;
	
    public static final String PARAM_ENCODING_BASE64 = "BASE64";
    public static final String PARAM_ENCODING_UTF8 = "UTF8";
    public static final String PARAM_ENCODING_HEXBINARY = "HEX";
    public static final String PARAM_IV = "iv";
    
	//keys of encryption configuration
	private static final String KEYSTORE_PROVIDER = "local.keystoreProvider";
	private static final String DIGEST_ALGORITHM = "digest.algorithm";
	private static final String SYMMETRIC_ALGORITHM = "encryption.symmetric.algorithm";
	private static final String SYMMETRIC_GENERATOR = "encryption.symmetric.keyGenerator";
    private static final String SYMMETRIC_KEYSIZE = "encryption.symmetric.keysize";
	private static final String ASYMMETRIC_ALGORITHM = "encryption.asymmetric.algorithm";
	private static final String REMOTE_CERTIFICATE_PREFIX = "remote.certificate.";
	private static final String REMOTE_IPADDR_PREFIX = "remote.validIP.";
	private static final String LOCAL_CERTIFICATE = "local.certificate";
	private static final String LOCAL_CERTIFICATE_PASSWORD = "local.certificate.password";
	private static final String AUTH_TOKEN_EXPIRES ="authentication.token.expirationTime";
	private static final String AUTH_TOKEN_EXPIRES_PREFIX = "remote.expirationTime.";
	private static final String ASYMMETRIC_ALGORITHM_PROVIDER = "encryption.asymmetric.algorithm.provider";
	private static final String SYMMETRIC_ALGORITHM_PROVIDER = "encryption.symmetric.algorithm.provider";
	private static final String DIGEST_ALGORITHM_PROVIDER = "digest.algorithm.provider";
	private static final String SYMMETRIC_PARAM = "encryption.symmetric.parameter.";
	private static final String ASYMMETRIC_PARAM = "encryption.asymmetric.parameter.";
	private static final String SYMMETRIC_PARAM_ENCODING = "encryption.symmetric.parameter.encoding";
	private static final String ASYMMETRIC_PARAM_ENCODING = "encryption.asymmetric.parameter.encoding";
	private static final String DEFAULT_PARAM_ENCODING = PARAM_ENCODING_UTF8;
	// keys of wss4j configuration
	private static final String KEYSTORE_TYPE="org.apache.ws.security.crypto.merlin.keystore.type";
	private static final String KEYSTORE_PASSWORD="org.apache.ws.security.crypto.merlin.keystore.password";
	private static final String KEYSTORE_PATH="org.apache.ws.security.crypto.merlin.file";
	
	//default values for encryption
	//authentication token expiration in minutes
	private static final int DEFAULT_AUTH_TOKEN_EXPIRES = 5;
	//symmetric key size, bits
	private static final int DEFAULT_SYMMETRIC_KEYSIZE = 128;
	private static final String DEFAULT_SYMMETRIC_ALGORITHM = "AES/ECB/NoPadding";
	private static final String DEFAULT_SYMMETRIC_KEYGENERATOR = "AES"; 
	private static final String DEFAULT_ASYMMETRIC_ALGORITHM = "RSA/ECB/PKCS1Padding";
	private static final String DEFAULT_DIGEST_ALGORITHM = "MD5";
	private static final String DEFAULT_KEYSTORE_PROVIDER = "SUN";
	private static final int  MISSING_LOCAL_CERTIFICATE_ALIAS = 1302;
	private static final int  MISSING_LOCAL_CERTIFICATE_PASSWORD = 1303;
	private static final int  MISSING_REMOTE_CERTIFICATE_ALIAS = 1304;


    /**
     * 
     * @param encryptionPropPath full path to encryption properties file
     * @param wss4jPropPath full path to wss4j properties file
     */
    public EncryptionConfiguration(String encryptionPropPath, String wss4jPropPath) throws BasicBOBeanException {
    	this.encryptionConfiguration = new ConfigurationReader(encryptionPropPath);
    	this.wss4jConfiguration = new ConfigurationReader(wss4jPropPath); 
    }

	/**
	 * @param application is the sender/receiver of encrypted communication 
	 * @return value of remote.expirationTime.<application> if exists; 
	 * if not defined then get the value of the property authentication.token.expirationTime; 
	 * if not defined return DEFAULT_AUTH_TOKEN_EXPIRES
	 */
	public int getAuthTokenExpirationInMinutes(String application) {
		int expires = Integer.MIN_VALUE;
		
		if (application != null && application.length() > 0) {
			expires = this.encryptionConfiguration.getIntProperty(EncryptionConfiguration.AUTH_TOKEN_EXPIRES_PREFIX.concat(application));
		}
		
		if (expires == Integer.MIN_VALUE) {
			expires = this.encryptionConfiguration.getIntProperty(EncryptionConfiguration.AUTH_TOKEN_EXPIRES);	
		}

		if (expires == Integer.MIN_VALUE) {
			return EncryptionConfiguration.DEFAULT_AUTH_TOKEN_EXPIRES;
		}

		return expires;
	}
	
	/**
	 * 
	 * @param property is the property base name
	 * @param application is the sender/receiver of encrypted communication 
	 * @return string made out of property and application 
	 */
	private String getApplicationPropertyName(String property, String application) {
		if (application == null) return null;
		
		StringBuffer propertyName = new StringBuffer(property);
		propertyName.append(".");
		propertyName.append(application);
		String appProperty = new String(propertyName.toString());
		return appProperty;
	}
	
	/**
	 * @param property the name of the property to retrieve from the Encryption Provider settings.
	 * @param defaultValue the value returned if the property is not set
	 * @param application is the sender/receiver of encrypted communication; can be null
	 * @return string property named property
	 */
	private String getStringEncryptionProperty(String property, String defaultValue, String application) {
		String value = null;
		if (application != null) {
			String appProperty = getApplicationPropertyName(property, application);
			value = this.encryptionConfiguration.getStringProperty(appProperty);
		}
		if (value == null || value.length() == 0) {
			value = this.encryptionConfiguration.getStringProperty(property);
		}
		
		if (value == null || value.length() == 0) {
			return defaultValue;
		}

		return value;
	}
	
	/**
	 * @param property the name of the property to retrieve from the Encryption Provider settings.
	 * @param defaultValue the value returned if the property is not set
	 * @param application is the sender/receiver of encrypted communication; can be null
	 * @return int integer prop named property
	 */
	private int getIntEncryptionProperty(String property, int defaultValue, String application) {
		int value = Integer.MIN_VALUE;
		if (application != null) {
			String appProperty = getApplicationPropertyName(property, application);
			value = this.encryptionConfiguration.getIntProperty(appProperty);
		}
		if (value == Integer.MIN_VALUE) {
			value = this.encryptionConfiguration.getIntProperty(property);
		}
		if (value == Integer.MIN_VALUE) {
			return defaultValue;
		}
		return value;
	}    
	
	/**
	 * getSymmetricParameterEncoding determines the character encoding used for symmetric algorithm parameters
	 * @param application is the sender/receiver of encrypted communication 
	 * @return symmetric parameter encoding as configured in Encryption Provider settings.
	 */
    public String getSymmetricParameterEncoding(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.SYMMETRIC_PARAM_ENCODING, EncryptionConfiguration.DEFAULT_PARAM_ENCODING, application);
    }  
    
	/**
	 * getAsymmetricParameterEncoding determines the character encoding used for asymmetric algorithm parameters
	 * @param application is the sender/receiver of encrypted communication 
	 * @return asymmetric parameter encoding as configured in Encryption Provider settings.
	 */
    public String getAsymmetricParameterEncoding(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.ASYMMETRIC_PARAM_ENCODING, EncryptionConfiguration.DEFAULT_PARAM_ENCODING, application);
    }  
    
	/**
	 * getSymmetricParameter gets an algorithm parameter for symmetric encryption
	 * @param application is the sender/receiver of encrypted communication 
	 * @return symmetric algorithm parameter as configured in Encryption Provider settings (e.g initialization vector)
	 */
    public String getSymmetricParameter(String parameter, String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.SYMMETRIC_PARAM.concat(parameter), null, application);
    }  
    
	/**
	 * getAsymmetricParameter gets an algorithm parameter for asymmetric encryption
	 * @param application is the sender/receiver of encrypted communication 
	 * @return asymmetric algorithm parameter as configured in Encryption Provider settings
	 */
    public String getAsymmetricParameter(String parameter, String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.ASYMMETRIC_PARAM.concat(parameter), null, application);
    }  
    
	/**
	 * @return digest algorithm provider as configured in Encryption Provider settings.
	 */
    public String getDigestAlgorithmProvider(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.DIGEST_ALGORITHM_PROVIDER, null, application);
    }    
	    
	/**
	 * @return symmetric algorithm provider as configured in Encryption Provider settings.
	 */
    public String getSymmetricAlgorithmProvider(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.SYMMETRIC_ALGORITHM_PROVIDER, null, application);
    }    
    
	/**
	 * @return asymmetric algorithm provider as configured in Encryption Provider settings.
	 */
    public String getAsymmetricAlgorithmProvider(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.ASYMMETRIC_ALGORITHM_PROVIDER, null, application);
    }    
	
	/**
	 * @return digest algorithm as configured in Encryption Provider settings.
	 */
    public String getDigestAlgorithm(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.DIGEST_ALGORITHM, EncryptionConfiguration.DEFAULT_DIGEST_ALGORITHM, application);
    }
    
	/**
	 * @return symmetric algorithm as configured in Encryption Provider settings.
	 */
    public String getSymmetricAlgorithm(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.SYMMETRIC_ALGORITHM, EncryptionConfiguration.DEFAULT_SYMMETRIC_ALGORITHM, application);
    }
    
    /**
     * @return symmetric algorithm generator as configured in Encryption Provider settings.
     */
    public String getSymmetricGeneratorAlgorithm(String application) {
    	return getStringEncryptionProperty(EncryptionConfiguration.SYMMETRIC_GENERATOR, EncryptionConfiguration.DEFAULT_SYMMETRIC_KEYGENERATOR, application);
    }
    
	/**
	 * @return symmetric algorithm key size as configured in Encryption Provider settings.
	 */
    public  int getSymmetricKeysize(String application) {
    	return getIntEncryptionProperty(EncryptionConfiguration.SYMMETRIC_KEYSIZE, EncryptionConfiguration.DEFAULT_SYMMETRIC_KEYSIZE, application);
    }
    
	/**
	 * @return asymmetric algorithm as configured in Encryption Provider settings.
	 */
    public  String getAsymmetricAlgorithm(String application)  {
    	return getStringEncryptionProperty(EncryptionConfiguration.ASYMMETRIC_ALGORITHM, EncryptionConfiguration.DEFAULT_ASYMMETRIC_ALGORITHM, application);
    }
    
    /**
	 * @param application is the sender/receiver of encrypted communication
	 * @return alias of remote certificate as configured in Encryption Provider settings.
	 */
    public  String getRemoteCertificateAlias(String application)  throws BasicBOBeanException {

		String value = this.encryptionConfiguration.getStringProperty(EncryptionConfiguration.REMOTE_CERTIFICATE_PREFIX.concat(application));
		if (value == null || value.length() == 0) {
			Data data = new Data("REMOTE", application);
			throw new BasicBOBeanException(EncryptionConfiguration.MISSING_REMOTE_CERTIFICATE_ALIAS, data);
		}
    	return value;
    }

    /**
	 * @param application is the sender/receiver of encrypted communication
	 * @return remote IP address
	 */
    public  String getValidRemoteIPAddresses(String application)  {
    	return this.encryptionConfiguration.getStringProperty(EncryptionConfiguration.REMOTE_IPADDR_PREFIX.concat(application));
    }

    /** 
	 * @return alias of local certificate as configured in Encryption Provider settings.
	 */
    public  String getLocalCertificateAlias()  throws BasicBOBeanException {
    	String value = this.encryptionConfiguration.getStringProperty(EncryptionConfiguration.LOCAL_CERTIFICATE);
    	if (value == null || value.length() == 0) {
    		throw new BasicBOBeanException(EncryptionConfiguration.MISSING_LOCAL_CERTIFICATE_ALIAS, (Data) null);
    	}
    	return value;
    }

    /** 
	 * @return password of local certificate as configured in Encryption Provider settings.
     * @throws BasicBOBeanException 
	 */
    public  String getLocalCertificatePassword()  throws BasicBOBeanException {
    	String value = this.encryptionConfiguration.getStringProperty(EncryptionConfiguration.LOCAL_CERTIFICATE_PASSWORD);
    	if (value == null || value.length() == 0) {
    		throw new BasicBOBeanException(EncryptionConfiguration.MISSING_LOCAL_CERTIFICATE_PASSWORD, (Data) null);
    	}
    	return value;
    }    
    
	/**
	 * @return The string representing the name of the keystore provider
	 */
	public String getKeystoreProviderName()  {
		String value = this.encryptionConfiguration.getStringProperty(EncryptionConfiguration.KEYSTORE_PROVIDER);
		if (value == null || value.length() == 0) {
			return EncryptionConfiguration.DEFAULT_KEYSTORE_PROVIDER;
		}
		return value;
	}
	
	/**
	 * 
	 * @return The string representing the name of the keystore type
	 */
	public String getKeystoreType() {
    	String value =  wss4jConfiguration.getStringProperty(EncryptionConfiguration.KEYSTORE_TYPE);
    	if (value == null || value.length() == 0) {
    		return KeyStore.getDefaultType();
    	}
    	return value;
    }
    
    /**
     * 
     * @return  String containing the keystore password
     */
    public String getKeystorePassword() {
    	return wss4jConfiguration.getStringProperty(EncryptionConfiguration.KEYSTORE_PASSWORD);
    }

    /**
     * 
     * @return  String containing the path to the keystore
     */
    public String getKeystorePath() {
    	return wss4jConfiguration.getStringProperty(EncryptionConfiguration.KEYSTORE_PATH);
    }
}
