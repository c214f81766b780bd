package com.sap.me.browse;

import com.sap.me.frame.Data;
import com.sap.me.system.common.ApplicationMessage;
import com.sap.me.system.common.ItemMap;
import com.sap.me.system.common.TableColumnDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* This is used to store the views/columns needed for the browse.
* These parameters are used to properly set up return the ApplicationVO in a generic way
*/
public class BrowseDef implements Serializable{

    public static String _classRevision = "$Revision: #1 $";
    /**
     * Fixed so that the serialized form stays readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -5188180697781808177L;
    //The array used to define the browse fields.  First Column is the dbColumnName    
    private ArrayList tableColDefList = null;
    //The parameters for the Tables
    private ArrayList headerKeyList = null;

    private ArrayList colSequenceList= null;
    
    /**
     * Built once by init from tableColDefList; it is null until then, so getNumColumns and
     * getColumnDef need init to have run, which Browse.setBrowseDef does.
     */
    private TableColumnDef[] colDefAr = null;

    private ApplicationMessage title = null;
    /**
     * Only setStandardTitleKey records this; after setTitleKey alone, getTitleKey returns null.
     */
    private String titleKey= null;
    private ApplicationMessage cancelConfirmationTitle = null;
    private ApplicationMessage cancelConfirmationMessage = null;

    //Standard column View names
    public static String PRIMARY = "PRIMARY";
    public static String REVISION = "REVISION";
    public static String DESCRIPTION = "DESCRIPTION";
    public static String STATUS = "STATUS";
    public static String TYPE_OR_STATE = "TYPE_OR_STATE";
    public static String CURRENT_REVISION = "CURRENT_REVISION";
    
    
    /**
     * Constructor
     */
    public BrowseDef() {
    	// Initial capacity 6 matches the six standard columns.
    	tableColDefList = new ArrayList(6);
    }
    
    /**
     * Set the Standard Title Message for the Browse.  The Attribute will automatically
     * be the field.
     * @param titleKey The Title Key to be used for the browse.  Should not include I18N[]
     */
    public void setStandardTitleKey(String titleKey) {
    	this.titleKey = titleKey;
    	// The title is the "browsefor.default.TEXT" message with the key passed as its
    	// BROWSE_FIELD parameter.
    	title = new ApplicationMessage("browsefor.default.TEXT", new Data("BROWSE_FIELD", new ItemMap(titleKey, null, titleKey)));
    }
    
    /**
     * set the title key
     * @param titleKey The title key.
     */
    public void setTitleKey(String titleKey) {
    	// The key is used as the whole message and is not kept in titleKey.
    	title = new ApplicationMessage(titleKey);
    }

    /**
     * Retreive the title 
     * @return The title required
     */
    public ApplicationMessage getTitle() {
    	return title;
    }
     
    /**
     * Set the Cancel Confirmation Message Title Key
     * @param key The Cancel Confirmation Message Title Key
     */
    public void setCancelTitleKey(String key) {
    	cancelConfirmationTitle = new ApplicationMessage(key);
    }
    
    /**
     * Set the Cancel Confirmation Message Key
     * @param key The Cancel Confirmation Message Key
     */
    public void setCancelMessageKey(String key) {
    	cancelConfirmationMessage = new ApplicationMessage(key);
    }

    /**
     * Retrieve the Cancel Confirmation Message Title
     * @return The Cancel Confirmation Message Title
     */
    public ApplicationMessage getCancelConfirmationTitle() {
    	// A default title is created on first access when none was set.
    	if(cancelConfirmationTitle == null)
    		cancelConfirmationTitle=new ApplicationMessage("browse.cancelConfirmation.TITLE");
    	return cancelConfirmationTitle;
    }

    /**
     * Retrieve the Cancel Confirmation Message
     * @return The Cancel Confirmation Message
     */
    public ApplicationMessage getCancelConfirmationMessage() {
    	// May be null; Browse.browse only puts it in the VO when set.
    	return cancelConfirmationMessage;
    }
    
    /*
     * Methods to define table columns for obtaining results.  Always add in the 
     * recommended order, Primary, Revision, Description, Status, Type/State, Current Revision.
     * (Some columns may optional.)
     * If a different index if required, use the method with the index.  This can also
     * be overidden by calling the method multiple times with the new index
     */

