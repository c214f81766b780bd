/*
 * Subclasses BOMConfiguration without adding any fields or methods, only giving it a distinct
 * type.
 */
package com.sap.me.document.impl;

import com.sap.me.productdefinition.BOMConfiguration;

public class BomPrintingData extends BOMConfiguration {

	private static final long serialVersionUID = 1L;

}
