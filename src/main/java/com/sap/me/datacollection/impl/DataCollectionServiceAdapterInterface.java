/*
 * Declares Data-in, Data-out entry points for data collection: finding groups to collect, reading
 * parameters, reading collected data and logging a group. Each can fail with BasicBOBeanException.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Interface for Data Collection  service
 * 
 */
public interface DataCollectionServiceAdapterInterface {
	
	public Data findDcGroupsToCollect(Data inData) throws BasicBOBeanException;
	public Data getDCParameters(Data inData) throws BasicBOBeanException;
	public Data getCollectedData(Data inData) throws BasicBOBeanException;
	public Data logDCGroup(Data inData) throws BasicBOBeanException;
	
	
}
