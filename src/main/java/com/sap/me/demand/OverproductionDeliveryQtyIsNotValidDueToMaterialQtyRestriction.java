package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a delivery quantity has decimals that the material's quantity restriction does not
 * allow; the field is the label of the quantity field.
 */
public class OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13955;
    private String field;

    public OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction() {
        super(errorCode, OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction.class.getName());
    }

    public OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction(String field) {
        super(errorCode, OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction.class.getName());
        this.field = field;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
