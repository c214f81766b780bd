package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This is a helper class to be used to denote the shift start and end in case
 * that it extends upto a maximum of one day, e.g. 23.00 - 7.00
 */
public class ShiftValidity
{

    /**
     * Both bounds may be null and are set independently. Neither the constructor nor the setters
     * check how validTo relates to validFrom.
     */
    private DateTimeInterface validFrom;
    private DateTimeInterface validTo;

    public ShiftValidity() {
        super();
    }

     public ShiftValidity(final DateTimeInterface validFrom, final DateTimeInterface validTo) {
        super();
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    public DateTimeInterface getValidFrom() {
        return this.validFrom;
    }

    public DateTimeInterface getValidTo() {
        return this.validTo;
    }

    public void setValidFrom(final DateTimeInterface from) {
        this.validFrom = from;
    }

    public void setValidTo(final DateTimeInterface to) {
        this.validTo = to;
    }

}
