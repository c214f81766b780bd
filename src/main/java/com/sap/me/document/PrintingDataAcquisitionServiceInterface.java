package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service used to acquire the data used to format a document for printing.
 * 
 */
public interface PrintingDataAcquisitionServiceInterface {


    /**
     * Acquire the data used to format a document for printing.
     * 
     * @param request
     *     Parameters for document data acquisition.
     *     
     * @return
     *     The document configuration and print data.
     * 
     * @throws BusinessException
     *     General error raised by the service.
     */
    PrintingDataAcquisitionResponse acquirePrintingData(PrintingDataAcquisitionRequest request)
        throws BusinessException
    ;

}
