/*
 * Maps a flag stored as the string "Y" or "N" in a Data record to a Boolean view-object property
 * and back again. Writing to Data also stamps the session site.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;

import java.beans.PropertyDescriptor;

public class CreateTrackableSfcPropertyMapper extends SimpleTypePropertyMapper {
	private static final String _classRevision_ = "$Revision$";
    public void mapToVO(PropertyDescriptor dstPd,Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;  
        }
        // The stored value is cast to String, and only an exact "Y" yields true, so null, empty,
        // "N" and lowercase "y" all map to false.
        String createTrackableSfcValue = (String) originalData.get(getDataKey(dstPd));
        if (!Utils.isEmpty(createTrackableSfcValue) && createTrackableSfcValue.equals("Y")) {
        	setPropertyValue(dstPd, new Boolean(true), resultVO);
        } else {
        	setPropertyValue(dstPd, new Boolean(false), resultVO);
        }
    }
    
    
    /**
     * SITE is put on every call whatever the value is, and then true is written as "Y" while null
     * or false is written as "N".
     */
    public void mapToData(PropertyDescriptor dstPd,Object value,Object originalVO,Data resultData)throws MappingException{
    	//Set the session site first.
    		resultData.put("SITE", CommonMethods.getSite());
    		if (value != null && (Boolean) value) {
    			if (value != null && ((Boolean) value)) {
        			resultData.put("CREATE_TRACKABLE_SFC", "Y");
        		}
    			
    		} else {
    			resultData.put("CREATE_TRACKABLE_SFC", "N");
    		}
    }

}
