/*
 * Builds a DCScriptResponse from a multi-row Data result, turning each row into a Script that
 * holds that row's handle and script text.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DCScriptResponse;
import com.sap.me.datacollection.Script;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic mapper for <code>DCScriptResponse</code>.
 *
 */
public class DCScriptResponseClassMapper extends GenericClassMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVO(com.sap.me.frame.Data)
	 */
	@Override
	public DCScriptResponse mapDataToVO(Data data) throws MappingException {
		DCScriptResponse response = new DCScriptResponse();
		// One Script is made per row, in row order, and an empty result gives an empty list rather
		// than null. Each row is read by index from the HANDLE and SCRIPT columns.
		int originalSize = data.size();
		List<Script> scriptList = new ArrayList<Script>(originalSize);
		for (int i = 0; i < originalSize; i++) {
			Script script = new Script();
			script.setRef(data.getString("HANDLE", i)); //$NON-NLS-1$
			script.setScript(data.getString("SCRIPT", i)); //$NON-NLS-1$
			scriptList.add(script);
		}
		response.setScriptList(scriptList);
		return response;
	}

}
