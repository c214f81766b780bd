/*
 * Maps a production log request to and from Data and converts the NC defect count. On the way out
 * it adds site, activity and user from the request context. A non-null quantity becomes a nested
 * NC_DATA holding DEFECT_COUNT. On the way in, the quantity is rebuilt by summing DEFECT_COUNT
 * over the top-level NC_DATA rows.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.LogProductionRequest;

import java.math.BigDecimal;

public class LogProductionRequestDataMapper  extends GenericClassMapper {

	public LogProductionRequestDataMapper() {
		super();
	}
	
	public Data mapVOToData( Object vo ) throws MappingException {
		LogProductionRequest logProductionRequest = (LogProductionRequest)vo;
		Data data = super.mapVOToData(logProductionRequest);
		
		data.put("SITE", CommonMethods.getSite());
		data.put("ACTIVITY", CommonMethods.getActivityID());
		data.put( "USER_BO", CommonMethods.getUserRef() );
		if(logProductionRequest.getQuantityNcDefect() != null){
			data.put("NC_DATA",new Data("DEFECT_COUNT",logProductionRequest.getQuantityNcDefect()));
		}
		
		return data;
	}
	
	public Object mapDataToVO( Data data ) throws MappingException {
		LogProductionRequest logProductionRequest = (LogProductionRequest)super.mapDataToVO(data); 
		Data ncData = (Data)data.get("NC_DATA");
		BigDecimal qty = null;
		// Only rows with no PARENT_NC_DATA_BO count; for example, top-level counts 2 and 3 plus a
		// child row with 1 give 5. qty stays null when no counted row has a value, so null means
		// no defect data rather than zero.
		for(int i = 0;ncData != null && i < ncData.size(); i++){
			if(ncData.get("PARENT_NC_DATA_BO", i) == null){
				BigDecimal tmp = ncData.getBigDecimal("DEFECT_COUNT", i, null);
				if(tmp != null){
					if(qty == null)
					{
						qty = BigDecimal.ZERO;
					}
					qty = qty.add(tmp);
				}
			}
		}
		
		// Replaces any quantity that super.mapDataToVO may have set.
		logProductionRequest.setQuantityNcDefect(qty);
		
		return logProductionRequest;
	}

}
