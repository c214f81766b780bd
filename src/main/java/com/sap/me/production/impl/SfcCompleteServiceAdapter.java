package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.CompleteSfcBatchRequest;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.SfcCompleteServiceAdapterInterface;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcTransferOption;
import com.sap.me.production.exception.completeservice.MissingCompleteDataException;
import com.sap.me.production.exception.completeservice.SfcTransferCompleteException;

import java.util.Collection;

/**
 * This class handles complete SFC requests which have been "batched" to include
 * both quick complete and full SFC completions.
 */
public class SfcCompleteServiceAdapter implements SfcCompleteServiceAdapterInterface {

    /**
     * Injected through setSfcCompleteService; it must be set before complete is called.
     */
    private SfcCompleteServiceInterface sfcCompleteService;
    
    public Data complete(Data inData) throws BasicBOBeanException {
      
      // Sized to the input row count; response rows are appended as each batch returns.
      Data retData = new Data(inData.size());
      
      CompleteSfcBatchRequest completeSfcBatchRequest = new CompleteSfcBatchRequest();
      CompleteSfcBatchRequest quickCompleteSfcBatchRequest = new CompleteSfcBatchRequest();
      
      /**
       * Separate the input data's SFC requests into two different batches.  We process
       * the quick-complete batch first.
       */
      for(int row=0;row<inData.size();row++){
          
          // Only the exact strings "true" and "1" select quick complete. A missing value, "TRUE"
          // or "yes" goes to full completion, since equals is case-sensitive.
          String quickComplete = inData.getString("QUICK_COMPLETE", null, row);
          
          if ("true".equals(quickComplete) || "1".equals(quickComplete)) {
              quickCompleteSfcBatchRequest.getCompleteSfcList().add((CompleteSfcRequest)MapperFactory.mapToVO(inData.extractRow(row), CompleteSfcRequest.class));
          }
          else {
              completeSfcBatchRequest.getCompleteSfcList().add((CompleteSfcRequest)MapperFactory.mapToVO(inData.extractRow(row), CompleteSfcRequest.class));
          }
          
      }
    
      Collection<CompleteSfcResponse> completeSfcResponseCollection = null;
      Collection<CompleteSfcResponse> quickCompleteSfcResponseCollection = null;
      

      /**
       * There are specific exceptions which can be thrown by the Business Logic which should be passed
       * back to the client.  In this case, we catch the exception and convert it into BasicBOBeanException
       * item.
       */
      try {
          
          // An empty batch is never sent, and its response collection stays null; the null checks
          // below rely on this.
          if (quickCompleteSfcBatchRequest.getCompleteSfcList().size() > 0 ) {
              // The quick batch runs first, so if it throws, the full batch is never submitted.
              // Quick responses also come first in the returned rows, not in input row order.
              quickCompleteSfcResponseCollection = sfcCompleteService.completeSfcQuickBatch(quickCompleteSfcBatchRequest);
          }
          
          if (completeSfcBatchRequest.getCompleteSfcList().size() > 0 ) {
              completeSfcResponseCollection = sfcCompleteService.completeSfcBatch(completeSfcBatchRequest);
          }

      } catch (SfcTransferCompleteException e) {

          // The exception's own fields become the missing data, reported under the name
          // "SFC_TRANSFER".
          Data missingData = MapperFactory.mapToData(e);

          if (e.getTransferDataList() != null) {
              Data transferData = new Data(e.getTransferDataList().size());
              for ( SfcTransferOption sfcTransferOption : e.getTransferDataList() ) {

                  Data transferRowData = MapperFactory.mapToData(sfcTransferOption);
                  transferData.addAllRowsFrom(transferRowData);
              }

              // The transfer options are attached to the missing data.
              missingData.put("TRANSFER_DATA", transferData);
          }

          MissingDataException missingDataException = new MissingDataException(
                  "SFC_TRANSFER", missingData);
          throw missingDataException;

      } catch(MissingCompleteDataException e) {

          Data missingData = MapperFactory.mapToData(e.getMissingData());

          // The missing-data name is passed to MissingDataException through toString(), so it must
          // not be null.
          MissingDataException missingDataException = new MissingDataException(
                  e.getMissingDataName().toString(), missingData);
          throw missingDataException;

      } catch (BusinessException e) {
          // Any other business failure is converted generically.
          throw Exceptions.convert(e);
      }

      /**
       * For each response, map the data to a Data object and append it to the response.
       */
      if (quickCompleteSfcResponseCollection != null ) {
          for ( CompleteSfcResponse resp: quickCompleteSfcResponseCollection ) {
              retData.addAllRowsFrom(MapperFactory.mapToData(resp));
          }
      }
      
      if ( completeSfcResponseCollection != null ) {
          for ( CompleteSfcResponse resp: completeSfcResponseCollection ) {
              retData.addAllRowsFrom(MapperFactory.mapToData(resp));
          }
      }
      
      return  retData;
    }

    public void setSfcCompleteService(SfcCompleteServiceInterface sfcCompleteService) {
        this.sfcCompleteService = sfcCompleteService;
    }
}
