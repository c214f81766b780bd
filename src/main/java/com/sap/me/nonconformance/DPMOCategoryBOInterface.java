/*
 * Adds no operations beyond CRUDInterface and declares only a revision constant.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.CRUDInterface;

public interface DPMOCategoryBOInterface extends CRUDInterface
{
	static final String _classRevision_ = "$Revision: #1 $";
}
