/*
 * Read-only table model over a Data object. Each column pairs a header label with a Data field
 * name, and cell (row, col) is the value stored under that field name at that row index. The row
 * count follows the Data size and the column count follows the addColumn calls, so neither count
 * depends on the other.
 */
package com.sap.me.frame.gui;

import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class TableDataModel extends AbstractTableModel
{
    /**
     * Parallel with dataNames: index i gives the header and the Data field name of column i, and
     * both stay null until the first addColumn.
     */
    private Vector colNames = null;
    
    private Vector dataNames = null;
    
    private Data theData = null;

        
    public void setData(Data theData)
    {
        this.theData = theData;
        fireTableDataChanged();
    }
    
    public Data getData()
    {
        return theData;
    }
    
    /**
     * Headers are translated once here rather than on each getColumnName call; this method fires
     * no model event.
     */
    public void addColumn(String columLabel, String dataName)
    {
        if (colNames == null)
        {
            colNames = new Vector();
            dataNames = new Vector();
        }
        
        colNames.addElement(i18NTextLookup(columLabel));
        dataNames.addElement(dataName);
    }
    
    /**
     * A key of the form I18N[ key ] is cut down to the trimmed text between the first [ and the
     * last ] and then looked up, and a missing resource falls back to that inner key. For example,
     * I18N[ col.name ] looks up col.name, while Name is returned unchanged.
     */
    private String i18NTextLookup(String key)
    {
        if (key.matches("^I18N\\[.+\\]$"))
        {
            int start = key.indexOf("[") +1;
            int end = key.lastIndexOf("]");
            key = key.substring(start,end).trim();
            
            ResourceBundleGlobalizationServiceInterface service = 
                (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            
            String res = null;
            
            try
            {
                res = service.getString(key);
            }
            catch (MissingResourceException e)
            {
                res = key;
            }
            
            return res;
        }
        
        return key;
    }

    public int getColumnCount()
    {
        if (colNames == null)
        {
            return 0;
        }
        
        return colNames.size();
    }

    public int getRowCount()
    {
        if (theData == null)
        {
            return 0;
        }
        
        return theData.size();
    }

    public Object getValueAt(int row, int col)
    {
        if (theData == null)
        {
            return null;
        }
        
        // Out-of-range rows and columns give null rather than an exception, and a missing value
        // becomes an empty string so the cell shows blank.
        if (row >= theData.size())
        {
            return null;
        }
        
        if (col >= dataNames.size())
        {
            return null;
        }
        
        String name = (String) dataNames.elementAt(col);
        Object o = theData.get(name, row);
        
        if (o == null)
        {
            o = "";
        }
        
        return o;
    }
    
    @Override
    public String getColumnName(int column)
    {
        return (String) colNames.elementAt(column);
    }
    
    @Override
    public Class getColumnClass(int col)  
    {
        // The class is taken from row 0, so it is null when there is no data or no rows. A missing
        // first-row value gives String because of the empty-string substitution.
        Object o = getValueAt(0, col);
        
        if (o == null)
        {
            return null;
        }
        
        return o.getClass(); 
    }
    
    @Override
    public boolean isCellEditable(int row, int col)  
    { 
        // Always false, so a JTable never starts an edit; setValueAt below is reached only by
        // direct calls and writes into the Data without firing an event.
        return false; 
    }
    
    @Override
    public void setValueAt(Object aValue, int row, int column) 
    { 
        if (theData == null)
        {
            return;
        }
        
        if (row >= theData.size())
        {
            return;
        }
        
        if (column >= dataNames.size())
        {
            return;
        }
        
        String name = (String) dataNames.elementAt(column);
        theData.put(name, aValue, row);
    }
}
