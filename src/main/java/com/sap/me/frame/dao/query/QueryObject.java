package com.sap.me.frame.dao.query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//----------------------------------------------------------------------------------------
//class QueryObject
//---------------------------------------------------------------------------------------
abstract public class QueryObject {
	
	/**
	 * The static query name
	 */
	protected String staticQueryName;
	
	/**
	 * The static part of the query
	 */
	protected String staticPart;
	
	/**
	 * The criterias of where part of the query
	 */
	protected Criteria whereCriteria;
	
	/**
	 * The list of columns in the select part of the query
	 */
	protected List<QueryColumn> selectPartColumns;
	
	/**
	 * The list of tables in the from part of the query
	 */
	protected List<QueryTable> fromPartTables;
	
	/**
	 *  The join tables of the query
	 */
	protected List<QueryJoin> fromPartJoin;
	
	/**
	 * The parameters of the query
	 */
	protected HashMap<String, Object> params;
	
	/**
	 * The sort columns of the query
	 */
	protected List<QueryColumn> sortColumns;
	
	/**
	 * The columns of the query for group by
	 */
	protected List<QueryColumn> groupColumns;
	
	/**
	 * Sort direction
	 */
	protected SortDirection sortDirection = SortDirection.asc;
	
	/**
	 * The start row for fetched records
	 */
	protected int startRow = 0;
	
	/**
	 * Record count should be returned from the query object
	 */
	protected int recordsCountToLoad = 50;
	
	/**
	 * The count of the records of the query resault
	 */
	protected int recordsCount = 0;
	
	/**
	 * Default constructor
	 */
	public QueryObject(){
	}	
		
	/**
	 * Construct the object corresponding to the static query name
	 * @param staticQueryName
	 */
	public QueryObject(String staticQueryName){
		this.staticQueryName = staticQueryName;
	}
	
	/**
	 * To generate the sql string for the query
	 * 
	 * @return the query sql string
	 */
	abstract public String toSqlString();
			
	/**
	 * This method add a query column in the select part of the query defination
	 * 
	 * @param column
	 * @return the QueryObject itself
	 */
	public QueryObject addQueryColumn(QueryColumn column) {
		
		if(this.selectPartColumns == null)
			selectPartColumns = new ArrayList<QueryColumn>();
		
		selectPartColumns.add(column);
		
		return this;
	}
	
	/**
	 * This method add a query table in the from part of the query defination
	 * 
	 * @param table
	 * @return the QueryObject itself
	 */
	public QueryObject addQueryTable(QueryTable table) {
		
		if(this.fromPartTables == null)
			fromPartTables = new ArrayList<QueryTable>();
		
		fromPartTables.add(table);
		
		return this;
	}
	
	/**
	 * This method add a query join in the from part of the query defination
	 * 
	 * @param join
	 * @return the QueryObject itself
	 */
	public QueryObject addQueryJoin(QueryJoin join) {
		
		if(this.fromPartJoin == null)
			fromPartJoin = new ArrayList<QueryJoin>();
		
		fromPartJoin.add(join);
		
		return this;
	}
	
	/**
	 * This method add a query parameter
	 * 
	 * @param alias
	 * @param value
	 * @return the QueryObject itself
	 */
	public QueryObject addParameter(String alias, Object value){
		
		if(this.params == null)
			params = new HashMap<String, Object>();
		
		params.put(alias, value);
		
		return this;
	}
	
	/**
	 * This method add a query criteria in the where part of the query defination
	 * 
	 * @param criteria
	 * @return the QueryObject itself
	 */
	public QueryObject addCriteria(Criterion criteria){
		
		if(this.whereCriteria == null)
			whereCriteria = new AndCriteria();
		
		whereCriteria.addCriteria(criteria);
		
		return this;
	}
	
	/**
	 * This method add a sort column of the query defination
	 * 
	 * @param sortColumn
	 * @return the QueryObject itself
	 */
	public QueryObject addSortColumn(QueryColumn sortColumn){
		
		if(this.sortColumns == null)
			sortColumns = new ArrayList<QueryColumn>();
		
		sortColumns.add(sortColumn);
		
		return this;
	}
	
