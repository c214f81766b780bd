/*
 * Holds queries that read the collected data fields and attributes for one assembly record,
 * whether live, archived or time-based. All three return the same columns, sorted by DATA_FIELD
 * and then DATA_ATTR, so their rows come back in the same order.
 */
package com.sap.me.report.jdbc;

public class GenealogyQuery {

	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String DISCRETE_ASSEMBLY_DATA_COLLECTED =
			"select DATA_FIELD, DATA_ATTR from SFC_ASSY_DATA where SFC_ASSY_BO = ? order by DATA_FIELD, DATA_ATTR "; //1-SFC Assy BO

	public static final String DISCRETE_ASSEMBLY_DATA_COLLECTED_ARCHIVED =
			"select DATA_FIELD, DATA_ATTR from AR_SFC_ASSY_DATA where SFC_ASSY_BO = ? order by DATA_FIELD, DATA_ATTR "; //1-SFC Assy BO

	public static final String TIME_BASED_ASSEMBLY_DATA_COLLECTED =
			"select DATA_FIELD, DATA_ATTR from COMP_TIME_ASSY_DATA where COMP_TIME_LOG_BO = ? order by DATA_FIELD, DATA_ATTR "; //1-CompTimeLog BO
}
