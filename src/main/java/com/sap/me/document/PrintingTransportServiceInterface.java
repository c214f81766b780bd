package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service used to send formatted document data to the printer.
 * 
 */
public interface PrintingTransportServiceInterface {


    /**
     * Transport data to a printer.
     * 
     * @param request
     *     Printer configuration and formatted document data.
     *     
     * @return
     *     Result of the printing operation.  Currently empty.
     * 
     * @throws BusinessException
     *     General error raised by the service.
     */
    TransportPrintingDataResponse transportPrintingData(TransportPrintingDataRequest request)
        throws BusinessException
    ;

}
