/*
 * Flattens a SignoffRequest into a Data table with one row per SFC entry, and rebuilds the request
 * from such a table. Going to Data, site, user and activity are added to the generic result and
 * the nested SFC_DATA table is removed. Each of that table's rows then contributes its operation,
 * resource and SFC handles to the shared values. Going back, the generic mapper fills the request
 * fields and each row is mapped to a SignoffSfcData.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffSfcData;
import com.sap.me.user.UserBOHandle;

import java.util.ArrayList;
import java.util.List;

public class SignoffRequestDataMapper extends GenericClassMapper {

	
	public Data mapVOToData(Object vo) throws MappingException {
		SignoffRequest request = (SignoffRequest) vo;
		Data basicData = super.mapVOToData(request);
		basicData.put("SITE", CommonMethods.getSite());
		// A USER_BO already set by the request is kept; the current user is used only when none is
		// present.
		if (basicData.getHandle("USER_BO") == null)
			basicData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		basicData.put("ACTIVITY", CommonMethods.getActivityID());
		
		// duplicate the common values with the resource, operation, sfc of each input
		Data sfcData = (Data) basicData.get("SFC_DATA");
		// SFC_DATA is cleared first so the per-row results do not carry the whole nested table.
		basicData.put("SFC_DATA", null);
		Data resultData = new Data(sfcData.size());
		// basicData is reused, and its three handles are overwritten on each pass; for example,
		// two SFC rows give two result rows that share SITE and ACTIVITY but each have their own
		// SFC_BO.
		for (Data row : sfcData) {
			basicData.copyFrom("OPERATION_BO", row);
			basicData.copyFrom("RESOURCE_BO", row);
			basicData.copyFrom("SFC_BO", row);
			resultData.addRowFrom(0, basicData);
		}
		
		return resultData;
	}
	
  
	public Object mapDataToVO(Data data) throws MappingException {
		// map the basic request fields
		SignoffRequest request = (SignoffRequest)	super.mapDataToVO(data);
		
		// pull apart signoff sfc data
		List<SignoffSfcData> signoffSfcData = new ArrayList<SignoffSfcData>(data.size());
		// Each incoming row yields one SignoffSfcData, in row order.
		for (Data dataRow : data) {
			SignoffSfcData signoffSfcDataEntry = (SignoffSfcData) MapperFactory.mapToVO(dataRow,SignoffSfcData.class);
			signoffSfcData.add(signoffSfcDataEntry);
		}
		request.setSfcData(signoffSfcData);
		
		return request;
	}

}
