package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.productdefinition.ItemBOHandle;

import java.math.BigDecimal;

/**
 * Returns a product_dim key for a dimension, taken either from explicit type, value and unit codes
 * or from an item.
 */
public interface ProductDimBOInterface {

	static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param dimension
	 * @param typeCode
	 * @param valueCode
	 * @param unitCode
	 * @return BigDecimal product_dim key
	 * @throws BasicBOBeanException
	 */
	public BigDecimal getKey(String dimension, String typeCode, String valueCode, String unitCode) throws BasicBOBeanException;

	/**
	 * @param dimension
	 * @param item
	 * @return BigDecimal product_dim key
	 * @throws BasicBOBeanException
	 */
	public BigDecimal getKey(String dimension, ItemBOHandle item) throws BasicBOBeanException;

}
