package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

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

    public Data getMembers(BOHandle plHandle, boolean sfcOrder) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getMembers is not implemented");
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
        String site = inData.getString("SITE", null);
        insertMembers(new ProcessLotBOHandle(site, inData.getString("PROCESS_LOT_BO", null)), (Data) inData.get("MEMBER_LIST"));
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

    public Data updateMembers(Data inData, boolean sfcOrder) throws BasicBOBeanException {
        throw new UnsupportedOperationException("updateMembers is not implemented");
    }

    public Data createUsingHandle(Data inData, BOHandle plHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("createUsingHandle is not implemented");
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

    public Data getProcessLotDataForSFC(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getProcessLotDataForSFC is not implemented");
    }

    public Data validateSFCs(Data inData, String userStatus) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateSFCs is not implemented");
    }

    public Data retrieveActivityOptions(String activity) throws BasicBOBeanException {
        throw new UnsupportedOperationException("retrieveActivityOptions is not implemented");
    }
}
