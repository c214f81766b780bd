/*
 * Labor charge code configuration exposed as a printing-data type, adding no members.
 */
package com.sap.me.document.impl;

import com.sap.me.labor.LaborChargeCodeConfiguration;

public class LaborChargeCodePrintingData extends LaborChargeCodeConfiguration {

	private static final long serialVersionUID = 1L;

}
