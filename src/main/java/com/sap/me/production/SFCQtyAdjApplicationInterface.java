/*
 * Declares an application whose three operations each map an ApplicationVO to a new ApplicationVO
 * or throw BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application definition for adjusting SFCS quantities
 *
 */
public interface SFCQtyAdjApplicationInterface extends ApplicationInterface {


	static final String _classRevision_ = ("$Revision: #1 $");
    
	ApplicationVO getSFC(ApplicationVO vo) throws BasicBOBeanException;
	/**
	 * No order between getSFC, addSFC and adjust is fixed here.
	 */
	ApplicationVO adjust(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO addSFC(ApplicationVO vo) throws BasicBOBeanException;

}
