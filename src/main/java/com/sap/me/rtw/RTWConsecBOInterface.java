package com.sap.me.rtw;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**********************************************************************************************************************
 * Specifies an interface for performing consecutive nonconformance calculations.
 */
public interface RTWConsecBOInterface
	{
	/**
	 * Tracks the RCS version for this component
	 */
	public String rcs_header = "$Header$";
	/** Tracks the RCS label for this component */
	public String rcs_label = "$Name: SCE22x SCE21x $";
	
	/**
	 * The current revision
	 */
	public String _classRevision_ = 
			"$Revision$";
	
	/**
	 * Calculates the real time work consecutive nonconformance, using the passed in measurements and configuration.
	 *
	 * @param measurements the measurements
	 * @param config the RTW configuration
	 * @return new total measurement list
	 */
	public Data calculateRTWConsec(Data measurements, Data config) throws BasicBOBeanException;
	}
