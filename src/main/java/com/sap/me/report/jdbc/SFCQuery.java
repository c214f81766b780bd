/*
 * Holds SQL for an SFC's quantity and for the routers and steps it currently uses. Each query
 * binds the router in-use flag first and the SFC BO second.
 */
package com.sap.me.report.jdbc;

public class SFCQuery {

	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Keeps only steps that have a positive queue or work quantity; the last column adds the two,
	 * so 3 queued and 2 in work give 5.
	 */
	public static final String CURRENT_OPERATIONS =
			"select srg.SFC_BO, ss.OPERATION_BO, ss.QTY_IN_QUEUE, ss.QTY_IN_WORK, ss.STEP_ID, QTY_IN_QUEUE + QTY_IN_WORK QTY_IN_QUEUE_AND_IN_WORK " +
			"from SFC_ROUTING srg, SFC_ROUTER sr, SFC_STEP ss " +
			"where " +
			"srg.HANDLE = sr.SFC_ROUTING_BO " +
			"and sr.IN_USE = ? " +         //1 - True
			"and sr.HANDLE = ss.SFC_ROUTER_BO " +
			"and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) " +
			"and srg.SFC_BO = ? ";  //2 - SFCBO
	
	public static final String CURRENT_ROUTERS =
			"select srg.SFC_BO, sr.ROUTER_BO from SFC_ROUTING srg, SFC_ROUTER sr " +
			"where srg.HANDLE = sr.SFC_ROUTING_BO " +
			"and sr.IN_USE = ? " + //1 - True
			"and srg.SFC_BO = ? "; //2 - SFCBO
	
	public static final String QUANTITY =
			"select QTY from SFC where HANDLE = ? "; //1- SFC BO
}
