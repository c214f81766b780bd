package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.util.Enumeration;

/**
 * Description: Responsible for translating both directions between a VO Class Bean property (1:1 relation) and a collection of Key/Values in a corresponding Data object structure. Allows for populating sub-element properties at 1:1 tables maintaining deep property paths. Note that the target handling for 1:1 tables is expressed as arrays. Although multiple row is a possible, it is not typically expected.<br>
 * The following list represents a typical mapping definition file. [VO property mapper definitions]BeanA=ClassMapper[Data key to property]propB.intProp=InlineBeanPropertyMapper propB.stringProp=StringPropertyMapper (etc..)
 * Notes: 
 * 1.you can map sub-element properties to a class that exists elsewhere in the VO path as long as the implementation explicitly allows for duplicate property paths. Typically not needed here.
 */
public class InlineBeanPropertyMapper extends BeanPropertyMapper {
	/** Revision info */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Default constructor for use with zero-arg ctor of base class where no class mappers are involved or to use anonymous class mappers.
	 */
	public InlineBeanPropertyMapper() {
		super();
	}

	/**
	 * Constructor allowing a subclass to specify the name of the mapper service to use when needed.
	 * 
	 * @param mapperServiceName
	 * 		null=use anonymous class mapper, otherwise the name is used to load a service instance
	 */
	public InlineBeanPropertyMapper(final String mapperServiceName) {
		super(mapperServiceName);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToData(java.beans.PropertyDescriptor, java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
	 */
	public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData) throws MappingException {
		// A null bean adds nothing to resultData.
		if (value == null) {
			return;
		}
		
		// The bean is first mapped into its own Data. Each top-level (level 0) element is then
		// copied into resultData, which flattens away the nesting level.
		Data nested = createNestedData(pd, value);
		Enumeration e = nested.getElementNames(0);
		while (e.hasMoreElements()) {
			final String name = (String) e.nextElement();
			resultData.copyFrom(name, nested);
		}
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO) throws MappingException {
		// This is the reverse of the flattening. The whole originalData is placed under the data
		// key so the base mapper sees the nested structure it expects.
		Data wrapper = new Data();
		wrapper.put(getDataKey(pd), originalData);
		super.mapToVO(pd, wrapper, resultVO);
	}

}
