package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * The Interface BrowseSfcServiceInterface.
 */
public interface BrowseSfcServiceInterface {

   /**
    * Browsesfcs.
    * 
    * @param browseSfcRequest the browse sfc request
    * @return the collection
    * @throws BusinessException the business exception
    */
   Collection<BrowseSfcResponse> browseSfcs(BrowseSfcRequest browseSfcRequest) throws BusinessException;

}
