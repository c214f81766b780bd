package com.sap.me.report;

import com.sap.me.coral.core.command.DefaultRetrieveCommand;

/**
 * The search of the report screens: a retrieve through ReportSO whose date fields (the screen
 * form's fields of type DATE, such as BEGIN_DATE_TIME and END_DATE_TIME) reach the report as
 * dates, as the reports read their date range.
 */
public class ReportSearchCommand extends DefaultRetrieveCommand {

    public ReportSearchCommand(String name) {
        super(name);
    }

    @Override
    protected boolean isDateFieldAware() {
        return true;
    }
}
