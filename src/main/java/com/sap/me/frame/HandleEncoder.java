package com.sap.me.frame;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The HandleEncoder is used to map unique Handles to unique, shortened versions of the handle.
 * The shortened handle is comprised of characters from the specified set of characters, and is
 * represented by the specified length.  This allows for the mapping of a long handle value
 * into a shorter value.
 *
 */
 
public class HandleEncoder implements Serializable {

    /** RCS version string. */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/frame/HandleEncoder.java#1 $";

    /** Writeable Repository Version. */
    public static final String rcs_label = "$Name: SCE22x $";

	/** Default set of allowed characters. */
	public static final String DEFAULT_ALLOWED_CHARS = "./0123456789=@ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

	/** Preferred default allowed length. */
	public static final int DEFAULT_ALLOWED_LENGTH = 6;

	/** Set of allowed characters for use in JavaScript. */
	public static final String JAVA_SCRIPT_ALLOWED_CHARS = "123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	public static final int JAVA_SCRIPT_ALLOWED_LENGTH = 6;

	public static final String UPPER_ALLOWED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	public static final int UPPER_ALLOWED_LENGTH = 8;
	
	public static final String HEX_ALLOWED_CHARS = "0123456789ABCDEF";

	public static final int HEX_ALLOWED_LENGTH = 10;


	/**
	 * These defaults are always replaced by the constructor arguments.
	 */
	protected String allowedChars = DEFAULT_ALLOWED_CHARS;
	protected int allowedLength = DEFAULT_ALLOWED_LENGTH;

	/** Forward mapping to the encoded handle given the original Handle. */
	private Hashtable handleEncode = null;

	/** Reverse mapping to the original handle given the encoded Handle. */
	private Hashtable handleDecode = null;

	/**
	 * Create a new instance with the DEFAULT_ALLOWED_CHARS and DEFAULT_ALLOWED_LENGTH.
	 */
	public HandleEncoder() throws BasicBOBeanException
	{
		this(DEFAULT_ALLOWED_CHARS, DEFAULT_ALLOWED_LENGTH, true);
	}
	
	/**
	 * Create a new instance with the specified set of allowable characters and length.
	 * The allowedChars must contain at least 2 characters, and the allowedLength
	 * must be at least 2.
	 *
	 * @param allowedChars The set of characters that can be used when creating encoded handles.
	 * @param allowedLength Indicates the length of encoded handles.
	 * @param cacheShortHandles True if the blank string and each single allowed character should be
	 *        pre-mapped to itself.
	 * @exception BasicBOBeanException if the allowedChars set has fewer than 2 characters,
	 *		or the allowedLength is less than 2.
	 */
	public HandleEncoder(String allowedChars, int allowedLength, boolean cacheShortHandles) throws BasicBOBeanException
	{
		// Ensure non-null allowedChars
		if (allowedChars == null) 
		{
			// A null character set is treated as empty, so it fails the check below with error
			// 10041 rather than a null dereference.
			allowedChars = "";
		}
		
		// Both the length and the character count must be at least 2, otherwise the constructor
		// throws 10041.
		if  (allowedLength < 2 || allowedChars.length() < 2)
		{
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			Data errDesc = new Data();
			errDesc.put("LENGTH", numberService.format(allowedLength));
			errDesc.put("CHARS", allowedChars);
			BasicBOBeanException be = new BasicBOBeanException(10041, errDesc);
			throw be;
		}
		
		this.allowedChars = allowedChars;
		this.allowedLength = allowedLength;
		this.handleEncode = new Hashtable();
		this.handleDecode = new Hashtable();

		// Generated codes always have exactly allowedLength characters, which is at least 2. This
		// means these empty and one-character identity entries can never collide with them.
		if (cacheShortHandles)
		{
			// Include blank string
			put("", "");
			char[] c = new char[1];
			for (int i = 0; i < allowedChars.length(); i++)
			{
				c[0] = allowedChars.charAt(i);
				String s = new String(c);
				put(s, s);
			}
		}
	}

