package com.sap.me.demand;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.transitionutils.BuildProductionDateID;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productiondate.ProductionDateBOInterface;
import com.sap.me.productiondate.ProductionDayTypeBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Hook that gives a shop order a batch number when ERP integration is on and the order has none
 * yet. The item's INC_BATCH_NUMBER field decides how often a new number is drawn from the next
 * number service. Every number it issues is recorded in ID_USED so the same number is not handed
 * out twice.
 */
public class CreateBatchNumberHK implements HookableInterface {

    public static final String _classRevision_ = "$Revision$";

    /**
     * These four codes are the values read from the item's INC_BATCH_NUMBER field. "N" (none) is
     * also the fallback when the field is missing, so such items get no batch number.
     */
    private static final String perDay = "D";

    private static final String perOrder = "O";

    private static final String perShift = "S";

    private static final String none = "N";

    public Data execute(Data inData) throws BasicBOBeanException {

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("in CreateBatchNumberHK.execute w/ inData = " + inData);

        // Returning null here differs from the later early exits, which return inData unchanged.
        // Callers can tell "hook not applicable" apart from "nothing to assign".
        if (!isValidToExecute(inData)) {
            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("not valid to execute hook...leaving!");
            return null;
        }

        ItemBOInterface itemService = (ItemBOInterface) ServiceLocator.getService("ItemBO");
        ShopOrderBOInterface shopOrderService = (ShopOrderBOInterface) ServiceLocator
                .getService("ShopOrderBO");

        String site = inData.getString("SITE", null);

        SFCBOHandle sfcBo = SFCBOHandle.convert(inData.getHandle("SFC_BO"));

        // The shop order is resolved again here, the same way isValidToExecute resolves it: the
        // SHOP_ORDER_BO input if given, otherwise the SFC's parent order.
        BOHandle soHandle = inData.getHandle("SHOP_ORDER_BO");
        if (soHandle == null) {
            soHandle = shopOrderService.getSFCParent(sfcBo);
        }

        Data soResult = shopOrderService.getProperties(soHandle, "ITEM_BO");

        if (soResult == null || soResult.size() <= 0)
            return inData;

        BOHandle itemHandle = soResult.getHandle("ITEM_BO");

        String incBatchNumber = none;

        Data itemResult = itemService.getProperties(itemHandle, "INC_BATCH_NUMBER");

        if (itemResult != null && itemResult.size() > 0) {
            incBatchNumber = itemResult.getString("INC_BATCH_NUMBER", none);
        }

        // An item with no increment option, or with option "N", leaves the shop order untouched.
        if (incBatchNumber.equals(none)) {
            return inData;
        }

        Data batchData = new Data("SITE", site);
        batchData.put("INCREMENT_OPTION", incBatchNumber);
        batchData.put("ITEM_BO", itemHandle);

        String batchNumber = getBatchNumber(batchData);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("calculated batch number = " + batchNumber);

        // getBatchNumber returns null for an unrecognised increment option, and in that case the
        // shop order keeps its empty batch number.
        if (batchNumber != null) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("updating shop order with new batch number");

            shopOrderService.updateBatchNumber(soHandle, batchNumber);
        }

