package com.sap.me.productiondate;

import com.sap.me.frame.BOHandle;

/**
 * Handle whose value has the form "ProductionDayTypeBO:site,dayType".
 */
public class ProductionDayTypeBOHandle extends BOHandle
{
    /**
	* Constructs a new BO handle of the specified type
	*
	* @param site              site
	* @param ProductionDayType productionDayType
	*/
    public ProductionDayTypeBOHandle(
	String site,
	String ProductionDayType)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ProductionDayTypeBO").append(':').append(site).append(',');
        sb.append(ProductionDayType);
        setValue(sb.toString());
    }
    
	/**
	 * Constructs a new BO handle from the specified string value
	 *
	 */
	public ProductionDayTypeBOHandle(String handleString)
	{
		super(handleString);
	}

	/**
	 * Gets the site portion of the BO
	 *
	 * @return site portion
	 */
	public String getSite()
	{
		return getComponent(1);
	}

	/**
	* Gets the day type portion of the BO
	*
	* @return day type portion
	*/
	public String getDayType()
	{
		return getComponent(2);
	}

	/**
	 * Converts the specified BOHandle into an ProductionDayTypeBOHandle
	 * 
	 * @param boh BOHandle 
	 * @return ProductionDayTypeBOHandle
	 */
	public static ProductionDayTypeBOHandle convert(BOHandle boh)
	{
		if (boh==null)
			return null;
        
		if (boh instanceof ProductionDayTypeBOHandle)
			return (ProductionDayTypeBOHandle)boh;
        
		ProductionDayTypeBOHandle newBoh = new ProductionDayTypeBOHandle(boh.getValue());
        
		// A foreign handle is rewrapped and kept only when component 0 is the day type prefix;
		// otherwise it throws ClassCastException with the raw value.
		if (!"ProductionDayTypeBO".equals(newBoh.getComponent(0)))
			throw new ClassCastException(boh.getValue());
        
		return newBoh;
	}
}
