/*
 * Extends the CRUD contract with one extra call that takes a Data argument and may throw
 * BasicBOBeanException.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface DPMOTransferBOInterface extends CRUDInterface
{
	static final String _classRevision_ = "$Revision: #1 $";

	public abstract void putDPMOTransferComplete(Data data) throws BasicBOBeanException;
}
