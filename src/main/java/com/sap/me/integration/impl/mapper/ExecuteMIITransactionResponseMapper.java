/*
 * Turns a name-to-string map of transaction outputs into the response's parameter list, with one
 * parameter per map entry.
 */
package com.sap.me.integration.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.integration.ExecuteMIITransactionResponse;
import com.sap.me.integration.MIIParameterValue;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExecuteMIITransactionResponseMapper implements BeanMapperInterface<Map<String, String>, ExecuteMIITransactionResponse> {
    private static final long serialVersionUID = 1L;

    public ExecuteMIITransactionResponseMapper() {
        super();
    }

	@Override
	public void map(Map<String, String> paramMap, ExecuteMIITransactionResponse response, final BeanMapperFlag... flags) throws BeanMappingException {
		// A null or key-less map leaves the response's existing parameters in place rather than
		// setting an empty list.
		if( paramMap == null || Utils.isEmpty(paramMap.keySet()) ){
			return;
		}
		Set<String> keys = paramMap.keySet();
		List<MIIParameterValue> outputParamList = new ArrayList<MIIParameterValue>(keys.size());
		// Parameters follow the key set's iteration order, so their order depends on the map
		// implementation supplied.
		for(String key : keys){
			outputParamList.add(new MIIParameterValue(key, paramMap.get(key)));
		}
		response.setParameters(outputParamList);
	}
}