    /**
     * Add the Primary column info at the appropriate index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addPrimaryColumn(String dbColumnName, String headerKey) {  
    	// The default indexes 0 to 5 are insert positions, so the standard columns must be added
    	// in order; adding Revision at 1 to an empty definition throws IndexOutOfBoundsException.
    	addPrimaryColumn(dbColumnName, headerKey, 0);
    }
    /**
     * Add the Primary column info at the specified index
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addPrimaryColumn(String dbColumnName, String headerKey, int index) {  
    	addColumn(dbColumnName, PRIMARY, headerKey, index);
    }

    /**
     * Add the Revision column info at the appropriate index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addRevisionColumn(String dbColumnName, String headerKey) { 
    	addRevisionColumn(dbColumnName, headerKey, 1);
    }
    
    /**
     * Add the Revision column info 
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addRevisionColumn(String dbColumnName, String headerKey, int index) { 
    	addColumn(dbColumnName, REVISION, headerKey, index);
    }
    
    /**
     * Add the Description column info at the default index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addDescriptionColumn(String dbColumnName, String headerKey) { 
    	addDescriptionColumn(dbColumnName, headerKey, 2);
    }
    
    /**
     * Add the Description column info at the specified index
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addDescriptionColumn(String dbColumnName, String headerKey, int index) {  
    	addColumn(dbColumnName, DESCRIPTION, headerKey, index);
    }
    
    /**
     * Add the Status column info at the appropriate index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addStatusColumn(String dbColumnName, String headerKey) { 
    	addStatusColumn(dbColumnName, headerKey, 3);
    }
    
    /**
     * Add the Status column info 
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addStatusColumn(String dbColumnName, String headerKey, int index) { 
    	addColumn(dbColumnName, STATUS, headerKey, index);
    }
    
    /**
     * Add the Type/State column info at the appropriate index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addTypeOrStateColumn(String dbColumnName, String headerKey) { 
    	addTypeOrStateColumn(dbColumnName, headerKey, 4);
    }
    
    /**
     * Add the Type/State column info 
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addTypeOrStateColumn(String dbColumnName, String headerKey, int index) { 
    	addColumn(dbColumnName, TYPE_OR_STATE, headerKey, index);
    }  

    /**
     * Add the Current Revision column info at the appropriate index.
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     */
    public void addCurrentRevisionColumn(String dbColumnName, String headerKey) { 
    	addCurrentRevisionColumn(dbColumnName, headerKey, 5);
    }
    
    /**
     * Add the Current Revision column info 
     * @param dbColumnName The dbColumnName for this column.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addCurrentRevisionColumn(String dbColumnName, String headerKey, int index) { 
    	addColumn(dbColumnName, CURRENT_REVISION, headerKey, index);
    } 

    /**
     * Add the column info
     * @param dbColumnName The dbColumnName for this column.
     * @param viewColumnName The Browse View column name.
     * @param headerKey The headerLabel for this column.
     * @param index The index where this should be added to the table.
     */
    public void addColumn(String dbColumnName, String viewColumnName, String headerKey, int index) {  
    	// List.add inserts and shifts later columns right, so a second call for the same column
    	// adds another column instead of replacing it; index must be between 0 and the current
    	// column count.
    	tableColDefList.add(index, new TableColumnDef(dbColumnName, viewColumnName, headerKey));
    }

    
    /**
     * Get the number of columns to be retrived in browse views.
     * @return The number of columns to be obtained.
     */
    public int getNumColumns() {return colDefAr.length;}
    /**
     * Get the TableColumnDef at the specified index.
     * @param i The index.
     * @return The TableColumnDef at the specified index.
     */
    public TableColumnDef getColumnDef(int i) {return colDefAr[i];}
    /**
     * Get the List of view column names in column order.
     * @return The List of view column names in column order.
     */
    public List getColumnSequenceList() {return colSequenceList;}
    /**
     * Get the ArrayList of Headers (TEXTS) for the Table Column Headers.
     * @return The ArrayList of Headers (TEXTS) for the Table Column Headers.
     */
    public List getHeaderKeyList() {return headerKeyList;}
    
    /**
     * Initialize the ArrayList/Arrays to be used for the business
     */
    protected void init(){

    	// Runs only once; columns added after the first call do not reach colDefAr, headerKeyList
    	// or colSequenceList.
    	if (colDefAr == null) {
        //Compress the List
    		tableColDefList.trimToSize();        	
        	headerKeyList = new ArrayList(tableColDefList.size());        	
        	colSequenceList = new ArrayList(tableColDefList.size());        			
        	
        	colDefAr = new TableColumnDef[tableColDefList.size()];
            // The header key and view column name lists stay parallel to colDefAr, one entry per
            // column at the same index.
            for (int i=0; i<colDefAr.length; i++) {
            	colDefAr[i] =  (TableColumnDef)tableColDefList.get(i);
            	headerKeyList.add(i,colDefAr[i].getViewHeaderKey());
            	colSequenceList.add(i,colDefAr[i].getViewColumnName());
            }
        }
	}
    
    /**
     * Set only through setStandardTitleKey; null otherwise.
     */
    public String getTitleKey() {
    	return titleKey;
    }
    
} // end BrowseDef
