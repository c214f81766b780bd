/*
 * Combo box model that shows translated labels while keeping the database value paired with each
 * one. Callers can read or set the selection either by the shown label or by the database value.
 * selectDefaultItem moves the selection to a stored default database value.
 */
package com.sap.me.frame.gui;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Parallel lists: index i in both vectors is one entry, and currSelection indexes both.
 * getSelectedItem returns null when empty; getTranslatedSelectedItem needs at least one entry.
 */
@SuppressWarnings("serial")
public class TranslatedComboModel extends AbstractListModel implements ComboBoxModel
{
    private Vector displayValues = new Vector();

    private Vector dataValues = new Vector();

    private int currSelection = 0;
    
    private String defaultDBValue = null;

    /**
     * Replaces both lists and resets the selection to the first slot, but fires no change event.
     */
    public void clear()
    {
        displayValues = new Vector();
        dataValues = new Vector();        
        currSelection = 0;
    }

    public void add(String displayValue, String dbValue)
    {
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        // A display value such as I18N[ status.open ] is replaced by the translated text for
        // status.open; any other value is shown as given.
        if (displayValue.matches("^I18N\\[.+\\]$"))
        {
            int start = displayValue.indexOf("[") + 1;
            int end = displayValue.lastIndexOf("]");
            String key = displayValue.substring(start, end).trim();
            
            displayValue = service.getString(key);
        }
        
        displayValues.addElement(displayValue);
        dataValues.addElement(dbValue);

        this.fireContentsChanged(this, -1, -1);
    }

    public Object getElementAt(int i)
    {
        return (displayValues.elementAt(i));
    }

    public int getSize()
    {
        return (displayValues.size());
    }

    public Object getSelectedItem()
    {
        if (displayValues.isEmpty())
        {
            return null;
        }
        return (displayValues.elementAt(currSelection));
    }

    /**
     * Sets the selected item to be selected.
     * Parameter o must be one of the displayed (translated) values.
     */
    public void setSelectedItem(Object o)
    {
        // indexOf matches with equals and returns the first hit, so with duplicate labels the
        // first one is chosen; an unknown value leaves the selection unchanged, but the change
        // event still fires.
        int row = displayValues.indexOf(o);

        if (row >= 0)
        {
            currSelection = row;
        }
        this.fireContentsChanged(this, -1, -1);
    }

    public String getTranslatedSelectedItem()
    {
        return ((String) (dataValues.elementAt(currSelection)));
    }

    public void setTranslatedSelectedItem(Object o)
    {
        // Same as setSelectedItem, but the match is made against the database values.
        int row = dataValues.indexOf(o);

        if (row >= 0)
        {
            currSelection = row;
        }
        this.fireContentsChanged(this, -1, -1);
    }

    public String getDisplayValue(String s)
    {

        int row = dataValues.indexOf(s);

        if (row >= 0)
        {
            return ((String) (displayValues.elementAt(row)));
        }
        return null;
    }
    
    /**
     * With a default set, the selection moves to the first matching database value, or stays where
     * it is if nothing matches; with no default it goes to index 0. For database values A, B, C
     * and default B, the selection becomes 1.
     */
    public void selectDefaultItem()
    {
    	int row = 0;
    	
    	if (this.defaultDBValue != null)
    	{
			row = dataValues.indexOf(defaultDBValue);

			if (row >= 0)
			{
				currSelection = row;
			}
    	}
    	else
    	{
    		currSelection = 0;
    	}
    	
    	this.fireContentsChanged(this, -1, -1);
    }
    
	public String getDefaultDBValue() 
	{
		return defaultDBValue;
	}
	
	public void setDefaultDBValue(String defaultDBValue) 
	{
		this.defaultDBValue = defaultDBValue;
	}
}
