package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.SendShopFloorChangeRequest;
import com.sap.me.production.ShopFloorChangeRequestServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 *  Adapts Data based strategy calls to the ShopFloorChangeRequestService
 */
public class ShopFloorChangeRequestServiceAdapter implements StrategyInterface<Data> {

	protected ShopFloorChangeRequestServiceInterface sfcrService;

	@Override
	public Object execute(Data data) throws Exception {
		// Null data sends nothing. The adapter returns null in every case.
		if (data == null) {
			return null;
		}
		SendShopFloorChangeRequest requestDTO = (SendShopFloorChangeRequest) MapperFactory.mapToVO(data, SendShopFloorChangeRequest.class);
		try {
			sfcrService.sendShopFloorChange(requestDTO);
		} catch (Exception ex) {
			handleException(ex);
		}
		return null;
	}

    /**
     * A BusinessException with no cause is converted. A cause that is a BasicBOBeanException or an
     * Error is rethrown as is, and any other cause is wrapped with code 101. Other Errors are
     * rethrown, and other exceptions are wrapped with code 101 and their message under "ERROR".
     */
    protected void handleException(Throwable ex) throws BasicBOBeanException {
        // The idea behind this is to unwrap the business exception if there is one.
        // There may be no cause if the exception is a run time exception
        // but there also may be no cause if it is a checked exception
        // from deep within the business tier that has not yet been mapped
        if (ex instanceof BusinessException) {
        	Throwable cause = ex.getCause();
			if (cause == null) {
				BasicBOBeanException bbe = Exceptions.convert((BusinessException)ex);
				throw bbe;
			} else if (cause instanceof BasicBOBeanException) {
            	throw (BasicBOBeanException)cause;
            } else if (cause instanceof java.lang.Error) {
            	throw (java.lang.Error)cause;
            } else {
            	throw new BasicBOBeanException(101, (Exception)cause, new Data("ERROR", cause.getMessage()));
            }
		} else if (ex instanceof java.lang.Error) {
          	throw (java.lang.Error)ex;
		} else {
        	throw new BasicBOBeanException(101, (Exception)ex, new Data("ERROR", ex.getMessage()));
		}
	}


	/**
	 * Setter for base service object.
	 * @param sfcrService the shop floor change request service to set
	 */
	public void setShopFloorChangeRequestService(ShopFloorChangeRequestServiceInterface sfcrService) {
		this.sfcrService = sfcrService;
	}
}
