package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * META NOTES: <Exception name="MissingRequiredValueException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when a parameter value is required at the 
 * collection point but nothing is provided. </Description> </Exception>
 * 
 */
public class MissingRequiredValueException extends BusinessException
{
	private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 10015, whichever constructor is used.
     */
    private static final int errorCode = 10015;
    private String name = null;
    private String focusField = null;
    
    /**
     * Constructs a MissingRequiredValueException
     */
    public MissingRequiredValueException()
    {
        // This constructor leaves name and focusField null.
        super(errorCode);
    }
    
    /**
     * Both values are stored as given, null included. focusField is carried alongside name for the
     * handler to use.
     */
    public MissingRequiredValueException(String name, String focusField)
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
