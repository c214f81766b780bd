/*
 * Maps a business-object handle held in a Data record onto one string property of a value object,
 * taking the item name, the item revision or the SFC from the handle depending on which property
 * is being filled; mapping back to Data throws UnsupportedOperationException.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.ItemBOHandle;

import java.beans.PropertyDescriptor;

public class ComponentSFCHandlePropertyMapper extends AbstractPropertyMapper {
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
	    throw new UnsupportedOperationException();
	}
	
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
	    // Returns without touching the property when there is no data or no value under the
	    // property's key.
	    if(originalData == null || originalData.get(this.getDataKey(pd)) == null) 
	        return;
	    Object dataValue;
	
	    dataValue = originalData.get(this.getDataKey(pd));    
	    
	    if(dataValue == null)
	        return;
	    if (!(dataValue instanceof BOHandle))
	        throw new MappingException("Invalid type value: " + dataValue.getClass());

	    String pdValue;
	    BOHandle handleVal = (BOHandle)dataValue;
        String pdName = pd.getName();
	    // The property name picks what to extract: "item" and "itemRevision" both convert to an
	    // item handle, "sfc" converts to an SFC handle, and any other name fails with a
	    // MappingException.
	    if (pdName.equals("item")) {
	    	ItemBOHandle itemHandle = ItemBOHandle.convert(handleVal);
	    	pdValue = itemHandle.getItem();
	    }
	    else if (pdName.equals("itemRevision")) {
	    	ItemBOHandle itemHandle = ItemBOHandle.convert(handleVal);
	    	pdValue = itemHandle.getRevision();
	    }
	    else if (pdName.equals("sfc")) {
	    	SFCBOHandle sfcHandle = SFCBOHandle.convert(handleVal);
	    	pdValue = sfcHandle.getSFC();
	    }
	    else
	    	throw new MappingException("Property descriptor not supported: " + pdName);

	    this.setPropertyValue(pd, pdValue, resultVO);
	}
}
