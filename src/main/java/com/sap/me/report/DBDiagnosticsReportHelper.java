/*
 * Turns rows of database diagnostic checks into report-ready data. shapeReportData copies the
 * selected rows into a new result, rates each value against its recommendation, grades the
 * statistics-gathering date, formats dates, blanks repeated PARAMETER and CATEGORY cells, and
 * localizes categories. Neighbouring-row lookups read selectedData, which is never changed here,
 * while every edit goes to resultData, so row indexes match between the two. setSelectedData must
 * be called before shapeReportData, and the rows of one parameter must sit together, with the
 * current value last in the run.
 */
package com.sap.me.report;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * @exclude
 */
class DBDiagnosticsReportHelper
{
	private Data selectedData;
	private Data resultData;
	/**
	 * Only ever set to true, never reset, so it covers every shapeReportData call on this
	 * instance.
	 */
	private boolean hasIssues = false;

	public DBDiagnosticsReportHelper()
	{
	}
	
	public void setSelectedData(Data selectedData)
	{
		this.selectedData = selectedData;
	}
	
	public void setResultData(Data resultData)
	{
		this.resultData = resultData;
	}
	
	public Data shapeReportData()
	{
		// The order matters: statuses are computed on raw values, and AS_OF_DATE must still hold
		// date objects when localizeDates runs. Duplicates are blanked on raw category codes
		// before localization, which then skips the empty cells.
		initResultData();
		setCurrentValueStatuses();
		checkLastGatheredDayStatistics();
		localizeDates();
		clearDuplicatedColumnValues();
		localizeCategories();
		
		return resultData;		
	}
	
	Data getResultData()
	{
		return resultData;
	}
	
	private void clearDuplicatedColumnValues()
	{
		clearDuplicatedColumnValues("PARAMETER");
		clearDuplicatedColumnValues("CATEGORY");
	}

	private void initResultData()
	{
		resultData = new Data();
		resultData.addAllRowsFrom(selectedData);
	}

	/**
	 * With a recommendation, a current row gets matchedRecommendation or notMatchedRecommendation,
	 * and the latter raises hasIssues. A historical row that differs gets
	 * historicalNotMatchedRecommendation, and one that matches gets nothing. Without a
	 * recommendation, the current row of a parameter with history is marked differentFromInitial
	 * when it differs from the first row of its run. Example: rows A=5, A=7 mark only the second
	 * row.
	 */
	void setCurrentValueStatuses()
	{
		for(int i = 0; i < resultData.size(); i++)
		{
			String parameter = resultData.getString("PARAMETER","",i);
			String currentValue = resultData.getString("CURRENT_VALUE","",i);
			String recommendedValue = resultData.getString("RECOMMENDED_VALUE","",i);
			
			if(!Utils.isEmpty(recommendedValue) && currentValue.equals(recommendedValue) && !isHistoricalParameter(parameter,i))
			{
				resultData.put("CURRENT_VALUE_STATUS","matchedRecommendation", i);
			}
			else if(!Utils.isEmpty(recommendedValue) && !currentValue.equals(recommendedValue) && !isHistoricalParameter(parameter,i))
			{
				resultData.put("CURRENT_VALUE_STATUS","notMatchedRecommendation", i);
				markHasIssues();
			}
			else if(!Utils.isEmpty(recommendedValue) && !currentValue.equals(recommendedValue) && isHistoricalParameter(parameter,i))
			{
				resultData.put("CURRENT_VALUE_STATUS","historicalNotMatchedRecommendation", i);
			}
			else if(Utils.isEmpty(recommendedValue) && isCurrentParameter(parameter,i) && hasHistoricalEntries(parameter))
			{
				if(!currentValue.equals(getOriginalParameterCurrentValue(parameter,i)))
					resultData.put("CURRENT_VALUE_STATUS","differentFromInitial", i);
			}
		}
	}

	private void localizeCategories()
	{
		for (int i = 0; i < resultData.size(); i++)
		{
			String category = resultData.getString("CATEGORY", "", i);
			
			if(!Utils.isEmpty(category))
				resultData.put("CATEGORY", DBDiagnosticsReport.getLocalizedText("DBDIAGNOSTICS_REPORT_" + category + ".default.LABEL"), i);
		}
	}

	public boolean hasIssues()
	{
		return hasIssues;
	}

	private void markHasIssues()
	{
		hasIssues = true;
	}

	void clearDuplicatedColumnValues(String column)
	{
		String previousColumnValue = null;

		for(int i = 0; i < resultData.size(); i++)
		{
			String columnValue = resultData.getString(column, "", i);
			
			// previousColumnValue keeps the unblanked value, so in a run X, X, X both later cells
			// become empty. The first row never matches the initial null.
			if(columnValue.equals(previousColumnValue))
				resultData.put(column, "", i);
			
			previousColumnValue = columnValue;
		}
	}
	
