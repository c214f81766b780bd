package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class SecuritySOHelper {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * length of the hash result
	 */
	public static final int HASH_LENGTH = 24;

	/**
	 * cryptographic message digest algorithm to be used
	 */
	private static final String HASH_ALGORITHM = "MD5";

	/**
	 * message digest object
	 */
	private static MessageDigest messageDigest = null;

	/**
	 * Constructor
	 * 
	 */
	protected SecuritySOHelper() {
	}

	/**
	 * convenience method that hashes a clear text; if no message digest object
	 * is available yet it is created; if the requested algorithm is not
	 * available a BasicBOBeanException is thrown
	 * 
	 * @param cleartext
	 *            clear text to be hashed
	 * @return hashed text, the digest bytes encoded as Base64; null if
	 *         UTF-8 is not supported
	 * 
	 * @throws BasicBOBeanException
	 */
	public synchronized static String hash(String cleartext)
			throws BasicBOBeanException {

		if (messageDigest == null) {
			try {
				messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
			} catch (NoSuchAlgorithmException ex) {
				Data errData = new Data("ALG", HASH_ALGORITHM);
				throw new BasicBOBeanException(1200, errData);
			}
		}

		messageDigest.reset();
		byte[] ba;
		String result;

		try {
			ba = messageDigest.digest(cleartext.getBytes("UTF-8"));
			result = Base64.getEncoder().encodeToString(ba);

		} catch (UnsupportedEncodingException e) {
			ba = null;
			result = null;
		}

		return result;
	}

}
