package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Provide an interface to access functionality involving the business object <code>AlarmTypeConfigBO.java</code>
 * 
 */

public interface AlarmTypeConfigBOInterface extends CRUDInterface {

	public final static String rcs_label = "$Name: SCE22x $";
	public final static String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmTypeConfigBOInterface.java#1 $";

	/**
	 * Obtains the class revision number.
	 */
	public final static String _classRevision_ = "$Revision: #1 $" ;


	/**
	 * Obtain properties of instance of business object <code>AlarmTypeConfigBO</code>.
	 * 
	 * @param handle handle identifying instance of business object <code>AlarmTypeConfigBO</code>
	 * @param properties a comma-separated String of property names to get
	 * @return Data object with one Record containing properties.
	 * @throws BasicBOBeanException if anything goes wrong (e.g. instance does not exist)
	 */
	@Override
	public abstract Data getProperties (BOHandle handle, String properties) throws BasicBOBeanException;	
	
    public abstract void adjustAlarmType(Data data, boolean isTypeCreation) throws BasicBOBeanException;
    
	public abstract int crudDeleteTypeConfig(BOHandle typehandle, BOHandle clearhandle) throws BasicBOBeanException;
}
