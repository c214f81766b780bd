/*
 * Declares an application with split and autoSplit, each turning an ApplicationVO into a new one
 * or throwing BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application definition for spliting items.
 *
 */
public interface SFCSplitApplicationInterface extends ApplicationInterface {


	static final String _classRevision_ = ("$Revision: #1 $");
	
	ApplicationVO split(ApplicationVO vo) throws BasicBOBeanException;
	/**
	 * Takes and returns the same types as split.
	 */
	ApplicationVO autoSplit(ApplicationVO vo)
			throws BasicBOBeanException;

}
