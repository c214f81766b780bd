package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * META NOTES: <Exception name="MissingParameterNameException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when trying to set focus to the first sequence for a 
 * parameter that has a null value. </Description> </Exception>
 * 
 */
public class MissingParameterNameException extends BusinessException
{
	private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 12001, whichever constructor is used.
     */
    private static final int errorCode = 12001;
    private String name = null;
    private String focusField = null;
    
    /**
     * Constructs a MissingParameterNameException
     */
    public MissingParameterNameException()
    {
        // This constructor leaves name and focusField null. Use the two-argument form when the
        // handler needs to know the parameter and field.
        super(errorCode);
    }

    public MissingParameterNameException(String name, String focusField)
    {
        super(errorCode);
        this.name = name;
        this.focusField = focusField;
    }
    
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getFocusField()
    {
        return focusField;
    }
    
    public void setFocusField(String focusField)
    {
        this.focusField = focusField;
    }
}
