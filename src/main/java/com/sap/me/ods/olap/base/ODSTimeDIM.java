/*
 * Finds or creates rows in the ODS_TIME_DIM table and returns the row ID. Each row describes one
 * time bucket for a site at a given granularity. Each public getTimeDIMID variant first checks its
 * inputs, then queries through _base.odsBaseDataSource. One lookup matches the bucket that
 * contains a point in time; the other matches a bucket's exact ODS begin and end. When nothing
 * matches, a row is built from granularity data and inserted with _base.insertGeneric. That row
 * holds GMT and ODS bounds, production date, hour and shift, day class and the localized flag. The
 * TableParameters getters expose the table name, ID column and column list.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.DateUtils;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class ODSTimeDIM implements TableParameters {

    public static String _classRevision_ = "$Revision: #1 $";

    public static final String TABLE_NAME = "ODS_TIME_DIM";
    public static final String GLB_TABLE_NAME = SqlUtils
            .getGlobalTableName(TABLE_NAME);

    public static final String ID = "ID";
    public static final String SITE = "SITE";
    public static final String GRANULARITY = "GRANULARITY";
    public static final String GMT_BEGIN_DATE_TIME = "GMT_BEGIN_DATE_TIME";
    public static final String GMT_END_DATE_TIME = "GMT_END_DATE_TIME";
    public static final String ODS_BEGIN_DATE_TIME = "ODS_BEGIN_DATE_TIME";
    public static final String ODS_END_DATE_TIME = "ODS_END_DATE_TIME";
    public static final String ODS_PRODUCTION_DATE = "ODS_PRODUCTION_DATE";
    public static final String ODS_PRODUCTION_SHIFT = "ODS_PRODUCTION_SHIFT";
    public static final String ODS_PRODUCTION_HOUR = "ODS_PRODUCTION_HOUR";
    public static final String ODS_DAY_CLASS = "ODS_DAY_CLASS";
    public static final String LOCALIZED = "LOCALIZED";

    /**
     * Lists every column constant. getColumns returns this array itself, so all callers share the
     * one instance.
     */
    private static final String[] _columns = { ID, SITE, GRANULARITY,
            GMT_BEGIN_DATE_TIME, GMT_END_DATE_TIME, ODS_BEGIN_DATE_TIME,
            ODS_END_DATE_TIME, ODS_PRODUCTION_DATE, ODS_PRODUCTION_SHIFT,
            ODS_PRODUCTION_HOUR, ODS_DAY_CLASS, LOCALIZED };

    /**
     * Supplies both the data source used for lookups and the insertGeneric call used for new rows.
     */
    private ODSBase _base;

    public ODSTimeDIM(ODSBase base) {
        this._base = base;
    }


    /**
     * Rejects an empty dateTime, a null site or a null granularity with code 101. It then looks
     * for the bucket containing dateTime and creates one if none exists. The shift narrows only
     * the lookup; a created row takes its shift from the granularity data instead. The result is
     * null when gran.getGranularityData returns null, because createTimeDIM then inserts nothing.
     */
    public String getTimeDIMID(String site, DateTimeInterface dateTime,
            Granularity granularity, String shift, boolean localize)
            throws BasicBOBeanException {

        if (Utils.isEmptyDateTime(dateTime)) {
            throw new BasicBOBeanException(101
, "DateTime is NULL value");
        }
        if (site == null) {
            throw new BasicBOBeanException(101
, "SITE is NULL value");
        }
        if (granularity == null) {
            throw new BasicBOBeanException(101
,
                    "GRANULARITY is NULL value");
        }

        // The lookup matches rows where begin <= dateTime < end. With buckets 08:00–09:00 and
        // 09:00–10:00, a dateTime of 09:00 resolves to the second bucket.
        String id = selectTimeDIMID(site, dateTime, shift, granularity);
        if (id == null) {
            id = createTimeDIM(site, dateTime, granularity, localize);
        }

        return id;
    }

    /**
     * granData is expected to carry START_TIME, END_TIME and PRODUCTION_SHIFT. The lookup compares
     * those values exactly against the stored ODS bounds rather than testing for containment.
     */
    public String getTimeDIMID(String site, Data granData,
            Granularity granularity, boolean localize)
            throws BasicBOBeanException {

        if (granData == null) {
            throw new BasicBOBeanException(101
, "DateTime is NULL value");
        }
        if (site == null) {
            throw new BasicBOBeanException(101
, "SITE is NULL value");
        }
        if (granularity == null) {
            throw new BasicBOBeanException(101
,
                    "GRANULARITY is NULL value");
        }

        String id = selectTimeDIMID(site, granData, granularity, localize);
        if (id == null) {
            id = createTimeDIM(site, granData, granularity, localize);
        }

        return id;
    }

    /**
     * Like the variant above, with the IDs already found kept in cache under the site, the
     * granularity and the bucket's start.
     */
    public String getTimeDIMID(java.util.Map<String, String> cache, String site, Data granData,
            Granularity granularity, boolean localize) throws BasicBOBeanException {
        // A null granData yields a key ending in "null". The delegated call then throws before
        // anything is cached.
        DateTimeInterface start = granData == null ? null : granData.getDateTime("START_TIME");
        // The key is "<site>|<granularity>|<start millis>". It leaves out END_TIME, the shift and
        // localize, so calls that differ only in those share one cached ID.
        String key = site + "|" + granularity + "|" + (start == null ? null : start.getTimeInMillis());
        String id = cache.get(key);
        if (id == null) {
            id = getTimeDIMID(site, granData, granularity, localize);
            // This line is reached only if the delegated call returned without throwing. A null
            // result is stored as well, but it is looked up again next time because get returns
            // null.
            cache.put(key, id);
        }
        return id;
    }

    @Override
    public String getTable() {
        return TABLE_NAME;
    }

    @Override
    public String getGlobalTable() {
        return GLB_TABLE_NAME;
    }

    @Override
    public String getTableID() {
        return ID;
    }

    @Override
    public String[] getColumns() {
        return _columns;
    }


    private String selectTimeDIMID(String site, DateTimeInterface dateTime,
            String shift, Granularity granularity) {

        String id = null;

        DynamicQuery buff = DynamicQueryFactory.newInstance();
        buff.append("SELECT ").append(ID).append(" FROM ").append(TABLE_NAME);
        buff.append(" WHERE ");
        // equalsByValue writes only "column=value", so each " AND " separator is appended here by
        // the caller.
        equalsByValue(buff, SITE, site);
        buff.append(" AND ");
        // With no shift, the condition is dropped entirely, and rows of any shift for the site and
        // granularity can match.
        if (shift != null) {
            equalsByValue(buff, ODS_PRODUCTION_SHIFT, shift);
            buff.append(" AND ");
        }
        equalsByValue(buff, GRANULARITY, granularity);
        buff.append(" AND ");
        buff.append(GMT_BEGIN_DATE_TIME).append(" <= ");
        // Both bounds are compared against the same dateTime, using the same appendDateTime flags.
        buff.appendDateTime(dateTime, false, true);
        buff.append(" AND ").append(GMT_END_DATE_TIME).append(" > ");
        buff.appendDateTime(dateTime, false, true);

        Data res = _base.odsBaseDataSource.executeQuery(buff, true, 0);
        // Only the ID column of the result is read. A null or empty result returns null, which
        // tells the caller to create a row.
        if ((res != null) && (res.size() > 0)) {
            id = (String) res.get(ID);
        }

        return id;
    }

    /**
     * A START_TIME or END_TIME that is empty drops its condition. If both are empty, any row for
     * the site, shift and granularity matches. The third appendDateTime argument is !localize, the
     * same flag createTimeDIM(Data) passes to createCopy when it stores the ODS bounds.
     */
    private String selectTimeDIMID(String site, Data granData,
            Granularity granularity, boolean localize) {

        String id = null;
        String shift = (String) granData
                .get("PRODUCTION_SHIFT");
        DateTimeInterface start = granData.getDateTime("START_TIME");
        DateTimeInterface end = granData.getDateTime("END_TIME");

        DynamicQuery buff = DynamicQueryFactory.newInstance();
        buff.append("SELECT ").append(ID).append(" FROM ").append(TABLE_NAME);
        buff.append(" WHERE ");
        equalsByValue(buff, SITE, site);
        buff.append(" AND ");

        if (shift != null) {
            equalsByValue(buff, ODS_PRODUCTION_SHIFT, shift);
            buff.append(" AND ");
        }

        equalsByValue(buff, GRANULARITY, granularity);
        // Each optional time clause opens with its own " AND ", so no separator follows the
        // granularity condition.
        if (!Utils.isEmptyDateTime(start)) {
            buff.append(" AND ").append(ODS_BEGIN_DATE_TIME).append("=");
            buff.appendDateTime(start, false, !localize);
        }
        if (!Utils.isEmptyDateTime(end)) {
            buff.append(" AND ").append(ODS_END_DATE_TIME).append("=");
            buff.appendDateTime(end, false, !localize);
        }

        Data res = _base.odsBaseDataSource.executeQuery(buff, true, 0);
        if ((res != null) && (res.size() > 0)) {
            id = (String) res.get(ID);
        }

        return id;
    }


    /**
     * Builds the row from gran.getGranularityData for dateTime. If that returns null, nothing is
     * inserted and null is returned.
     */
    private String createTimeDIM(String site, DateTimeInterface dateTime,
            Granularity gran, boolean localize) {

        String id = null;

        Data granData = gran.getGranularityData(site, dateTime, localize);
        if (granData != null) {

            DateTimeInterface odsStart;
            DateTimeInterface odsEnd;
            DateTimeInterface start;
            DateTimeInterface end;
            DateTimeInterface pd;
            DateTimeInterface hr;

            // When localizing, the granularity data is fetched a second time from a copy of
            // dateTime made with createCopy(..., false). The ODS bounds, production date and hour
            // come from that second result; the GMT bounds are copies of the ODS bounds made with
            // createCopy(..., true).
            if (localize) {
                DateTimeInterface localizedDate = DateUtils.createCopy(
                        dateTime, false);
                Data localizedGranData = gran.getGranularityData(site,
                        localizedDate, localize);
                odsStart = DateUtils.createCopy(
                        localizedGranData.getDateTime("START_TIME"),
                        false);
                odsEnd = DateUtils.createCopy(
                        localizedGranData.getDateTime("END_TIME"),
                        false);
                start = DateUtils.createCopy(odsStart, true);
                end = DateUtils.createCopy(odsEnd, true);
                pd = DateUtils
                        .getProductionDate(
                                localizedGranData
                                        .getDateTime("PRODUCTION_DATE_CL"),
                                false);
                hr = getCalendar(
                        localizedGranData
                                .getDateTime("PRODUCTION_HOUR"),
                        true);
            } else {
                start = DateUtils.createCopy(
                        granData.getDateTime("START_TIME"), true);
                end = DateUtils.createCopy(
                        granData.getDateTime("END_TIME"), true);
                pd = DateUtils.getProductionDate(
                        granData.getDateTime("PRODUCTION_DATE_CL"),
                        localize);
                hr = getCalendar(
                        granData.getDateTime("PRODUCTION_HOUR"),
                        true);
                // Without localizing, the ODS and GMT columns receive the same DateTimeInterface
                // objects.
                odsStart = start;
                odsEnd = end;
            }

            Data dbCols = new Data();

            dbCols.put(SITE, site);

            if (!Utils.isEmptyDateTime(start) && !Utils.isEmptyDateTime(end)
                    && !Utils.isEmptyDateTime(odsStart)
                    && Utils.isEmptyDateTime(odsEnd)) {
            }
            dbCols.put(GMT_BEGIN_DATE_TIME, start);
            dbCols.put(GMT_END_DATE_TIME, end);
            dbCols.put(ODS_BEGIN_DATE_TIME, odsStart);
            dbCols.put(ODS_END_DATE_TIME, odsEnd);
            dbCols.put(ODS_PRODUCTION_DATE, pd);
            dbCols.put(ODS_PRODUCTION_HOUR, hr);
            // Shift and day class always come from the first granData, even in the localized
            // branch.
            dbCols.put(ODS_PRODUCTION_SHIFT,
                    granData.get("PRODUCTION_SHIFT"));
            dbCols.put(ODS_DAY_CLASS,
                    granData.get("DAY_CLASS"));

            dbCols.put(GRANULARITY, gran);
            dbCols.put(LOCALIZED, Boolean.valueOf(localize));

            // The ID is generated just before the insert and is returned whether or not other
            // columns are empty.
            id = createID(site, gran);
            dbCols.put(ID, id);

            _base.insertGeneric(_base.odsBaseDataSource, TABLE_NAME, dbCols);
        }

        return id;
    }

    /**
     * The ODS bounds are copies of the supplied START_TIME and END_TIME made with !localize. Only
     * when localize is true are the GMT bounds separate copies made with true. Here the production
     * hour is copied with false, whereas the dateTime variant uses true.
     */
    private String createTimeDIM(String site, Data granData,
            Granularity gran, boolean localize) {

        DateTimeInterface odsStart = DateUtils.createCopy(
                granData.getDateTime("START_TIME"), !localize);
        DateTimeInterface odsEnd = DateUtils.createCopy(
                granData.getDateTime("END_TIME"), !localize);
        DateTimeInterface start = null;
        DateTimeInterface end = null;
        DateTimeInterface pd = DateUtils.getProductionDate(
                granData.getDateTime("PRODUCTION_DATE_CL"), false);
        DateTimeInterface hr = getCalendar(
                granData.getDateTime("PRODUCTION_HOUR"), false);

        if (localize) {
            start = DateUtils.createCopy(odsStart, true);
            end = DateUtils.createCopy(odsEnd, true);
        } else {
            start = odsStart;
            end = odsEnd;
        }

        Data dbCols = new Data();

        dbCols.put(SITE, site);
        dbCols.put(GMT_BEGIN_DATE_TIME, start);
        dbCols.put(GMT_END_DATE_TIME, end);
        dbCols.put(ODS_BEGIN_DATE_TIME, odsStart);
        dbCols.put(ODS_END_DATE_TIME, odsEnd);
        dbCols.put(ODS_PRODUCTION_DATE, pd);
        dbCols.put(ODS_PRODUCTION_HOUR, hr);
        dbCols.put(ODS_PRODUCTION_SHIFT,
                granData.get("PRODUCTION_SHIFT"));
        dbCols.put(ODS_DAY_CLASS,
                granData.get("DAY_CLASS"));

        dbCols.put(GRANULARITY, gran);
        dbCols.put(LOCALIZED, Boolean.valueOf(localize));

        String id = createID(site, gran);
        dbCols.put(ID, id);

        _base.insertGeneric(_base.odsBaseDataSource, TABLE_NAME, dbCols);

        return id;
    }


    /**
     * A Granularity is written as its toString text; any other value is first passed through
     * ODSBase.mapType.
     */
    private void equalsByValue(DynamicQuery buff, String key, Object value) {
        buff.append(key).append("=");
        if (value instanceof Granularity) {
            buff.appendString(value.toString());
        } else {
            buff.appendObject(ODSBase.mapType(value));
        }
    }


    /**
     * The ID has the form "<site>:<granularity>:<current millis>.<counter>". The counter value
     * keeps IDs created in the same millisecond for the same site and granularity apart.
     */
    private String createID(String site, Granularity gran) {
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        long postfix = Counter.getInstance().getNextNumber();

        String id = site + ":" + gran.toString() + ":"
                + dateInvService.createDateTime().getTimeInMillis() + "."
                + postfix;
        return id;
    }


    /**
     * Only wraps DateUtils.createCopy with the given GMT flag.
     */
    private DateTimeInterface getCalendar(DateTimeInterface date, boolean isGMT) {
        DateTimeInterface cl = DateUtils.createCopy(date, isGMT);
        return cl;
    }

}
