package com.sap.me.frame;

/*
 * Exception holding a Data object and a data item name. This explicitly contains a Data
 * object, as opposed to the implicit contain provided in the super class, so the data
 * can be given as context together with the missing item's name.
 */

public class MissingDataException extends BasicBOBeanException
{
    /**
     * Kept here so that getData returns exactly the Data given to the constructor.
     */
    private Data data;

    private String missingDataName;

    /**
     * @param missingDataName
     *            The name of the Data item missing
     * @param data
     *            The context data passed in.
     * 
     */
    public MissingDataException(String missingDataName, Data data)
    {
        super(12900,missingDataName);
        this.missingDataName = missingDataName;
        this.data = data;
    }

    /**
     * Returns the missing data name
     * 
     * @return String
     */
    public String getMissingDataName()
    {
        return missingDataName;
    }

    /**
     * @return Context data - data declared so far.
     */
    @Override
    public Data getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        // The name follows the superclass text with no separator. Null data prints as "null".
        return super.toString() + missingDataName + "\n" + data;
    }
}
