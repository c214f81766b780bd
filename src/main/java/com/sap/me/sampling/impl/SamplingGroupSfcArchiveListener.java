/*
 * Forwards archive and unarchive events for an SFC to the sampling service. Each event builds an
 * ArchiveSamplingGroupBySfcRequest with the reference as a string and the archiving flag set, true
 * for archive and false for unarchive, then calls archiveSampligGroupBySfc. The sampling service
 * must be injected through its setter before any event arrives.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.sampling.ArchiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.SamplingServiceInterface;

public class SamplingGroupSfcArchiveListener extends ArchiveEntityListenerAdapter
											  implements ArchiveListenerInterface {
	
    /**
     * Null until setSamplingService runs; an event handled before that fails on the service call.
     */
    private SamplingServiceInterface samplingService = null;
	
	public SamplingGroupSfcArchiveListener() {
        // Registers this instance as the adapter's target, so archive callbacks reach onArchive
        // and onUnarchive here.
        super.setTargetService(this);
    }
	
	public void onArchive(Object reference) throws BusinessException {
    	 ArchiveSamplingGroupBySfcRequest archiveSamplingGroupRequest = new ArchiveSamplingGroupBySfcRequest();
    	 archiveSamplingGroupRequest.setArchiving(true);
    	 // String.valueOf turns a null reference into the text "null" instead of failing.
    	 archiveSamplingGroupRequest.setSfcRef(String.valueOf(reference));
    	 samplingService.archiveSampligGroupBySfc(archiveSamplingGroupRequest);		
	}

	public void onUnarchive(Object reference) throws BusinessException {
		ArchiveSamplingGroupBySfcRequest unarchiveSamplingGroupRequest = new ArchiveSamplingGroupBySfcRequest();
		unarchiveSamplingGroupRequest.setArchiving(false);
		unarchiveSamplingGroupRequest.setSfcRef(String.valueOf(reference));
		samplingService.archiveSampligGroupBySfc(unarchiveSamplingGroupRequest);
	}

	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}
}
