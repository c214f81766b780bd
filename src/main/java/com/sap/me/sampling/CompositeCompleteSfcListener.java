/*
 * Passes one SFC-complete event to every registered listener and merges their result rows into one
 * Data. One shared instance, made on first call of the synchronized getInstance, holds the
 * listener list that addListener and removeListener change and onSfcComplete walks in insertion
 * order.
 */
package com.sap.me.sampling;

import com.sap.me.demand.SfcCompleteListenerInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CompositeCompleteSfcListener implements SfcCompleteListenerInterface {

	
	private static CompositeCompleteSfcListener compositeCompleteSfcListener = null;     
	/**
	 * An ArrayList keeps duplicates, so a listener added twice is called twice, and each
	 * removeListener call drops one occurrence.
	 */
	private Collection<SfcCompleteListenerInterface> completeSfcListenerList = new ArrayList<SfcCompleteListenerInterface>();
	
	private CompositeCompleteSfcListener() {
		
	}
	
	public static synchronized CompositeCompleteSfcListener getInstance(){
		if ( compositeCompleteSfcListener == null) {
			compositeCompleteSfcListener = new CompositeCompleteSfcListener();
	    }
		return compositeCompleteSfcListener;
	}
	
	public void addListener(SfcCompleteListenerInterface sfcCompleteListenerInterface){
		completeSfcListenerList.add(sfcCompleteListenerInterface);
	}
	
	public void removeListener(SfcCompleteListenerInterface sfcCompleteListenerInterface){
		completeSfcListenerList.remove(sfcCompleteListenerInterface);
	}
	
	@Override
	public Data onSfcComplete(Data inData) throws BasicBOBeanException {
		Iterator<SfcCompleteListenerInterface> sfcCompleteListenerIterator = completeSfcListenerList.iterator();
		Data result = new Data();
		while(sfcCompleteListenerIterator.hasNext()) {
			// Every listener gets the same inData; with no listeners an empty Data is returned.
			result.addAllRowsFrom(sfcCompleteListenerIterator.next().onSfcComplete(inData));
		}
		return result;
	}

}
