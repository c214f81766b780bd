package com.sap.me.reporting;

import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReportLogic {

	private static Logger logger = Logger.getLogger(ReportLogic.class.getName());
	
	private String query;
	private Map<String, Object> parameters;
	private List<ReportColumn> columns = new ArrayList<ReportColumn>();
	private Map<String, String> columnTitles = new HashMap<String, String>();
	private Map<String, String> columnHandlers = new HashMap<String, String>();
	
	/**
	 * NamedQuery ID for a data source definition of this Report Logic
	 * 
	 * @return
	 */
	public String getQuery() {
		return query;
	}
	/**
	 * Sets NamedQuery ID for the underlying data source of this Report Logic
	 * 
	 * @param query
	 */
	public void setQuery(String query) {
		logger.log(Level.FINE, "Setting query: [{0}]", new Object[] {query});
		this.query = query;
	}
	
	/**
	 * Returns a value of a parameter marked with a given name
	 * 
	 * @param name
	 * @return
	 */
	public Object getParameter(String name) {
		Object value = null;
		// Returns null both when no parameters were ever added and when the name is absent.
		if (parameters != null) {
			value = parameters.get(name);
		}
		
		logger.log(Level.FINE, "Returning request parameter [{0}], value [{1}]", new Object[] {name, value});
		return value;
	}
	/**
	 * Adds a new custom parameter to the Report Logic
	 * 
	 * @param name
	 * @param value
	 */
	public void addParameter(String name, Object value) {
		logger.log(Level.FINE, "Adding parameter [{0}], value [{1}]", new Object[] {name, value});
		// The map is created on first use, including after setParameters(null).
		if (parameters == null) {
			parameters = new HashMap<String, Object>();
		}
		
		parameters.put(name, value);
	}
	
	/**
	 * Adds a custom map of parameters
	 * 
	 * @param parameters
	 */
	public void setParameters(Map<String, Object> parameters) {
		// Stores the caller's map itself. Later addParameter calls write into that same map.
		this.parameters = parameters;
	}
	
	/**
	 * Returns a map of all defined custom parameters
	 * 
	 * @return
	 */
	public Map<String, Object> getParameters() {
		return parameters;
	}
	
	/**
	 * Defines a column with a given identifier and a display title
	 * 
	 * @param columnName
	 * @param titleKey
	 */
	public void defineColumn(String columnName, String titleKey) {
		logger.log(Level.FINE, "Defining column [{0}] with title [{1}]", new Object[] {columnName, titleKey});
		// An existing column with this name is reused, so calling again overwrites its title but
		// keeps its original position in the list. A handler set earlier stays in place.
		ReportColumn column = createColumn(columnName);
		column.setTitleKey(titleKey);
		columnTitles.put(columnName, titleKey);
	}
	
	/**
	 * Defines a column identified by an ID, with a given title,
	 * and associates it with a handler strategy service.
	 * 
	 * @param columnName
	 * @param titleKey
	 * @param handlerServiceName
	 */
    public void defineColumn(String columnName, String titleKey, String handlerServiceName) {
    	logger.log(Level.FINE, "Defining column [{0}] with title [{1}] and handler [{2}]", new Object[] {columnName, titleKey, handlerServiceName});
    	// Reuses an existing column in the same way, then sets or replaces its handler both on the
    	// column and in the handler map.
    	ReportColumn column = createColumn(columnName);
    	column.setTitleKey(titleKey);
    	columnTitles.put(columnName, titleKey);
        column.setHandlerServiceName(handlerServiceName);
        columnHandlers.put(columnName, handlerServiceName);
    }

    /**
     * Returns the column with the given name, creating and registering it if it does not exist yet
     * 
     * @param name
     * @return
     */
    protected ReportColumn createColumn(String name) {
        // Null and empty names are rejected with IllegalArgumentException before any column is
        // created.
        if (name == null || "".equals(name)) {
        	logger.log(Level.SEVERE, "Column name is empty");
            throw new IllegalArgumentException("Column name cannot be empty");
        }
        
        // This is a linear search by exact name; the first match wins, so names stay unique in the
        // list.
        for (ReportColumn column : this.columns) {
            if (column.getName().equals(name)) {
                return column;
            }
        }

        // ReportColumn is an inner class rather than a static one, so each instance must be
        // created through an enclosing ReportLogic.
        ReportColumn column = this.new ReportColumn();
        column.setName(name);
        this.columns.add(column);
        return column;
    }

    /**
     * Returns a list of all columns/column handlers defined in the Report Logic
     * 
     * @return
     */
    public List<ReportColumn> getColumns() {
        // Returns the live list in definition order. Changing it changes this report logic.
        return this.columns;
    }
    
    /**
     * Returns a map of Column ID -> Column Title key
     * 
     * @return
     */
    public Map<String, String> getColumnTitles() {
    	// Returns the live map; it is not synchronized with later renames made directly on a
    	// ReportColumn.
    	return this.columnTitles;
    }
    
    /**
     * Returns a map of Column ID -> Strategy Handler service names
     * 
     * @return
     */
    public Map<String, String> getColumnHandlers() {
    	return this.columnHandlers;
    }
    
    /**
     * Returns the current Site code.
     * Method is a helper utility for Report Logic implementation subclasses,
     * and is delegated to CommonMethods.
     * 
     * @return
     */
    public static String getSite() {
    	return CommonMethods.getSite();
    }
	
    /**
     *
     *         Class representing a report's data columns
     *         
     */
    public class ReportColumn {

        private String name;
        private String titleKey;

        private String handlerServiceName;

        /**
         *
         * @return The identifier of the report column
         */
        public String getName() {
            return name;
        }

        /**
         *
         * @param name The identifier of the report column
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         *
         * @return The title key of the report column
         */
        public String getTitleKey() {
            return titleKey;
        }

        /**
         *
         * @param titleKey The title key of the report column
         */
        public void setTitleKey(String titleKey) {
            this.titleKey = titleKey;
        }

        /**
         *
         * @return The name of the bean for advanced handling of the data row value.
         * Bean's execute method is called (compare strategy) to create the
         * value of the field.
         */
        public String getHandlerServiceName() {
            return handlerServiceName;
        }

        /**
         *
         * @param handlerBeanName The name of the bean for advanced handling of the data row value.
         * Bean's execute method is called (compare strategy) to create the
         * value of the field.
         */
        public void setHandlerServiceName(String handlerBeanName) {
            this.handlerServiceName = handlerBeanName;
        }
    }

}
