/*
 * Holds SQL text for bill-of-material lookups, to be bound through JDBC positional parameters in
 * the order noted beside each constant. The AR_ variant has the same shape as its live
 * counterpart. COMPONENT_ALTERNATES uses the same column aliases as the alternate queries in
 * ItemQuery, so one reader can handle both results by column name.
 */
package com.sap.me.report.jdbc;

public class BOMQuery {

	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String SFC_BOM = "select BOM_BO from SFC_BOM where SFC_BO = ? "; //1-BO OLTP
	public static final String AR_SFC_BOM = "select BOM_BO from AR_SFC_BOM where SFC_BO = ? "; //1-BO Archive
	
	public static final String SHOP_ORDER_BOM = "select BOM_BO from SHOP_ORDER where HANDLE = ? "; //1-BO
	
	/**
	 * Returns two columns, so the caller reads PLANNED_BOM_BO and BOM_BO from the same row.
	 */
	public static final String PLANNED_SHOP_ORDER_BOM = "select PLANNED_BOM_BO, BOM_BO from SHOP_ORDER where HANDLE=?"; //1-BO
	
	public static final String SFC_BOM_BY_SHOP_ORDER = 
			"select distinct sb.BOM_BO from SFC_BOM sb " + 
			"inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO where ss.SHOP_ORDER_BO=?"; //1-SO BO
	
	/**
	 * Aggregates without group by, so it always yields exactly one row; when no SFC matches, the
	 * count is 0 and the summed quantity is null.
	 */
	public static final String SFC_DETAILS_BY_BOM_AND_SHOP_ORDER =
			"select COUNT(s.HANDLE) SFC_COUNT, SUM(s.QTY) SFC_TOTAL_QTY from SFC s " +
			"inner join SFC_BOM sb on s.HANDLE=sb.SFC_BO " +
			"inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO where sb.BOM_BO=? and " +
            "ss.SHOP_ORDER_BO=?"; //1- BOM BO, 2- SO BO
	
	public static final String SFC_BY_BOM_AND_SHOP_ORDER =
			"select distinct s.SFC from SFC s " +
			"inner join SFC_BOM sb on s.HANDLE=sb.SFC_BO " +
			"inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO where sb.BOM_BO=? and " +
            "ss.SHOP_ORDER_BO=?"; //1- BOM BO, 2- SO BO
	
	public static final String BOM_DATE_TIME =
			"select CREATED_DATE_TIME, MODIFIED_DATE_TIME from BOM where HANDLE=?"; //1- BOM BO

	/**
	 * Both parameters take the same component BO. The union drops a designator found through both
	 * the operation and the component, and the order by sorts the merged result.
	 */
	public static final String COMPONENT_REF_DES = 
			"select brd.REF_DES from BOM_COMPONENT bc, BOM_OPERATION bo, BOM_REF_DES brd " +
			"where bo.BOM_COMPONENT_BO = bc.HANDLE " +
			"and brd.BOM_REF_DES_PARENT_GBO = bo.HANDLE " +
			"and bc.HANDLE = ? " +  //1-BOMC BO
			"union " + 
			"select brd.REF_DES from BOM_COMPONENT bc, BOM_REF_DES brd " +
			"where brd.BOM_REF_DES_PARENT_GBO = bc.HANDLE " +
			"and bc.HANDLE = ? " + //2-BOMC BO
			"order by REF_DES ";

	/**
	 * The parameter is the value that ItemQuery.ASSEMBLY_DATA_TYPE reads from an item.
	 */
	public static final String ASSEMBLY_DATA_TYPE_FIELDS = 
			"select df.DATA_FIELD, df.DATA_TAG from DATA_FIELD df " +
			"inner join DATA_TYPE_FIELD dtf on df.HANDLE=dtf.DATA_FIELD_BO where dtf.DATA_TYPE_BO=?";
	// 1- ASSEMBLY_DATA_TYPE

	public static final String COMPONENT_ALTERNATES =
			"select ac.ITEM_BO ALTERNATE_COMPONENT_BO, ac.VALID_START VALID_START, ac.VALID_END VALID_END " +
			"from BOM_COMPONENT bc, " +
			"ALTERNATE_COMPONENT ac " +
			"where ac.BOM_COMPONENT_BO = bc.HANDLE " +
			"and bc.HANDLE = ? "; //1-BOMC-BO
}
