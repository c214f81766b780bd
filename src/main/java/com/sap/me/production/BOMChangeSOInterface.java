/*
 * Declares two SFC BOM services, one retrieving an SFC and one changing an SFC BOM component.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface BOMChangeSOInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	public Data retrieveSFC( Data inData ) throws BasicBOBeanException;
	public Data changeSFCBOMComponent( Data inData ) throws BasicBOBeanException;
	
}
