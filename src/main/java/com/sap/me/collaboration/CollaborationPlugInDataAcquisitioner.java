package com.sap.me.collaboration;

import com.sap.me.frame.Data;

/**
 * The CollaborationPlugInDataAcquisitioner interface represents the data acquisition methods that can be plugged
 * into the ME Collaboration Framework (CLB).
 * 
 */

public interface CollaborationPlugInDataAcquisitioner {

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";

	/**
	 * Entry point to the CLB.
	 *
	 * @param directiveInfo	Information related to the directive that uses this DAPlugIn.
	 * @param userData		The Data object of user-defined fields.
	 * @param parameters	The user defined string containing any needed parameters.
	 * @return
	 */
	public Data dataAcquisition(Data directiveInfo, Data userData, String parameters);
	
}
