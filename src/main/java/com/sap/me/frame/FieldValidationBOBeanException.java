package com.sap.me.frame;

/**
 * Exception class that has a code for additional field validation
 */
public class FieldValidationBOBeanException extends BasicBOBeanException {

    protected static final String _classRevision_ = "$Revision: #1 $";

    /** Holds value of code. */
    private String placeholder = null;

    /**
     * Creates new FieldValidationBOBeanException with given error code and data object
     *
     * @param error the associated error code, the default locale retrieves the correct error message
     * @param m     the data associated with the error containing optional information that could be used
     *              to resolve the error to a meaningful message
     * @param code  the code that can replace the placeholder in the data object to create an
     *              internationalized exception for the client
     * @param placeholder key when retrieving/setting code in the exception
     */
    public FieldValidationBOBeanException( int error, Data m, String code, String placeholder )
    {
        // The code is stored only after super() has attached the data, so any values passed in m
        // are kept alongside it.
        super(error, m);
        setCode(code, placeholder);
    }

    /**
     * Getter for property placeholder.
     * @return Value of property placeholder.
     */
    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * Setter for property code.
     * @param code New value of property code.
     * @param placeholder Key to place the code
     */
    public void setCode(String code, String placeholder)
    {
        // If no data object was supplied, one is created here so the code always has a place to be
        // stored.
        if (getData() == null)
        {
            setData(new Data());
        }
        // The code is kept in the shared Data under the placeholder key, not in a field of its
        // own, so message resolution sees it.
        getData().put(placeholder, code);

        this.placeholder = placeholder;
    }

    /**
     * Getter for property code.
     * @return Value of property code.
     */
    public String getCode() {
        // Returns null when either the placeholder or the data is missing.
        return placeholder != null && getData() != null ? getData().getString(placeholder, null) : null;
    }

    /**
     * Replaces code with the specified value.
     * @param value New value of placeholder 
     */
    public void substitute(String value) {
        // Unlike the client-side version, a null value is stored rather than ignored.
        if (placeholder != null && getData() != null)
        {
            getData().put(placeholder, value);
        }
    }
}
