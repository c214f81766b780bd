package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapperFactory;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Property mapper implementation to map ItemRef to/from VO and Data
 *	as this is not directly mapped as a source object
 */
public class ItemRefPropertyMapper extends BeanPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * When mapping data to relative VO property, create ItemRef and invoke write method of relative property.
	 */
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
	{
		// itemRef is built from the Item in the service context, not from the Data. With no Item
		// there, nothing is written here.
		if (pd.getName().equals("itemRef")){
			Item item = (Item) ServiceContext.instance().getProperty(Item.class);
			if (item != null){
				ItemRef iref = new ItemRef();
				iref.setItem(item.getItem());
				iref.setSiteRef(item.getSiteRef());
				iref.setRevision(item.getRevision());
				try {
					pd.getWriteMethod().invoke(resultVO, iref);
				}
				catch (IllegalAccessException iae)
				{
					throw new MappingException(iae);
				}
				catch (InvocationTargetException ite)
				{
					throw new MappingException(ite);
				}
			}
		}
		
		// This runs for every property, including itemRef after it has been set above.
		super.mapToVO(pd, originalData, resultVO);
	}
	
	/**
	 * Skips the property when the custom mapping property "includeInData.&lt;class&gt;.&lt;property&gt;" is "false".
	 */
	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
	{
		// Example key: "includeInData.com.sap.xi.me.ItemDPMO.itemRef". Only the exact string
		// "false" skips the property. A null or any other value maps normally.
		String flag = PropertyMapperFactory.instance().getCustomMappingProperty("includeInData." + originalVO.getClass().getName() + "." + pd.getName());
		if ("false".equals(flag))
			return;
		
		super.mapToData(pd, value, originalVO, resultData);
	}
}
