/*
 * Parses a component's data format value, such as barcode data, and passes the parsed members back
 * as the invocation result. execute(Object) accepts one ParseComponentHookDTO, a collection or an
 * array, and runs execute(dto) for each. The format name comes from the DATA_FORMAT activity
 * option when it is set, and a built-in default is used otherwise. Each call overwrites the
 * invocation result, so with several DTOs only the last parse survives. setInvocationContext must
 * run before execute.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.dataformat.DataFormatParseRequest;
import com.sap.me.dataformat.DataFormatParseResponse;
import com.sap.me.dataformat.DataFormatServiceInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.ParseComponentHookDTO;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.util.Collection;

/**
 * BarcodeParserHook parses the data format value of a component (for example
 * barcode data) and sets the parsed members as the invocation result.
 * 
 */
public class BarcodeParserHook implements ActivityInterface<Object>,
		InvocationContextSetter, HookContextSetter {
	private InvocationContext invocationContext = null;

	private HookContextInterface hookContext = null;
	
	@SuppressWarnings("unchecked")
	@Override
	public void execute(Object input) throws Exception {
        if (input instanceof ParseComponentHookDTO) {
            ParseComponentHookDTO dto = (ParseComponentHookDTO) input;
            execute(dto);
        } else if (input instanceof Collection){
            for (ParseComponentHookDTO dto : (Collection<ParseComponentHookDTO>) input) {
                execute(dto);
            }
        } else if (input instanceof ParseComponentHookDTO[]) {
            for (ParseComponentHookDTO dto : (ParseComponentHookDTO[]) input) {
                execute(dto);
            }
        }
	}
	
	@Override
	public void setHookContext(HookContextInterface context) {
		hookContext = context;
	}

	public void execute(ParseComponentHookDTO dto) throws Exception {
		DataFormatParseRequest parseRequest = new DataFormatParseRequest();
		parseRequest.setData(dto.getDataFormatValue());
		
		// Stays the default when there is no hook context; among the options, a later DATA_FORMAT
		// with a non-empty setting overrides an earlier one, and a null or empty setting keeps the
		// previous value.
		String formatName = "06";// default
		if(hookContext!=null) {
		  for (ActivityOption activityOption : hookContext.getActivityOptions()) {
		    if (activityOption.getExecUnitOption().equals("DATA_FORMAT") && activityOption.getSetting()!=null &&
		        !"".equals(activityOption.getSetting())) {
		      formatName = activityOption.getSetting();
		    }
		  }
		}

		parseRequest.setFormat(formatName);
		
		 DataFormatServiceInterface service = (DataFormatServiceInterface)
		 ServiceLocator.getService("DataFormatService");
		 
		 DataFormatParseResponse dataFormatParseResponse =
		 service.parseDataFormat(parseRequest);
		 
		// A fresh response carries only the parsed member list, so no other field of the service
		// response reaches the invocation result.
		DataFormatParseResponse dataFormatResponse = new DataFormatParseResponse();
		dataFormatResponse.setDataFormatParsedMemberList(dataFormatParseResponse.getDataFormatParsedMemberList());
		
		invocationContext.setResult(dataFormatResponse);
	}

	@Override
	public void setInvocationContext(InvocationContext invocationContext) {
		this.invocationContext = invocationContext;
	}

}
