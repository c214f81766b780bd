/*
 * Fills shop-order defaults only when IS_UPDATE is present. It notes which planned dates were
 * absent, lets the parent strategy fill defaults, then resets those dates to null. Without
 * IS_UPDATE the data is returned unchanged.
 */
package com.sap.me.productdefinition.wserpimpl.shopOrder;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.wserpimpl.DefaultValuesStrategyImpl;

public class ShopOrderDefaultValuesStrategy extends DefaultValuesStrategyImpl
{

	/*
	 * @see com.sap.me.productdefinition.wserpimpl.DefaultValuesStrategyImpl#populateDefaultValues(com.sap.me.frame.Data)
	 */
	public Data populateDefaultValues(Data data) throws BasicBOBeanException
	{
		String isUpdate = (String)data.get("IS_UPDATE");
		if (isUpdate != null)
		{
			boolean emptyPlannedStartDate = false;
			boolean emptyPlannedCompleteDate = false;
			if (data.get("PLANNED_START_DATE") == null)
			{
				emptyPlannedStartDate = true;
			}
			if (data.get("PLANNED_COMP_DATE") == null)
			{
				emptyPlannedCompleteDate = true;
			}
			super.populateDefaultValues(data);
			// Resetting to null undoes any default the parent put on a date that the incoming
			// update left empty.
			if (emptyPlannedStartDate)
			{
				data.put("PLANNED_START_DATE", null);
			}
			if (emptyPlannedCompleteDate)
			{
				data.put("PLANNED_COMP_DATE", null);
			}
			// Clearing the marker keeps a later call on the same Data from taking this path again.
			data.put("IS_UPDATE", null);
		}
		return data;
	}

}
