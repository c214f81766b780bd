package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.sql.Connection;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Copies rows changed inside the extract window from the local ODS source into the global source,
 * one site at a time.
 */
public class GlobalCopy {
	public static String _classRevision_ = "$Revision: #1 $";

	private ODSBase _base;

	public GlobalCopy(ODSBase base) {
		_base = base;
	}

	/*******************************************************************
	 * @param tableName Name of OLTP table that serves as the data source and
	 *            remains as the table name after copying
	 * @param tableID Primary Key of the OLTP master table
	 * @param systemRule System Rule
	 * @param masterTable Name, Primary and Foreign Keys of Master table
	 * @param cols List of columns to be considered
	 ******************************************************************/

	public void globalCopy(String tableName,String tableID,String systemRule,List<String> cols,TableParameters masterTable) throws BasicBOBeanException 
	{
		DateTimeInterface start;
		DateTimeInterface end;
		Data results;
		String site;
		int i;
		String globalTable;
		Set colList;
		start = _base.getExtractBeginTime();
		end = _base.getExtractEndTime();
		// If either window bound is empty, nothing is copied and nothing is logged.
		if( (Utils.isEmptyDateTime(start)) || (Utils.isEmptyDateTime(end)) )
			return;
		results = _base.getSites(tableName,"ODS_MODIFIED_DATE_TIME",start,end);
		colList = _base.getTableColumns(tableName);
		globalTable = SqlUtils.getGlobalTableName(tableName);
		// A null site list is treated as no sites.
		for(i = 0; (results != null) && (i < results.size()); i++){
			site = (String)results.get("SITE",i);
			// getSystemRule must return a non-null Boolean here; unboxing null would throw
			// NullPointerException.
			if( ((Boolean)_base.getSystemRule(systemRule,site)).booleanValue() == true){
				// For each site, the table rows are copied first and the master rows after them.
				globalCopy(tableName,globalTable,site,start,end,colList,cols);
				globalMasterCopy(tableName,tableID,site,start,end,masterTable);
			}
		}
	}

	/*******************************************************************
	 * @param tableName Name of OLTP table that serves as the data source and
	 *            remains as the table name after copying
	 * @param systemRule System Rule
	 * @param cols List of columns to be considered
	 ******************************************************************/

	public void globalCopy(String tableName,String systemRule,List<String> cols) throws BasicBOBeanException 
	{
		DateTimeInterface start;
		DateTimeInterface end;
		Data results;
		String site;
		int i;
		String globalTable;
		Set colList;
		start = _base.getExtractBeginTime();
		end = _base.getExtractEndTime();
		if( (Utils.isEmptyDateTime(start)) || (Utils.isEmptyDateTime(end)) )
			return;
		results = _base.getSites(tableName,"ODS_MODIFIED_DATE_TIME",start,end);
		colList = _base.getTableColumns(tableName);
		globalTable = SqlUtils.getGlobalTableName(tableName);
		for(i = 0; (results != null) && (i < results.size()); i++){
			site = (String)results.get("SITE",i);
			if( ((Boolean)_base.getSystemRule(systemRule,site)).booleanValue() == true){
				globalCopy(tableName,globalTable,site,start,end,colList,cols);
			}
		}
	}	
	
	/**
	 * The columns handed to the row copy are fetched per site from ColumnsParameters.
	 */
	public void globalCopy(String tableName,String tableID,String systemRule,ColumnsParameters cols,TableParameters masterTable) throws BasicBOBeanException 
	{
		DateTimeInterface start;
		DateTimeInterface end;
		Data results;
		String site;
		int i;
		String globalTable;
		Set colList;
		List<String> columns = null;
		start = _base.getExtractBeginTime();
		end = _base.getExtractEndTime();
		if( (Utils.isEmptyDateTime(start)) || (Utils.isEmptyDateTime(end)) )
			return;
		results = _base.getSites(tableName,"ODS_MODIFIED_DATE_TIME",start,end);
		colList = _base.getTableColumns(tableName);
		globalTable = SqlUtils.getGlobalTableName(tableName);
		for(i = 0; (results != null) && (i < results.size()); i++){
			site = (String)results.get("SITE",i);
			if( ((Boolean)_base.getSystemRule(systemRule,site)).booleanValue() == true){
				columns = cols.getColumns(site);
				globalCopy(tableName,globalTable,site,start,end,colList,columns);
				globalMasterCopy(tableName,tableID,site,start,end,masterTable);
			}
		}
	}

