/*
 * Declares the production shift business object with only CRUD operations.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.CRUDInterface;

public interface ProductionShiftBOInterface extends CRUDInterface
{
	public static final String _classRevision_ = "$Revision$";
}
