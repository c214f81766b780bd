/*
 * Same summary tree report, except displayExpandedTree always answers true.
 */
package com.sap.me.report;

public class AsBuiltSummaryTreeReportPrintPreview extends AsBuiltSummaryTreeReport
{
	public static final String _classRevision_ = "$Revision: #1 $";

	@Override
	protected boolean displayExpandedTree()
	{
		return true;
	}
}
