package com.sap.me.document.impl;

import com.sap.me.inventory.TsmDataResponse;

/**
 * Wrapper that extends {@link TsmDataResponse} and is used only as an indication that the container is used for printing TSM instance data. 
 *
 */
public class TsmInstancePrintingData extends TsmDataResponse{

	/**
	 * Adds no state; the type alone marks TSM instance printing.
	 */
	private static final long serialVersionUID = 1L;

}
