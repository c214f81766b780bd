/*
 * Parametric data response reused as printing data, adding no members.
 */
package com.sap.me.document.impl;

import com.sap.me.datacollection.ParametricsDataResponse;

public class ParametricPrintingData extends ParametricsDataResponse{

	private static final long serialVersionUID = 1L;
}
