package com.sap.me.reporting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * Custom implementation of data set capable of holding heterogeneous complex sets of data
 * 
 *
 */
public class ReportDataSet implements Serializable {

	/**
	 * Changing this value breaks deserialization of data sets serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(ReportDataSet.class.getName());
	
	private List<String> columns = new ArrayList<String>();
	private Map<String, String> titles = new HashMap<String, String>();
	
	private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	
	/**
	 * Returns a list of defined column IDs (String)
	 * 
	 * @return
	 */
	public List<String> getColumnNames() {
		// With no columns this returns an immutable empty list. Otherwise it returns the live
		// internal list, so changes made by callers show up here.
		if (columns.size() < 1)
			return Collections.emptyList();
		
		return columns;
	}
	
	/**
	 * Returns a column visualization name (label) for a given column name
	 * 
	 * @param name
	 * @return
	 */
	public String getColumnTitle(String name) {
		return titles.get(name);
	}
	
	/**
	 * Gets a value for a column-row pair
	 * 
	 * @param name Column ID
	 * @param row row number
	 * @return
	 */
	public Object get(String name, int row) {
		// A row past the end returns null, the same as an unset cell. A negative row throws
		// IndexOutOfBoundsException.
		if (row >= rows.size()) {
			return null;
		}
		
		return rows.get(row).get(name);
	}
	/**
	 * Defines a column containing set of values
	 * 
	 * @param name
	 */
	public void addColumn(String name) {
		// Duplicates are not checked, so adding a name twice lists it twice.
		columns.add(name);
	}
	
	/**
	 * Returns number of rows defined in the data set
	 * 
	 * @return
	 */
	public int size() {
		return rows.size();
	}
	
	/**
	 * Defines a display name (title) for a given column by its ID
	 * 
	 * @param name
	 * @param title
	 */
	public void addTitle(String name, String title) {
		titles.put(name, title);
	}
	
	/**
	 * Defines a value for a column-row pair in the data set
	 * 
	 * @param name
	 * @param value
	 * @param row
	 */
	public void putValue(String name, Object value, int row) {
		// Missing rows are padded with empty maps. For example, with 2 rows, putValue(..., 4) adds
		// rows 2, 3 and 4. A negative row throws IndexOutOfBoundsException.
		while (rows.size() <= row) {
			rows.add(new HashMap<String, Object>());
		}
		
		Map<String, Object> rowMap = rows.get(row);
		
		rowMap.put(name, value);		
	}

}
