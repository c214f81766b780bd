package com.sap.me.collaboration;

import com.sap.me.frame.Data;

/**
 * The CollaborationPlugInTransporter interface represents the transport methods that can be plugged
 * into the ME Collaboration Framework (CLB).
 * 
 */


public interface CollaborationPlugInTransporter {

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
	
	/**
	 * The entry point for the transportation of the message.
	 * @param formattedData			The formatted data from the formatter plugin.
	 * @param transportParameter	The user defined string containing any needed parameters.
	 * @return
	 */
	public Data transport(Data formattedData, String transportParameter);
	
}
