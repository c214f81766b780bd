/*
 * A BusinessException built only with the fixed code 15096; it carries no extra data.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class NoSfcsForReworkShopOrder extends BusinessException {
	
	private static final int errorCode = 15096;
	
	 public NoSfcsForReworkShopOrder(){
		    super(errorCode);
		}

}
