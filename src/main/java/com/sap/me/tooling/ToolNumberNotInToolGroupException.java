package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Indicates that the specified tool number does not belong to the specified tool group.
 */
public class ToolNumberNotInToolGroupException extends BusinessException
{
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The fixed code passed to BusinessException; every instance carries the same code, and only
     * the two names differ.
     */
    private static final int ERROR_CODE = 16625;
    
    private String toolNumber;
    private String toolGroup;
    
    /**
     * Stores both names without checks; the setters can replace them later.
     */
    public ToolNumberNotInToolGroupException(String toolNumber, String toolGroup)
    {
        super(ERROR_CODE);
        this.toolNumber = toolNumber;
        this.toolGroup = toolGroup;
    }

    /**
     * Gets the tool number in question.
     * 
     * @return the tool number in question (not <code>null</code>)
     */
    public String getToolNumber()
    {
        return toolNumber;
    }

    /**
     * Sets the tool number in question.
     * 
     * @param toolNumber the tool number in question (not <code>null</code>)
     */
    public void setToolNumber(String toolNumber)
    {
        this.toolNumber = toolNumber;
    }

    /**
     * Gets the tool group that is known not to contain the tool number.
     * 
     * @return the tool group that is known not to contain the tool number (not <code>null</code>)
     */
    public String getToolGroup()
    {
        return toolGroup;
    }

    /**
     * Sets the tool group that is known not to contain the tool number.
     * 
     * @param toolGroup the tool group that is known not to contain the tool number (not <code>null</code>)
     */
    public void setToolGroup(String toolGroup)
    {
        this.toolGroup = toolGroup;
    }
}
