/*
 * Archives and unarchives SFCs by passing Data maps to archiving business objects, either one at a
 * time, as a list or as a batch. For a single request, mapToResponseData builds the map sent to
 * the SFC archiver. When an unarchive succeeds with a non-zero count, the SFC's shop order is also
 * sent to the shop-order archiver if it has archived data. List archiving first asks the signoff
 * business object whether any SFC marked TERMINATE is still active, then archives each request in
 * order. Batch archiving delegates to the archive helper, and business-object errors go through
 * handleArchiveException.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ArchiveActionForActiveSfc;
import com.sap.me.common.ArchiveBatchRequest;
import com.sap.me.common.ArchiveBatchResponse;
import com.sap.me.common.ArchiveRequest;
import com.sap.me.common.ArchiveResponse;
import com.sap.me.common.ArchiveServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ArchiveHelperInterface;
import com.sap.me.demand.SFCArchivingBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderArchivingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ValueMissingException;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.SfcInWorkException;
import com.sap.me.production.SignoffBOInterface;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is common service class of archive request. It calls to the SFCArchivingBOInterface's archive method and ShopOrderArchivingBOInterface's archive method.
 */
public class SFCArchiveService implements ArchiveServiceInterface {


	/**
	 * Collaborators are injected by setters; archive, validateSfcStatus and archiveBatch each need
	 * theirs set before they run.
	 */
	private SFCArchivingBOInterface sfcArchivingBOService;
    private SFCBOInterface sfcBOService;
    private ShopOrderArchivingBOInterface shopOrderArchivingBOService;
    private SfcDomainServiceInterface sfcDomainService;
	private SignoffBOInterface signoffBOService;
    private ArchiveHelperInterface archiveHelperBOService;  
    
    /**
     * Failures of single archive calls are logged under the archiving category.
     */
    private static final Logger logger=Logger.getLogger(LoggingCategory.ARCHIVING.getName());
    public ArchiveHelperInterface getArchiveHelperBOService() {
		return archiveHelperBOService;
	}

	public void setArchiveHelperBOService(
			ArchiveHelperInterface archiveHelperBOService) {
		this.archiveHelperBOService = archiveHelperBOService;
	}

    /**
     * Delegates unchanged to archive(ArchiveRequest).
     */
    public ArchiveResponse archiveSingle(ArchiveRequest request) throws BusinessException {
		return archive(request);		
	}
	
    /**
     * The response total is the count returned by the SFC archiver. A BasicBOBeanException is
     * logged with the direction (archive or unarchive) before being converted.
     */
    public ArchiveResponse archive(ArchiveRequest request) throws BusinessException {		
		if (request.isArchiving()) {
			//sfc must exist so reading data from database
			sfcDomainService.readById(request.getIdentifier());
		}
		Data arcInput = mapToResponseData(request);
		int retval;		
		try {
			// The whole map from mapToResponseData is passed here, not its nested ARCHIVE_INPUT,
			// and the same map is reused below for the shop order.
			retval = sfcArchivingBOService.archive(arcInput, true);
            // Only an unarchive that reports a non-zero count goes on to the shop order: retval 0
            // skips it, and archiving never reaches it.
            if (!request.isArchiving() && retval != 0) {
                SFCBOHandle sfcHandle = new SFCBOHandle(request.getIdentifier());
                Data shopOrderData = sfcBOService.getProperties(sfcHandle, "SHOP_ORDER_BO");
                // SFCs without a SHOP_ORDER_BO handle are left alone.
                if (!Utils.isEmpty(shopOrderData) && shopOrderData.getHandle("SHOP_ORDER_BO") != null) {
                    ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(shopOrderData.getHandle("SHOP_ORDER_BO"));
                    //check if this SO is archived
                    Data checkSOData = shopOrderArchivingBOService.getArcData(shopOrderHandle, "*", Boolean.TRUE);
                    // The shop order is processed only when its archived data is non-empty. It
                    // receives the same map, still carrying ARCHIVING "false", plus the SHOP_ORDER
                    // key added next.
                    if(!Utils.isEmpty(checkSOData)){
                        arcInput.put("SHOP_ORDER", shopOrderHandle.getShopOrder());
                        shopOrderArchivingBOService.archive(arcInput);
                    }   
                }                
            }
						
		} catch (BasicBOBeanException e) {
			if (request.isArchiving()) {
				logger.log(Level.SEVERE,"sfc = "+ request.getIdentifier() + " didn't archived");
			}else{
				logger.log(Level.SEVERE,"sfc = "+ request.getIdentifier() + " didn't unarchived");
			}
			throw handleArchiveException(e);
		}
		
				
		// The message is left null and the total is retval, so 3 becomes BigDecimal 3.
		ArchiveResponse archiveResponse = mapDataToArchiveResponse(retval);
		return archiveResponse;
	}

    

