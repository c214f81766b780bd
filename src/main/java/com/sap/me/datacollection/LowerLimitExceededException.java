package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="LowerLimitExceededException" severity="Error" exit="false"
 * messageName=""> <Description> This exception is thrown when the numeric data entered to collect data for a
 * SFC, Material, WorkCenter, or Equipment dc group exceeds the lower limit of that number. </Description> 
 * </Exception>
 * 
 */
public class LowerLimitExceededException extends BusinessException
{
	private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 15232, whichever constructor is used.
     */
    private static final int errorCode = 15232;
    private String           name      = null;
    private String           focusField = null;
    /**
     * This field is declared as Object so it can carry the entered value in whatever type it
     * arrived.
     */
    private Object 			 value = null;

    /**
     * Constructs a LowerLimitExceededException
     */
    public LowerLimitExceededException()
    {

        // This constructor leaves name, focusField and value null.
        super(errorCode);

    }

    public LowerLimitExceededException(String name, String focusField, Object value)
    {

        super(errorCode);
        this.name = name;
        this.focusField = focusField;
        this.value = value;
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
    
	public Object getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
}
