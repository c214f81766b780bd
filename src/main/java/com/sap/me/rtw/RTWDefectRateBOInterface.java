package com.sap.me.rtw;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**********************************************************************************************************************
 * Specifies an interface for performing defect rate calculations.
 */
public interface RTWDefectRateBOInterface
	{
	/**
	 * Interface fields are implicitly public, static and final, so these markers are fixed
	 * constants shared by every implementing class.
	 */
	public String rcs_header = "$Header$";
	public String rcs_label = "$Name: SCE22x SCE21x $";
	
	/**
	 * The current revision
	 */
	public String _classRevision_ = 
			"$Revision$";
	
	/**
	 * Calculates the real time work defect rate, using the passed in measurements and configuration.
	 *
	 * @param measurements the measurements
	 * @param rtwConfig the RTW configuration
	 * @return new total measurement list
	 */
	public Data calculateRTWDefectRate(Data measurements, Data rtwConfig) throws BasicBOBeanException;
	}
