/*
 * Caches, per site, the granularity list that a GranularityWorker builds for one summary, and
 * forwards marking granularities as used to that worker.
 */
package com.sap.me.ods.olap.base;

import com.zaltero.globalization.util.DateTimeInterface;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.ods.olap.ODSBase;

import java.util.Collection;
import java.util.HashMap;

public class GranularityProxy {
	public static String _classRevision_ = "$Revision: #1 $";
	
	private String _summaryName;
	private HashMap<String,Granularity[]> _granularityMap = new HashMap<String,Granularity[]>();
	private GranularityWorker _granularityWorker;

	public GranularityProxy(String summary,ODSBase base) throws BasicBOBeanException {
		_summaryName = summary;
		_granularityWorker = new GranularityWorker(base);
	}


	public Granularity[] getGranularityList(String site) throws BasicBOBeanException {
		Granularity[] granularityList = _granularityMap.get(site);
		// A null list from the worker is stored but still reads as a miss, so it is fetched again
		// on the next call.
		if (granularityList == null) {
			granularityList = _granularityWorker.getGranularityList(_summaryName,site);
			_granularityMap.put(site, granularityList);
		}
		return granularityList;
	}


	/**
	 * The granularities of the site for an extract window; the window is spread over them by their
	 * spread iterators, so the list is the site's list.
	 */
	public Granularity[] getGranularityList(String site, DateTimeInterface from, DateTimeInterface to) throws BasicBOBeanException {
		// from and to are not used, so any window gets the site's cached list.
		return getGranularityList(site);
	}


	/**
	 * This overload uses the proxy's own summary name; the other one takes a summary name
	 * explicitly.
	 */
	public void setGranularityAsUsed(Collection<Granularity> granularities) {
		_granularityWorker.setGranularityAsUsed(_summaryName, granularities);
	}


	public void setGranularityAsUsed(String summaryName,Granularity granularity) {
		_granularityWorker.setGranularityAsUsed(summaryName, granularity);
	}	
	
	
}
