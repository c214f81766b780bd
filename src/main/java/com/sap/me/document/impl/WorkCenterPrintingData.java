package com.sap.me.document.impl;

import com.sap.me.plant.WorkCenterConfiguration;

/**
 * Wrapper class around {@link WorkCenterConfiguration} that is 
 * used only as an indication that the container is used for printing data of work center. 
 *
 */
public class WorkCenterPrintingData extends WorkCenterConfiguration {

	/**
	 * Adds no state; the type alone marks work center printing.
	 */
	private static final long serialVersionUID = 1L;

}
