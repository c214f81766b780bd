/*
 * Decides whether two resource Data records from a comparator context differ, looking only at
 * their SITE and RESRCE values. compare unpacks the context and passes it to compareValues, which
 * returns null for no difference or an ERPDiscrepancies entry marked insignificant.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class ShopOrderScheduleResourceComparator implements ERPDataComparator 
{	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ERPDiscrepancies compare(ERPDataComparatorContext context) throws BasicBOBeanException{
		return compareValues((Data)context.getObject1(), (Data)context.getObject2(), context.getContextPath());
	}
	
	
	private ERPDiscrepancies compareValues(Data value1, Data value2, DataPath contextDataPath) throws BasicBOBeanException {
		// The discrepancy is built before the null checks, so every differing branch returns the
		// same object, tagged RESOURCE_BO at the context path.
		ERPDiscrepancies.FieldProperties fieldProperties = new ERPDiscrepancies.FieldProperties(contextDataPath, ERPDiscrepancies.Significance.getSignificance("INSIGNIFICANT"));
		ERPDiscrepancies discrepancies =  new ERPDiscrepancies("RESOURCE_BO", contextDataPath, value1, value2, fieldProperties);
		
		// both are null assume no difference
		if (value1 == null && value2 == null){
			return null;
		}
		// one of them is null
		else if (value1 != null && value2 == null){
			return discrepancies;
		}
		else if (value1 == null && value2 != null){
			return discrepancies;
		}

		// both are not null
		if(value1 != null && value2 != null)
		{
			// Missing values read as empty strings. For example, SITE "S1" with no RESRCE against
			// SITE "S1" with RESRCE "R1" compares "" with "R1" and gives a discrepancy.
			String value1Site = value1.getString("SITE", "");
			String value1Resource = value1.getString("RESRCE", "");
			String value2Site = value2.getString("SITE", "");
			String value2Resource = value2.getString("RESRCE", "");
			if(value1Site.equals(value2Site) && value1Resource.equals(value2Resource)){
				return null;
			}
			else{
				return discrepancies;
			}
			
		}
		return null;
		
	}
	
}
