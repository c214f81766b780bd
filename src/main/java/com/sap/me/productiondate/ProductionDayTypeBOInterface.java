/*
 * Declares the production day type business object: CRUD operations plus fetching all day types of
 * a site.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface ProductionDayTypeBOInterface extends CRUDInterface
{
	public static final String _classRevision_ =
        "$Revision$";
    
	public Data getAllDayType(String site) throws BasicBOBeanException;
}