        return inData;
    }

    // This method will return null if the increment option is
    // not 'perDay', 'perShift', or 'perOrder'
    private String getBatchNumber(Data batchData) throws BasicBOBeanException {

        NextNumberBOInterface nextNumberService = (NextNumberBOInterface) ServiceLocator
                .getService("NextNumberBO");
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        String site = batchData.getString("SITE", "");
        // A missing INCREMENT_OPTION is treated as per day, but execute always supplies it.
        String incrementOption = batchData.getString("INCREMENT_OPTION", perDay);
        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("incrementOption = '" + incrementOption + "'");

        String batchNumberType = nextNumberService.getSOBatchNumberTypeValue();
        ItemBOHandle itemHandle = ItemBOHandle.convert(batchData.getHandle("ITEM_BO"));

        // All three options look up the next number record with the same shop order type handle,
        // built from the site and "*".
        ShopOrderTypeBOHandle soTypeHandle = new ShopOrderTypeBOHandle(site, "*");

        // Per order draws a fresh number every time, with no comparison against dates or shifts.
        if (incrementOption.equals(perOrder)) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("inside per order code always generate a new batch number");

            Data perOrderData = new Data("SITE", site);
            perOrderData.put("BATCH_NUMBER_TYPE", batchNumberType);
            perOrderData.put("ITEM_BO", itemHandle);
            perOrderData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            return generateNewBatchNumber(perOrderData);

        } else if (incrementOption.equals(perShift)) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("inside per shift code");

            Data perShiftData = new Data("SITE", site);
            perShiftData.put("BATCH_NUMBER_TYPE", batchNumberType);
            perShiftData.put("ITEM_BO", itemHandle);
            perShiftData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            return calcPerShiftBatchNumber(perShiftData);

        } else if (incrementOption.equals(perDay)) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("inside per day code");

            Data perDayData = new Data("SITE", site);
            perDayData.put("BATCH_NUMBER_TYPE", batchNumberType);
            perDayData.put("DATE", dateService.createDateTime());
            perDayData.put("ITEM_BO", itemHandle);
            perDayData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            return calcPerDayBatchNumber(perDayData);
        }

        return null;
    }

    // This method will get the current batch number and return it
    private String getCurrentBatchNumber(Data inData) throws BasicBOBeanException {

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("in getCurrentBatchNumber...");

        // Looks up the effective next number record for the type, item and shop order type. It
        // then formats the number that record last issued, so orders in the same period share it.
        NextNumberBOInterface nextNumberService = (NextNumberBOInterface) ServiceLocator
                .getService("NextNumberBO");

        String site = inData.getString("SITE", null);
        String batchNumberType = inData.getString("BATCH_NUMBER_TYPE", null);
        ItemBOHandle itemHandle = ItemBOHandle.convert(inData.getHandle("ITEM_BO"));
        ShopOrderTypeBOHandle soTypeHandle = ShopOrderTypeBOHandle.convert(inData
                .getHandle("SHOP_ORDER_TYPE_BO"));

        Data nnData = new Data("SITE", site);
        nnData.put("NEXT_NUMBER_TYPE", batchNumberType);
        nnData.put("ITEM_BO", itemHandle);
        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

        // Get the next number record
        BOHandle nnHandle = nextNumberService.getEffective(nnData);

        nnData = new Data();
        nnData.put("HANDLE", nnHandle);

        // Do a dbRead so we can get the CURRENT_SEQUENCE
        nnData = nextNumberService.dbRead(nnData);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("NN record, result from dbRead = " + nnData);

        // INCR defaults to 1 when the record has none. CURRENT_SEQUENCE is stepped back one
        // increment only when it is above zero. For example, sequence 105 with INCR 5 formats 100.
        // Sequence 0 is formatted as 0 unchanged.
        BigDecimal increment = nnData.getBigDecimal("INCR", 0, BigDecimal.valueOf(1));
        BigDecimal sequence = nnData.getBigDecimal("CURRENT_SEQUENCE");

        // Get back one increment to get the current sequence
        if (sequence.compareTo(BigDecimal.valueOf(0)) > 0) {
            sequence = sequence.subtract(increment);
        }

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("adjusted sequence = " + sequence);

        Data formatData = new Data();
        formatData.put("SITE", site);
        formatData.put("NUMBER_OF_VALUES", BigDecimal.valueOf(1));
        formatData.put("NEXT_NUMBER_TYPE", batchNumberType);
        formatData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);
        formatData.put("ITEM_BO", itemHandle);
        formatData.put("SEQUENCE", sequence);

        // Format next values with sequence I provided
        Data formatResult = nextNumberService.formatNextValues(formatData);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("Result from formatNextValues response = " + formatResult);

        // The formatted value is not recorded anywhere at this point; it is only a candidate for
        // reuse.
        String batchNumber = formatResult.getString("ID", null);

        // Check to see if this record exists in ID_USED, if not get a new number.
        String allowCrossSite = "true";
        // This check only reads (add is false) and looks across sites. If the stepped-back number
        // is not in ID_USED, it was never actually issued, so it must not be reused.
        Data checkResult = checkIDUsed(site, batchNumber, batchNumberType, false, allowCrossSite);
        boolean idUsed = checkResult.getBoolean("USED");

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("checking batchNumber " + batchNumber
                    + " for existence in ID_USED\n used = " + idUsed);

        if (!idUsed) {

            // The default sequence for makeNextValues is the sequence in
            // the next number record so make sure to null out the sequence
            formatData.put("SEQUENCE", null);

            boolean weAddedRecord = false;
            // Fresh numbers are checked and recorded for this site only, unlike the cross-site
            // lookup above.
            allowCrossSite = "false";

            // Each pass asks makeNextValues for another value. A null ID, or a value already in
            // ID_USED, leads to another try. The loop ends only once a value has been added to
            // ID_USED.
            while (!weAddedRecord) {

                formatResult = nextNumberService.makeNextValues(formatData);

                if (Utils.isTraceEnabled(Utils.GENERAL))
                    Utils.traceMsg("result from makeNextValues = " + formatResult);

                batchNumber = formatResult.getString("ID", null);
                if (batchNumber == null)
                    continue;

                checkResult = checkIDUsed(site, batchNumber, batchNumberType, true, allowCrossSite);

                weAddedRecord = checkResult.getBoolean("ADDED");
            }

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("adjusted sequence wasn't in id_used so we used unadjusted seq, response = "
                        + formatResult);
        }

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("leaving getCurrentBatchNumber w/ value = " + batchNumber);

        return batchNumber;
    }

    // This method will compare the appropriate Next Number effective date
    // and the incoming date. The incoming date is truncated to the start
    // of the day before comparing. If the day is not after the effective
    // date, we simply get the current batch number and return it,
    // otherwise we generate a new batch number.
    private String calcPerDayBatchNumber(Data inData) throws BasicBOBeanException {

        NextNumberBOInterface nextNumberService = (NextNumberBOInterface) ServiceLocator
                .getService("NextNumberBO");
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        String site = inData.getString("SITE", null);
        String batchNumberType = inData.getString("BATCH_NUMBER_TYPE", null);
        ItemBOHandle itemHandle = ItemBOHandle.convert(inData.getHandle("ITEM_BO"));
        ShopOrderTypeBOHandle soTypeHandle = ShopOrderTypeBOHandle.convert(inData
                .getHandle("SHOP_ORDER_TYPE_BO"));

        // Get an effective next number record
        Data nnData = new Data("SITE", site);
        nnData.put("NEXT_NUMBER_TYPE", batchNumberType);
        nnData.put("ITEM_BO", itemHandle);
        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

        // Get the next number record
        BOHandle nnHandle = nextNumberService.getEffective(nnData);

        nnData = new Data();
        nnData.put("HANDLE", nnHandle);

        // Do a dbRead so I can get the NextNumber
        // MODIFIED_DATE_TIME (effective date)
        nnData = nextNumberService.dbRead(nnData);

        String batchNumber;

        DateTimeInterface incomingDate = inData.getDateTime("DATE");
        // The time of day is dropped, so the comparison is midnight of the given day against the
        // record's modified time. Any modification earlier on the same day keeps the current
        // number.
        DateTimeInterface date = dateService.createDateTime(incomingDate.getYear(), incomingDate
                .getMonth(), incomingDate.getDay(), 0, 0, 0, 0);

        // For example, with the record modified yesterday at 23:00 and today being 08:00, today's
        // midnight is after 23:00 yesterday, so a new number is drawn.
        DateTimeInterface nnDate = nnData.getDateTime("MODIFIED_DATE_TIME");

        // Check to see if the current date/time is after the effective
        // next number date so we can decide if we need a new batch number
        // or not.
        if (date.isAfter(nnDate)) {

            Data newNumData = new Data("SITE", site);
            newNumData.put("BATCH_NUMBER_TYPE", batchNumberType);
            newNumData.put("ITEM_BO", itemHandle);
            newNumData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            // Generate a new batch number, update the next number record
            // for this combo, so that next time it won't be after
            batchNumber = generateNewBatchNumber(newNumData);

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("generated a new batch number because it is a new day");

        } else { // Use the current batch number from the same effective
            // next number record

            nnData = new Data("SITE", site);
            nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
            nnData.put("ITEM_BO", itemHandle);
            nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            // Get the current batch number
            batchNumber = getCurrentBatchNumber(nnData);
        }

        return batchNumber;
    }

    // This method first gets the PRODUCTION_DATE_ID of today's date
    // and looks up the shift for today's day type; if there is no day type
    // or shift for today's date this method drops back to the perDay method
    private String calcPerShiftBatchNumber(Data inData) throws BasicBOBeanException {

        NextNumberBOInterface nextNumberService = (NextNumberBOInterface) ServiceLocator
                .getService("NextNumberBO");

        ProductionDateBOInterface prodDateService = (ProductionDateBOInterface) ServiceLocator
                .getService("ProductionDateBO");

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        String site = inData.getString("SITE", null);
        String batchNumberType = inData.getString("BATCH_NUMBER_TYPE", null);
        ItemBOHandle itemHandle = ItemBOHandle.convert(inData.getHandle("ITEM_BO"));
        ShopOrderTypeBOHandle soTypeHandle = ShopOrderTypeBOHandle.convert(inData
                .getHandle("SHOP_ORDER_TYPE_BO"));

        String currentShiftHandle = null;
        String nnShiftHandle = null;

        // Both phases use this one timestamp, and the per day fallbacks pass it as DATE.
        DateTimeInterface currentDate = dateService.createDateTime();

        DateTimeInterface currentTime = null;
        DateTimeInterface nnTime = null;

        // We need to use a production date id (utility)
        String prodID = BuildProductionDateID.buildProductionID(currentDate);

        Data prodData = new Data("SITE", site);
        prodData.put("PRODUCTIOND_DATE_ID", prodID);

        // Retrieve the day type based on the date
        String dayType = prodDateService.retrieveDayType(prodData);
        boolean foundShift = false;

        // A null or empty day type for today means no production calendar entry, so per day
        // numbering is used instead.
        if (dayType != null && dayType.length() >= 1) {

            prodData = prodDateService.getShiftForDate(site, currentDate);

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("Today's date: shiftsForDate result = " + prodData);

            if (prodData != null && prodData.size() >= 1) {

                // Get the shift handle based on the day type
                // that we get from above
                for (int i = 0; i < prodData.size() && !foundShift; i++) {

                    // Only the first entry whose day type matches today's day type is taken; later
                    // matching entries are skipped. Entries without a day type handle are ignored.
                    BOHandle prodHandle = prodData.getHandle("PRODUCTION_DAY_TYPE_BO", i);

                    if (prodHandle == null)
                        continue;

                    String dt = ProductionDayTypeBOHandle.convert(prodHandle).getDayType();

                    if (dayType.equals(dt)) {

                        // the shift and start date will fill up our string
                        // handle and date (We don't get a shiftBO)
                        foundShift = true;

                        // The shift handle is kept as its string form, so the comparison with the
                        // next number record's shift further down is a string comparison.
                        BOHandle shiftHandle = prodData.getHandle("PRODUCTION_SHIFT_BO", i);
                        // create the string representation of the
                        // handle
                        currentShiftHandle = shiftHandle == null ? null : shiftHandle.toString();
                        currentTime = prodData.getDateTime("START_DATE_TIME", i);
                    }
                }

                // if our handle or start date is null then dropback to perDay
                if (currentShiftHandle == null || Utils.isEmptyDateTime(currentTime)
                        || Utils.isEmptyDateTime(currentTime)) {

                    // A matching day type that has no shift handle or no start time is treated the
                    // same as having no shift at all.
                    if (Utils.isTraceEnabled(Utils.GENERAL))
                        Utils
                                .traceMsg("Current date: shift handle null or shift start date null so dropping back to per day...");

                    Data perDayData = new Data("SITE", site);
                    perDayData.put("BATCH_NUMBER_TYPE", batchNumberType);
                    perDayData.put("DATE", currentDate);
                    perDayData.put("ITEM_BO", itemHandle);
                    perDayData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                    // Get the batch number from perDay
                    return calcPerDayBatchNumber(perDayData);
                }

            } // if no shiftsForDate returned
            else {

                if (Utils.isTraceEnabled(Utils.GENERAL))
                    Utils.traceMsg("no shiftsForDate for today's date so dropping back to per day method");

                Data perDayData = new Data("SITE", site);
                perDayData.put("BATCH_NUMBER_TYPE", batchNumberType);
                perDayData.put("DATE", currentDate);
                perDayData.put("ITEM_BO", itemHandle);
                perDayData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                // Get the batch number from perDay
                return calcPerDayBatchNumber(perDayData);
            }

        } else { // if there was no day type for todays date fall back to per day

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("There was no day type for today's date so fall back to per day method");

            Data perDayData = new Data("SITE", site);
            perDayData.put("BATCH_NUMBER_TYPE", batchNumberType);
            perDayData.put("DATE", currentDate);
            perDayData.put("ITEM_BO", itemHandle);
            perDayData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            // Get the batch number from perDay
            return calcPerDayBatchNumber(perDayData);
        }

        // Get an effective next number record
        Data nnData = new Data("SITE", site);
        // Reaching this point means today resolved to a shift handle with a start time.
        nnData.put("NEXT_NUMBER_TYPE", batchNumberType);
        nnData.put("ITEM_BO", itemHandle);
        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

        // Get the next number record
        BOHandle nnHandle = nextNumberService.getEffective(nnData);

        nnData = new Data();
        nnData.put("HANDLE", nnHandle);

        // Do a dbRead so I can get the NextNumber
        // MODIFIED_DATE_TIME (effective date)
        nnData = nextNumberService.dbRead(nnData);

        DateTimeInterface nnDate = nnData.getDateTime("MODIFIED_DATE_TIME");

        // The record's last modified time is mapped to a production date in the same way as
        // today's date above.
        prodID = BuildProductionDateID.buildProductionID(nnDate);

        prodData = new Data("SITE", site);
        prodData.put("PRODUCTIOND_DATE_ID", prodID);

        // Retrieve the day type based on the date
        dayType = prodDateService.retrieveDayType(prodData);
        foundShift = false;

        if (dayType != null && dayType.length() >= 1) {

            // Shifts are looked up for the record's timestamp, not for today.
            prodData = prodDateService.getShiftForDate(site, nnDate);

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("Next Number shiftsForDate result = " + prodData);

            if (prodData != null && prodData.size() >= 1) {

                // Get the shift handle based on the day type
                // that we get from above
                for (int i = 0; i < prodData.size() && !foundShift; i++) {

                    BOHandle prodHandle = prodData.getHandle("PRODUCTION_DAY_TYPE_BO", i);

                    if (prodHandle == null)
                        continue;

                    String dt = ProductionDayTypeBOHandle.convert(prodHandle).getDayType();

                    // As in the first phase, the first entry with a matching day type wins.
                    if (dayType.equals(dt)) {

                        // the shift and start date will fill up our string
                        // handle and date (We don't get a shiftBO)
                        foundShift = true;

                        BOHandle shiftHandle = prodData.getHandle("PRODUCTION_SHIFT_BO", i);
                        // create the string representation of the
                        // handle
                        nnShiftHandle = shiftHandle == null ? null : shiftHandle.toString();
                        nnTime = prodData.getDateTime("START_DATE_TIME", i);
                    }
                }

                // If we either have a null shift handle or a null shift startDate
                // for the effective next number date then we will get a new batch number...
                if (nnShiftHandle != null && !Utils.isEmptyDateTime(nnTime)
                        && !Utils.isEmptyDateTime(nnTime)) {

                    if (Utils.isTraceEnabled(Utils.GENERAL))
                        Utils.traceMsg("currentShiftString = " + currentShiftHandle + "\n"
                                + "currentShiftStartDate = " + currentTime);

                    // Both the handle and the start time must match. The same shift pattern on a
                    // different day has a different start time, so it still draws a new number.
                    if (Utils.isTraceEnabled(Utils.GENERAL))
                        Utils.traceMsg("nnShiftString = " + nnShiftHandle + "\n"
                                + "nnShiftStartDate = " + nnTime);

                    // If we have the same shift and same shift start dates
                    // then we simply return the current batch number
                    if (nnShiftHandle.equals(currentShiftHandle) && nnTime.equals(currentTime)) {

                        if (Utils.isTraceEnabled(Utils.GENERAL))
                            Utils
                                    .traceMsg("the shift and start date were equal so use the current batch number");

                        // Get the current batch number
                        nnData = new Data("SITE", site);
                        nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
                        nnData.put("ITEM_BO", itemHandle);
                        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                        // Get the current batch number
                        String batchNumber = getCurrentBatchNumber(nnData);

                        return batchNumber;

                    } else { // the date/time/shift data is not equal so generate new batch number

                        if (Utils.isTraceEnabled(Utils.GENERAL))
                            Utils.traceMsg("Shift data not equal so generate new batch number");

                        // Generate a new batch number, update the next number
                        // record
                        // for this combo, so next time it won't be after
                        nnData = new Data("SITE", site);
                        nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
                        nnData.put("ITEM_BO", itemHandle);
                        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                        String batchNumber = generateNewBatchNumber(nnData);

                        return batchNumber;
                    }

                } else { // NN: shift handle null or shift start date null then generate a new batch number...

                    if (Utils.isTraceEnabled(Utils.GENERAL))
                        Utils
                                .traceMsg("NN: shift handle null or shift start date null so creating a new batch number...");

                    // Generate a new batch number, update the next number
                    // record
                    // for this combo....
                    nnData = new Data("SITE", site);
                    nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
                    nnData.put("ITEM_BO", itemHandle);
                    nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                    String batchNumber = generateNewBatchNumber(nnData);

                    return batchNumber;
                }

            } else { // if no shiftsForDate returned, generate a new batch number

                if (Utils.isTraceEnabled(Utils.GENERAL))
                    Utils
                            .traceMsg("no shiftsForDate for next number date so creating a new batch number");

                // Generate a new batch number, update the next number record
                // for this combo...
                nnData = new Data("SITE", site);
                nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
                nnData.put("ITEM_BO", itemHandle);
                nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

                String batchNumber = generateNewBatchNumber(nnData);

                return batchNumber;
            }

        } else { // if no day type for the next number date, generate a new batch number

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils
                        .traceMsg("There was no day type for next number rec so creating a new batch number");

            // Generate a new batch number, update the next number rec
            // for this combo
            nnData = new Data("SITE", site);
            nnData.put("BATCH_NUMBER_TYPE", batchNumberType);
            nnData.put("ITEM_BO", itemHandle);
            nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);

            String batchNumber = generateNewBatchNumber(nnData);

            return batchNumber;
        }
    }

    /**
     * Returns USED, meaning the ID was already in ID_USED before this call, and ADDED, meaning
     * this call recorded it. ADDED is true only when add is set and the ID was not yet used.
     * Checking and adding are two separate service calls.
     */
    private Data checkIDUsed(String site, String batchNumber, String numberType, boolean add,
            String allowCrossSite) throws BasicBOBeanException {

        IDUsedBOInterface idUsedService = (IDUsedBOInterface) ServiceLocator.getService("IDUsedBO");

        boolean idWasAdded = false;

        Data inData = new Data();
        inData.put("SITE", site);
        inData.put("ID", batchNumber);
        inData.put("ID_TYPE", numberType);
        // allowCrossSite is passed through as the string "true" or "false".
        inData.put("ALLOW_CROSS_SITE", allowCrossSite);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("calling checkIDs w/ data = " + inData);

        boolean idIsUsed = idUsedService.checkIDs(inData);

        if (add) {
            if (!idIsUsed) {

                logToIDUsed(site, batchNumber, numberType);
                idWasAdded = true;

            } else {
                if (Utils.isTraceEnabled(Utils.GENERAL))
                    Utils.traceMsg("checkIDUsed: batch number (" + batchNumber
                            + ") found in ID_USED.");
            }
        }

        // USED reflects the state before any add, so it stays false even when this call has just
        // recorded the ID.
        Data result = new Data("USED", Boolean.valueOf(idIsUsed));

        result.put("ADDED", Boolean.valueOf(idWasAdded));

        return result;
    }

    // This method will log an ID to the ID_USED table
    private void logToIDUsed(String site, String id, String idType) throws BasicBOBeanException {

        IDUsedBOInterface idUsedService = (IDUsedBOInterface) ServiceLocator.getService("IDUsedBO");

        // ALLOW_CROSS_SITE is not passed when adding, so the ID is recorded under this site only.
        Data idData = new Data("ID", id);
        idData.put("SITE", site);
        idData.put("ID_TYPE", idType);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("adding batch Number " + id + " to ID_USED");

        idUsedService.addID(idData);
    }

    // This method will generate a new next number
    // when called.
    private String generateNewBatchNumber(Data inData) throws BasicBOBeanException {

        NextNumberBOInterface nextNumberService = (NextNumberBOInterface) ServiceLocator
                .getService("NextNumberBO");

        String site = inData.getString("SITE", null);
        String batchNumberType = inData.getString("BATCH_NUMBER_TYPE", null);
        ItemBOHandle itemHandle = ItemBOHandle.convert(inData.getHandle("ITEM_BO"));
        ShopOrderTypeBOHandle soTypeHandle = ShopOrderTypeBOHandle.convert(inData
                .getHandle("SHOP_ORDER_TYPE_BO"));

        // The length limit is the BATCH_NUMBER column constraint, checked before anything is
        // recorded.
        int maxLength = BundleMgr.CONSTRAINT.getMaxLengh("BATCH_NUMBER");
        BigDecimal bigDecimalValue = BigDecimal.valueOf(1.0);

        Data nnData = new Data();
        nnData.put("SITE", site);
        nnData.put("NEXT_NUMBER_TYPE", batchNumberType);
        nnData.put("SHOP_ORDER_TYPE_BO", soTypeHandle);
        nnData.put("ITEM_BO", itemHandle);
        // One value is requested per pass.
        nnData.put("NUMBER_OF_VALUES", bigDecimalValue);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("Generating new batch number, makeData : " + nnData);

        boolean weAddedRecord = false;
        String batchNumber = null;

        while (!weAddedRecord) {

            Data result = nextNumberService.makeNextValues(nnData);

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("result from makeNextValues = " + result);

            // Perform some QA on generated value
            batchNumber = result.getString("ID", null);
            // A null ID means the service has no number to give, so null is returned and the
            // shop order keeps its empty batch number.
            if (batchNumber == null)
                return null;

            if (Utils.isTraceEnabled(Utils.GENERAL)) {
                Utils.traceMsg("Validating against the size of the database column:");
                Utils.traceMsg("   maxLength = " + maxLength + " batchNumber length = "
                        + batchNumber.length());
            }

            // A value longer than the column aborts the whole hook with error 10011, carrying the
            // value and column name. For example, a limit of 8 and a 9-character ID throws instead
            // of retrying.
            if (maxLength < batchNumber.length()) {

                Data argumentData = new Data("VALUE", batchNumber);
                argumentData.put("COL", "BATCH_NUMBER");
                throw new BasicBOBeanException(10011, argumentData);
            }

            String allowCrossSite = "false";

            // Check to see if this record exists in ID_USED
            // if so get a new number.
            Data checkResult = checkIDUsed(site, batchNumber, batchNumberType, true, allowCrossSite);

            // A value already in ID_USED on this site is skipped, and the next pass requests
            // another one.
            weAddedRecord = checkResult.getBoolean("ADDED");
        }

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("returning new batch number = " + batchNumber);

        return batchNumber;
    }

    // This method ensures certain items are set up as expected before
    // we use our hook
    private boolean isValidToExecute(Data inData) throws BasicBOBeanException {

        SystemRuleBOInterface sysRuleService = (SystemRuleBOInterface) ServiceLocator
                .getService("SystemRuleBO");

        ShopOrderBOInterface shopOrderService = (ShopOrderBOInterface) ServiceLocator
                .getService("ShopOrderBO");

        String site = inData.getString("SITE", null);

        // ERP_INTEGRATION is read as a Boolean setting for the site.
        boolean isERPIntegrationOn = ((Boolean) sysRuleService.getSetting("ERP_INTEGRATION", site,
                null)).booleanValue();

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("isERPIntegrationOn = " + isERPIntegrationOn);

        if (!isERPIntegrationOn) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("exiting hook because ERPIntegration is off");

            return false;
        }

        BOHandle soHandle = inData.getHandle("SHOP_ORDER_BO");
        // Without a SHOP_ORDER_BO input, the shop order is taken from the SFC's parent.
        if (soHandle == null) {
            SFCBOHandle sfcBo = SFCBOHandle.convert(inData.getHandle("SFC_BO"));
            soHandle = shopOrderService.getSFCParent(sfcBo);
        }

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("shopOrderHandle = " + soHandle);

        if (soHandle == null) {

            if (Utils.isTraceEnabled(Utils.GENERAL))
                Utils.traceMsg("exiting hook because sfc doesn't have a shop order");

            return false;
        }

        Data soData = shopOrderService.getProperties(soHandle, "BATCH_NUMBER");

        // An order whose properties come back empty is treated as having no batch number, so the
        // hook runs.
        if (soData == null || soData.size() <= 0) {
            return true;
        }

        String batchNumber = soData.getString("BATCH_NUMBER", null);

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("batchNumber = " + batchNumber);

        // A null or empty batch number counts as unset. Any other value, even whitespace, stops
        // the hook so an existing number is not overwritten.
        if (batchNumber == null || batchNumber.length() <= 0) {
            return true;
        }

        if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("exiting hook because shop order already has a batch number:"
                    + batchNumber);

        return false;
    }
}
