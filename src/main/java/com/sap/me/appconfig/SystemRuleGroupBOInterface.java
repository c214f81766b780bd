package com.sap.me.appconfig;

import com.sap.me.frame.CRUDInterface;

/**
 * Global configuration group interface
 */

public interface SystemRuleGroupBOInterface extends CRUDInterface {
	
	/**
	 * Adds no methods; only the CRUDInterface operations apply to groups.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$


}
