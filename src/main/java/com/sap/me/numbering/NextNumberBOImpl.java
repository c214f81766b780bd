package com.sap.me.numbering;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.numbering.domain.NextNumberType;
import com.sap.me.numbering.domain.NextNumberTypeItemDisabled;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * Next number business object: the next-number definitions of table NEXT_NUMBER and the numbers
 * made from them. A definition is keyed by site, number type and DEFINED_BY, the item or item group
 * handle and the shop order type handle (and for container numbers the container handle) joined by
 * commas; its handle is NextNumberBO:site,type,DEFINED_BY. CURRENT_SEQUENCE is the next value to
 * hand out. Reads are the generic ones of the table; writes are done here.
 */
public class NextNumberBOImpl extends BasicBOBean implements NextNumberBOInterface {

    private static final long serialVersionUID = 1L;

    private static final String TABLE = "NEXT_NUMBER";

    private static final int ERROR_NOT_FOUND = 10014;
    private static final int ERROR_CHANGED = 10006;
    private static final int ERROR_REQUIRED = 10015;
    private static final int ERROR_EXISTS = 10026;
    private static final int ERROR_SEQUENCE_EXCEEDED = 15020;
    private static final int ERROR_NOT_LOADED = 15022;
    private static final int ERROR_INVALID_FORMAT = 15901;
    private static final int ERROR_LENGTH = 15902;
    private static final int ERROR_CONCURRENCY = 19058;

    /** The longest ID the API carries (GenerateNextNumberResponse.id). */
    private static final int MAX_ID_LENGTH = 128;

    private static final List<String> NUMBER_COLUMNS = Arrays.asList("SEQUENCE_BASE", "SEQUENCE_LENGTH", "MIN_SEQUENCE",
            "MAX_SEQUENCE", "WARNING_THRESHOLD", "INCR", "CURRENT_SEQUENCE");
    private static final List<String> BOOLEAN_COLUMNS = Arrays.asList("CONT_ON_IMPORT", "COMMIT_IMMEDIATELY");
    /** The columns a definition is written with; the key columns come first and never change. */
    private static final List<String> COLUMNS = Arrays.asList("SITE", "NEXT_NUMBER_TYPE", "ITEM_OR_GROUP_GBO",
            "SHOP_ORDER_TYPE_BO", "CONTAINER_BO", "DEFINED_BY", "PREFIX", "SUFFIX", "SEQUENCE_BASE", "SEQUENCE_LENGTH",
            "MIN_SEQUENCE", "MAX_SEQUENCE", "WARNING_THRESHOLD", "INCR", "CURRENT_SEQUENCE", "RESET", "ACTIVITY",
            "MAX_VALUE_ALARM_BO", "CONT_ON_IMPORT", "COMMIT_IMMEDIATELY", "USER_PROMPT_TYPE");
    private static final int KEY_COLUMN_COUNT = 6;

    /** %NAME% or %NAME.(n)% in a prefix or suffix: a value of the request, or component n of that handle. */
    private static final Pattern TOKEN = Pattern.compile("%([A-Z0-9_]+)(?:\\.\\((\\d+)\\))?%");

    @Override
    public String getMainTableName() {
        return TABLE;
    }

    // ----------------------------------------------------------------------------------------
    // definitions
    // ----------------------------------------------------------------------------------------

