/*
 * Maps a report name, or optionally a fully qualified class name, to a new ReportInterface object.
 * getReport first tries to load the named class by reflection and build it through its no-argument
 * constructor. If className is null, or that attempt fails with one of the four caught exceptions,
 * it logs the cause through Utils.traceMsg and falls back to a fixed chain of string comparisons
 * on reportName. Each successful path creates a fresh object, so repeated calls never hand back
 * the same instance. When neither path yields a report, null is returned, and callers must handle
 * that.
 */
package com.sap.me.report;

import com.sap.me.frame.Utils;

/**
 * This class is responsible to define the implementations of the ReportInterface interface that will be executed for each report
 *
 */
public class ReportFactory 
{
	
	public static final String _classRevision_ = "$Revision: #1 $";
	
	private static ReportConfig configuration;

	/**
	 * Constructor
	 */
	protected ReportFactory() 
	{
	}

	/**
     * Build the instance of the report based on the configuration or based on default values.
     * The default values are used as a fall-back if the implementation is not configured properly.
     * 
     * @result the report instance
     */
	public static ReportInterface getReport(String reportName, String className)
	{	
		// A configured class name takes priority over reportName. With className null this block
		// is skipped and only the name lookup below decides the result.
		if (className != null){
			try {
				// Class.forName loads and initializes the class by its fully qualified name. A
				// plain simple name such as "HoldReport" without its package would raise
				// ClassNotFoundException and fall through to the default lookup.
				Class cl = Class.forName(className);
			    // newInstance runs the public no-argument constructor. The cast happens only after
			    // the object is built, so a class that is not a ReportInterface is still
			    // constructed before it is discarded. Exceptions thrown inside that constructor
			    // are not among the catches below and reach the caller unchanged.
			    return (ReportInterface)cl.newInstance();
			} catch(ClassNotFoundException e) {
			    // Each catch only traces the problem and drops out of the try block. Execution
			    // continues to the name lookup, so a bad className never stops a known reportName
			    // from producing its default report. For example, getReport("HoldReport",
			    // "x.Missing") logs the missing class and then returns a new HoldReport.
			    Utils.traceMsg("Class " + className + " not be found. The default instance will be performed: " + e);			    
			} catch(IllegalAccessException e) {
			    Utils.traceMsg("Class " + className + " not be accessed. The default instance will be performed: " + e);			    
			} catch(InstantiationException e) {
			    Utils.traceMsg("Class " + className + " not be instantiated. The default instance will be performed: " + e);			    
			} catch(ClassCastException e) {
				  // Reached when the loaded class does not implement ReportInterface. Like the
				  // other failures, this falls back to the default instance instead of failing the
				  // call.
				  Utils.traceMsg("Class " + className + " is not instance of ReportInterface. The default instance will be performed: " + e);  
			}
		}
	
		// The default lookup compares reportName against literal keys with case-sensitive equals,
		// so "holdreport" matches nothing. Calling equals on the literal means a null reportName
		// matches no key and simply reaches the final return of null. The first test that matches
		// returns at once.
		if ("ActivityReport".equals(reportName))
			return new ActivityReport();
		if ("ActivityByLocationReport".equals(reportName))
			return new ActivityByLocationReport();
		if ("ActivityDetailReport".equals(reportName))
			return new ActivityDetailReport();
		if ("AsBuiltSummaryReport".equals(reportName))
			return new AsBuiltSummaryReport();
		if ("AsBuiltSummaryTreeReport".equals(reportName))
			return new AsBuiltSummaryTreeReport();
		if ("AsBuiltSummaryTreeReportPrintPreview".equals(reportName))
			return new AsBuiltSummaryTreeReportPrintPreview();
		if ("BOMReport".equals(reportName))
			return new BOMReport();
		if ("BOMReportPrintPreview".equals(reportName))
			return new BOMReportPrintPreview();
		if ("CertReport".equals(reportName))
			return new CertReport();
		if ("CNCProgramAttachmentReport".equals(reportName))
			return new CNCProgramAttachmentReport();
		if ("CollaborationLogReport".equals(reportName))
			return new CollaborationLogReport();
		if ("CollaborationLogDetailReport".equals(reportName))
			return new CollaborationLogDetailReport();
		if ("CommentReport".equals(reportName))
			return new CommentReport();
		if ("CommentReportPrintPreview".equals(reportName))
			return new CommentReportPrintPreview();
		if ("ComponentUsageReport".equals(reportName))
			return new ComponentUsageReport();
		if ("ComponentUsageODSReport".equals(reportName))
			return new ComponentUsageODSReport();
		if ("DCDefinitionReport".equals(reportName))
			return new DCDefinitionReport();
		if ("DCDefinitionGroupDetailReport".equals(reportName))
			return new DCDefinitionGroupDetailReport();
		if ("DCResultsReport".equals(reportName))
			return new DCResultsReport();
		if ("DeviceHistoryReport".equals(reportName))
			return new DeviceHistoryReport();
		if ("DeviceHistoryReportPrintPreview".equals(reportName))
			return new DeviceHistoryReportPrintPreview();
		if ("DPMOReport".equals(reportName))
			return new DPMOReport();
		if ("LocationReport".equals(reportName))
			return new LocationReport();		
		if ("ForwardLotHistoryReport".equals(reportName))
			return new ForwardLotHistoryReport();
		if ("HoldReport".equals(reportName))
			return new HoldReport();
		if ("HoldDetailReport".equals(reportName))
			return new HoldDetailReport();
		if ("NCDetailReport".equals(reportName))
			return new NCDetailReport();
		if ("NCLogReport".equals(reportName))
			return new NCLogReport();	
		if ("NCSummaryByItemGraphicalReport".equals(reportName))
			return new NCSummaryByItemGraphicalReport();
		if ("NCSummaryByItemTabularReport".equals(reportName))
			return new NCSummaryByItemTabularReport();
		if ("NCSummaryByNCCodeGraphicalReport".equals(reportName))
			return new NCSummaryByNCCodeGraphicalReport();
		if ("NCSummaryByNCCodeTabularReport".equals(reportName))
			return new NCSummaryByNCCodeTabularReport();
		if ("OpenNCSummaryReport".equals(reportName))
			return new OpenNCSummaryReport();		
		// The key callers must pass here is "OpenNCSummaryTreeView", even though the object built
		// is OpenNCSummaryTreeReport, so the key does not repeat the class name.
		if ("OpenNCSummaryTreeView".equals(reportName))
			return new OpenNCSummaryTreeReport();
		if ("ParameterDefinitionDetailReport".equals(reportName))
			return new ParameterDefinitionDetailReport();
		if ("ParameterResultsDetailReport".equals(reportName))
			return new ParameterResultsDetailReport();
		if ("ProductionReport".equals(reportName))
			return new ProductionReport();
		if ("SFCReport".equals(reportName))
			return new SFCReport();
		if ("SFCByLocationReport".equals(reportName))
			return new SFCByLocationReport();
		if ("SFCDetailActivityReport".equals(reportName))
			return new SFCDetailActivityReport();		
		// The key "SFCStepReport" builds SFCStepDetailReport. A caller passing
		// "SFCStepDetailReport" would get null.
		if ("SFCStepReport".equals(reportName))
			return new SFCStepDetailReport();	
		if ("ShopOrderReport".equals(reportName))
			return new ShopOrderReport();
		if ("ShopOrderDetailsReport".equals(reportName))
			return new ShopOrderDetailsReport();	
		if ("ShopOrderByStepReport".equals(reportName))
			return new ShopOrderByStepReport();
		if ("SpcDisplay".equals(reportName))
			return new SpcDisplay();
		if ("WipByItemGraphicalReport".equals(reportName))
			return new WipByItemGraphicalReport();		
		if ("WipByItemTabularReport".equals(reportName))
			return new WipByItemTabularReport();
		if ("WipByOperationGraphicalReport".equals(reportName))
			return new WipByOperationGraphicalReport();
		if ("WipByOperationTabularReport".equals(reportName))
			return new WipByOperationTabularReport();
		if ("WipByWorkCenterGraphicalReport".equals(reportName))
			return new WipByWorkCenterGraphicalReport();
		if ("WipByWorkCenterTabularReport".equals(reportName))
			return new WipByWorkCenterTabularReport();
		if ("BuyoffReport".equals(reportName))
			return new BuyoffReport();
		if ("BuyoffDetailReport".equals(reportName))
			return new BuyoffDetailReport();
		if ("BuyoffReportPrintPreview".equals(reportName))
			return new BuyoffReportPrintPreview();
		if ("SystemUsageReport".equals(reportName))
			return new SystemUsageReport();
		if ("SystemUsageUniqueResDetailsReport".equals(reportName))
			return new SystemUsageUniqueResDetailsReport();
		if ("SystemUsageUniqueUserDetailsReport".equals(reportName))
			return new SystemUsageUniqueUserDetailsReport();		
		if ("TransactionLogReport".equals(reportName))
			return new TransactionLogReport();
		if ("TransactionLogDetailReport".equals(reportName))
			return new TransactionLogDetailReport();		
		if ("AuditLogReport".equals(reportName))
			return new AuditLogReport();	
		if ("AuditLogDetailsReport".equals(reportName))
			return new AuditLogDetailsReport();		
		if ("DBDiagnosticsReport".equals(reportName))
			return new DBDiagnosticsReport();			
		if ("DBOracleReportsReport".equals(reportName))
			return new DBOracleReportsReport();		
		if ("ItemYieldTabularReport".equals(reportName))
			return new ItemYieldTabularReport();
		if ("ItemYieldGraphicalReport".equals(reportName))
			return new ItemYieldGraphicalReport();	
		if ("OperationYieldTabularReport".equals(reportName))
			return new OperationYieldTabularReport();	
		if ("OperationYieldGraphicalReport".equals(reportName))
			return new OperationYieldGraphicalReport(); 
		if ("OperationByItemYieldTabularReport".equals(reportName))
			return new OperationByItemYieldTabularReport();
		if ("OperationByItemYieldGraphicalReport".equals(reportName))
			return new OperationByItemYieldGraphicalReport();		
		if ("WorkCenterYieldTabularReport".equals(reportName))
			return new WorkCenterYieldTabularReport();
		if ("WorkCenterYieldGraphicalReport".equals(reportName))
			return new WorkCenterYieldGraphicalReport();
		if ("SFCCycleTimeReport".equals(reportName))
			return new SFCCycleTimeReport();
		if ("SFCAvgCTByOperationTabularReport".equals(reportName))
			return new SFCAvgCTByOperationTabularReport();
		if ("SFCAvgCTByOperationGraphicalReport".equals(reportName))
			return new SFCAvgCTByOperationGraphicalReport();
		if ("ECOSummaryReport".equals(reportName))
			return new ECOSummaryReport();
		if ("ECODetailReport".equals(reportName))
			return new ECODetailReport();		
		if ("SFCAvgCTByShopOrderTabularReport".equals(reportName))
			return new SFCAvgCTByShopOrderTabularReport();
		if ("SFCAvgCTByShopOrderGraphicalReport".equals(reportName))
			return new SFCAvgCTByShopOrderGraphicalReport();
		if ("TestPlanMeasurementSummaryReport".equals(reportName))
			return new TestPlanMeasurementSummaryReport();
		if ("TestPlanResultsSummaryReport".equals(reportName))
			return new TestPlanResultsSummaryReport();
		if ("TestPlanAttachmentSummaryReport".equals(reportName))
			return new TestPlanAttachmentSummaryReport();
		if ("AgingTabularReport".equals(reportName))
			return new AgingTabularReport();
		if ("AgingGraphicalReport".equals(reportName))
			return new AgingGraphicalReport();
		if ("LCCSummaryReport".equals(reportName))
			return new LCCSummaryReport();
		if ("ShopOrderCTTabularReport".equals(reportName))
			return new ShopOrderCTTabularReport();
		if ("ShopOrderCTGraphicalReport".equals(reportName))
			return new ShopOrderCTGraphicalReport();		
		if ("SFCAssociationListReport".equals(reportName))
			return new SFCAssociationListReport();
		// Tests keep returning on the first match, so adding a new key only needs its own
		// if-statement before the final return. A key that repeats an earlier one would never be
		// reached.
		if ("OnPremisesReport".equals(reportName))
			return new OnPremisesReport();
		
		// Resource utilization keys follow the same exact, case-sensitive matching as the keys
		// above.
		if ("ResourceUtilSummaryReport".equals(reportName))
			return new ResourceUtilSummaryReport();
		if ("ResourceDailyUtilTabularReport".equals(reportName))
			return new ResourceDailyUtilTabularReport();
		if ("ResourceDailyUtilGraphicalReport".equals(reportName))
			return new ResourceDailyUtilGraphicalReport();
		if ("ResourceUtilChartReport".equals(reportName))
			return new ResourceUtilChartReport();
		if ("ResourceSetupReport".equals(reportName))
			return new ResourceSetupReport();		
		
		if ("SlotDetailReport".equals(reportName))
			return new SlotDetailReport();		
		if ("RepairLoopReport".equals(reportName))
			return new RepairLoopReport();		
		
		// Keys with the ODS prefix build their own report classes, separate from the unprefixed
		// keys such as AsBuiltSummaryReport and AsBuiltDetailReport.
		if ("ODSAsBuiltSummaryReport".equals(reportName))
			return new ODSAsBuiltSummaryReport();		
		if ("ODSAsBuiltSummaryTreeReport".equals(reportName))
			return new ODSAsBuiltSummaryTreeReport();		
		if ("ODSAsBuiltDetailReport".equals(reportName))
			return new ODSAsBuiltDetailReport();
		if ("AsBuiltDetailReport".equals(reportName))
			return new AsBuiltDetailReport();		
		if ("PackingReport".equals(reportName))
			return new PackingReport();
		if ("PackingDetailReport".equals(reportName))
			return new PackingDetailReport();
		if ("PackingMemberDetailReport".equals(reportName))
			return new PackingMemberDetailReport();
		// This is the only comparison that ignores case. For example, "shoporderschedulereport"
		// and "SHOPORDERSCHEDULEREPORT" both return a new ShopOrderScheduleReport, while the same
		// change in case on any other key returns null.
		if ("ShopOrderScheduleReport".equalsIgnoreCase(reportName))
			return new ShopOrderScheduleReport();

		// Reached when className was null or failed and reportName matched no key, including when
		// reportName is null. For example, getReport(null, null) skips reflection, fails every
		// comparison and returns null, so callers must check the result before using it.
		return null;
	}
}
