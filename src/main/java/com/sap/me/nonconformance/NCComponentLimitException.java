package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * An exception that signals that the non-conformance limit for a component was exceeded. It may carry the reference
 * of the affected component.
 *
 */
public class NCComponentLimitException extends BusinessException
{
    private static final String _classRevision_ = "$Revision$";
    /**
     * Every constructor passes this same code to BusinessException.
     */
    private static final int ERR_CODE = 18116;
    private String componentRef;

    /**
     * Creates a new NCComponentLimitException object.
     *
     */
    public NCComponentLimitException() {
       super( ERR_CODE );
    }

    /**
     * Creates a new NCComponentLimitException object.
     *
     * @param cause
     */
    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    public NCComponentLimitException( Throwable cause ) {
       // componentRef stays null on this path. Only the String constructor or the setter fills it.
       super( ERR_CODE , cause );
    }

    /**
     * Creates a new NCComponentLimitException object.
     *
     * @param componentRef The component reference
     */
    public NCComponentLimitException( String componentRef) {
       super( ERR_CODE );
       this.componentRef = componentRef;
    }


    /**
     * @return the componentRef
     */
    public String getComponentRef() {
        return this.componentRef;
    }

    /**
     * @param componentRef the componentRef to set
     */
    public void setComponentRef(String componentRef) {
        // Lets a caller attach the component after construction, for example after using the
        // cause-only constructor.
        this.componentRef = componentRef;
    }
}
