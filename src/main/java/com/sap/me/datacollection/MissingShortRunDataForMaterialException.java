package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * META NOTES
 * <Exception name="MissingShortRunDataForMaterialException" severity="Error" exit="false" messageName="">
 *    <Description>
 *    	This exception will be thrown by SPC Chart method printSpcCharts if the CustItem is missing for the Spc 
 *    	Chart event. The SPC base class itemBudgetObj is ultimately null calling getSkedQty on it which throws
 *    	a null pointer exception to abort the printing.  If the budgetId and the customerItemId are both not 
 *    	supplied in the SPCProductionEvent, then the method will throw a MissingShortRunDataForMaterialException.
 * 	  </Description>
 * </Exception>
 * 
 * 
 */

public class MissingShortRunDataForMaterialException extends BusinessException
{
    private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 19666, whichever constructor is used.
     */
    private static final int  errorCode        = 19666;
    /**
     * This holds the failing item number and is null when the no-arg constructor is used.
     */
    private String            item             = null;

    /**
     * Constructs a MissingShortRunDataForMaterialException
     */
    public MissingShortRunDataForMaterialException()
    {
        super(errorCode);

    }

    /**
     * Constructs a MissingShortRunDataForMaterialException Using The Specified Parameter
     * 
     * @param item Identifies the failing manufacturing item number.
     */
    public MissingShortRunDataForMaterialException(String item)
    {
        super(errorCode);
        // The item is stored as given, null included.
        this.item = item;
    }

    /**
     * Returns The Failing Manufacturing Item Number
     * 
     * @return The Failing Manufacturing Item Number
     */
    public String getItem()
    {
        return item;
    }

    /**
     * Sets The Manufacturing Item Number
     * 
     * @param item The Manufacturing Item Number
     */
    public void settem(String item)
    {
        this.item = item;
    }

}
