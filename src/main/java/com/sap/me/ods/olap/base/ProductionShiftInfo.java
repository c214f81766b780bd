/*
 * Caches rows of the PRODUCTION_DATE table for a time window. It uses them to answer per-site
 * questions: which shift and production date cover an instant, how much of a production day lies
 * outside any shift, and where the next shift starts. loadProductionShiftData must run first.
 * Before it does, or after clear, lookups return an UNKNOWN shift, a full day or null. Each
 * isLocal or *Local variant first passes its times through DateUtils.getUnlocolizedTimestamp, then
 * delegates. The query orders rows by site, start and end, and the loops take the first match in
 * that order.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.DateUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;


public class ProductionShiftInfo {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000. getShiftTimeForProductionDay starts from this value and
     * subtracts covered shift time.
     */
    public static final long DAYMILLISECS = 24 * 60 * 60 * 1000;

    private ODSBase _base;
    /**
     * Null means nothing is loaded. Every lookup checks for null and falls back to defaults.
     */
    private Data _productionShiftData;

    public ProductionShiftInfo(ODSBase base) {
        this._base = base;
    }

    public boolean isProductionShiftDataLoaded() {
        return _productionShiftData != null;
    }

    public void clear() {
        _productionShiftData = null;
    }

    /**
     * Empty times are passed on unchanged; only non-empty ones are converted.
     */
    public void loadProductionShiftDataLocal(DateTimeInterface startDateTime, DateTimeInterface endDateTime) throws BasicBOBeanException {
        if (!Utils.isEmptyDateTime(startDateTime)) {
            startDateTime = DateUtils.getUnlocolizedTimestamp(startDateTime);
        }
        if (!Utils.isEmptyDateTime(endDateTime)) {
            endDateTime = DateUtils.getUnlocolizedTimestamp(endDateTime);
        }

        loadProductionShiftData(startDateTime, endDateTime);
    }

    /**
     * Widens the requested window by 24 hours on each side. The query keeps rows with
     * START_DATE_TIME <= the widened end and END_DATE_TIME >= the widened start, so shifts
     * crossing either edge are loaded.
     */
    public void loadProductionShiftData(DateTimeInterface startTime, DateTimeInterface endTime) throws BasicBOBeanException {
        DateTimeInterface start = DateUtils.createCopy(startTime, false);
        start.addHours(-24);
        DateTimeInterface end = DateUtils.createCopy(endTime, false);
        end.addHours(24);

        DynamicQuery sql = DynamicQueryFactory.newInstance();
        sql.append("SELECT * FROM PRODUCTION_DATE ");
        sql.append("WHERE START_DATE_TIME <= ").appendDateTime(end, false, true).append(" ");
        sql.append("AND END_DATE_TIME >= ").appendDateTime(start, false, true).append(" ");
        sql.append("ORDER BY SITE, START_DATE_TIME, END_DATE_TIME");

        // Replaces any previously loaded rows.
        _productionShiftData = _base.wipBaseDataSource.executeQuery(sql, true, 0);


        if (_productionShiftData != null) {
            for (int i = 0; i < _productionShiftData.size(); i++) {
                DateTimeInterface startTS = _productionShiftData.getDateTime("START_DATE_TIME", i);
                DateTimeInterface endTS = _productionShiftData.getDateTime("END_DATE_TIME", i);

                // A row whose end lies before its start is read as crossing midnight, and 24 hours
                // are added to its end. For example, a start of 22:00 with a stored end of 06:00
                // the same day gets an end of 06:00 the next day. The cached row is updated in
                // place.
                if (endTS.isBefore(startTS)) {
                    end = DateUtils.createCopy(endTS, true);
                    end.addHours(24);
                    endTS = DateUtils.createCopy(end, false);
                    _productionShiftData.put("END_DATE_TIME", endTS, i);
                }
            }
        }
    }

    /**
     * After the shift lookup, PRODUCTION_HOUR is replaced by a createCopy(..., false) copy.
     * PRODUCTION_DATE becomes the start of day of that copy. PRODUCTION_DATE_CL is left as the
     * base lookup set it.
     */
    public Data getProductionShiftLocal(String site, DateTimeInterface dateTime) {
        Data result = getProductionShift(site, dateTime, true);

        if (result != null && result.size() > 0) {
            DateTimeInterface prodh = result.getDateTime("PRODUCTION_HOUR");
            DateTimeInterface localTime = DateUtils.createCopy(prodh, false);

            DateTimeInterface sc = DateUtils.getCalendarStartOfDay(localTime, false);
            DateTimeInterface date = sc;

            result.put("PRODUCTION_DATE", date);
            result.put("PRODUCTION_HOUR", localTime);
        }

        return result;
    }

    public Data getProductionShift(String site, DateTimeInterface dateTime, boolean isLocal) {
        if (isLocal) {
            if (!Utils.isEmptyDateTime(dateTime)) {
                dateTime = DateUtils.getUnlocolizedTimestamp(dateTime);
            }
        }

        Data result = getProductionShift(site, dateTime);

        return result;
    }

    /**
     * Always returns a Data object. It starts with shift UNKNOWN and PRODUCTION_HOUR set to the
     * start of the hour of dateTime.
     */
    public Data getProductionShift(String site, DateTimeInterface dateTime) {
        DateTimeInterface tempProdDate = null;
        Data prodDateData = new Data("PRODUCTION_SHIFT", "UNKNOWN");

        DateTimeInterface cal = DateUtils.getCalendarStartOfHour(dateTime, false);
        prodDateData.put("PRODUCTION_HOUR", cal);
        if (_productionShiftData != null) {
            for (int i = 0; i < _productionShiftData.size(); i++) {
                String prodSite = (String) _productionShiftData.get("SITE", i);
                if (prodSite.equals(site)) {
                    DateTimeInterface start = _productionShiftData.getDateTime("START_DATE_TIME", i);
                    DateTimeInterface end = _productionShiftData.getDateTime("END_DATE_TIME", i);
                    // A row matches when start <= dateTime < end. With shifts 06:00–14:00 and
                    // 14:00–22:00, 14:00 falls in the second shift. The first matching row for the
                    // site wins.
                    if ((dateTime.isAfter(start) && dateTime.isBefore(end)) || dateTime.equals(start)) {
                        tempProdDate = _productionShiftData.getDateTime("PRODUCTION_DATE", i);
                        // The shift comes from component 4 of the PRODUCTION_SHIFT_BO handle and
                        // the day class from component 3.
                        BOHandle prodShiftBO = new BOHandle((String) _productionShiftData.get("PRODUCTION_SHIFT_BO", i));
                        String shift = prodShiftBO.getComponent(4);
                        String dayType = prodShiftBO.getComponent(3);

                        prodDateData.put("PRODUCTION_SHIFT", shift);
                        prodDateData.put("DAY_CLASS", dayType);
                        prodDateData.put("START_DATE_TIME", start);
                        prodDateData.put("END_DATE_TIME", end);
                        break;
                    }
                }
            }
        }
        // With no matching row, the production date is derived from dateTime itself.
        if (Utils.isEmptyDateTime(tempProdDate)) {
            tempProdDate = dateTime;
        }
        // PRODUCTION_DATE is the start of that day. PRODUCTION_DATE_CL keeps the full timestamp,
        // copied with the false flag.
        cal = DateUtils.getCalendarStartOfDay(tempProdDate, true);

        DateTimeInterface prodDate = DateUtils.createCopy(cal, true);
        DateTimeInterface prodDateCal = DateUtils.createCopy(tempProdDate, false);

        prodDateData.put("PRODUCTION_DATE", prodDate);
        prodDateData.put("PRODUCTION_DATE_CL", prodDateCal);

        return prodDateData;
    }

    public long getShiftTimeForProductionDayLocal(String site, String shift, DateTimeInterface localProductionDate) {
        long result = getShiftTimeForProductionDay(site, shift, localProductionDate, true);

        return result;
    }

    public long getShiftTimeForProductionDay(String site, String shift, DateTimeInterface productionDate, boolean isLocal) {
        if (isLocal) {
            if (!Utils.isEmptyDateTime(productionDate)) {
                productionDate = DateUtils.getUnlocolizedTimestamp(productionDate);
            }
        }

        long result = getShiftTimeForProductionDay(site, shift, productionDate);

        return result;
    }

    /**
     * Returns 0 for any shift other than UNKNOWN, and for UNKNOWN when the date is empty.
     * Otherwise it takes 24 hours and subtracts the site's shifts whose PRODUCTION_DATE equals
     * startProductionDate exactly, each clipped to that day. For example, shifts 06:00–14:00 and
     * 14:00–22:00 give 86,400,000 − 57,600,000 = 28,800,000 ms. If nothing is loaded, the full
     * 86,400,000 is returned.
     */
    public long getShiftTimeForProductionDay(String site, String shift, DateTimeInterface startProductionDate) {
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        long shiftTime = 0;

        if ("UNKNOWN".equals(shift)) {
            if (!Utils.isEmptyDateTime(startProductionDate)) {
                DateTimeInterface end = DateUtils.createCopy(startProductionDate, true);
                end.addHours(24);
                DateTimeInterface dayEndTime = dateInvService.createDateTime(end.getTimeInMillis());

                shiftTime = DAYMILLISECS;
                if (_productionShiftData != null) {

                    Data shiftData = _productionShiftData.findAll("PRODUCTION_DATE", startProductionDate);
                    if (shiftData != null) {
                        for (int i = 0; i < shiftData.size(); i++) {
                            String prodSite = (String) shiftData.get("SITE", i);
                            if (!prodSite.equals(site)) {
                                continue;
                            }
                            DateTimeInterface t1 = shiftData.getDateTime("START_DATE_TIME", i);
                            DateTimeInterface t2 = shiftData.getDateTime("END_DATE_TIME", i);
                            // Clipping keeps a shift that starts the day before, or runs past the
                            // day's end, from subtracting time outside the 24-hour window.
                            if (t1.isBefore(startProductionDate)) {
                                t1 = startProductionDate;
                            }
                            if (t2.isAfter(dayEndTime)) {
                                t2 = dayEndTime;
                            }
                            shiftTime -= (t2.getTimeInMillis() - t1.getTimeInMillis());
                        }
                    }
                }
            }
        }
        return shiftTime;
    }

    /**
     * Unlike the other local variants, this one converts both times without first checking whether
     * they are empty.
     */
    public DateTimeInterface getNextShiftTime(String site, DateTimeInterface startTime, DateTimeInterface endTime, boolean isLocal) {
        if (isLocal) {
            startTime = DateUtils.getUnlocolizedTimestamp(startTime);
            endTime = DateUtils.getUnlocolizedTimestamp(endTime);
        }

        return getNextShiftTime(site, startTime, endTime);
    }

    /**
     * Returns the START_DATE_TIME of the first site row, in load order, that begins after
     * startTime. It returns null if there is none or nothing is loaded. The returned start is not
     * limited to times before endTime.
     */
    public DateTimeInterface getNextShiftTime(String site, DateTimeInterface startTime, DateTimeInterface endTime) {
        DateTimeInterface shiftTime = null;

        if (_productionShiftData != null && _productionShiftData.size() > 0) {
            for (int i = 0; i < _productionShiftData.size(); i++) {
                String prodSite = (String) _productionShiftData.get("SITE", i);
                if (prodSite.equals(site)) {
                    DateTimeInterface prodStart = _productionShiftData.getDateTime("START_DATE_TIME", i);

                    if (startTime.isBefore(prodStart)) {
                        shiftTime = prodStart;
                        break;
                    }

                    // Reached only when prodStart is at or before startTime. It stops the scan if
                    // endTime falls before that row's start.
                    if (endTime.isBefore(prodStart)) {
                        break;
                    }
                }
            }
        }

        return shiftTime;
    }
}
