package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * An exception that indicates that the specified component is already
 * filled.
 * <p>
 * <b><i>Thread Safety</i></b> <br>
 * This class is not thread-safe. A ComponentFilledException should be
 * instantiated, used, then discarded.
 */
public class ComponentFilledException extends BusinessException
{
    private static final long serialVersionUID = 0L;

    /**
     * An Integer constant with value 13989, representing this error code.
     */
    public static final int ERR_CODE = 13989;

    // ---------------------------------- Member attributes
    
    private String name = null;
    /**
     * Both fields may be null. The constructor stores whatever it receives without checks.
     */
    private String refDes = null;
    
    // ---------------------------------- Property support
    
    /**
     * Get the value of name.
     * 
     * @return Returns the name.
     */
    public String getName () {
        return name;
    }
    /**
     * Set the value of name.
     * 
     * @param name The name to set.
     */
    public void setName (String name) {
        this.name = name;
    }
    /**
     * Get the value of refDes.
     * 
     * @return Returns the refDes.
     */
    public String getRefDes () {
        return refDes;
    }
    /**
     * Set the value of refDes.
     * 
     * @param refDes The refDes to set.
     */
    public void setRefDes (String refDes) {
        this.refDes = refDes;
    }
    
    
    /**
     * Constructor.
     */
    public ComponentFilledException(String name, String refDes) {
        // Every instance carries ERR_CODE 13989. The setters can change name and refDes
        // afterwards, but not the code.
        super (ERR_CODE);
        this.name = name;
        this.refDes = refDes;        
    }
}
