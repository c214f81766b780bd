package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.AssembledComponentsFoundException;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a private mapper for "assemblyRefs" so that a Data list of assembly handles becomes the
 * exception's list of reference strings.
 */
public class AssembledComponentsFoundExceptionClassMapper extends NCExceptionClassMapper {
	
	/**
	* Constructor to implement initialization.
	*/
	public AssembledComponentsFoundExceptionClassMapper()
	{
		super();
		registerClassPrivatePM("assemblyRefs", new AssyRefListPropertyMapper());
	}
	
	/**
	 *  Mapper implementation that converts data value object (in Data form)
	 *  to an internal value object form, and returns the Data properties
	 *  within the data value object to the list of string expected in the
	 *  internal value object.
	 */
	public class AssyRefListPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
				throws MappingException
		{
			AssembledComponentsFoundException assyEx = (AssembledComponentsFoundException)resultVO;
			String dataKey = getDataKey("assemblyRefs");
			// The Data entry under "assemblyRefs" must be a List. Each element is stored by its
			// toString() form, so a handle becomes its string reference.
			List assyHandles = (List)originalData.get(dataKey);
			List<String> assyRefs = new ArrayList<String>();
			for(Object assyHandle: assyHandles)	{
				assyRefs.add(assyHandle.toString());
			}
			assyEx.setAssemblyRefs(assyRefs);
		}
	}
}
