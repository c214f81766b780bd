/*
 * Item configuration reused, unchanged, as the item section of printing data.
 */
package com.sap.me.document.impl;

import com.sap.me.productdefinition.ItemConfiguration;

public class ItemPrintingData extends ItemConfiguration {

	private static final long serialVersionUID = 1L;

}
