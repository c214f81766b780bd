/*
 * Declares a single scrapDelete call that maps an ApplicationVO to an ApplicationVO and may throw
 * BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application definition for scrap and delete.
 *
 */
public interface ScrapDeleteApplicationInterface extends ApplicationInterface {

	
	static final String _classRevision_ = ("$Revision: #1 $");
	ApplicationVO scrapDelete(ApplicationVO vo) throws BasicBOBeanException;
}