	/**
	 * Error 12001 is the only code given its own mapping: its error data becomes a
	 * ValueMissingException, and every other code goes through Exceptions.convert.
	 */
	public BusinessException handleArchiveException(BasicBOBeanException ex) {
		Data errData = ex.getData();
		switch (ex.getError()) {
			case 12001: 
				BusinessException busEx = (BusinessException)MapperFactory.mapToVO(errData,ValueMissingException.class);
				return busEx;
		}
		return Exceptions.convert(ex);
	}


	
	
	/**
	 * Each call makes a new map and new output buffers, so nothing is shared between requests. The
	 * outer map holds site, activity, the SFC part of the handle and the direction as "true" or
	 * "false". ARCHIVE_INPUT holds the user, an empty COUNT_DATA, the action for active SFCs and
	 * SHOP_ORDER_SFC under SKIP_UNARCH_TABLE_NAME.
	 */
	private Data mapToResponseData(ArchiveRequest request) {
		Data arcInput = new Data();
		arcInput.put("COUNT_DATA", new Data());
		arcInput.put("USER", CommonMethods.getUserId());
		arcInput.put("IS_FROM_GUI", "false");
		arcInput.put( "SKIP_UNARCH_TABLE_NAME", "SHOP_ORDER_SFC" );
		arcInput.put( "ACTION_FOR_ACTIVE_SFC", request.getActionForActiveSfc() );
		Data data = new Data();
		data.put("SITE",CommonMethods.getSite());
		data.put("ACTIVITY",CommonMethods.getActivityID());
		data.put("SFC",new SFCBOHandle(request.getIdentifier()).getSFC());
		data.put("ARCHIVING",request.isArchiving() ? "true" : "false");
		data.put("ARCHIVE_OUTPUT",new StringBuffer());
		data.put("OUTPUT_BUFFER",new StringBuffer());
		data.put("LOCAL_TRANSACTIONS", Boolean.FALSE);
		data.put("ARCHIVE_INPUT", arcInput);
		return data;
	}

	private ArchiveResponse mapDataToArchiveResponse(
			int retval) {
		ArchiveResponse archiveResponse = new ArchiveResponse();
		archiveResponse.setMessage(null);
		archiveResponse.setTotalNumber(BigDecimal.valueOf(retval));
		return archiveResponse;
	}

    public Collection<ArchiveResponse> archiveMultiple(Collection<ArchiveRequest> archiveRequests) throws BusinessException {		
		return archive(archiveRequests);
			
	}    

    /**
     * The TERMINATE check covers the whole list before any SFC is touched. A failure on a later
     * request leaves the earlier ones already processed and returns no responses.
     */
    public Collection<ArchiveResponse> archive(Collection<ArchiveRequest> archiveRequests) throws BusinessException {
    	
    	validateSfcStatus(archiveRequests);    	
    	
		List<ArchiveResponse> archiveResponses = new ArrayList<ArchiveResponse>();
	   	for(ArchiveRequest archiveRequest:archiveRequests){	   		
	   		ArchiveResponse archiveResponse = archive(archiveRequest);   		
	   		archiveResponses.add(archiveResponse);
	   	}
		return archiveResponses;
	}
    
    /**
     * Requests asking for TERMINATE are collected and switched to ARCHIVE in place, so the
     * caller's objects change even if the check then throws.
     */
    private void validateSfcStatus(Collection<ArchiveRequest> archiveRequests) throws BusinessException{
    	List<SFCBOHandle> sfcHandleList = new ArrayList<SFCBOHandle>();
    	
    	for(ArchiveRequest archiveRequest:archiveRequests){	   		 
    		if(ArchiveActionForActiveSfc.TERMINATE.equals(archiveRequest.getActionForActiveSfc())){
    			sfcHandleList.add(new SFCBOHandle(archiveRequest.getIdentifier()));
    			archiveRequest.setActionForActiveSfc(ArchiveActionForActiveSfc.ARCHIVE);
    		}
    	}    	
    	
		try {
			// checkStepsForSignoff is called even when no request asked for TERMINATE. A non-null
			// returned handle aborts the whole list with SfcInWorkException carrying that handle's
			// text.
			SFCBOHandle firstActiveSfcHandle = signoffBOService.checkStepsForSignoff(sfcHandleList);
			if(firstActiveSfcHandle != null){
				throw new SfcInWorkException(firstActiveSfcHandle.toString());
			}			
		} catch (BasicBOBeanException ex) {			
			throw handleArchiveException(ex);
		}    	
    } 

