package com.sap.me.frame.gui;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.MissingResourceException;

import javax.swing.JComponent;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * This is used as the spec for BrowseDialog
 * It aids in assembling values to display in a table
 */
public class BrowseSpec {
    protected static String _classRevision_ = "$Revision: #1 $";
    private static final Logger log = Logger.getLogger(BrowseSpec.class);

    private String sql = null;
    private Data columns = null;
    private String title = null;
	private Data data;
	private int maxRows=0;

    /**
	 * Builds a spec whose data is retrieved through the browse client with the given query
	 * 
	 * @param sql The query
	 * @param title The title
	 * @param maxRows The max rows
	 */
	public BrowseSpec(String sql, String title, int maxRows) {
        this.sql = sql;
        // The title is translated once here; a null title throws NullPointerException.
        this.title = i18NTextLookup(title);
        this.maxRows = maxRows;
		
	}

	/**
	 * Builds a spec with fixed data, so the BrowseClientInterface is not queried
	 * 
	 * @param data The data
	 * @param title The title
	 */
	public BrowseSpec(Data data, String title) {
		// With fixed data, sql stays null and maxRows stays 0.
		this.data = data;
        this.title = i18NTextLookup(title);
	}

	
	/**
	 * Translates texts of the form I18N[key] to texts in the local language.
	 * Other texts are returned unchanged.
	 * @param key The text, possibly of the form I18N[key]
	 * @return The text in the local language or the original text passed in
	 */
	private String i18NTextLookup(String key) {
		if (key.matches("^I18N\\[.+\\]$")) {
			final int start = key.indexOf("[") + 1;
			final int end = key.lastIndexOf("]");
			key = key.substring(start, end).trim();
			final ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
				GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String res = null;
			try {
				res = service.getString(key);
			} catch (final MissingResourceException e) {
				res = key;
			}
			return res;
		}

		return key;
	}
 
	/**
	 * Grab the data
	 * @param browseClient The browseClient
	 * @return The Data to display
	 * @exception BasicBOBeanException If an error occurs
	 */
	public Data getData(final BrowseClientInterface browseClient) throws BasicBOBeanException {
		// Fixed data is returned as is, with no row flag and no translation.
		if (data != null)
			return data;
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
        GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		Data results = null;
		// Only a BrowseClientInterface2 receives maxRows. Other clients run the query without a
		// row limit, yet the flag still applies when the count happens to equal maxRows.
		if (browseClient instanceof BrowseClientInterface2) {
			final BrowseClientInterface2 bc2 = (BrowseClientInterface2)browseClient;
			results = bc2.executeSQLQuery(getSql(), maxRows);
		} else {
			results = browseClient.executeSQLQuery(getSql());
		}
		// A result with exactly maxRows rows is treated as truncated. With maxRows 100, 100 rows
		// are flagged and 99 are not. When maxRows is 0, nothing is ever flagged.
		if ( results != null && results.size() > 0 && maxRows > 0 && maxRows == results.size() )
		{
			results.put( "_MAX_ROWS_EXCEEDED_", Boolean.TRUE );
		}
		
		if (log.isDebugEnabled()) log.debug("results: " + results);
		
		//Translating strings to support I18N for BrowseFields over the ACTIVITY table.
		if ((results != null) && (results.getString("ACTIVITY", null) != null)) {
			String i18nDescr = null;
			String descr = null;
			for(int i = 0; i < results.size(); i++ ) {
				descr = results.getString("DESCRIPTION", null, i);
				if(descr != null && descr.startsWith("I18N")){
					i18nDescr = i18NTextLookup(descr);
					if(i18nDescr != null) {
						results.put("DESCRIPTION", i18nDescr, i);
					}
				}
			}
		}
		
		//Translating strings to support I18N for BrowseFields for resource.STATUS
		if ((results != null) && (results.getString("STATUS", null) != null)) {
			String status_description = null;
			String status = null;
			for (int i = 0; i < results.size(); i++) {
				status = results.getString("STATUS", "", i);
				if(status.length() > 0) {
					// The key is built from the row's status, so status X reads
					// "STATUS.STATUS_DESCRIPTION.X". Empty or missing statuses are skipped.
					try {
						status_description = service.getString("STATUS.STATUS_DESCRIPTION." + status);
					} catch (final MissingResourceException e) {
						status_description = null;
					}
					if(status_description != null) {
						results.put("STATUS_DESCRIPTION", status_description, i);
					}
				}
			}
		}
		return results;
	}

	/**
	 * Add a column description (table without a backing data object)
	 * @param columnLabel The label (the header displayed)
	 * @param columnName The name (the key in the Data object)
	 */	
	public void addColumn(String columnLabel, String columnName) {
		if (columns == null) {
			columns = new Data();
		}
		// Each call appends one column row, and the call order is the table's column order.
		int row = columns.size();
		columns.put("COLUMN_LABEL", columnLabel, row);
		columns.put("COLUMN_NAME", columnName, row);
	}

	/**
	 * Add a column description and a component to put this value in when selected
	 * @param columnLabel The label (the header displayed)
	 * @param columnName The name (the key in the Data object)
	 */	
	public void addColumn(String columnLabel, String columnName, JComponent destination) {
		if (columns == null) {
			columns = new Data();
		}
		int row = columns.size();
		columns.put("COLUMN_LABEL", columnLabel, row);
		columns.put("COLUMN_NAME", columnName, row);
		columns.put("RETURN_FIELD", destination, row);
	}

	/**
	 * Add a column description and a combo model to put this value in when selected
	 * @param columnLabel The label (the header displayed)
	 * @param columnName The name (the key in the Data object)
	 */	
	public void addColumn(String columnLabel, String columnName, TranslatedComboModel destination) {
		if (columns == null) {
			columns = new Data();
		}
		int row = columns.size();
		columns.put("COLUMN_LABEL", columnLabel, row);
		columns.put("COLUMN_NAME", columnName, row);
		columns.put("RETURN_FIELD", destination, row);
	}

	public void addColumn(String columnLabel, String columnName, TableModel tableModel, int row, int column) {
		if (columns == null) {
			columns = new Data();
		}
		int nextRow = columns.size();
		columns.put("COLUMN_LABEL", columnLabel, nextRow);
		columns.put("COLUMN_NAME", columnName, nextRow);
		columns.put("COLUMN_TABLE_MODEL", tableModel, nextRow);
		// Stored as BigDecimal; doOk reads these back with intValue.
		columns.put("COLUMN_TABLE_ROW", BigDecimal.valueOf( row), nextRow);
		columns.put("COLUMN_TABLE_COLUMN", BigDecimal.valueOf(column), nextRow);
	}

	/**
	 * Returns the column data
	 * @return The column data
	 */	
	public Data getColumns() {
		// Null until the first addColumn call.
		return columns;
	}

	/**
	 * Returns the sql
	 * @return The sql
	 */	
	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * Returns the title displayed on the BrowseDialog
	 * @return The title
	 */	
	public String getTitle() {
		return title;
	}
}
