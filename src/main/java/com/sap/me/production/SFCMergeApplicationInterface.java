/*
 * Declares the merge application's operations: each takes an ApplicationVO and returns one, or
 * throws BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application defintion for merging items.
 *
 */
public interface SFCMergeApplicationInterface extends ApplicationInterface {


	static final String _classRevision_ = ("$Revision: #1 $");
	
	ApplicationVO SFCMergeGet(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO SFCMergeGetParentSFC(ApplicationVO vo) throws BasicBOBeanException;
	/**
	 * The interface fixes no call order, so whether merge needs the get or add calls first is left
	 * to the implementing class.
	 */
	ApplicationVO merge(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO SFCMergeAddSFC(ApplicationVO vo)
			throws BasicBOBeanException;

}
