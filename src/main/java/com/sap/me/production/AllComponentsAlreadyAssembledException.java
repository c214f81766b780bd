/*
 * Business exception with error code 13143 that carries an operation reference. The reference is
 * passed to the base class as the only element of the details array and is also kept in a field
 * for getOperationRef.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class AllComponentsAlreadyAssembledException
    extends BusinessException
{
    private static final long serialVersionUID = -4698945605586109394L;
    private static final int ERR_CODE = 13143;
    private String operationRef;
    public AllComponentsAlreadyAssembledException(String operationRef)
    {
        // The error code goes to the base constructor first, and the details are set on the new
        // object afterward.
        super(ERR_CODE);
        this.setDetails(new Object[] {
            operationRef
        });
        this.operationRef = operationRef;
    }

    public String getOperationRef() {
        return this.operationRef;
    }
}
