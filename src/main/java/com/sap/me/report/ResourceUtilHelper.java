package com.sap.me.report;

import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Computes per-status resource utilization percentages. processReport buckets logged time by
 * resource, day and status, and calculateDetailStatusValues turns those buckets into percentages
 * of each day's span.
 */
public class ResourceUtilHelper extends SystemBase {

  // Milliseconds constants
  private static final int MILLI_MINUTE = 60000;
  private static final int MILLI_HOUR = 3600000;
  private static final int MILLI_DAY = 86400000;

  // Status Selection Types: status only, status with its meaning, and
  // statuses whose meaning is enabled.
  public static final int STATUS_ONLY = 0;
  public static final int STATUS_MEANING = 1;
  public static final int STATUS_MEANING_TRUE = 2;

  private DateTimeInterface now;

  private DateTimeInterface startDate;
  private double initialDaySpan = 0.0;
  private double finalDaySpan = 0.0;

  /**
   * Whether the date range spans multiple days.
   */
  private boolean spansMultipleDays = false;

  /**
   * End of last full day.
   */
  private DateTimeInterface rangeEndDate = null;

  /**
   * Start of the date range.
   */
  private DateTimeInterface rangeStartDate = null;

  /**
   * Which version of status to use. 0 = default. Display values, values and 1 =
   * values with a non-zero status meaning 2 = values with status meaning of
   * enabled ON
   */
  private int statusSelection;

  /**
   * separator char added to the resource so it will find it in the timeData
   * parse the start and end dates out
   */
  private String resourceSepChar = "|";

  /**
   * Resource
   */
  private String resource;

  /**
   * Status codes used in the process. The first dimension of this array is the
   * number of status codes found. The second dimension stores the code and the
   * description for the status code.
   * <p>
   * Loaded in the processReport() method.
   * </p>
   * 
   * @see #processReport(ResultSet, Data)
   */
  private String[][] statusCodes = (String[][]) null;

  /**
   * Status index. The number of status codes found. Loaded in the
   * processReport() method.
   */
  private int statusIndex = 0;

  /**
   * Values used by the statusCodes. The size of the array is the number of
   * status codes. Each time a status is calculated, its value will be stored
   * using the status index. Loaded in the processReport() method.
   */
  private double[] statusValues = null; // percentage values for each status

  /**
   * The number of milliseconds within the time range selected. This MUST be
   * loaded in the processReport() method.
   */
  private long rangeTotal;

  DateTimeInterface endDate;

  public long getRangeTotal() {
    return rangeTotal;
  }

  Data timeData = null; // Data storage

  /**
   * Returns the internal array, so callers see and can change the live values.
   */
  public double[] getStatusValues() {
    return statusValues;
  }

  public int getStatusIndex() {
    return statusIndex;
  }

  public DateTimeInterface getStartDate() {
    return startDate;
  }

  public void setStartDate(DateTimeInterface startDate) {
    this.startDate = startDate;
  }

