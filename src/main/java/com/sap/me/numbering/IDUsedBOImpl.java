package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

/**
 * The register of used IDs (table ID_USED): one row per site, ID and ID type, marked ARCHIVED when
 * the object of the ID was archived. Each input row names an ID; SITE, ID_TYPE and
 * ALLOW_CROSS_SITE missing in a row are taken from the first row. With ALLOW_CROSS_SITE "true" an
 * ID counts as used when any site used it.
 */
public class IDUsedBOImpl extends SystemBase implements IDUsedBOInterface {

    private static final String TABLE = "ID_USED";

    private static final int ERROR_REQUIRED = 10015;
    private static final int ERROR_ID_USED = 13082;

    /**
     * Records the IDs as used. When any of them is used already, none is recorded and 13082 names
     * them (ID, comma-separated).
     */
    @Override
    public void addID(Data incomingData) throws BasicBOBeanException {
        Data used = checkIDData(incomingData);
        if (used != null) {
            StringBuilder ids = new StringBuilder();
            for (int row = 0; row < used.size(); row++) {
                ids.append(row > 0 ? "," : "").append(used.getString("ID", null, row));
            }
            throw new BasicBOBeanException(ERROR_ID_USED, new Data("ID", ids.toString()));
        }
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        for (int row = 0; row < incomingData.size(); row++) {
            insert(value(incomingData, "SITE", row), value(incomingData, "ID", row), value(incomingData, "ID_TYPE", row), "false",
                    dateService);
        }
    }

    @Override
    public Boolean checkIDs(Data incomingData) throws BasicBOBeanException {
        return Boolean.valueOf(checkIDData(incomingData) != null);
    }

    /**
     * The rows of the IDs that are used (SITE, ID, ID_TYPE, ARCHIVED), in input order; null when
     * none is.
     */
    @Override
    public Data checkIDData(Data incomingData) throws BasicBOBeanException {
        Data used = new Data();
        for (int row = 0; row < incomingData.size(); row++) {
            Data found = executeQuery(select(incomingData, row));
            if (found != null) {
                used.addAllRowsFrom(found);
            }
        }
        return used.size() == 0 ? null : used;
    }

    /**
     * Marks the IDs archived (ARCHIVING "true") or no longer archived; an ID archived that was not
     * recorded yet is recorded archived.
     */
    @Override
    public void archiveIDs(Data incomingData) throws BasicBOBeanException {
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        for (int row = 0; row < incomingData.size(); row++) {
            String site = value(incomingData, "SITE", row);
            String id = value(incomingData, "ID", row);
            String type = value(incomingData, "ID_TYPE", row);
            String archived = String.valueOf(Boolean.parseBoolean(String.valueOf(valueOrNull(incomingData, "ARCHIVING", row))));
            DynamicQuery update = DynamicQueryFactory.newInstance();
            update.append("UPDATE ").append(TABLE).append(" SET ARCHIVED = ").appendString(archived)
                    .append(" WHERE HANDLE = ").appendString(new IDUsedBOHandle(site, id, type).getValue());
            if (executeUpdate(update) == 0 && "true".equals(archived)) {
                insert(site, id, type, archived, dateService);
            }
        }
    }

    @Override
    public Boolean isIDArchived(Data incomingData) throws BasicBOBeanException {
        Data found = executeQuery(select(incomingData, 0).append(" AND ARCHIVED = ").appendString("true"));
        return Boolean.valueOf(found != null);
    }

    private DynamicQuery select(Data incomingData, int row) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT SITE, ID, ID_TYPE, ARCHIVED FROM ").append(TABLE).append(" WHERE ID = ")
                .appendString(value(incomingData, "ID", row)).append(" AND ID_TYPE = ")
                .appendString(value(incomingData, "ID_TYPE", row));
        if (!Boolean.parseBoolean(String.valueOf(valueOrNull(incomingData, "ALLOW_CROSS_SITE", row)))) {
            query.append(" AND SITE = ").appendString(value(incomingData, "SITE", row));
        }
        return query;
    }

    private void insert(String site, String id, String type, String archived, DateGlobalizationServiceInterface dateService) {
        DynamicQuery insert = DynamicQueryFactory.newInstance();
        insert.append("INSERT INTO ").append(TABLE).append(" (HANDLE, CREATED_DATE_TIME, SITE, ID, ID_TYPE, ARCHIVED) VALUES (")
                .appendString(new IDUsedBOHandle(site, id, type).getValue()).append(", ").appendDateTime(dateService.createDateTime())
                .append(", ").appendString(site).append(", ").appendString(id).append(", ").appendString(type)
                .append(", ").appendString(archived).append(")");
        executeUpdate(insert);
    }

    private static String value(Data data, String name, int row) throws BasicBOBeanException {
        Object value = valueOrNull(data, name, row);
        if (value == null || Utils.isEmpty(value.toString())) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", name));
        }
        return value.toString();
    }

    private static Object valueOrNull(Data data, String name, int row) {
        Object value = data.get(name, row);
        return value != null ? value : data.get(name, 0);
    }
}
