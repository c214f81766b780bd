package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The SPC engine, looked up as "SpcEngine": draws the SPC charts that a filter selects.
 */
public interface SpcEngineInterface {

	Data createCharts(Data filter) throws BasicBOBeanException;
}
