package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception for a component that is not assembled.
 */
public class UnassembledComponentException
        extends BusinessException
{
    private static final String _classRevision_ = "$Revision$";

    /**
     * All constructors pass this code to BusinessException.
     */
    private static final int ERR_CODE = 13140;

    // Exception data
    private String component;

    /**
     * Constructor of this class.
     */
    public UnassembledComponentException()
    {
        super(ERR_CODE);
    }

    /**
     * Constructor of this class.
     *
     * @param t Any Throwable that should be wrapped inside this exception
     */
    public UnassembledComponentException(Throwable t)
    {
        // When only a cause is wrapped, component stays null.
        super(ERR_CODE, t);
    }

    /**
     * Constructor of this class.
     *
     * @param component Component that is not assembled
     */
    public UnassembledComponentException(String component)
    {
        super(ERR_CODE);
        this.component = component;
    }

    /**
     * Returns the component that is not assembled.
     *
     * @return Component that is not assembled
     */
    public String getComponent()
    {
        return component;
    }

    /**
     * Sets the component that is not assembled.
     *
     * @param component Component that is not assembled
     */
    public void setComponent(String component)
    {
        this.component = component;
    }
}
