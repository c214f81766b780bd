package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;

/**
 * Description: Responsible for translating both directions between a VO Collection property (1:1 relation) and a collection of Key/Values in a corresponding Data object structure. Allows for embedding sub-Collections whose sub-element properties that lead to deep property paths. Note that collections and arrays are essentially the same thing.<br>
 * The following list represents a typical mapping definition file. [VO property mapper definitions]BeanA=ClassMapper[Data key to property]subCol.deepCol1.intProp=InlineCollectionPropertyMapper subCol.deepCol1.stringProp=StringPropertyMapper (etc..)
 */
public class InlineCollectionPropertyMapper extends CollectionPropertyMapper {
	/** Revision info */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Default constructor.
	 */
	public InlineCollectionPropertyMapper() {
		super();
	}

	/**
	 * Constructor allowing a subclass to specify the name of the mapper service to use when needed.
	 * 
	 * @param mapperServiceName
	 * 		null=use anonymous class mapper, otherwise the name is used to load a service instance
	 */
	public InlineCollectionPropertyMapper(final String mapperServiceName) {
		super(mapperServiceName);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToData(java.beans.PropertyDescriptor, java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
	 */
	public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData) throws MappingException {
		// A null collection adds nothing to resultData.
		if (value == null) {
			return;
		}
		
		// First we get the original work done using the standard mapping algorithm.
		Data wrapper = new Data();
		// The base mapper writes the collection under getDataKey(pd) into a throwaway wrapper.
		super.mapToData(pd, value, originalVO, wrapper);

		// Then we dig into the wrapper data unnesting the elements.
		Data nestedData = (Data) wrapper.get(getDataKey(pd));
		// The rows under that key are appended to resultData, so the rows sit directly in the
		// caller's Data.
		resultData.addAllRowsFrom(nestedData);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO) throws MappingException {
		Data wrapper = new Data();
		// This mirrors mapToData by re-nesting originalData under the data key for the base
		// mapper.
		wrapper.put(getDataKey(pd), originalData);
		super.mapToVO(pd, wrapper, resultVO);
	}
}
