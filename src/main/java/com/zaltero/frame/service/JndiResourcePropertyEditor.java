package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

/**
 * This class is a property editor that parses class name into a java class object.
 * A class name refers to the full class name as specified in the class loader.
 * <p/>
 * We register this property editor so the properties of the type Class can be parsed from the property file.
 * <p/>
 * The java class object is loaded through the class loader of this editor.
 */
public class JndiResourcePropertyEditor extends PropertyEditorSupport
{
    public static final String classRevision = "$Revision: #1 $";

    /**
     * Set the text to be parsed as a java class.
     * This method is called when the text needs to be parsed as a property value.
     * <p/>
     * This method assumes the <code>text</code> is the name of the java class.
     * The java class is loaded through the class loader of this editor.
     *
     * @param text the class name.
     * @throws IllegalArgumentException if the text is unable to be converted to a java object.
     */
    @Override
    public void setAsText(String text) throws IllegalArgumentException
    {
        if (text == null || "".equals(text))
        {
            setValue(null);
        } else
        {
            try
            {
                setValue(Class.forName(text.trim()));
            } catch (ClassNotFoundException ex)
            {
                throw new IllegalArgumentException("Class not found: " + ex.getMessage());
            }
        }
    }

    /**
     * Get a string representation of the java object.
     */
    @Override
    public String getAsText()
    {
        Object object = getValue();
        if (object == null)
        {
            return "";
        }
        if (object instanceof Class)
        {
            return ((Class<?>) object).getName();
        }
        return object.toString();
    }

}
