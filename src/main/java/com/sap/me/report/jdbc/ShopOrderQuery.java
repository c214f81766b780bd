/*
 * Holds one shop-order quantity query written in two join syntaxes: the _ORACLE constant uses the
 * (+) outer-join marker and the _ANSI constant uses a left outer join. Both select the same
 * columns and bind the in-use flag first, then the shop order BO second and third.
 */
package com.sap.me.report.jdbc;

public class ShopOrderQuery {
	
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * QTY_DONE and QTY_SCRAPPED are summed over every SFC of the order. The outer join leaves
	 * QTY_IN_QUEUE_OR_IN_WORK null when no SFC of the order has an active step, and that column is
	 * grouped because it is not aggregated. An order with no SFC returns no row.
	 */
	public static final String SFC_QUANTITIES_ORACLE = 
		"select s.SHOP_ORDER_BO, sum(s.QTY_DONE) QTY_DONE, sum(s.QTY_SCRAPPED) QTY_SCRAPPED, qty.QTY_IN_QUEUE_OR_IN_WORK " +
		"from SFC s, ( " +
		"select s.SHOP_ORDER_BO, sum(s.QTY) QTY_IN_QUEUE_OR_IN_WORK " +
		"from SFC s, SFC_ROUTING srg, SFC_ROUTER sr, SFC_STEP ss " +
		"where s.HANDLE = srg.SFC_BO " +
		"and srg.HANDLE = sr.SFC_ROUTING_BO " +
		"and sr.HANDLE = ss.SFC_ROUTER_BO " +
		"and sr.IN_USE = ? " + //1-True
		"and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) " + 
		"and s.SHOP_ORDER_BO = ? " + //2-BO
		"group by s.SHOP_ORDER_BO " +
		") qty " +
		"where s.SHOP_ORDER_BO = qty.SHOP_ORDER_BO(+) " +
		"and s.SHOP_ORDER_BO = ? " +
		"group by s.SHOP_ORDER_BO, qty.QTY_IN_QUEUE_OR_IN_WORK ";
	// 3-BO

	public static final String SFC_QUANTITIES_ANSI = 
		"select s.SHOP_ORDER_BO, sum(s.QTY_DONE) QTY_DONE, sum(s.QTY_SCRAPPED) QTY_SCRAPPED, qty.QTY_IN_QUEUE_OR_IN_WORK " +
		"from SFC s left outer join ( " +
		"select s.SHOP_ORDER_BO, sum(s.QTY) QTY_IN_QUEUE_OR_IN_WORK " +
		"from SFC s inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO " +
		"inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO " +
		"inner join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO " +
		"where sr.IN_USE = ? " + //1-True
		"and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) " +
		"and s.SHOP_ORDER_BO = ? " + //2-BO
		"group by s.SHOP_ORDER_BO " +
		") qty on s.SHOP_ORDER_BO = qty.SHOP_ORDER_BO " +
		"where s.SHOP_ORDER_BO = ? " + //3-BO
		"group by s.SHOP_ORDER_BO, qty.QTY_IN_QUEUE_OR_IN_WORK ";
}
