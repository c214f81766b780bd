/*
 * Example hookable activity: for each collected field it reads the activity options and either
 * throws (a business error or a runtime error) or writes the option's value as that field's output
 * pair. The returned Data holds these pairs under COLLECTED_FIELD_LIST.
 */
package com.sap.me.datatype.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.system.base.BasicProductionBean;

public class FieldValidationActivityExample extends BasicProductionBean implements HookableInterface {
	
	public Data execute(Data inData) throws BasicBOBeanException {
		Utils.logAppServerMsg(inData.toString(), 99);
		Data outData = new Data();
		
		Data hookData = (Data)inData.get("HOOK_DATA");
		Data activityOptions = (Data)hookData.get("ACTIVITY_OPTION");
		Data fieldList = (Data)inData.get("COLLECTED_FIELD_LIST");
		// A missing field list produces an empty output list.
		for(int i = 0; fieldList != null && i < fieldList.size(); ++i) {
			DataFieldBOHandle fieldRef = DataFieldBOHandle.convert(fieldList.getHandle("DATA_FIELD_BO", i));
			for(int j = 0; activityOptions != null && j < activityOptions.size(); ++j) {
				String setting = activityOptions.getString("EXEC_UNIT_OPTION", "", j);
				String option = activityOptions.getString("SETTING", "", j);
				// With the "exception" option, a "business" value throws error code 101, and any
				// other value throws a runtime exception.
				if("exception".equalsIgnoreCase(setting)) {
					if("business".equalsIgnoreCase(option)) {
						throw new BasicBOBeanException(101, new Data());
					}
					else {
						throw new IllegalArgumentException("Runtime exception from pre-save activity");
					}
				} else {
					if(setting.equals(fieldRef.getDataType())) {
						// Output is stored at the input index i, so output positions follow the
						// input fields.
						outData.put("DATA_FIELD_BO", fieldRef.getValue(), i);
						outData.put("VALUE", option, i);
					}
				}
			}
		}
		Data returnData = new Data();
		returnData.put("COLLECTED_FIELD_LIST", outData);
		Utils.logAppServerMsg(outData.toString(), 99);
		return returnData;
	}

}