	/**
	 * No per-SFC map is built here: the helper gets the direction as a separate argument and a map
	 * holding only COUNT_DATA and DELETE.
	 */
	public ArchiveBatchResponse archiveBatch(ArchiveBatchRequest archiveBatchRequest) throws BusinessException {
		
		Data outData = null;
		Data inData = mapArchiveBatchRequestToData(archiveBatchRequest);
		
		try {
			outData = archiveHelperBOService.archiveBatchSFC(archiveBatchRequest.isArchiving(),inData);			
		}catch (BasicBOBeanException e) {
			throw handleArchiveException(e);
		}catch (RemoteException e) {
			Utils.traceMsg(e, Utils.EXCEPTION);
			throw handleArchiveException(new BasicBOBeanException(10001, e, null));
		}
		ArchiveBatchResponse archiveBatchResponse = mapDataToArchiveBatchResponse(outData);
		return archiveBatchResponse;
	}

	private Data mapArchiveBatchRequestToData(ArchiveBatchRequest archiveBatchRequest) {
		Data arcInput = new Data();
		arcInput.put("COUNT_DATA", new Data());
		arcInput.put("DELETE", Boolean.valueOf(archiveBatchRequest.isDeleting()));
		return arcInput;
	}

	private ArchiveBatchResponse mapDataToArchiveBatchResponse(
			Data outData) {

		// The total comes from SFC_COUNT inside the returned COUNT_DATA. The message is the text
		// of OUTPUT_BUFFER, or "" when that text is empty.
		Data sfcCountData=(Data) outData.get("COUNT_DATA");

		Object	output = outData.get("OUTPUT_BUFFER");
		ArchiveBatchResponse archiveBatchResponse = new ArchiveBatchResponse();
		String message=output.toString();
		archiveBatchResponse.setMessage(!Utils.isEmpty(message)?message:"");
		archiveBatchResponse.setTotalNumber((sfcCountData.getBigDecimal("SFC_COUNT")));
		
		return archiveBatchResponse;
	}


    /**
     * Getter for property 'sfcArchivingBOService'.
     */
    public SFCArchivingBOInterface getSfcArchivingBOService() {
        return this.sfcArchivingBOService;
    }

    /**
     * Setter for property 'sfcArchivingBOService'.
     */
    public void setSfcArchivingBOService(SFCArchivingBOInterface sfcArchivingBOService) {
        this.sfcArchivingBOService = sfcArchivingBOService;
    }

    /**
     * Getter for property 'sfcDomainService'.
     */
    public SfcDomainServiceInterface getSfcDomainService() {
        return this.sfcDomainService;
    }

    /**
     * Setter for property 'sfcDomainService'.
     */
    public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService) {
        this.sfcDomainService = sfcDomainService;
    }

    
    /**
     * Queries the report data source for SFC handles that match the given inventory record's
     * INVENTORY_CONTEXT_GBO; distinct drops repeated handles.
     */
    public List<ObjectReference> findSfcByInventory(ObjectReference inventoryRef) {

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);
        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select distinct ");
        selectPart.append("s.HANDLE SFC_BO, ");

        fromPart.append("from ");
        fromPart.append("SFC s, ");
        fromPart.append("INVENTORY i ");

        wherePart.append("where ");
        wherePart.append("s.HANDLE = i.INVENTORY_CONTEXT_GBO ");
        // The inventory handle is added through appendString rather than joined into the query
        // text directly.
        wherePart.append("and i.HANDLE = ").appendString(inventoryRef.getRef()).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);
        Data data = sysBase.executeQuery(query);
        List<ObjectReference> list = new ArrayList<ObjectReference>();
        // The list gets one entry per returned row; null or empty data gives an empty list.
        for (int i = 0; i < (!Utils.isEmpty(data) ? data.size() : 0); i++) {
            list.add(new ObjectReference(data.getString("SFC_BO",null)));
        }
        return list;
    }

    public ShopOrderArchivingBOInterface getShopOrderArchivingBOService() {
        return shopOrderArchivingBOService;
    }

    public void setShopOrderArchivingBOService(ShopOrderArchivingBOInterface shopOrderArchivingBOService) {
        this.shopOrderArchivingBOService = shopOrderArchivingBOService;
    }

    public SFCBOInterface getSfcBOService() {
        return sfcBOService;
    }

    public void setSfcBOService(SFCBOInterface sfcBOService) {
        this.sfcBOService = sfcBOService;
    }  
	

	public SignoffBOInterface getSignoffBOService() {
		return signoffBOService;
	}

	public void setSignoffBOService(SignoffBOInterface signoffBOService) {
		this.signoffBOService = signoffBOService;
	}

  
}
