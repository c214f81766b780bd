package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.xi.meint.ErpAlternateComponentIn;

import java.util.Comparator;

public class ERPAlternateComponentSort implements Comparator<ErpAlternateComponentIn> {
	
	/** 
	 * Comparator to sort the Alternate Component list. 
	 * Sorting is done on Alternate Item Group First followed by same kind of Item ordered by Alternate Item Ranking Order
	 */
	@Override
	public int compare(ErpAlternateComponentIn o1, ErpAlternateComponentIn o2) {
		// Groups sort in descending order. Within one group, ranking order sorts ascending when
		// both items have one, otherwise they compare equal. A null element or null group compares
		// equal to anything.
		int sort = 1;
		
		if(null ==o1 || null==o2 || null == o1.getAlternateItemGroup() || null == o2.getAlternateItemGroup())
			sort = 0;
		else if (null!=o1.getAlternateItemRankingOrder() && null!=o2.getAlternateItemRankingOrder()){
			if(o1.getAlternateItemGroup().compareTo(o2.getAlternateItemGroup())==0)
				sort = o1.getAlternateItemRankingOrder().compareTo(o2.getAlternateItemRankingOrder());
			else
				sort = -o1.getAlternateItemGroup().compareTo(o2.getAlternateItemGroup());
			
		}		
		else
			sort = -o1.getAlternateItemGroup().compareTo(o2.getAlternateItemGroup());
		
		return sort;
	}
	
}
