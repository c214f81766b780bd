/*
 * Copies each request parameter into the given map under its name, producing the name-to-value
 * form of the transaction call's inputs.
 */
package com.sap.me.integration.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.integration.ExecuteMIITransactionRequest;
import com.sap.me.integration.MIIParameterValue;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.util.List;
import java.util.Map;

public class ExecuteMIITransactionRequestMapper implements BeanMapperInterface<ExecuteMIITransactionRequest, Map<String, Object>> {
    private static final long serialVersionUID = 1L;

    public ExecuteMIITransactionRequestMapper() {
        super();
    }

	@Override
	public void map(ExecuteMIITransactionRequest request, Map<String, Object> paramMap, final BeanMapperFlag... flags) throws BeanMappingException {
		// When Utils.isEmpty reports no parameters, the map is left exactly as it was passed in.
		if( Utils.isEmpty(request.getParameters()) ){
			return;
		}

		List<MIIParameterValue> inputParamList = request.getParameters();
		// The map is not cleared first, and a later parameter with a repeated name replaces the
		// earlier value under that key.
		for(MIIParameterValue param : inputParamList){
			paramMap.put(param.getName(), param.getValue());
		}
	}
}
