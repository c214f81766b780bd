package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a carrier type reference or name is missing or matches no carrier type.
 */
public class InvalidCarrierTypeException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 17401;
    private String label;
    private String carrierType;

    public InvalidCarrierTypeException() {
        super(errorCode, InvalidCarrierTypeException.class.getName());
    }

    public InvalidCarrierTypeException(String label, String carrierType) {
        super(errorCode);
        this.label = label;
        this.carrierType = carrierType;
    }

    public String getLabel() {
        return label;
    }

    public String getCarrierType() {
        return carrierType;
    }
}
