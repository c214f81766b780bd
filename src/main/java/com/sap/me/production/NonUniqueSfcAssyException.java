package com.sap.me.production;

import com.sap.me.frame.domain.NonUniqueObjectException;

/**
* Used internally by SFC Service to catch for unique SFC
* <p>
*/
public class NonUniqueSfcAssyException extends NonUniqueObjectException {

	private static final long serialVersionUID = 1L;

	/**
	 * Rewraps the class name and identity of the caught exception under this subtype; a null
	 * argument throws NullPointerException.
	 */
	public NonUniqueSfcAssyException(NonUniqueObjectException e){
		super(e.getClassName(), e.getIdentity());
	}

}