	/*******************************************************************
	 * @param table Name of OLTP table that serves as the data source and
	 *            remains as the table name after copying
	 * @param globalTable Name of Global table
	 * @param site Site Name
	 * @param start Table Start Time
	 * @param end Table End Time
	 * @param colList Column Names List of Genealogy Table that are to be
	 *            considered for copy
	 ******************************************************************/
	public void globalCopy(String table,String globalTable,String site,DateTimeInterface start,DateTimeInterface end,Collection<String> colList,List<String> cols) {

		StringBuffer colListString = new StringBuffer();
		SqlUtils.getDelimitedFields(colList,colListString,",");

		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT ").append(colListString.toString());
		sb.append(" FROM ").append(table);
		// The lower bound is exclusive and the upper bound inclusive. Two windows that share a
		// boundary therefore select a row on that boundary only once.
		sb.append(" WHERE ODS_MODIFIED_DATE_TIME > ");
		sb.appendDateTime(start,false,true).append(" ");
		sb.append("AND ODS_MODIFIED_DATE_TIME <= ");
		sb.appendDateTime(end,false,true).append(" ");
		sb.append("AND SITE=").appendString(site);
		Data results = _base.odsBaseDataSource.executeQuery(sb,true,0);

		// The fetched rows go to deleteGenericMulti on the global source together with cols before
		// any insert runs.
		if (results != null && results.size() > 0)
			_base.deleteGenericMulti(_base.glbOdsBaseDataSource, table, results, cols);

		int updates = 0;

		if (results != null && results.size() > 0) {
			DynamicBatchInsertQuery dynamicInsertQuery = null;
			try {
				Connection connection = _base.glbOdsBaseDataSource.getDBConnection();
				// Rows are batched 1,000 at a time. The finally block flushes whatever is left
				// even if an insert throws, but in that case the log line below is never reached.
				dynamicInsertQuery = DynamicQueryFactory.insertBatchInstance(table, connection, 1000);
				for (Data data : results) {
					// Values are read under the same colList names used in the SELECT, so every
					// selected column is inserted.
					for (String columnName : colList) {
						Object value = data.get(columnName);
						dynamicInsertQuery.insertColumn(columnName, DynamicQuery.newObjectParam(value));
					}

					int updates2 = _base.glbOdsBaseDataSource.executeBatchUpdate(dynamicInsertQuery);
					updates += updates2;
				}

			} finally {
				if (dynamicInsertQuery != null) {
					int updates2 = dynamicInsertQuery.flush();
					updates += updates2;
				}
			}
		}

		_base.log("Inserted " + updates + " records into global " + table);
	}

	/*******************************************************************
	 * @param childTable Name of OLTP table that serves as the data source and
	 *            remains as the table name after copying
	 * @param childTableID Key column of the child table joined to the master table
	 * @param site Site Name
	 * @param start Table Start Time
	 * @param end Table End Time
	 * @param masterTable Parameter containing Genealogy, Primary and Foreign
	 *            Keys
	 ******************************************************************/
	private void globalMasterCopy(String childTable,String childTableID,String site,DateTimeInterface start,DateTimeInterface end,TableParameters masterTable) {

		String table = masterTable.getTable();
		String tablePrefix = table + ".";

		String globalTable = masterTable.getGlobalTable();
		String globalPrefix = globalTable + ".";

		String localID = tablePrefix + masterTable.getTableID();
		String globalID = globalTable + "." + masterTable.getTableID();

		String[] columns = masterTable.getColumns();
		SqlUtils.getDelimitedFields(columns,null,globalPrefix," ,");
		DynamicQuery delimitedSourceColumns = SqlUtils.getDelimitedFields(columns,null,tablePrefix," ,");

		DynamicQuery sb = DynamicQueryFactory.newInstance();
		// DISTINCT makes several changed child rows that point to one master row yield that master
		// row once.
		sb.append("SELECT DISTINCT ").appendDynamicQuery(delimitedSourceColumns);
		sb.append(" FROM ").append(table).append(" ");
		sb.append(" INNER JOIN ").append(childTable).append(" ON ").append(localID).append("=").append(childTableID);
		// The LEFT OUTER JOIN combined with IS NULL keeps only master rows whose key is not yet in
		// the global table. Existing master rows are never rewritten.
		sb.append(" LEFT OUTER JOIN ").append(globalTable).append(" ON ").append(localID).append("=").append(globalID);
		sb.append(" WHERE ").append(childTable).append(".ODS_MODIFIED_DATE_TIME > ");
		sb.appendDateTime(start,false,true);
		sb.append(" AND ").append(childTable).append(".ODS_MODIFIED_DATE_TIME <= ");
		sb.appendDateTime(end,false,true);
		sb.append(" AND ").append(childTable).append(".SITE=").appendString(site);
		sb.append(" AND ").append(globalID).append(" IS NULL");

		Data results = _base.odsBaseDataSource.executeQuery(sb,true,0);

		int updates = 0;

		if (results != null && results.size() > 0) {
			DynamicBatchInsertQuery dynamicInsertQuery = null;
			try {
				Connection connection = _base.glbOdsBaseDataSource.getDBConnection();
				dynamicInsertQuery = DynamicQueryFactory.insertBatchInstance(table, connection, 1000);
				for (Data data : results) {
					for (String columnName : columns) {
						Object value = data.get(columnName);
						dynamicInsertQuery.insertColumn(columnName, DynamicQuery.newObjectParam(value));
					}

					int updates2 = _base.glbOdsBaseDataSource.executeBatchUpdate(dynamicInsertQuery);
					updates += updates2;
				}

			} finally {
				if (dynamicInsertQuery != null) {
					int updates2 = dynamicInsertQuery.flush();
					updates += updates2;
				}
			}
		}

		// Only the log message shows ODS_TIME_DIM in place of GBL_TIME_DIM; the insert target is
		// unchanged.
		if (globalTable.equals("GBL_TIME_DIM"))
			globalTable = "ODS_TIME_DIM";
		_base.log("Inserted " + updates + " records into global " + globalTable);
		
	}
}