  public DateTimeInterface getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTimeInterface endDate) {
    this.endDate = endDate;
  }

  public Data getTimeData() {
    return timeData;
  }

  public String[][] getStatusCode() {
    return statusCodes;
  }

  public String getResource() {
    return resource;
  }

  public ResourceUtilHelper(int initStatusSelection) {
    statusSelection = initStatusSelection;
  }

  public ResourceUtilHelper() {
  }

  public void processReport(ResultSet resourceResultSet, Data statusData) throws SQLException {

    DateGlobalizationServiceInterface dateUserService = (DateGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.DateGlobalizationService");
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    // Log timestamps are read as GMT.
    Calendar gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

    now = dateUserService.createDateTime();

    // Setup the status array and retrieve the data
    Data queryDataValues = statusData;
    if (statusSelection == STATUS_MEANING) {
      // Each row holds the code, the localized description and, only for STATUS_MEANING, the
      // meaning. At most 500 status rows fit; a larger statusData throws
      // ArrayIndexOutOfBoundsException in the loop below.
      statusCodes = new String[500][3];
    } else {
      statusCodes = new String[500][2];
    }
    statusValues = new double[500];
    if (queryDataValues != null) {
      for (int i = 0; i < queryDataValues.size(); i++) {
        String status = queryDataValues.getString("STATUS", null, i);
        statusCodes[i][0] = status;
        // The description comes from the bundle key for this status, falling back to the
        // STATUS_DESCRIPTION column.
        statusCodes[i][1] = bundle.getString("STATUS.STATUS_DESCRIPTION." + status,
            queryDataValues.getString("STATUS_DESCRIPTION", null, i));
        if (statusSelection == STATUS_MEANING) {
          statusCodes[i][2] = queryDataValues.getString("STATUS_MEANING", null, i);
        }
      }
    }
    // statusIndex bounds every later loop over statusCodes and statusValues. It is 0 when
    // statusData is null, and then no percentages are calculated.
    statusIndex = queryDataValues == null ? 0 : queryDataValues.size();
    if (queryDataValues != null) {
      for (int i = 0; i < queryDataValues.size(); i++) {
        statusValues[i] = 0.0;
      }
    }

    // Verify start and end dates are valid (not in the future).
    // Also make sure start does not come after the end date.
    DateTimeInterface rangeStart = startDate;
    DateTimeInterface rangeEnd = endDate;

    // startDate and endDate must be set before this call; a null one throws NullPointerException
    // here. Both ends are clamped to now.
    if (rangeStart.isAfter(now)) {
      rangeStart = dateUserService.createDateTime(now.getTimeInMillis());
    }

    if (rangeEnd.isAfter(now)) {
      rangeEnd = dateUserService.createDateTime(now.getTimeInMillis());
    }
    // An inverted range collapses to a single instant at rangeStart.
    if (rangeStart.isAfter(rangeEnd)) {
      rangeEnd = rangeStart;
    }

    // Get the date range in milliseconds
    rangeTotal = rangeEnd.getTimeInMillis() - rangeStart.getTimeInMillis() + 1000L;

    timeData = new Data(); // initialize the data set

    // The actual activity time within this range
    long startTimeLong = 0;
    long endTimeLong = 0;
    int timeRow = 0;
    long Time = 0;

    if (resourceResultSet != null) {

      while (resourceResultSet.next()) {
        DateTimeInterface workDate = dateUserService.createDateTime(); // Used for sorting and iterating through the dates
        DateTimeInterface startDateVal = dateUserService
            .createDateTime(resourceResultSet.getTimestamp("START_DATE_TIME", gmtCalendar).getTime());
        startDateVal = getDateStart(startDateVal);
        DateTimeInterface startTime = dateUserService
            .createDateTime(resourceResultSet.getTimestamp("START_DATE_TIME", gmtCalendar).getTime());
        // This is the offset of the entry's start from its own midnight, in ms; 06:30 gives
        // 23,400,000.
        startTimeLong = startTime.getTimeInMillis() - startDateVal.getTimeInMillis();

        // Limit the start values inside of the date range
        if (startTime.isBefore(rangeStart)) {
          startDateVal = getDateStart(rangeStart);
          startTime = rangeStart;
          startTimeLong = startTime.getTimeInMillis() - startDateVal.getTimeInMillis(); // set it to the start time
        } else {
          startDateVal = getDateStart(startDateVal);
        }

        DateTimeInterface endDateVal = dateUserService.createDateTime();
        DateTimeInterface endTime = dateUserService.createDateTime();
        // An entry with no end is treated as still running and is cut at rangeEnd. getDate is used
        // here only for the null test.
        if (resourceResultSet.getDate("END_DATE_TIME") == null) {
          endDateVal = getDateStart(rangeEnd);
          endTimeLong = rangeEnd.getTimeInMillis() - endDateVal.getTimeInMillis();
        } else {
          endDateVal = dateUserService.createDateTime(resourceResultSet.getTimestamp("END_DATE_TIME", gmtCalendar).getTime());
          endDateVal = getDateStart(endDateVal);

          endTime = dateUserService.createDateTime(resourceResultSet.getTimestamp("END_DATE_TIME", gmtCalendar).getTime());
          endTimeLong = endTime.getTimeInMillis() - endDateVal.getTimeInMillis();
          // Entries ending after the range are cut at rangeEnd, measured from that day's midnight.
          if (endTime.isAfter(rangeEnd)) {
            endDateVal = getDateStart(rangeEnd); // only offset it from this date
            endTime = rangeEnd;
            endTimeLong = endTime.getTimeInMillis() - endDateVal.getTimeInMillis();
          }
        }
        String Status = resourceResultSet.getString("STATUS");
        // Add the separator char so it wont find it in the timeData. used to
        // parse the start
        // and end dates out.
        resource = resourceResultSet.getString("RESRCE") + resourceSepChar;

        // Set the work date to the start date
        workDate = dateUserService.createDateTime(startDateVal.getTimeInMillis());

        // Update the status data according to resource time log table
        // entries for one day
        if (startDateVal.equals(endDateVal)) {
          // For a same-day entry the time is the difference of the two offsets. Each timeData cell
          // holds the ms summed for one resource, day and status.
          Time = endTimeLong - startTimeLong;
          timeRow = timeData.findRow("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
          Long TimeObj = new Long(Time);
          if (timeRow < 0) {
            timeData.insertRow(0);
            timeData.put("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
            timeData.put(Status, TimeObj);
          } else if (timeData.get(Status, timeRow) == null) {
            timeData.put(Status, TimeObj, timeRow);
          } else {
            TimeObj = (Long) timeData.get(Status, timeRow);
            TimeObj = new Long(TimeObj.longValue() + Time);
            timeData.put(Status, TimeObj, timeRow);
          }
        } else // continue for date range

        {
          // For the first day, the end time is midnight
          if (endDateVal.isAfter(startDateVal)) {
            // The first day runs from the start offset to midnight: a start at 22:00 gives
            // 86,400,000 - 79,200,000 = 7,200,000 ms.
            Time = MILLI_DAY - startTimeLong;
            timeRow = timeData.findRow("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
            Long TimeObj = new Long(Time);
            if (timeRow < 0) {
              timeData.insertRow(0);
              timeData.put("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
              timeData.put(Status, TimeObj);
            } else if (timeData.get(Status, timeRow) == null) {
              timeData.put(Status, TimeObj, timeRow);
            } else {
              TimeObj = (Long) timeData.get(Status, timeRow);
              TimeObj = new Long(TimeObj.longValue() + Time);
              timeData.put(Status, TimeObj, timeRow);
            }

            // Iterate up through days
            int tempHourValue = 25;
            if (statusSelection == STATUS_MEANING) {
              tempHourValue = 25;
            }
            // Adding 25 hours to a midnight and truncating with getDateStart lands on the next
            // calendar day even when the day is 25 hours long. STATUS_MEANING mode adds the same
            // 25 hours.
            workDate = dateUserService.createDateTime(workDate.getTimeInMillis() + tempHourValue * MILLI_HOUR);
            workDate = getDateStart(workDate);
            if (endDateVal.isAfter(workDate)) {
              Time = 0;
              // Every day strictly between the first and last day counts as a full 86,400,000 ms
              // for this status.
              while (endDateVal.isAfter(workDate)) {
                Time = MILLI_DAY; // add in the day
                timeRow = timeData.findRow("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
                TimeObj = new Long(Time);
                if (timeRow < 0) {
                  timeData.insertRow(0);
                  timeData.put("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
                  timeData.put(Status, TimeObj);
                } else if (timeData.get(Status, timeRow) == null) {
                  timeData.put(Status, TimeObj, timeRow);
                } else {
                  TimeObj = (Long) timeData.get(Status, timeRow);
                  TimeObj = new Long(TimeObj.longValue() + Time);
                  timeData.put(Status, TimeObj, timeRow);
                }
                workDate = dateUserService.createDateTime(workDate.getTimeInMillis() + MILLI_DAY);
              } // while
            } // if () days
            // Offset the today by time of day
            Time = endTimeLong;
            TimeObj = new Long(Time);
            timeRow = timeData.findRow("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
            if (timeRow < 0) {
              timeData.insertRow(0);
              timeData.put("DATE", resource + dateUserService.formatDate(DateFormatStyle.ISO, workDate));
              timeData.put(Status, TimeObj);
            } else if (timeData.get(Status, timeRow) == null) {
              timeData.put(Status, TimeObj, timeRow);
            } else {
              TimeObj = (Long) timeData.get(Status, timeRow);
              TimeObj = new Long(TimeObj.longValue() + Time);
              timeData.put(Status, TimeObj, timeRow);
            }
          } // if () dates
        } // if () days
      } // while
    }// if()
     // sort the dates before being calculated
    timeData.sort("DATE", false, LocaleContextType.USER);

    // Save off the date information for the detail calculation
    calculateTimeSpans(rangeStart, rangeEnd);
  }

  /**
   * Calculates time span related values such as # of days, etc.
   * 
   * @param rangeStart
   *          - Start date
   * @param rangeEnd
   *          - End date
   */
  private void calculateTimeSpans(DateTimeInterface rangeStart, DateTimeInterface rangeEnd) {
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.DateGlobalizationService");
    // ensure start date has not time component to it
    rangeStartDate = dateService.createDateTime(rangeStart.getYear(), rangeStart.getMonth(), rangeStart.getDay());
    DateTimeInterface rangeStartCalendar = dateService.createCopy(rangeStartDate);

    // ensure end date has not time component to it
    rangeEndDate = dateService.createDateTime(rangeEnd.getYear(), rangeEnd.getMonth(), rangeEnd.getDay());
    DateTimeInterface rangeEndCalendar = dateService.createCopy(rangeEndDate);

    // Neither before nor after means both dates fall on the same day.
    if (!rangeStartCalendar.isBefore(rangeEndCalendar) && !rangeStartCalendar.isAfter(rangeEndCalendar)) {
      // initialize the day span
      rangeStartCalendar = dateService.createCopy(rangeStart);
      rangeEndCalendar = dateService.createCopy(rangeEnd);
      // For a same-day range the only day's span is the range length with the end second included.
      // The bounds are then widened by one second on each side.
      initialDaySpan = rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis() + 1000;
      finalDaySpan = initialDaySpan;
      rangeEndCalendar.addSeconds(1);
      rangeStartCalendar.addSeconds(-1);
      rangeEndDate = dateService.createCopy(rangeEndCalendar);
      rangeStartDate = dateService.createCopy(rangeStartCalendar);
    } else {
      spansMultipleDays = true;
      // add one day to set the date at midnight
      rangeStartCalendar = dateService.createCopy(rangeStart);
      rangeEndCalendar = dateService.createCopy(rangeStartDate);
      rangeEndCalendar.addDay(1);
      rangeStartDate = dateService.createCopy(rangeStartCalendar);
      // This is the time from rangeStart to the following midnight, e.g. 86,400,000 ms when
      // rangeStart is midnight on an ordinary day.
      initialDaySpan = rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis();

      // ensure end date has not time component to it
      rangeEndCalendar = dateService.createCopy(rangeEnd);
      rangeStartCalendar = dateService.createDateTime(rangeEndCalendar.getYear(), rangeEndCalendar.getMonth(),
          rangeEndCalendar.getDay());
      // The last day's span is rangeEnd's offset from its midnight. A range ending exactly at
      // midnight gives 0, which getTimeSpan replaces with 1.
      finalDaySpan = rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis();
      rangeStartCalendar.addSeconds(-1);
      // rangeEndDate becomes 23:59:59 of the day before rangeEnd's day, so the last day's midnight
      // falls after it.
      rangeEndDate = dateService.createCopy(rangeStartCalendar);
    }
  }

  /**
   * Returns a new date which is at the beginning of the day specified in the
   * date passed in.
   * 
   * @param date
   *          - Date to reset to start of day
   * @return new date at start of day
   */
  private DateTimeInterface getDateStart(DateTimeInterface date) {
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.DateGlobalizationService");
    return dateService.createDateTime(date.getYear(), date.getMonth(), date.getDay());
  }

  /**
   * Retrieve query for status data from Status table.
   * 
   * @param siteId
   *          - Site
   * @return status query for the current status selection
   */
  public DynamicQuery getQueryFromResDailyUtil(String siteId) {
    DynamicQuery statusQuery = DynamicQueryFactory.newInstance();

    switch (statusSelection) {
    case ResourceUtilHelper.STATUS_ONLY:
      statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION FROM STATUS WHERE SITE=").appendString(siteId);
      statusQuery.append(" and STATUS_GROUP=").appendString("RESOURCE").append(" order by STATUS ");
      break;

    case ResourceUtilHelper.STATUS_MEANING_TRUE:
      statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION FROM STATUS, STATUS_MEANING ");
      statusQuery.append("WHERE STATUS.SITE = ").appendString(siteId);
      statusQuery.append(" AND STATUS_MEANING.STATUS_BO=STATUS.HANDLE ");
      statusQuery.append(" AND STATUS.STATUS_GROUP=").appendString("RESOURCE");
      statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING=").appendBoolean(true);
      statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE=").appendString("Enabled");
      statusQuery.append(" ORDER BY STATUS");
      break;

    // This branch also serves STATUS_MEANING. Only it selects the STATUS_MEANING column that
    // processReport stores in the third slot.
    default:
      statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION, STATUS_MEANING.STATUS_MEANING FROM STATUS, STATUS_MEANING ");
      statusQuery.append("WHERE STATUS.SITE = ").appendString(siteId);
      statusQuery.append(" AND STATUS_MEANING.STATUS_BO=STATUS.HANDLE ");
      statusQuery.append("AND STATUS.STATUS_GROUP=").appendString("RESOURCE");
      statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE=").appendString("Enabled");
      statusQuery.append(" ORDER BY STATUS");
      break;
    }

    return statusQuery;
  }

  /*
   * Calculates the status percent times of each category per day. The time is
   * normalized by the time span of each day.
   */
  public double calculateDetailStatusValues() throws ParseException {
    int cntA = 0, cntB = 0; // counters for the data sets
    // processReport must run first, because timeData is null before that.
    for (cntA = 0; cntA < timeData.size(); cntA++) {
      for (cntB = 0; cntB < statusIndex; cntB++) {
        if (timeData.get(statusCodes[cntB][0], cntA) != null) {
          // Each value is a percent of the day span: 6 hours on a full day is 21,600,000 * 100 /
          // 86,400,000 = 25. Values add up across days and resources, so a status can pass 100
          // before adjustStatusValueResults caps it.
          statusValues[cntB] += (((Long) timeData.get(statusCodes[cntB][0], cntA)).doubleValue() * 100 / getTimeSpan(cntA));
        }
      }

    }
    // adjust values
    return adjustStatusValueResults();
  }

  /**
   * Adjusts the status value percentages so they dont exceed 100 percent and
   * calculates the 'Idle' percentage.
   */
  private double adjustStatusValueResults() {
    double totalValue = 0.0;
    double busyValue = 0.0;
    for (int cnt = 0; cnt < statusIndex; cnt++) {
      statusValues[cnt] = normalizeStatusValue(statusValues[cnt]);
      totalValue += statusValues[cnt];
      if (!"0".equals(statusCodes[cnt][0])) {
        busyValue += statusValues[cnt];
      }
    }
    // normalize totals to 100%
    if (totalValue > 99.99) {
      totalValue = 100;
    }
    // Set the Idle status
    for (int cnt = 0; cnt < statusIndex; cnt++) {
      // If the status code is zero, then this is an Idle status code. If
      // found, set the status value
      // equivalent to the 100% minus the other statuses' total value
      if ("0".equals(statusCodes[cnt][0])) {
        // busyValue leaves out this idle status's own computed value.
        statusValues[cnt] = normalizeStatusValue(100 - busyValue); // the idle is the remaining percent
      }
    }
    // Each status is capped first, then the returned sum is capped at 100.
    return totalValue;
  }

  /**
   * Normalizes a value to 100 if it exceeds 100, and to 0 if it is below 0.01
   * 
   * @param statusValue
   *          - Status value to normalize
   * @return (double) normalized value
   */
  private double normalizeStatusValue(double statusValue) {
    if (statusValue > 100) {
      return 100;
    } else if (statusValue < 0.01) {
      return 0;
    } else {
      return statusValue;
    }
  }

  /**
   * Returns the query to use for the given site, resource and date range
   * 
   * @param site
   *          - Site
   * @param resource
   *          - Resource
   * @param dateRange
   *          - Date range
   * @return (DynamicQuery) SQL query
   */
  public DynamicQuery getResourceQuery(String site, String resource, String dateRange) {
    DynamicQuery queryString = DynamicQueryFactory.newInstance();
    queryString.append("SELECT RESRCE.RESRCE, RTL.START_DATE_TIME, RTL.END_DATE_TIME, STATUS.STATUS ");
    queryString.append("FROM RESOURCE_TIME_LOG RTL, RESRCE, STATUS WHERE 0=0 ");
    // "0=0" lets every optional filter start with AND. A null site or resource throws here, and an
    // empty one drops its filter.
    if (site.length() > 0) {
      queryString.append(" AND RTL.SITE = ");
      queryString.appendString(site);
    }
    if (resource.length() > 0) {
      queryString.append(" AND RESRCE.RESRCE = ");
      queryString.appendString(resource);
    }
    queryString.append(" AND STATUS.HANDLE = RTL.RESOURCE_STATUS_BO ");
    queryString.append(" AND RTL.RESOURCE_BO = RESRCE.HANDLE ");
    // Keeps log entries that reach into startDate..endDate or have no end, all starting no later
    // than endDate. The filter uses the unclamped startDate and endDate fields.
    if (!isEmptyDateRange(dateRange)) {
      queryString.append("AND (((RTL.START_DATE_TIME >= ").appendDateTime(startDate).append(" ");
      queryString.append("OR RTL.END_DATE_TIME >= ").appendDateTime(startDate).append(") ");
      queryString.append("AND (RTL.END_DATE_TIME <= ").appendDateTime(endDate).append(" ");
      queryString.append("OR RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(") ");
      queryString.append("OR RTL.END_DATE_TIME is null) AND RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(" ) ");
    }
    queryString.append("order by STATUS.STATUS ");

    return queryString;
  }

  private static boolean isEmptyDateRange(String dateRange) {

    // "NOT_USED", the literal "null", the empty string and null all mean no date filter.
    return (dateRange == null || "NOT_USED".equals(dateRange) || "null".equals(dateRange) || "".equals(dateRange));
  }

  /**
   * Calculates the actual time span used. This normalizes the time data used.
   * 
   * @param index
   *          - The index into the timeData data set
   * @return A double representing the equivalent time span (working hours,
   *         etc.)
   * @throws ParseException
   *           if the stored date cannot be parsed
   */
  private double getTimeSpan(int index) throws ParseException {
    String resourceDate = (String) timeData.get("DATE", index);
    // The DATE key is the resource, "|", then the ISO date, so date[1] is the date only while the
    // resource name holds no "|".
    String[] date = resourceDate.split("\\|");
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface curDate = dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, date[1] + " 00:00:00");
    double span;
    if (spansMultipleDays) {
      // curDate is the row day's midnight. rangeStartDate keeps rangeStart's time, so the first
      // day's midnight is before it unless rangeStart is exactly midnight.
      if (curDate.isBefore(rangeStartDate)) {
        span = initialDaySpan;
      } else if (curDate.isAfter(rangeEndDate)) {
        span = finalDaySpan;
      } else {
        span = MILLI_DAY;
      }
    } else {
      span = initialDaySpan;
    }
    // This keeps the division in calculateDetailStatusValues finite.
    if (span <= 0.0) {
      span = 1;// make sure to avoid divide by zero
    }
    return span;
  }

}