	private void put(String handle, String encStr)
	{
		// Both maps are always updated together, so each handle has exactly one code and each code
		// exactly one handle.
		this.handleEncode.put(handle, encStr);
		this.handleDecode.put(encStr, handle);
	}

	public String getAllowedChars()
	{
		return this.allowedChars;
	}
	
	public int getAllowedLength()
	{
		return this.allowedLength;
	}
	
	/**
	 * Encode the specified handle into a unique shortened string from the allowedChars and of length allowedLength.
	 *
	 * @param handle The Handle to encode.
	 * @exception BasicBOBeanException if no unique encoded handle can be found.  This only occurs if
	 *		large numbers of handles are encoded and may be avoided by increasing the allowedLength
	 *		or adding more characters in allowedChars.
	 */
	public String encode(String handle) throws BasicBOBeanException
	{
		if (handle == null)
		{
			return null;
		}
		// Encoding the same handle again returns the code it already has.
		String encStr = (String) this.handleEncode.get(handle);
		if (encStr != null)
		{
			return encStr;
		}
		
		int n = this.allowedLength;
		int l = this.allowedChars.length();

		// Compute a starting hash key from the handle
		int hashKey = handle.hashCode();
		// The sign bit is cleared so the remainders below are never negative.
		hashKey &= 0x7FFFFFFF; // Force a positive number
		char[] parts = new char[n];
		int[] indices = new int[n];
		int i;
		for (i = 0; i < n; i++)
		{
			// The hash is written out in base l, least significant digit first. For example, with
			// the hex set (l=16, n=10) a hash of 300 gives 12, 2, 1 and then zeros, which is
			// "C210000000".
			int r = hashKey%l;
			hashKey /= l;
			if (r < 0)
			{
				r += l;
			}
			indices[i] = r;
			parts[i] = this.allowedChars.charAt(r);
		}
		// This caps the number of probes at about two billion.
		int loopCount = 2000000000; // Stop with an exception after around 2 billion iterations
	    String encStrStart = null;
		NumberGlobalizationServiceInterface numberService;
		do {
			encStr = new String(parts);
			// The first candidate is remembered. Coming back to it means every combination has
			// been tried and all are taken, so error 10042 is thrown.
			if (encStrStart == null)
			{
				encStrStart = encStr;
			}
			else if (encStrStart.equals(encStr))
			{
				NumberGlobalizationServiceInterface numberService1 = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				Data errDesc = new Data("NUMBER", numberService1.format(this.handleEncode.size()));
				errDesc.put("LENGTH", numberService1.format(this.allowedLength));
				errDesc.put("CHARS", this.allowedChars);
				BasicBOBeanException be = new BasicBOBeanException(10042, errDesc);
				throw be;
			}
			// A candidate is accepted only if no other handle already owns it.
			if (this.handleDecode.get(encStr) == null)
			{
				put(handle, encStr);
				return encStr;
			}
			// On a collision, the index array is incremented like an odometer, with the last
			// position as the least significant.
			indices[n-1]++;
			for (i = n-1; i >= 0; i--)
			{
				int r = indices[i];
				boolean carry = r >= l;
				if (carry)
				{
					indices[i] = 0;
					r = 0;
				}
				parts[i] = this.allowedChars.charAt(r);
				if (carry)
				{
					if (i == 0)
					{
						// When the first position carries over, all positions are back at index 0,
						// and probing continues from the lowest combination.
						break; // gone through all combos
					}
					indices[i-1]++;
				}
				else
				{
					break; // no carry
				}
			}
			numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		} while (--loopCount > 0);

		BasicBOBeanException be = new BasicBOBeanException(100, new Data("NUMBER", numberService.format(loopCount)));
		throw be;
	}

	/**
	 * Decode the specified shortened string into the original handle.
	 *
	 * @param encStr The encoded string. 
	 * @return The original handle associated with the encoded string.
	 */
	public String decode(String encStr) {
		if (encStr == null)
		{
			return null;
		}
		// An unknown code returns null.
		String handle = (String) this.handleDecode.get(encStr);
		return handle;
	}

}
