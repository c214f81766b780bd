package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Changes a component in the BOMs of SFCs: each SFC of SFC_LIST that is not done gets a BOM of its own
 * (type S, named after the SFC: a copy of its BOM with the components and their operations) in which
 * OLD_COMPONENT_ID (at OLD_COMPONENT_REV, also stored as "#" when that is its current revision; any revision when none is given) is replaced by NEW_COMPONENT_ID
 * at NEW_COMPONENT_REV (its current revision by default); its SFC BOM points at that BOM. Answers
 * ACTIVE_COUNT (SFCs changed), DONE_COUNT (done SFCs, left as they are) and FUTURE_HOLD_COUNT (none are
 * placed on hold here).
 */
public class BOMChangeSOBean extends BasicBOBean implements BOMChangeSOInterface {

    private static final long serialVersionUID = 1L;

    static final int ERROR_REQUIRED = 12001;
    static final int ERROR_COMPONENT = 13652;
    static final int ERROR_NOT_IN_SFC = 18910;

    public Data retrieveSFC(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("retrieveSFC is not implemented");
    }

    public Data changeSFCBOMComponent(Data inData) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = inData.getString("SITE", CommonMethods.getSite());
        for (String key : new String[] { "OLD_COMPONENT_ID", "NEW_COMPONENT_ID", "SFC_LIST" }) {
            if (inData.get(key) == null || inData.get(key).toString().trim().isEmpty()) {
                throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", key));
            }
        }
        String newId = inData.getString("NEW_COMPONENT_ID", null);
        String newRev = inData.getString("NEW_COMPONENT_REV", null);
        Data item = newRev == null
                ? select(ds, "SELECT HANDLE FROM ITEM WHERE SITE = ? AND ITEM = ? AND CURRENT_REVISION = 'true'", site, newId)
                : select(ds, "SELECT HANDLE FROM ITEM WHERE SITE = ? AND ITEM = ? AND REVISION = ?", site, newId, newRev);
        if (item.size() == 0) {
            Data error = new Data("COMPONENT", newId);
            error.put("REVISION", newRev == null ? "" : newRev);
            throw new BasicBOBeanException(ERROR_COMPONENT, error);
        }
        String newComponent = item.getString("HANDLE", null, 0);
        String oldId = inData.getString("OLD_COMPONENT_ID", null);
        String oldRev = inData.getString("OLD_COMPONENT_REV", null);
        String oldComponent = "ItemBO:" + site + "," + oldId + "," + (oldRev == null ? "%" : oldRev);
        String oldCurrent = oldRev != null && select(ds, "SELECT HANDLE FROM ITEM WHERE SITE = ? AND ITEM = ? AND REVISION = ? AND CURRENT_REVISION = 'true'",
                site, oldId, oldRev).size() > 0 ? "ItemBO:" + site + "," + oldId + ",#" : oldComponent;
        DateTimeInterface now = now();
        int active = 0;
        int done = 0;
        Data sfcs = (Data) inData.get("SFC_LIST");
        for (int i = 0; i < sfcs.size(); i++) {
            String name = sfcs.getString("SFC", null, i);
            String sfcRef = name.startsWith("SFCBO:") ? name : new SFCBOHandle(site, name).getValue();
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            String status = ProductionSql.statusCode(sfc.get("STATUS_BO", 0));
            if ("405".equals(status) || "406".equals(status)) {
                done++;
                continue;
            }
            Data sfcBom = select(ds, "SELECT HANDLE, BOM_BO FROM SFC_BOM WHERE SFC_BO = ?", sfcRef);
            String bom = sfcBom.getString("BOM_BO", null, 0);
            Data components = bom == null ? new Data()
                    : select(ds, "SELECT HANDLE FROM BOM_COMPONENT WHERE BOM_BO = ? AND (COMPONENT_GBO LIKE ? OR COMPONENT_GBO = ?)", bom, oldComponent, oldCurrent);
            if (components.size() == 0) {
                throw new BasicBOBeanException(ERROR_NOT_IN_SFC, new Data("SFC_BO", sfcRef));
            }
            BOHandle bomHandle = new BOHandle(bom);
            String own = "BOMBO:" + site + "," + new SFCBOHandle(sfcRef).getSFC() + ",S," + bomHandle.getComponent(4);
            if (!own.equals(bom)) {
                copyBom(ds, bom, own, now);
                update(ds, "UPDATE SFC_BOM SET BOM_BO = ?, MODIFIED_DATE_TIME = ? WHERE SFC_BO = ?", own, now, sfcRef);
            }
            update(ds, "UPDATE BOM_COMPONENT SET COMPONENT_GBO = ?, MODIFIED_DATE_TIME = ? WHERE BOM_BO = ? AND (COMPONENT_GBO LIKE ? OR COMPONENT_GBO = ?)",
                    newComponent, now, own, oldComponent, oldCurrent);
            active++;
        }
        Data out = new Data("ACTIVE_COUNT", BigDecimal.valueOf(active));
        out.put("DONE_COUNT", BigDecimal.valueOf(done));
        out.put("FUTURE_HOLD_COUNT", BigDecimal.ZERO);
        return out;
    }

    /** the BOM copied as the SFC's own, with its components and their operations (their handles follow the BOM's) */
    private void copyBom(BODataSource ds, String bom, String own, DateTimeInterface now) throws BasicBOBeanException {
        if (select(ds, "SELECT HANDLE FROM BOM WHERE HANDLE = ?", own).size() > 0) {
            return;
        }
        Data row = select(ds, "SELECT * FROM BOM WHERE HANDLE = ?", bom);
        Data copy = row.size() == 0 ? new Data() : filled(row.extractRow(0));
        BOHandle handle = new BOHandle(own);
        copy.put("HANDLE", own);
        copy.put("SITE", handle.getComponent(1));
        copy.put("BOM", handle.getComponent(2));
        copy.put("BOM_TYPE", "S");
        copy.put("REVISION", handle.getComponent(4));
        copy.put("COPIED_FROM_BOM_BO", bom);
        copy.put("CREATED_DATE_TIME", now);
        copy.put("MODIFIED_DATE_TIME", now);
        insertGeneric("BOM", copy);
        Data components = select(ds, "SELECT * FROM BOM_COMPONENT WHERE BOM_BO = ?", bom);
        for (int i = 0; i < components.size(); i++) {
            Data component = filled(components.extractRow(i));
            String old = component.getString("HANDLE", null);
            String renamed = old.contains(bom) ? old.replace(bom, own) : own + "," + old;
            component.put("HANDLE", renamed);
            component.put("BOM_BO", own);
            insertGeneric("BOM_COMPONENT", component);
            Data operations = select(ds, "SELECT * FROM BOM_OPERATION WHERE BOM_COMPONENT_BO = ?", old);
            for (int j = 0; j < operations.size(); j++) {
                Data operation = filled(operations.extractRow(j));
                String oldOperation = operation.getString("HANDLE", null);
                operation.put("HANDLE", oldOperation.contains(old) ? oldOperation.replace(old, renamed) : renamed + "," + oldOperation);
                operation.put("BOM_COMPONENT_BO", renamed);
                insertGeneric("BOM_OPERATION", operation);
            }
        }
    }

    /** the row without its empty columns */
    private static Data filled(Data row) {
        Data filled = new Data();
        for (java.util.Enumeration<?> names = row.getElementNames(0); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            if (row.get(name) != null) {
                filled.put(name, row.get(name));
            }
        }
        return filled;
    }
}
