/*
 * Subclasses the resource configuration without adding any fields of its own.
 */
package com.sap.me.document.impl;

import com.sap.me.plant.ResourceConfiguration;

public class ResourcePrintingData extends ResourceConfiguration {

	private static final long serialVersionUID = 1L;


}
