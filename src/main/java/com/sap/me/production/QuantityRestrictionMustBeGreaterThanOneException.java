package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * An exception to be thrown if the operation quantity is less than 1 and the operation is defined as a quantity
 * restriction.
 *
 */
public class QuantityRestrictionMustBeGreaterThanOneException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException by both constructors; changing it changes the error every
     * caller receives.
     */
    private static final int ERR_CODE = 13841;
    /**
     * Stays null when the no-arg constructor is used; only the two-argument constructor or the
     * setters fill sfcRef and activity.
     */
    private String sfcRef = null;
    private String activity = null;

    /**
     * Constructs new QuantityRestrictionMustBeGreaterThanOneException
     */
    public QuantityRestrictionMustBeGreaterThanOneException() {
        super(ERR_CODE);
    }

    /**
     * Constructs new QuantityRestrictionMustBeGreaterThanOneException
     *
     * param sfcRef
     *
     * param activity
     */
    public QuantityRestrictionMustBeGreaterThanOneException(String sfcRef, String activity) {
        super(ERR_CODE);
        this.sfcRef = sfcRef;
        this.activity = activity;
    }

    /**
     * Returns sfcRef
     *
     * return sfcRef
     */
    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    /**
     * Returns the activity
     *
     * return activity
     */
    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

}
