/*
 * Runs an SFC browse by mapping the request into a generic Data record, adding the current site,
 * and passing it to the injected browse BO. Each returned row is mapped to a response and given
 * the string forms of the operation handles in its OPERATION_LIST. Each response also gets a
 * localized status description. The BO must be set through setSfcBrowseBO before browseSfcs is
 * called, and BO failures reach the caller as business exceptions.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseSfcRequest;
import com.sap.me.browse.BrowseSfcResponse;
import com.sap.me.browse.BrowseSfcServiceInterface;
import com.sap.me.browse.SFCBrowseInterface;
import com.sap.me.browse.SFCStatus;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * <code>BrowseSfcService</code> This is the BrowseSfcService.
 */
public class BrowseSfcService implements BrowseSfcServiceInterface 
{
    private SFCBrowseInterface sfcBrowseBO; //BO Reference

	@SuppressWarnings("unchecked")
	public Collection<BrowseSfcResponse> browseSfcs(BrowseSfcRequest browseRequest) throws BusinessException
    {
	    //If the input is null, return the empty list immediately
		if (browseRequest == null)
    		return Collections.emptyList();
    	
    	//map vo to Data
        Data inData = MapperFactory.mapToData(browseRequest);
        //Put site in the generated SFCBrowseBO_Interface doesn't have site field, internally set it.
        inData.put("SITE", CommonMethods.getSite());
        //Call existing BrowseSfcs BO method
        Data outData = null;
        try {
			outData = sfcBrowseBO.browse(inData);
		}
        catch (BasicBOBeanException e) 
        {
			// Exceptions.convert turns the bean exception into the BusinessException that this
			// method declares.
			throw Exceptions.convert(e);
		}
        
        // Null output or zero rows gives an empty immutable list, the same result as a null
        // request.
        if (outData == null || outData.size() == 0) 
        {
			return Collections.emptyList();
		}
        
        ArrayList<BrowseSfcResponse> result = new ArrayList<BrowseSfcResponse>();
        for (Data out : outData) 
        {
			if (out == null)
				continue;
			BrowseSfcResponse response = (BrowseSfcResponse) MapperFactory.mapToVO(out, BrowseSfcResponse.class);
			Data opersListData = (Data)out.get("OPERATION_LIST");
			ArrayList<String> operList = new ArrayList<String>();
			for (Data out2 : opersListData) 
			{
				if (out2 == null)
					continue;
				// Entries without an OPERATION_BO handle add nothing; the others are stored as the
				// handle's string form.
				BOHandle boHandle = out2.getHandle("OPERATION_BO");
				if (boHandle != null)
					operList.add(boHandle.toString());
				response.setOperationList(operList);
			}
            processStatusDescriptions(response);
			result.add(response);
		}
        return result;
	}

	/**
	 * Walks SFCStatus values in declaration order and picks the first one, other than ALL, whose
	 * value occurs anywhere in the status reference as a substring. A blank translation leaves the
	 * response's description unchanged. The scan stops at that first match in either case.
	 */
	private void processStatusDescriptions(BrowseSfcResponse response) 
	{
		String statusRef = response.getStatusRef();
		if (statusRef == null) {
			return;
		}
		String keyPrefix = "STATUS.STATUS_DESCRIPTION.";
		// Use the description of the first status contained in the status reference
		for (SFCStatus status : SFCStatus.values()) {
			if (status != SFCStatus.ALL && statusRef.indexOf(status.value()) != -1) {
				String key = keyPrefix + status.value();
				String description = getLocalizedText(key);
				if (!Utils.isBlank(description))
	                response.setStatusDescription(description);
				break;
			}
		}
	}
	
    /**
     * get Translation text
     * @param key
     * @return string value
     */
	public String getLocalizedText(String key) {
        // Each call fetches the locale-specific text bundle by its service name from the
        // globalization service, then returns the entry for the key.
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
                .getUserService( "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService" ); //$NON-NLS-1$
        return bundle.getString(key);
    }

	/**
	 * @param sfcBrowseBO the sfcBrowseBO to set
	 */
	public void setSfcBrowseBO(SFCBrowseInterface sfcBrowseBO) {
		this.sfcBrowseBO = sfcBrowseBO;
	}

}
