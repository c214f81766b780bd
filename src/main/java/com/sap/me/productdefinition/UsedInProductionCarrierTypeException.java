package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a carrier type that production uses would be deleted or changed in its attributes.
 */
public class UsedInProductionCarrierTypeException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 17402;
    private String carrierType;

    public UsedInProductionCarrierTypeException() {
        super(errorCode, UsedInProductionCarrierTypeException.class.getName());
    }

    public UsedInProductionCarrierTypeException(String carrierType) {
        super(errorCode);
        this.carrierType = carrierType;
    }

    public String getCarrierType() {
        return carrierType;
    }
}
