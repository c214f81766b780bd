package com.sap.me.productiondate;

import com.sap.me.frame.BOHandle;

/**
 * Shift handles hold no site of their own. The value is "ProductionShiftBO:" plus the day type
 * handle string, a comma, and the shift.
 */
public class ProductionShiftBOHandle extends BOHandle
{
	public ProductionShiftBOHandle(
		String ProductionDayTypeBO ,
		String ProductionShift)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ProductionShiftBO").append(':').append(ProductionDayTypeBO).append(',');
		sb.append(ProductionShift);
		setValue(sb.toString());
	}
	
	/**
	 * Constructs a new BO handle from the specified string value
	 *
	 */
	public ProductionShiftBOHandle(String handleString)
	{
		super(handleString);
	}
	
	/**
	 * Gets the ProductionDayTypeBO portion of the BO
	 *
	 * @return ProductionDayTypeBO portion
	 */
	public String getProductionDayType()
	{
		return getComponent(1);
	}
	
	/**
	* Gets the  ProductionShift portion of the BO
	*
	* @return ProductionShift portion
	*/
	public String getProductionShift()
	{
		return getComponent(2);
	}

	/**
	 * Converts the specified BOHandle into an ProductionShiftBOHandle
	 * 
	 * @param boh BOHandle 
	 * @return ProductionShiftBOHandle
	 */
	public static ProductionShiftBOHandle convert(BOHandle boh)
	{
		if (boh==null)
			return null;
        
		if (boh instanceof ProductionShiftBOHandle)
			return (ProductionShiftBOHandle)boh;
        
		ProductionShiftBOHandle newBoh = new ProductionShiftBOHandle(boh.getValue());
        
		// Rejects handles of other types by prefix, giving the offending value in the
		// ClassCastException.
		if (!"ProductionShiftBO".equals(newBoh.getComponent(0)))
			throw new ClassCastException(boh.getValue());
        
		return newBoh;
	}
}
