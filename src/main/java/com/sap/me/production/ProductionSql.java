package com.sap.me.production;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemHelper;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * SQL of the hold, scrap, split and change objects on the WIP tables: each '?' of a statement takes the
 * next value as a parameter.
 */
public final class ProductionSql {

    private ProductionSql() {
    }

    public static DynamicQuery query(String sql, Object... values) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String[] parts = sql.split("\\?", -1);
        for (int i = 0; i < parts.length; i++) {
            query.append(parts[i]);
            if (i < values.length) {
                Object value = values[i];
                query.appendObject(value instanceof BOHandle ? value.toString() : value);
            }
        }
        return query;
    }

    public static Data select(BODataSource ds, String sql, Object... values) {
        Data rows = ds.executeQuery(query(sql, values));
        return rows == null ? new Data() : rows;
    }

    public static int update(BODataSource ds, String sql, Object... values) {
        return ds.executeUpdate(query(sql, values));
    }

    public static DateTimeInterface now() {
        return ((DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
    }

    /** the refs of a list mapped from a request (rows of REF), or of one ref or a plain list */
    public static java.util.List<String> refs(Object list) {
        java.util.List<String> refs = new java.util.ArrayList<>();
        if (list instanceof Data) {
            Data rows = (Data) list;
            for (int i = 0; i < rows.size(); i++) {
                Object ref = rows.get("REF", i);
                if (ref != null && ref.toString().length() > 0) {
                    refs.add(ref.toString());
                }
            }
        } else if (list instanceof java.util.Collection) {
            for (Object ref : (java.util.Collection<?>) list) {
                refs.add(ref.toString());
            }
        } else if (list != null && list.toString().length() > 0) {
            refs.add(list.toString());
        }
        return refs;
    }

    /** the SFC row (SFC table) of the ref; error 13005 when there is none */
    public static Data sfc(BODataSource ds, String sfcRef) throws BasicBOBeanException {
        Data row = select(ds, "SELECT * FROM SFC WHERE HANDLE = ?", sfcRef);
        if (row.size() == 0) {
            throw new BasicBOBeanException(13005, new Data("SFC_BO", sfcRef));
        }
        return row;
    }

    /** the status code of a status handle (StatusBO:site,code) */
    public static String statusCode(Object statusRef) {
        return statusRef == null ? null : new BOHandle(statusRef.toString()).getComponent(2);
    }

    /** the routing (ROUTER_BO) of the SFC's router in use, or null */
    public static String currentRouter(BODataSource ds, String sfcRef) {
        Data row = select(ds, "SELECT R.ROUTER_BO FROM SFC_ROUTER R JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO"
                + " WHERE G.SFC_BO = ? AND R.IN_USE = 'true' ORDER BY R.SEQUENCE DESC", sfcRef);
        return row.size() == 0 ? null : row.getString("ROUTER_BO", null, 0);
    }

    /** the item's QUANTITY_RESTRICTION (O only 1, W whole numbers) when the quantity does not fit it (ItemHelper.isQtyLegal), else null */
    public static String illegalQuantity(BODataSource ds, Object itemRef, BigDecimal qty) throws BasicBOBeanException {
        Data item = select(ds, "SELECT QUANTITY_RESTRICTION FROM ITEM WHERE HANDLE = ?", itemRef);
        return item.size() > 0 && item.get("QUANTITY_RESTRICTION", 0) != null && !ItemHelper.isQtyLegal(qty, item)
                ? item.getString("QUANTITY_RESTRICTION", null, 0) : null;
    }
}
