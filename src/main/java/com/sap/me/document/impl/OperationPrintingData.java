/*
 * Operation configuration reused, unchanged, as the operation section of printing data.
 */
package com.sap.me.document.impl;

import com.sap.me.productdefinition.OperationConfiguration;

public class OperationPrintingData extends OperationConfiguration {

	private static final long serialVersionUID = 1L;
	
}