    /**
     * Creates each row as a definition. Missing context values take the defaults for all items
     * (ItemBO:site,*,*), all shop order types and, for container numbers, all containers; the
     * handle, DEFINED_BY and the row's HANDLE are set. An existing definition fails with 10026.
     */
    @Override
    public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
        DateTimeInterface now = now();
        for (int row = 0; row < data.size(); row++) {
            Data values = normalize(data, row);
            String site = (String) values.get("SITE");
            String type = (String) values.get("NEXT_NUMBER_TYPE");
            require("SITE", site);
            require("NEXT_NUMBER_TYPE", type);
            putKeyDefaults(values);
            if (!isContainerType(type)) {
                // only container numbers are defined per container
                values.put("CONTAINER_BO", null);
            }
            putDefault(values, "SEQUENCE_BASE", BigDecimal.TEN);
            putDefault(values, "INCR", BigDecimal.ONE);
            putDefault(values, "CURRENT_SEQUENCE", startSequence(values));
            putDefault(values, "RESET", RESET_NEVER);
            putDefault(values, "CONT_ON_IMPORT", "false");
            putDefault(values, "COMMIT_IMMEDIATELY", "false");
            isValid(values, (String) values.get("ITEM_OR_GROUP_GBO"));

            String handle = makeHandle(values);
            values.put("DEFINED_BY", handle.substring(handle.indexOf(',', handle.indexOf(',') + 1) + 1));
            if (readDefinition(handle) != null) {
                throw new BasicBOBeanException(ERROR_EXISTS, new Data("HANDLE", handle));
            }
            DynamicQuery insert = DynamicQueryFactory.newInstance();
            DynamicQuery valueList = DynamicQueryFactory.newInstance();
            insert.append("INSERT INTO ").append(TABLE).append(" (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME");
            valueList.appendString(handle).append(", ").appendDateTime(now).append(", ").appendDateTime(now);
            for (String column : COLUMNS) {
                if (values.get(column) != null) {
                    insert.append(", ").append(column);
                    valueList.append(", ").appendObject(values.get(column));
                }
            }
            insert.append(") VALUES (").appendDynamicQuery(valueList).append(")");
            executeUpdate(insert);
            data.put("HANDLE", handle, row);
        }
    }

    @Override
    public Data dbCreateAndRead(Data data) throws BasicBOBeanException {
        dbCreate(data, true, false);
        return dbRead(new Data("HANDLE", data.get("HANDLE")));
    }

    /**
     * Updates each row's definition, found by HANDLE (or its key values). Only the values given
     * change; the key columns stay. With check, a given MODIFIED_DATE_TIME must still be the
     * stored one (10006).
     */
    @Override
    public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
        for (int row = 0; row < data.size(); row++) {
            Data values = normalize(data, row);
            if (values.get("HANDLE") == null) {
                // given by its keys: the keys left out are the defaults the definition was created with
                putKeyDefaults(values);
            }
            String handle = values.get("HANDLE") != null ? values.get("HANDLE").toString() : makeHandle(values);
            Data stored = readDefinition(handle);
            if (stored == null) {
                Data errorData = new Data("NAME", TABLE);
                errorData.put("HANDLE", handle);
                throw new BasicBOBeanException(ERROR_NOT_FOUND, errorData);
            }
            DateTimeInterface readAt = data.getDateTime("MODIFIED_DATE_TIME", row);
            if (check && !Utils.isEmptyDateTime(readAt)
                    && readAt.getTimeInMillis() / 1000 != stored.getDateTime("MODIFIED_DATE_TIME").getTimeInMillis() / 1000) {
                throw new BasicBOBeanException(ERROR_CHANGED, (Data) null);
            }
            for (String column : COLUMNS.subList(KEY_COLUMN_COUNT, COLUMNS.size())) {
                if (values.get(column) != null) {
                    stored.put(column, values.get(column));
                }
            }
            isValid(stored, stored.getString("ITEM_OR_GROUP_GBO", null));

            DynamicQuery update = DynamicQueryFactory.newInstance();
            update.append("UPDATE ").append(TABLE).append(" SET MODIFIED_DATE_TIME = ").appendDateTime(now());
            for (String column : COLUMNS.subList(KEY_COLUMN_COUNT, COLUMNS.size())) {
                update.append(", ").append(column).append(" = ").appendObject(stored.get(column));
            }
            update.append(" WHERE HANDLE = ").appendString(handle);
            executeUpdate(update);
            data.put("HANDLE", handle, row);
        }
    }

    @Override
    public Data dbUpdateAndRead(Data data) throws BasicBOBeanException {
        dbUpdate(data, true, false, true);
        return dbRead(new Data("HANDLE", data.get("HANDLE")));
    }

    /**
     * Deletes the definitions of the rows, given by HANDLE or their key values; answers the number
     * deleted.
     */
    @Override
    public int dbDelete(Data data, boolean validate) throws BasicBOBeanException {
        if (Utils.isEmpty(data)) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "HANDLE"));
        }
        int deleted = 0;
        for (int row = 0; row < data.size(); row++) {
            Data values = normalize(data, row);
            String handle = (String) values.get("HANDLE");
            if (handle == null) {
                require("SITE", values.get("SITE"));
                require("NEXT_NUMBER_TYPE", values.get("NEXT_NUMBER_TYPE"));
                // the keys left out are the defaults the definition was created with
                putKeyDefaults(values);
                handle = values.get("DEFINED_BY") != null
                        ? "NextNumberBO:" + values.get("SITE") + "," + values.get("NEXT_NUMBER_TYPE") + "," + values.get("DEFINED_BY")
                        : makeHandle(values);
            }
            DynamicQuery delete = DynamicQueryFactory.newInstance();
            delete.append("DELETE FROM ").append(TABLE).append(" WHERE HANDLE = ").appendString(handle);
            deleted += executeUpdate(delete);
        }
        return deleted;
    }

    /**
     * Checks a definition: a known number type, a sequence base of 2 to 36 and a known reset
     * (15024), an increment above 0 (15046), a minimum and a warning threshold of 0 or more (15047,
     * 15045) and a current sequence within minimum and maximum (15044, 15028).
     */
    @Override
    public boolean isValid(Data incomingData, String itemOrGroupGBO) throws BasicBOBeanException {
        String type = incomingData.getString("NEXT_NUMBER_TYPE", null);
        if (type != null && !checkValidNumberType(type)) {
            throw invalid("NEXT_NUMBER_TYPE", type);
        }
        BigDecimal base = number(incomingData, "SEQUENCE_BASE");
        if (base != null && (base.intValue() < Character.MIN_RADIX || base.intValue() > Character.MAX_RADIX)) {
            throw invalid("SEQUENCE_BASE", base);
        }
        String reset = incomingData.getString("RESET", null);
        if (reset != null && (reset.length() != 1 || "NADWMYEFGHIJK".indexOf(reset) < 0)) {
            throw invalid("RESET", reset);
        }
        BigDecimal increment = number(incomingData, "INCR");
        if (increment != null && increment.signum() <= 0) {
            throw new BasicBOBeanException(ERROR_INCREMENT_NOT_POSITIVE, new Data("VALUE", increment));
        }
        BigDecimal min = number(incomingData, "MIN_SEQUENCE");
        if (min != null && min.signum() < 0) {
            throw new BasicBOBeanException(ERROR_MIN_NOT_POSITIVE, new Data("VALUE", min));
        }
        BigDecimal threshold = number(incomingData, "WARNING_THRESHOLD");
        if (threshold != null && threshold.signum() < 0) {
            throw new BasicBOBeanException(ERROR_THRESHOLD_NOT_POSITIVE, new Data("VALUE", threshold));
        }
        BigDecimal current = number(incomingData, "CURRENT_SEQUENCE");
        BigDecimal max = number(incomingData, "MAX_SEQUENCE");
        if (current != null && min != null && current.compareTo(min) < 0) {
            Data errorData = new Data("CURRENT", current);
            errorData.put("MIN", min);
            throw new BasicBOBeanException(ERROR_CURRENT_LESS_MIN, errorData);
        }
        if (current != null && max != null && current.compareTo(max) > 0) {
            Data errorData = new Data("CURRENT", current);
            errorData.put("MAX", max);
            throw new BasicBOBeanException(ERROR_CURRENT_GREATER_MAX, errorData);
        }
        return true;
    }

    /**
     * The handle of the definition that applies to a context: SITE and NEXT_NUMBER_TYPE, and as
     * far as given ITEM_BO, ITEM_GROUP_BO, SHOP_ORDER_BO, SHOP_ORDER_TYPE_BO and CONTAINER_BO. The
     * item's own definition comes before one of its revision-less item, its item groups and the
     * one for all items; within each, the shop order type's (container's) before the one for all.
     * None fails with 15022.
     */
    @Override
    public BOHandle getEffective(Data thisData) throws BasicBOBeanException {
        return new BOHandle(findEffective(thisData).getString("HANDLE", null));
    }

    /**
     * Makes NUMBER_OF_VALUES (default 1) numbers of the effective definition from SEQUENCE, or
     * from its current sequence after a due reset, and moves the current sequence past them.
     * Answers one row per number (ID); the first row has the new CURRENT_SEQUENCE and, when the
     * maximum is within the warning threshold, GENERATE_WARNING. A definition marked
     * COMMIT_IMMEDIATELY keeps its new sequence even when the caller's transaction rolls back.
     */
    @Override
    public Data makeNextValues(Data thisData) throws BasicBOBeanException {
        Data definition = findEffective(thisData);
        if (definition.getBoolean("COMMIT_IMMEDIATELY", 0, Boolean.FALSE)) {
            return formatNextValuesWithCommit(thisData);
        }
        return makeValues(thisData, definition, true);
    }

    @Override
    public Data privateMakeNextValues(Data thisData) throws BasicBOBeanException {
        return makeValues(thisData, findEffective(thisData), true);
    }

    /**
     * Formats the numbers makeNextValues would make, without moving the current sequence.
     */
    @Override
    public Data formatNextValues(Data thisData) throws BasicBOBeanException {
        return makeValues(thisData, findEffective(thisData), false);
    }

    /**
     * Makes the numbers as makeNextValues does, in a transaction of their own that is committed at
     * once.
     */
    @Override
    public Data formatNextValuesWithCommit(Data thisData) throws BasicBOBeanException {
        TransactionManager transactionManager;
        Transaction callers;
        try {
            transactionManager = JNDIUtils.getTransactionManager();
            callers = transactionManager.suspend();
        } catch (Exception e) {
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        }
        try {
            transactionManager.begin();
            Data result;
            try {
                result = makeValues(thisData, findEffective(thisData), true);
            } catch (BasicBOBeanException | RuntimeException e) {
                transactionManager.rollback();
                throw e;
            }
            transactionManager.commit();
            return result;
        } catch (BasicBOBeanException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
        } finally {
            if (callers != null) {
                try {
                    transactionManager.resume(callers);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // number types (the one-letter codes of NextNumberType)
    // ----------------------------------------------------------------------------------------

    @Override
    public String getSFCRelaseNumberTypeValue() {
        return NextNumberType.S.value();
    }

    @Override
    public String getSFCSerializeNumberTypeValue() {
        return NextNumberType.N.value();
    }

    @Override
    public String getComponentHoldNumberTypeValue() {
        return NextNumberType.Y.value();
    }

    @Override
    public String getCustomerOrderNumberTypeValue() {
        return NextNumberType.U.value();
    }

    @Override
    public String getShopOrderNumberTypeValue() {
        return NextNumberType.H.value();
    }

    @Override
    public String getProcessLotNumberTypeValue() {
        return NextNumberType.P.value();
    }

    @Override
    public String getRMANumberTypeValue() {
        return NextNumberType.R.value();
    }

    @Override
    public String getIncidentNumberTypeValue() {
        return NextNumberType.I.value();
    }

    @Override
    public String getContainerNumberTypeValue() {
        return NextNumberType.C.value();
    }

    @Override
    public String getInventoryReceiptNumberTypeValue() {
        return NextNumberType.V.value();
    }

    @Override
    public String getSlotConfigNumberTypeValue() {
        return NextNumberType.L.value();
    }

    @Override
    public String getTestPlanConfigNumberTypeValue() {
        return NextNumberType.T.value();
    }

    @Override
    public String getRMASFCReceiptNumberTypeValue() {
        return NextNumberType.M.value();
    }

    @Override
    public String getFirstNumberTypeValue() {
        return NextNumberType.values()[0].value();
    }

    @Override
    public String getSOBatchNumberTypeValue() {
        return NextNumberType.O.value();
    }

    /**
     * The code of a number type given by its code or its enum name (e.g. "S" or "SFCRELEASE").
     */
    @Override
    public String getNumberTypeValue(String in_Key) throws BasicBOBeanException {
        try {
            return NextNumberType.fromValue(in_Key).value();
        } catch (IllegalArgumentException e) {
            try {
                return NextNumberType.valueOf(in_Key).value();
            } catch (IllegalArgumentException | NullPointerException notAName) {
                throw invalid("NEXT_NUMBER_TYPE", in_Key);
            }
        }
    }

    @Override
    public boolean checkValidNumberType(String in_checkTypeCode) {
        try {
            NextNumberType.fromValue(in_checkTypeCode);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Whether a number type may have definitions per item (NextNumberTypeItemDisabled lists those
     * that may not).
     */
    @Override
    public boolean isItemEnable(String in_itemNumber) {
        for (NextNumberTypeItemDisabled disabled : NextNumberTypeItemDisabled.values()) {
            if (disabled.value().equals(in_itemNumber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Data dbReadAndConvert(Data thisData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("dbReadAndConvert has no caller");
    }

    @Override
    public Data dbUpdateAndReadAndConvert(Data txnData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("dbUpdateAndReadAndConvert has no caller");
    }

    @Override
    public Data dbCreateAndReadAndConvert(Data txnData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("dbCreateAndReadAndConvert has no caller");
    }

    // ----------------------------------------------------------------------------------------
    // helpers
    // ----------------------------------------------------------------------------------------

    private Data makeValues(Data request, Data definition, boolean advance) throws BasicBOBeanException {
        String handle = definition.getString("HANDLE", null);
        BigDecimal stored = number(definition, "CURRENT_SEQUENCE");
        BigDecimal increment = number(definition, "INCR");
        if (increment == null) {
            increment = BigDecimal.ONE;
        }
        BigDecimal max = number(definition, "MAX_SEQUENCE");
        BigDecimal count = number(request, "NUMBER_OF_VALUES");
        int values = count == null ? 1 : count.intValue();

        BigDecimal sequence = number(request, "SEQUENCE");
        if (sequence == null) {
            sequence = isResetDue(definition) ? startSequence(definition) : stored;
        }
        String itemRef = request.getString("ITEM_BO", null);
        String prefix = replaceTokens(definition.getString("PREFIX", ""), request);
        String suffix = replaceTokens(definition.getString("SUFFIX", ""), request);
        int radix = number(definition, "SEQUENCE_BASE") == null ? 10 : number(definition, "SEQUENCE_BASE").intValue();
        BigDecimal length = number(definition, "SEQUENCE_LENGTH");

        Data result = new Data();
        for (int i = 0; i < values; i++) {
            if (max != null && sequence.compareTo(max) > 0) {
                throw new BasicBOBeanException(ERROR_SEQUENCE_EXCEEDED, new Data("ITEM_BO", itemRef));
            }
            String digits = sequence.toBigInteger().toString(radix).toUpperCase();
            if (length != null && length.intValue() > 0) {
                if (digits.length() > length.intValue()) {
                    throw lengthError(itemRef, digits, length.intValue());
                }
                digits = "0".repeat(length.intValue() - digits.length()) + digits;
            }
            String id = prefix + digits + suffix;
            if (id.length() > MAX_ID_LENGTH) {
                throw lengthError(itemRef, id, MAX_ID_LENGTH);
            }
            result.put("ID", id, i);
            sequence = sequence.add(increment);
        }
        if (!advance) {
            return result;
        }

        BigDecimal next = stored == null || sequence.compareTo(stored) > 0 || number(request, "SEQUENCE") == null ? sequence : stored;
        DynamicQuery update = DynamicQueryFactory.newInstance();
        update.append("UPDATE ").append(TABLE).append(" SET CURRENT_SEQUENCE = ").appendBigDecimal(next)
                .append(", MODIFIED_DATE_TIME = ").appendDateTime(now())
                .append(" WHERE HANDLE = ").appendString(handle).append(" AND CURRENT_SEQUENCE ");
        if (stored == null) {
            update.append("IS NULL");
        } else {
            update.append("= ").appendBigDecimal(stored);
        }
        if (executeUpdate(update) == 0) {
            throw new BasicBOBeanException(ERROR_CONCURRENCY, new Data("HANDLE", handle));
        }
        result.put("CURRENT_SEQUENCE", next);
        BigDecimal threshold = number(definition, "WARNING_THRESHOLD");
        if (max != null && threshold != null && max.subtract(next).compareTo(threshold) < 0) {
            ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String text = textService.getString("nextNumber.warningThreshold.MESSAGE",
                    "Fewer than %THRESHOLD% numbers are left before the maximum %MAX%");
            result.put("GENERATE_WARNING", text.replace("%THRESHOLD%", threshold.toPlainString()).replace("%MAX%", max.toPlainString()));
        }
        return result;
    }

    private Data findEffective(Data context) throws BasicBOBeanException {
        String site = context.getString("SITE", null);
        String type = context.getString("NEXT_NUMBER_TYPE", null);
        require("SITE", site);
        require("NEXT_NUMBER_TYPE", type);
        String item = context.getString("ITEM_BO", null);
        String shopOrderType = context.getString("SHOP_ORDER_TYPE_BO", null);
        String shopOrder = context.getString("SHOP_ORDER_BO", null);
        if (shopOrderType == null && shopOrder != null) {
            Data order = executeQuery(DynamicQueryFactory.newInstance().append("SELECT SHOP_ORDER_TYPE_BO FROM SHOP_ORDER WHERE HANDLE = ")
                    .appendString(shopOrder));
            shopOrderType = order == null ? null : order.getString("SHOP_ORDER_TYPE_BO", null);
        }

        // the item or group handles from the most to the least specific
        List<String> items = new ArrayList<String>();
        if (item != null) {
            items.add(item);
            BOHandle itemHandle = new BOHandle(item);
            items.add("ItemBO:" + site + "," + itemHandle.getComponent(2) + ",*");
            DynamicQuery groups = DynamicQueryFactory.newInstance();
            groups.append("SELECT ITEM_GROUP_BO FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = ").appendString(item)
                    .append(" OR ITEM_BO LIKE ").appendString("ItemBO:" + site + "," + itemHandle.getComponent(2) + ",%")
                    .append(" ORDER BY ITEM_GROUP_BO");
            Data members = executeQuery(groups);
            for (int i = 0; members != null && i < members.size(); i++) {
                items.add(members.getString("ITEM_GROUP_BO", null, i));
            }
        }
        if (context.getString("ITEM_GROUP_BO", null) != null) {
            items.add(context.getString("ITEM_GROUP_BO", null));
        }
        items.add("ItemBO:" + site + ",*,*");
        items.add("ItemGroupBO:" + site + ",*");
        items.add(null);
        List<String> orderTypes = Arrays.asList(shopOrderType, "ShopOrderTypeBO:" + site + ",*", null);
        String container = context.getString("CONTAINER_BO", null);
        List<String> containers = isContainerType(type) ? Arrays.asList(container, "ContainerBO:" + site + ",*", null)
                : Arrays.asList((String) null);

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM ").append(TABLE).append(" WHERE SITE = ").appendString(site)
                .append(" AND NEXT_NUMBER_TYPE = ").appendString(type);
        Data candidates = executeQuery(query);
        Data best = null;
        int bestRank = Integer.MAX_VALUE;
        for (int i = 0; candidates != null && i < candidates.size(); i++) {
            Data candidate = candidates.extractRow(i);
            int itemRank = indexOf(items, candidate.getString("ITEM_OR_GROUP_GBO", null));
            int orderTypeRank = indexOf(orderTypes, candidate.getString("SHOP_ORDER_TYPE_BO", null));
            int containerRank = isContainerType(type) ? indexOf(containers, candidate.getString("CONTAINER_BO", null)) : 0;
            if (itemRank < 0 || orderTypeRank < 0 || containerRank < 0) {
                continue;
            }
            int rank = (itemRank * orderTypes.size() + orderTypeRank) * containers.size() + containerRank;
            if (rank < bestRank) {
                best = candidate;
                bestRank = rank;
            }
        }
        if (best == null) {
            Data errorData = new Data("NEXT_NUMBER_TYPE", type);
            errorData.put("ITEM_BO", item);
            throw new BasicBOBeanException(ERROR_NOT_LOADED, errorData);
        }
        return best;
    }

    private static int indexOf(List<String> values, String value) {
        for (int i = 0; i < values.size(); i++) {
            if (value == null ? values.get(i) == null : value.equals(values.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether the reset of the definition is due: always (A), or when the last change (its
     * MODIFIED_DATE_TIME) was before today (D), this week (W, from Monday), the last named week day
     * (E to K, Sunday to Saturday), this month (M) or this year (Y).
     */
    private boolean isResetDue(Data definition) {
        String reset = definition.getString("RESET", RESET_NEVER);
        if (RESET_ALWAYS.equals(reset)) {
            return true;
        }
        DateTimeInterface changed = definition.getDateTime("MODIFIED_DATE_TIME");
        if (RESET_NEVER.equals(reset) || Utils.isEmptyDateTime(changed)) {
            return false;
        }
        DateTimeInterface now = now();
        LocalDate today = LocalDate.of(now.getYear(), now.getMonth() + 1, now.getDay());
        LocalDate last = LocalDate.of(changed.getYear(), changed.getMonth() + 1, changed.getDay());
        int weekDay = "EFGHIJK".indexOf(reset);
        if (weekDay >= 0) {
            DayOfWeek day = DayOfWeek.SUNDAY.plus(weekDay);
            return today.with(TemporalAdjusters.previousOrSame(day)).isAfter(last);
        }
        switch (reset) {
        case RESET_DAILY:
            return today.isAfter(last);
        case RESET_WEEKLY:
            return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).isAfter(last);
        case RESET_MONTHLY:
            return today.getYear() != last.getYear() || today.getMonthValue() != last.getMonthValue();
        case RESET_YEARLY:
            return today.getYear() != last.getYear();
        default:
            return false;
        }
    }

    /** The sequence a definition starts (and restarts) at: its minimum, or 1 without one. */
    private static BigDecimal startSequence(Data definition) throws BasicBOBeanException {
        BigDecimal min = number(definition, "MIN_SEQUENCE");
        return min != null ? min : BigDecimal.ONE;
    }

    private String replaceTokens(String text, Data request) throws BasicBOBeanException {
        Matcher matcher = TOKEN.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Object value = request.get(matcher.group(1));
            String replacement = value == null ? null : value.toString();
            if (replacement != null && matcher.group(2) != null) {
                replacement = new BOHandle(replacement).getComponent(Integer.parseInt(matcher.group(2)));
            }
            if (replacement == null) {
                throw new BasicBOBeanException(ERROR_INVALID_FORMAT, new Data("FORMAT", text));
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private Data readDefinition(String handle) {
        return executeQuery(DynamicQueryFactory.newInstance().append("SELECT * FROM ").append(TABLE)
                .append(" WHERE HANDLE = ").appendString(handle));
    }

    private static String makeHandle(Data values) {
        String site = (String) values.get("SITE");
        String type = (String) values.get("NEXT_NUMBER_TYPE");
        BOHandle container = isContainerType(type) ? handle(values.get("CONTAINER_BO")) : null;
        return new NextNumberBOHandle(site, type, handle(values.get("ITEM_OR_GROUP_GBO")),
                handle(values.get("SHOP_ORDER_TYPE_BO")), container).getValue();
    }

    private static BOHandle handle(Object value) {
        return value == null ? null : new BOHandle(value.toString());
    }

    private static boolean isContainerType(String type) {
        return NextNumberType.C.value().equals(type);
    }

    /** Row row of data with the definition's columns in their stored form. */
    private static Data normalize(Data data, int row) throws BasicBOBeanException {
        Data values = new Data();
        if (data.get("HANDLE", row) != null) {
            values.put("HANDLE", data.get("HANDLE", row).toString());
        }
        for (String column : COLUMNS) {
            Object value = data.get(column, row);
            if (value == null || "".equals(value)) {
                continue;
            }
            if (NUMBER_COLUMNS.contains(column)) {
                values.put(column, number(data.extractRow(row), column));
            } else if (BOOLEAN_COLUMNS.contains(column)) {
                values.put(column, Boolean.valueOf(value.toString()).toString());
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    private static BigDecimal number(Data data, String name) throws BasicBOBeanException {
        Object value = data.get(name);
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw invalid(name, value);
        }
    }

    /** The keys a definition is created with when they are left out: any item, any shop order type and, for container numbers, any container. */
    private static void putKeyDefaults(Data values) {
        String site = (String) values.get("SITE");
        putDefault(values, "ITEM_OR_GROUP_GBO", "ItemBO:" + site + ",*,*");
        putDefault(values, "SHOP_ORDER_TYPE_BO", "ShopOrderTypeBO:" + site + ",*");
        if (isContainerType((String) values.get("NEXT_NUMBER_TYPE"))) {
            putDefault(values, "CONTAINER_BO", "ContainerBO:" + site + ",*");
        }
    }

    private static void putDefault(Data values, String name, Object value) {
        if (values.get(name) == null) {
            values.put(name, value);
        }
    }

    private static void require(String name, Object value) throws BasicBOBeanException {
        if (value == null || "".equals(value)) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", name));
        }
    }

    private static BasicBOBeanException invalid(String name, Object value) {
        Data errorData = new Data("NAME", name);
        errorData.put("VALUE", value);
        return new BasicBOBeanException(ERROR_VALUE_NOT_VALID, errorData);
    }

    private static BasicBOBeanException lengthError(String itemRef, String id, int max) {
        Data errorData = new Data("ITEM_BO", itemRef);
        errorData.put("ID", id);
        errorData.put("MAX", String.valueOf(max));
        return new BasicBOBeanException(ERROR_LENGTH, errorData);
    }

    private static DateTimeInterface now() {
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        return dateService.createDateTime();
    }
}
