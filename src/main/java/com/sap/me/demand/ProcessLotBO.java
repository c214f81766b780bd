package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.numbering.NextNumberBOInterface;

/**
 * Process lots (table PROCESS_LOT) and their members (PROCESS_LOT_MEMBER: an SFC or other object by
 * MEMBER_GBO). Of the older layer's members the process lot of an SFC is read, a lot is created under a
 * name and members are added, removed and moved here.
 */
public class ProcessLotBO extends BasicBOBean implements ProcessLotBOInterface {

    private static final long serialVersionUID = 1L;

    @Override
    public String getMainTableName() {
        return "PROCESS_LOT";
    }

    /** the process lot the SFC is a member of; null when it is in none */
    public BOHandle getProcessLot(BOHandle sfcHandle) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT PROCESS_LOT_BO FROM PROCESS_LOT_MEMBER WHERE MEMBER_GBO = ").appendString(sfcHandle.getValue())
                .append(" ORDER BY PROCESS_LOT_BO");
        Data row = getWipDataSource().executeQuery(query);
        return row == null || row.size() == 0 ? null : new ProcessLotBOHandle(row.getString("PROCESS_LOT_BO", 0));
    }

    /** the members of the lot (SFC_BO, PROCESS_LOT_BO, CREATED_DATE_TIME, ROW_NUMBER, COLUMN_NUMBER), in SFC or joining order */
    public Data getMembers(BOHandle plHandle, boolean sfcOrder) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT MEMBER_GBO SFC_BO, PROCESS_LOT_BO, CREATED_DATE_TIME, ROW_NUMBER, COLUMN_NUMBER FROM PROCESS_LOT_MEMBER WHERE PROCESS_LOT_BO = ")
                .appendString(plHandle.getValue()).append(sfcOrder ? " ORDER BY MEMBER_GBO" : " ORDER BY CREATED_DATE_TIME, HANDLE");
        return getWipDataSource().executeQuery(query);
    }

    public boolean setMember(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("setMember is not implemented");
    }

    /** the columns named (as the callers pass them) of the lot; null when there is no such lot */
    @Override
    public Data getProperties(BOHandle plHandle, String userStatus) throws BasicBOBeanException {
        return super.getProperties(plHandle, userStatus);
    }

    public void remove(BOHandle plHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("remove is not implemented");
    }

    /** whether the lot exists */
    @Override
    public boolean isValid(BOHandle plHandle) throws BasicBOBeanException {
        return recordExists(getMainTableName(), plHandle.getValue());
    }

    /** adds the SFCs of MEMBER_LIST (rows of MEMBER_GBO) to the lot named PROCESS_LOT_BO of SITE */
    public boolean addMember(Data inData) throws BasicBOBeanException {
        insertMembers(lot(inData, "PROCESS_LOT_BO"), (Data) inData.get("MEMBER_LIST"));
        return true;
    }

    private void insertMembers(BOHandle lot, Data members) throws BasicBOBeanException {
        if (members == null) {
            return;
        }
        for (Data member : members) {
            BOHandle memberHandle = new BOHandle(String.valueOf(member.get("MEMBER_GBO")));
            DynamicQuery insert = DynamicQueryFactory.newInstance();
            insert.append("INSERT INTO PROCESS_LOT_MEMBER (HANDLE, PROCESS_LOT_BO, MEMBER_GBO, CREATED_DATE_TIME, ROW_NUMBER, COLUMN_NUMBER) VALUES (")
                    .appendString(ProcessLotBOHandle.buildPLMemberHandle(lot, memberHandle).getValue()).append(", ")
                    .appendString(lot.getValue()).append(", ").appendString(memberHandle.getValue()).append(", ")
                    .appendDateTime(new java.util.Date()).append(", ").appendObject(member.get("ROW_NUMBER")).append(", ")
                    .appendObject(member.get("COLUMN_NUMBER")).append(")");
            getWipDataSource().executeUpdate(insert);
        }
    }

    /** removes the members of MEMBER_LIST from the lot PROCESS_LOT_BO: 14969 for no such lot, 14971 for a member not in it */
    public boolean removeMember(Data inData) throws BasicBOBeanException {
        deleteMembers(lot(inData, "PROCESS_LOT_BO"), (Data) inData.get("MEMBER_LIST"));
        return true;
    }

    /** moves the members of MEMBER_LIST from the lot FROM_PROCESS_LOT_BO to TO_PROCESS_LOT_BO, with the errors of removeMember */
    public void moveMember(Data inData) throws BasicBOBeanException {
        BOHandle to = lot(inData, "TO_PROCESS_LOT_BO");
        deleteMembers(lot(inData, "FROM_PROCESS_LOT_BO"), (Data) inData.get("MEMBER_LIST"));
        insertMembers(to, (Data) inData.get("MEMBER_LIST"));
    }

    /** the lot of the key (a handle, or a name of SITE); 14969 when it doesn't exist */
    private BOHandle lot(Data inData, String key) throws BasicBOBeanException {
        String lot = String.valueOf(inData.get(key));
        BOHandle handle = lot.startsWith("ProcessLotBO:") ? new ProcessLotBOHandle(lot) : new ProcessLotBOHandle(
                inData.getString("SITE", com.sap.me.frame.service.CommonMethods.getSite()), lot);
        if (!isValid(handle)) {
            throw new BasicBOBeanException(14969, new Data("PROCESS_LOT_BO", handle.getValue()));
        }
        return handle;
    }

    private void deleteMembers(BOHandle lot, Data members) throws BasicBOBeanException {
        for (int i = 0; members != null && i < members.size(); i++) {
            String member = String.valueOf(members.get("MEMBER_GBO", i));
            DynamicQuery delete = DynamicQueryFactory.newInstance();
            delete.append("DELETE FROM PROCESS_LOT_MEMBER WHERE PROCESS_LOT_BO = ").appendString(lot.getValue()).append(" AND MEMBER_GBO = ")
                    .appendString(member);
            if (getWipDataSource().executeUpdate(delete) == 0) {
                Data error = new Data("SFC_BO", member);
                error.put("PROCESS_LOT_BO", lot.getValue());
                throw new BasicBOBeanException(14971, error);
            }
        }
    }

    public void removeProcessLot(BOHandle procLotHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("removeProcessLot is not implemented");
    }

    public boolean archiveSFC(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("archiveSFC is not implemented");
    }

    /**
     * updates the DESCRIPTION and CARRIER_TYPE_BO of the lot REF (or PROCESS_LOT of SITE; 14969 when there is none) and
     * makes its members those of PROCESS_LOT_MEMBER_LIST (MEMBER_GBO): the others leave it, the new join it; answers the members
     */
    public Data updateMembers(Data inData, boolean sfcOrder) throws BasicBOBeanException {
        BOHandle lot = lot(inData, inData.get("REF") != null ? "REF" : "PROCESS_LOT");
        DynamicQuery update = DynamicQueryFactory.newInstance();
        update.append("UPDATE PROCESS_LOT SET DESCRIPTION = ").appendString(inData.getString("DESCRIPTION", null)).append(", CARRIER_TYPE_BO = ")
                .appendString(inData.getString("CARRIER_TYPE_BO", null)).append(", MODIFIED_DATE_TIME = ").appendDateTime(new java.util.Date())
                .append(" WHERE HANDLE = ").appendString(lot.getValue());
        getWipDataSource().executeUpdate(update);
        Data listed = inData.get("PROCESS_LOT_MEMBER_LIST") instanceof Data ? (Data) inData.get("PROCESS_LOT_MEMBER_LIST") : new Data();
        Data current = getMembers(lot, sfcOrder);
        Data leaving = new Data();
        for (int i = 0; current != null && i < current.size(); i++) {
            if (listed.findRow("MEMBER_GBO", current.getString("SFC_BO", null, i)) < 0) {
                leaving.put("MEMBER_GBO", current.getString("SFC_BO", null, i), leaving.size());
            }
        }
        deleteMembers(lot, leaving);
        Data joining = new Data();
        for (int i = 0; i < listed.size(); i++) {
            if (current == null || current.findRow("SFC_BO", String.valueOf(listed.get("MEMBER_GBO", i))) < 0) {
                joining.addAllRowsFrom(listed.extractRow(i));
            }
        }
        insertMembers(lot, joining);
        return getMembers(lot, sfcOrder);
    }

    /** creates the lot as createUsingName does, named by the next number of the process-lot type of SITE */
    public Data createUsingHandle(Data inData, BOHandle plHandle) throws BasicBOBeanException {
        NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
        Data request = new Data("SITE", inData.getString("SITE", null));
        request.put("NEXT_NUMBER_TYPE", nextNumberBO.getProcessLotNumberTypeValue());
        inData.put("PROCESS_LOT", nextNumberBO.makeNextValues(request).getString("ID", null));
        return createUsingName(inData);
    }

    /** creates the lot PROCESS_LOT of SITE with its PROCESS_LOT_MEMBER_LIST; answers the lot's name and values */
    public Data createUsingName(Data inData) throws BasicBOBeanException {
        String site = inData.getString("SITE", null);
        String name = inData.getString("PROCESS_LOT", null);
        ProcessLotBOHandle lot = new ProcessLotBOHandle(site, name);
        String carrierType = inData.getString("CARRIER_TYPE_BO", null);
        DynamicQuery insert = DynamicQueryFactory.newInstance();
        insert.append("INSERT INTO PROCESS_LOT (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, DESCRIPTION, PROCESS_LOT, CARRIER_TYPE_BO) VALUES (")
                .appendString(lot.getValue()).append(", ").appendDateTime(new java.util.Date()).append(", ")
                .appendDateTime(new java.util.Date()).append(", ").appendString(site).append(", ")
                .appendString(inData.getString("DESCRIPTION", null)).append(", ").appendString(name).append(", ")
                .appendString(carrierType).append(")");
        getWipDataSource().executeUpdate(insert);
        insertMembers(lot, (Data) inData.get("PROCESS_LOT_MEMBER_LIST"));
        Data result = new Data("PROCESS_LOT", name);
        result.put("DESCRIPTION", inData.getString("DESCRIPTION", null));
        result.put("CARRIER_TYPE_BO", carrierType);
        return result;
    }

    /**
     * the members of the lot PROCESS_LOT_BO (those of MEMBER_LIST when it is given), in joining order: ROW_NUMBER,
     * COLUMN_NUMBER, SFC, STATUS_BO, ITEM_BO and the ROUTER_BO, OPERATION_BO and STEP_ID of each step the SFC is in
     * queue or in work at; 14969 when there is no such lot
     */
    public Data getProcessLotDataForSFC(Data inData) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT M.ROW_NUMBER, M.COLUMN_NUMBER, S.SFC, S.STATUS_BO, S.ITEM_BO, R.ROUTER_BO, T.OPERATION_BO, T.STEP_ID"
                + " FROM PROCESS_LOT_MEMBER M JOIN SFC S ON S.HANDLE = M.MEMBER_GBO LEFT JOIN SFC_ROUTING G ON G.SFC_BO = S.HANDLE"
                + " LEFT JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE AND R.IN_USE = 'true' LEFT JOIN SFC_STEP T ON T.SFC_ROUTER_BO = R.HANDLE"
                + " AND (T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0) WHERE M.PROCESS_LOT_BO = ").appendString(lot(inData, "PROCESS_LOT_BO").getValue());
        Data members = (Data) inData.get("MEMBER_LIST");
        for (int i = 0; members != null && i < members.size(); i++) {
            query.append(i == 0 ? " AND M.MEMBER_GBO IN (" : ", ").appendString(String.valueOf(members.get("MEMBER_GBO", i)));
        }
        query.append(members != null && members.size() > 0 ? ")" : "").append(" ORDER BY M.CREATED_DATE_TIME, M.HANDLE");
        return getWipDataSource().executeQuery(query);
    }

    public Data validateSFCs(Data inData, String userStatus) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateSFCs is not implemented");
    }

    public Data retrieveActivityOptions(String activity) throws BasicBOBeanException {
        throw new UnsupportedOperationException("retrieveActivityOptions is not implemented");
    }
}