	private void checkLastGatheredDayStatistics()
	{
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentDate = dateService.createDateTime();
		this.checkLastGatheredDayStatistics(currentDate);
	}

	/**
	 * The row whose PARAMETER is STATISTICS LAST GATHERED is graded against currentDate. An empty
	 * value, or a date before three days ago, gives veryOldStatistics and raises hasIssues. A date
	 * before two days ago gives notFreshStatistics, and anything later gives upToDateStatistics.
	 */
	void checkLastGatheredDayStatistics(DateTimeInterface currentDate)
	{
		int rowIndex = selectedData.findRow("PARAMETER", "STATISTICS LAST GATHERED");
		String lastGatheredDay = selectedData.getString("CURRENT_VALUE", "", rowIndex);
		
		if(Utils.isEmpty(lastGatheredDay))
		{
			resultData.put("STATISTICS_GATHERING_STATUS", "veryOldStatistics", rowIndex);
			markHasIssues();
			return;
		}
		
		DateTimeInterface statGatheringDate = parseIsoDate(lastGatheredDay);
		
		DateTimeInterface twoDaysAgo = currentDate.createCopy();
		twoDaysAgo.addDay(-2);
		
		DateTimeInterface threeDaysAgo = currentDate.createCopy();
		threeDaysAgo.addDay(-3);
		
		if(statGatheringDate.isBefore(threeDaysAgo))
		{
			resultData.put("STATISTICS_GATHERING_STATUS", "veryOldStatistics", rowIndex);
			markHasIssues();
		}
		else if(statGatheringDate.isBefore(twoDaysAgo))
			resultData.put("STATISTICS_GATHERING_STATUS", "notFreshStatistics", rowIndex);
		else
			resultData.put("STATISTICS_GATHERING_STATUS", "upToDateStatistics", rowIndex);
	}

	/**
	 * Parses with the invariant service in ISO style, so the stored value reads the same in every
	 * user locale. A bad format becomes an unchecked exception that aborts shaping.
	 */
	private DateTimeInterface parseIsoDate(String isoDate)
	{
		try
		{
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			return dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, isoDate);
		}
		catch(ParseException parseEx)
		{
			throw new RuntimeException("Last Gathered day has invalid format: '" + isoDate + "'",parseEx);
		}
	}

	private void localizeDates() 
	{
		// The user service is used here, not the invariant one, so AS_OF_DATE is shown in the
		// user's locale with long date and medium time.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");		
		
		for (int i = 0; i < resultData.size(); i++)
		{
			// Extract date and create a new one without milliseconds				
			DateTimeInterface date = resultData.getDateTime("AS_OF_DATE", i);			
			DateTimeInterface dateToDisplay = dateService.createDateTime(date.getYear(), date.getMonth(), date.getDay(), date.getHours(), date.getMinutes(), date.getSeconds());
			
			String dateString = dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, dateToDisplay);
			// This overwrites the date object with text, so the step can run only once per result.
			resultData.put("AS_OF_DATE", dateString, i);
		}		
	}
	
	/**
	 * A row is historical when the next selectedData row has the same PARAMETER. The last row of a
	 * run, including the final row, counts as current.
	 */
	boolean isHistoricalParameter(String parameter, int i)
	{
		if(selectedData.size() == (i + 1))
			return false;
			
		String nextParameter = selectedData.getString("PARAMETER", "", i + 1);
		
		return nextParameter.equals(parameter);
	}
	
	private boolean isCurrentParameter(String parameter, int i)
	{
		return (!isHistoricalParameter(parameter,i));
	}
	
	boolean hasHistoricalEntries(String parameter)
	{
		int firstMatchedRow = selectedData.findRow("PARAMETER", parameter);
		
		if (firstMatchedRow == -1)
			return false;
		
		Object nextParameter = selectedData.get("PARAMETER", firstMatchedRow + 1);

		return parameter.equals(nextParameter);	
	}
	
	/**
	 * Walks back from row i while PARAMETER still matches and keeps the CURRENT_VALUE of the
	 * earliest row reached. Example: rows A=5, A=6, A=7 with i=2 visit rows 2, 1 and 0 and return
	 * 5. The value is read at i + 1 because the condition has already decremented i.
	 */
	String getOriginalParameterCurrentValue(String parameter, int i)
	{
		String result = null;
		
		while(i >= 0 && parameter.equals(selectedData.getString("PARAMETER","",i--)))
		{
			result = selectedData.getString("CURRENT_VALUE","",i + 1);
		}
		
		return result;
	}
}
