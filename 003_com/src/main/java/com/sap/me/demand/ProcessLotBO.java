package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Process lots (table PROCESS_LOT) and their members (PROCESS_LOT_MEMBER: an SFC or other object by
 * MEMBER_GBO). Of the older layer's members only the process lot of an SFC is read here.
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

    @Override
    public Data getProperties(BOHandle plHandle, String userStatus) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getProperties is not implemented");
    }

    public void remove(BOHandle plHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("remove is not implemented");
    }

    @Override
    public boolean isValid(BOHandle plHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("isValid is not implemented");
    }

    public boolean addMember(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("addMember is not implemented");
    }

    public boolean removeMember(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("removeMember is not implemented");
    }

    public void moveMember(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("moveMember is not implemented");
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

    public Data createUsingName(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("createUsingName is not implemented");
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
