/*
 * Contract that takes a response Data and a callback parameter string and returns a Data result.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.Data;

public interface CollaborationPlugInCallback {

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
	Data processResponse(Data response, String callbackParameter);
	
}
