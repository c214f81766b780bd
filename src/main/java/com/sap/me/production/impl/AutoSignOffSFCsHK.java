/*
 * Hookable step that signs off SFCs still in work at the same operation and resource as each input
 * row. For each row it queries in-work SFCs at any revision of the row's operation on that row's
 * resource. It then calls SignoffService for each SFC found, using the in-work owner as the user.
 * A per-call set of resource handles ensures each resource is queried at most once per execute.
 * The input Data is returned unchanged.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffServiceInterface;
import com.sap.me.user.UserBOHandle;

import java.util.HashSet;

public class AutoSignOffSFCsHK implements HookableInterface {
	
	public static String _classRevision_ = "$Revision$";

	/**
	 * Resource handles already handled in the current call. It is recreated at the start of each
	 * checkActiveSFCs.
	 */
	private HashSet _cache;
	
	public Data execute(Data inData) throws BasicBOBeanException 
	{
		return checkActiveSFCs(inData);
	}
	
	/**
	 * Go through each SFC in the input data, check for active SFCs at the same operation and resource,
	 * and if found, then sign off those SFCs.
	 * 
	 * @param inData
	 * @return the input Data object, unchanged
	 * 
	 * @throws BasicBOBeanException
	 */
	private Data checkActiveSFCs(Data inData) throws BasicBOBeanException {
		int size = inData.size();
		_cache = new HashSet(size);

		for (int row = 0; row < size; row++) {
			Data sfcData = inData.extractRow(row);
			processSFC(sfcData);
		}
		return inData;
	}

	private void processSFC(Data sfcData) throws BasicBOBeanException {
		BOHandle operHandle = (BOHandle)sfcData.get("OPERATION_BO");
		BOHandle resourceHandle = (BOHandle)sfcData.get("RESOURCE_BO");
		String site = (String)sfcData.get("SITE");
		String activity = (String)sfcData.get("HOOK_ACTIVITY_ID");

		// Rows without a resource or operation are skipped. A later row with an already-seen
		// resource is also skipped, even if its operation differs, because only the resource is
		// cached.
		if ((resourceHandle == null) || (operHandle == null) || _cache.contains(resourceHandle)) {
			return;
		} else {
			_cache.add(resourceHandle);
		}
		OperationBOHandle operBOHandle = OperationBOHandle.convert(operHandle);
		// The "%" revision acts as a LIKE wildcard, so the query matches the operation at any
		// revision.
		BOHandle baseOperHandle = new OperationBOHandle(operBOHandle.getSite(), operBOHandle.getOperation(), "%");

		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Follows in-work records to their step and router to obtain the routing, operation,
		// resource and owner of each in-work SFC.
		query.append("SELECT SFC_ROUTER.SFC_ROUTING_BO AS SFC_ROUTING_BO, SFC_STEP.OPERATION_BO AS OPERATION_BO, SFC_IN_WORK.RESOURCE_BO AS RESOURCE_BO, SFC_IN_WORK.OWNER_GBO AS OWNER_GBO "); 
		query.append(" FROM ");
		query.append("SFC_IN_WORK ");
		query.append("INNER JOIN SFC_STEP ON SFC_IN_WORK.SFC_STEP_BO=SFC_STEP.HANDLE ");

		query.append("INNER JOIN SFC_ROUTER ON SFC_STEP.SFC_ROUTER_BO=SFC_ROUTER.HANDLE ");
		query.append("WHERE ");
		query.append("SFC_STEP.OPERATION_BO LIKE ").appendHandle(baseOperHandle);
		query.append(" AND ");
		query.append("SFC_IN_WORK.RESOURCE_BO=").appendHandle(resourceHandle);

		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		Data activeSFCs = systemBase.executeQuery(query);

		if ((activeSFCs == null) || (activeSFCs.size() == 0)) {
			return;
		}
		
		SignoffServiceInterface signoffService = (SignoffServiceInterface)ServiceLocator.getService("SignoffService");
		for (int i=0; i<activeSFCs.size(); i++) {
			Data sfc = new Data();
			String operation = (String) activeSFCs.get("OPERATION_BO", i);
			String sfcRouting = (String) activeSFCs.get("SFC_ROUTING_BO", i);
			// Returns null when the routing reference has no "SFCBO:" part.
			SFCBOHandle sfcHandle = getSFCFromSFCRouting(sfcRouting);
			operHandle = new OperationBOHandle(operation);
			// The user who owns the in-work record becomes the user in the sign-off.
			BOHandle userHandle = new UserBOHandle((String) activeSFCs.get("OWNER_GBO", i));
			
			sfc.put("SITE", site);
			sfc.put("SFC_BO", sfcHandle);
			sfc.put("OPERATION_BO", operHandle);
			sfc.put("RESOURCE_BO", resourceHandle);
			sfc.put("USER_BO" , userHandle);
			sfc.put("ACTIVITY", activity);
			
			// Iterates the rows of sfc and issues one sign-off request per row.
			for(Data tmpData : sfc){
				SignoffRequest signoffRequest = (SignoffRequest) MapperFactory.mapToVO(tmpData,SignoffRequest.class);
				try {
					signoffService.signoffSfc(signoffRequest);
				} catch (BusinessException e) {
					// The first failure stops all remaining sign-offs. Sign-offs already completed
					// are not reversed here.
					throw Exceptions.convert(e);
				}
			}
		}
		
	}
	
	/**
	 * Takes the substring of the routing reference from the first "SFCBO:" onward as the SFC
	 * handle. For example, if the marker starts at index 20, characters 20 to the end are used. It
	 * returns null for null input or when the marker is absent.
	 */
	public SFCBOHandle getSFCFromSFCRouting(String sfcRouting) {
		SFCBOHandle sfcHandle = null;

		if (sfcRouting != null) {

			// This code gets the sfc bo out of the SFC_Routing bo.
			int index = sfcRouting.indexOf("SFCBO:");
			if (index >= 0) {
				sfcRouting = sfcRouting.substring(index);
				sfcHandle = new SFCBOHandle(sfcRouting);
			}

		}
		return sfcHandle;

	}

}
