/*
 * Adds two string constants to ApplicationInterface and no methods; MULTIPLE_SFCS_DATA holds the
 * key SFC_DATA, not its own name.
 */
package com.sap.me.production;

import com.sap.me.system.base.ApplicationInterface;

/**
 * An application definition for SFC serialization.
 *
 */
public interface SFCSerializeApplicationInterface extends ApplicationInterface {

	public static final String MULTIPLE_SFCS_DATA = "SFC_DATA";
	public static final String ACTIVITY_ID = "PR550";
	
}
