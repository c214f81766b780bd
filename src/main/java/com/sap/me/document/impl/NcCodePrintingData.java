/*
 * NC code configuration reused, unchanged, as the NC code section of printing data.
 */
package com.sap.me.document.impl;

import com.sap.me.nonconformance.NcCodeConfiguration;

public class NcCodePrintingData extends NcCodeConfiguration {

	private static final long serialVersionUID = 1L;

}
