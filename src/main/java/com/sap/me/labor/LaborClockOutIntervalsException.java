package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business exception for clock out intervals.
 * 
 */
public class LaborClockOutIntervalsException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;

    public LaborClockOutIntervalsException() {
        // Always raises error code 18312, which selects the localized message for this failure.
        super(errorCode);
    }

    /**
     * Error code used for localizing message.
     * 
     */
    public final static int errorCode = 18312;

    private String name;

    /**
     * The user shift (NAME of the legacy error's data, which the text names).
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
