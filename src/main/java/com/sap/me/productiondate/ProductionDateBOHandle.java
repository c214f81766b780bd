package com.sap.me.productiondate;

import com.sap.me.frame.BOHandle;

/**
 * Handle whose value has the form "ProductionDateBO:site,dateID,shiftBO"; component 0 is the type
 * prefix that convert() checks.
 */
public class ProductionDateBOHandle extends BOHandle
{
    /**
    * Constructs a new BO handle of the specified type
    *
    * @param site           site
    * @param ProductionDateID
    * @param ProductionShiftBO
    */
    public ProductionDateBOHandle(
    String site,
    String ProductionDateID,
    String ProductionShiftBO)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ProductionDateBO").append(':').append(site).append(',');
        sb.append(ProductionDateID).append(',');
        sb.append(ProductionShiftBO);
        setValue(sb.toString());
    }
    
    /**
     * Constructs a new BO handle from the specified string value
     *
     */
    public ProductionDateBOHandle(String handleString)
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
    * Gets the ProductionDateID portion of the BO
    *
    * @return ProductionDateID portion
    */
    public String getProductionShiftID()
    {
        // Returns component 2, which is the ProductionDateID argument given to the first
        // constructor.
        return getComponent(2);
    }
    
    /**
     * Gets the ProductionShiftBO portion of the BO
     *
     * @return ProductionShiftBO portion
     */
    public String getProductionShiftBO()
    {
        return getComponent(3);
    }
    
    /**
     * Converts the specified BOHandle into an ProductionDateBOHandle
     * 
     * @param boh BOHandle 
     * @return ProductionDateBOHandle
     */
    public static ProductionDateBOHandle convert(BOHandle boh)
    {
        // A null handle converts to null rather than failing.
        if (boh==null)
            return null;
        
        // A handle that is already this type is returned as the same object.
        if (boh instanceof ProductionDateBOHandle)
            return (ProductionDateBOHandle)boh;
        
        ProductionDateBOHandle newBoh = new ProductionDateBOHandle(boh.getValue());
        
        // Any other handle is accepted only if its prefix matches; otherwise the raw value goes
        // into the ClassCastException.
        if (!"ProductionDateBO".equals(newBoh.getComponent(0)))
            throw new ClassCastException(boh.getValue());
        
        return newBoh;
    }    
}
