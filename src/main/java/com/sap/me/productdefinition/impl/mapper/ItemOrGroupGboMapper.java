/*
 * Converts a single property between an ItemOrGroupGbo, which holds an item or an item group
 * reference, and a plain reference string. The converted value is handed to the simple property
 * mapper to set on the destination bean.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.common.domain.ItemOrGroupGbo;
import com.sap.me.frame.BOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class ItemOrGroupGboMapper extends SimpleBeanPropertyMapper {
	@Override
    public void map( final Object srcValue, final PropertyDescriptor dstpd, final Object dstBean, final BeanMapperFlag... flags ) throws BeanMappingException {
        // A null source leaves the destination property unchanged.
        if (srcValue == null)
            return;

		if (srcValue instanceof ItemOrGroupGbo) {
			ItemOrGroupGbo obj = (ItemOrGroupGbo) srcValue;
			// The item reference wins when both are set; the group reference is used only when the
			// item reference is null.
			String result = obj.getItemRef() != null ? obj.getItemRef()
					: obj.getItemGroupRef();
			super.map(result, dstpd, dstBean, flags);
		} else if (srcValue instanceof String) {
			String strValue = (String) srcValue;
			BOHandle handle = new BOHandle(strValue);
			ItemOrGroupGbo result = new ItemOrGroupGbo();

			// The string is parsed as a BOHandle to decide which field of the new object receives
			// it; anything not recognised as an item group handle is stored as an item reference.
			if (ItemGroupBOHandle.isItemGroupHandle(handle)) {
				result.setItemGroupRef(strValue);
			} else {
				result.setItemRef(strValue);
			}
			super.map(result, dstpd, dstBean, flags);
		} else {
			throw new BeanMappingException(
					"Invalid mapping source field. It should be instance of String or ItemOrGroupGbo!");
		}
    }
}