	/**
	 * This method add a group column of the query defination
	 * 
	 * @param groupColumn
	 * @return the QueryObject itself
	 */
	public QueryObject addGroupColumn(QueryColumn groupColumn){
		
		if(this.groupColumns == null)
			groupColumns = new ArrayList<QueryColumn>();
		
		groupColumns.add(groupColumn);
		
		return this;
	}
	
	public enum SortDirection{asc, desc}

	/**
	 * @return the staticQueryName
	 */
	public String getStaticQueryName() {
		return staticQueryName;
	}

	/**
	 * @param staticQueryName the staticQueryName to set
	 */
	public void setStaticQueryName(String staticQueryName) {
		this.staticQueryName = staticQueryName;
	}

	/**
	 * @return the staticPart
	 */
	public String getStaticPart() {
		return staticPart;
	}

	/**
	 * @param staticPart the staticPart to set
	 */
	public void setStaticPart(String staticPart) {
		this.staticPart = staticPart;
	}

	/**
	 * @return the whereCriteria
	 */
	public Criteria getWhereCriteria() {
		return whereCriteria;
	}

	/**
	 * @param whereCriteria the whereCriteria to set
	 */
	public void setWhereCriteria(Criteria whereCriteria) {
		this.whereCriteria = whereCriteria;
	}

	/**
	 * @return the selectPartColumns
	 */
	public List<QueryColumn> getSelectPartColumns() {
		return selectPartColumns;
	}

	/**
	 * @param selectPartColumns the selectPartColumns to set
	 */
	public void setSelectPartColumns(List<QueryColumn> selectPartColumns) {
		this.selectPartColumns = selectPartColumns;
	}

	/**
	 * @return the fromPartTables
	 */
	public List<QueryTable> getFromPartTables() {
		return fromPartTables;
	}

	/**
	 * @param fromPartTables the fromPartTables to set
	 */
	public void setFromPartTables(List<QueryTable> fromPartTables) {
		this.fromPartTables = fromPartTables;
	}

	/**
	 * @return the fromPartJoin
	 */
	public List<QueryJoin> getFromPartJoin() {
		return fromPartJoin;
	}

	/**
	 * @param fromPartJoin the fromPartJoin to set
	 */
	public void setFromPartJoin(List<QueryJoin> fromPartJoin) {
		this.fromPartJoin = fromPartJoin;
	}

	/**
	 * @return the params
	 */
	public HashMap<String, Object> getParams() {
		return params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(HashMap<String, Object> params) {
		this.params = params;
	}

	/**
	 * @return the sortColumns
	 */
	public List<QueryColumn> getSortColumns() {
		return sortColumns;
	}

	/**
	 * @param sortColumns the sortColumns to set
	 */
	public void setSortColumns(List<QueryColumn> sortColumns) {
		this.sortColumns = sortColumns;
	}

	/**
	 * @return the sortDirection
	 */
	public SortDirection getSortDirection() {
		return sortDirection;
	}

	/**
	 * @param sortDirection the sortDirection to set
	 */
	public void setSortDirection(SortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	/**
	 * @return the groupColumns
	 */
	public List<QueryColumn> getGroupColumns() {
		return groupColumns;
	}

	/**
	 * @param groupColumns the groupColumns to set
	 */
	public void setGroupColumns(List<QueryColumn> groupColumns) {
		this.groupColumns = groupColumns;
	}

	/**
	 * @return the startRow
	 */
	public int getStartRow() {
		return startRow;
	}

	/**
	 * @param startRow the startRow to set
	 */
	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	/**
	 * @return the recordsCountToLoad
	 */
	public int getRecordsCountToLoad() {
		return recordsCountToLoad;
	}

	/**
	 * @param recordsCountToLoad the recordsCountToLoad to set
	 */
	public void setRecordsCountToLoad(int recordsCountToLoad) {
		this.recordsCountToLoad = recordsCountToLoad;
	}

	/**
	 * @return the recordsCount
	 */
	public int getRecordsCount() {
		return recordsCount;
	}

	/**
	 * @param recordsCount the recordsCount to set
	 */
	public void setRecordsCount(int recordsCount) {
		this.recordsCount = recordsCount;
	}

}
