/*
 * Turns archive-framework callbacks into data collection service calls. Each archive or unarchive
 * callback casts the given reference to a shop order reference string, wraps it in an
 * ArchiveDCGroupByShopOrderRequest and forwards it. The constructor registers this object as the
 * adapter's target service. setDataCollectionService must be called before any callback, because
 * the service field starts as null.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.ArchiveDCGroupByShopOrderRequest;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;

public class DcGroupArchiveListener extends ArchiveEntityListenerAdapter implements ArchiveListenerInterface {

    private DataCollectionServiceInterface dcService = null;

    public DcGroupArchiveListener() {
        super.setTargetService(this);
    }

    public void onArchive(Object reference) throws BusinessException {
        ArchiveDCGroupByShopOrderRequest archiveRequest = this.createArchiveRequest(reference);
        dcService.archiveDCGroupByShopOrder(archiveRequest);
    }

    public void onUnarchive(Object reference) throws BusinessException {
        ArchiveDCGroupByShopOrderRequest request = this.createArchiveRequest(reference);
        dcService.unArchiveDCGroupByShopOrder(request);
    }

    private ArchiveDCGroupByShopOrderRequest createArchiveRequest(Object reference) {
        ArchiveDCGroupByShopOrderRequest request = new ArchiveDCGroupByShopOrderRequest();
        // The reference must be a String shop order reference; any other type fails with
        // ClassCastException.
        request.setShopOrderRef((String) reference);
        return request;
    }

    public void setDataCollectionService(DataCollectionServiceInterface dcService) {
        this.dcService = dcService;
    }

}
