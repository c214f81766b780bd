package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;

/**
 * Description: Defines the contract for a property mapper. Mapper implementations are responsible for correctly mapping a property to a Data object field group supporting both 1-1 and 1-1..N
 * relations. New mapper types are frequently required. When a new type of mapper is created it registered via the class mapper level. Custom mapper types can be plugged in at the class property level
 * for maximum flexibility.
 */
public interface PropertyMapper {
	/** Aids correct version control tracking purposes in source control */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Populate the value object property specified, but assume an ApplicationVO is associated. This is just sort of an override mechanism.<br>
	 */
	void mapToVO(PropertyDescriptor pd, String originalAppVoKey, Object value, ApplicationVO appVO, Object resultVO) throws BasicBOBeanException;

	/**
	 * Answer with an ApplicationVO field value for the specified Value Object property for Data export purposes.<br>
	 *
	 * Note: In most of the mappers, the returned object is actually referenced 
	 * 		 by the "resultAppVO" which is being returned as well, but sometimes
	 * 		 the returned object is no longer referenced by "resultAppVO".
	 */
	Object mapToAppVO(PropertyDescriptor pd, String originalAppVoKey, Object value, Object originalVO, ApplicationVO originalAppVO, ApplicationVO resultAppVO) throws BasicBOBeanException;

	/**
	 * mapToData definition is used for complex types. The Data destination is provided by the caller. Map from property specified to a keyed value(s) in the specified Data instance.<br>
	 * 
	 * @param pd
	 *            describes the property having the value
	 * @param value
	 *            actual value being transformed
	 * @param originalVO
	 *            the value object the property belongs to
	 * @param resultData
	 *            Data object to contain the result
	 */
	void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException;

	/**
	 * mapToVO definition is used to provide a Data and corresponding Value Object structure to the caller. The Data source is provided by the caller. This method examines the property type, selecting an
	 * API to read the corresponding Data object to populate the Value Object using a PropertyDescriptor.setter.<br>
	 * 
	 * @param pd
	 *            describes the property having the value
	 * @param originalData
	 *            source of data containing value
	 * @param resultVO
	 *            the value object to populate
	 */
	void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException;

	/**
	 * Specifies the parent mapper that is using this mapper.<br>
	 * 
	 * @param parent
	 *            the parent ClassMapper for this mapper
	 */
	void setParent(ClassMapper parent);

}
