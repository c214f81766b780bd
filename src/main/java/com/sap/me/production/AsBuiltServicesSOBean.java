package com.sap.me.production;

import static com.sap.me.production.ProductionSql.select;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * As-built services: the components assembled into an SFC (SFC_ASSY of its SFC BOM), as the
 * as-built and open-NC reports read them.
 */
public class AsBuiltServicesSOBean extends BasicBOBean implements AsBuiltServicesSOInterface {

    private static final long serialVersionUID = 1L;

    static final int ERROR_NO_SFC_BOM = 13203;

    /**
     * The components assembled into the SFC (SITE, SFC), removed ones too when GET_REMOVED is "true",
     * one row each in assembly order: HANDLE and SFC_ASSY_BO (the assembly record), BOM_COMPONENT_GBO,
     * COMPONENT_BO, TYPE (BOM, alternate of the BOM component, timeBased or nonBom), QTY_FILLED,
     * OPERATION_BO, REF_DES, INVENTORY_BO, REMOVED, ASSEMBLED_DATE, REMOVED_DATE, ASSEMBLED_BY_BO and
     * USER_BO, REMOVED_BY_BO, ASSY_DATA (DATA_FIELD, DATA_ATTR) and COMP_SFC (an SFC assembled as
     * the component); the first row carries BOM_COMPONENTS, the components of the SFC's BOM with
     * ORIGINAL_REF_DES_DATA. 13203 when the SFC has no SFC BOM.
     */
    public Data getAsBuiltComponents(Data inData) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String sfc = new SFCBOHandle(inData.getString("SITE", null), inData.getString("SFC", null)).getValue();
        Data sfcBom = select(ds, "SELECT HANDLE FROM SFC_BOM WHERE SFC_BO = ?", sfc);
        if (sfcBom.size() == 0) {
            throw new BasicBOBeanException(ERROR_NO_SFC_BOM, new Data("SFC_BO", sfc));
        }
        boolean removed = "true".equalsIgnoreCase(inData.getString("GET_REMOVED", null));
        Data rows = select(ds, "SELECT A.*, C.COMPONENT_GBO FROM SFC_ASSY A LEFT JOIN BOM_COMPONENT C ON C.HANDLE = A.BOM_COMPONENT_GBO"
                + " WHERE A.SFC_BOM_BO = ?" + (removed ? "" : " AND (A.REMOVED IS NULL OR A.REMOVED <> 'true')")
                + " ORDER BY A.ASSEMBLED_DATE, A.ASSY_ID", sfcBom.getString("HANDLE", null, 0));
        Data result = new Data();
        for (int i = 0; i < rows.size(); i++) {
            Data row = rows.extractRow(i);
            String assy = row.getString("HANDLE", null);
            row.put("SFC_ASSY_BO", assy);
            row.put("QTY_FILLED", row.get("QTY"));
            row.put("USER_BO", row.get("ASSEMBLED_BY_BO"));
            row.put("REMOVED", Boolean.valueOf("true".equals(row.getString("REMOVED", null))));
            row.put("TYPE", type(row));
            Data assyData = select(ds, "SELECT DATA_FIELD, DATA_ATTR FROM SFC_ASSY_DATA WHERE SFC_ASSY_BO = ? ORDER BY SEQUENCE", assy);
            if (assyData.size() > 0) {
                row.put("ASSY_DATA", assyData);
            }
            for (int d = 0; d < assyData.size(); d++) {
                String field = assyData.getString("DATA_FIELD", null, d);
                if ("SFC".equals(field) || "INVENTORY_ID_SFC".equals(field)) {
                    row.put("COMP_SFC", assyData.getString("DATA_ATTR", null, d));
                }
            }
            row.put("COMPONENT_GBO", null);
            result.addAllRowsFrom(row);
        }
        Data bom = ((SFCBOMBOInterface) getEJB("SFCBOMBO")).getAllBOMComponents(new BOHandle(sfc));
        for (int i = 0; bom != null && i < bom.size(); i++) {
            bom.put("ORIGINAL_REF_DES_DATA", bom.get("REF_DES_DATA", i), i);
        }
        result.put("BOM_COMPONENTS", bom, 0);
        return result;
    }

    /** BOM for the BOM component's item (any revision where it has "#"), alternate for another item, timeBased or nonBom. */
    private static String type(Data row) {
        if ("true".equals(row.getString("TIME_BASED", null))) {
            return "timeBased";
        }
        String bomItem = row.getString("COMPONENT_GBO", null);
        if (bomItem == null) {
            return "nonBom";
        }
        String item = row.getString("COMPONENT_BO", "");
        boolean same = bomItem.equals(item) || bomItem.endsWith(",#") && item.startsWith(bomItem.substring(0, bomItem.length() - 1));
        return same ? "BOM" : "alternate";
    }

    public Data assembleComponentsNew(Data assembleData, Data bomData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.assembleComponentsNew");
    }

    public Data assembleComponents(Data assembleData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.assembleComponents");
    }

    public void removeComponents(Data removeData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.removeComponents");
    }

    public Data removeAll(Data sfcData, String sfc, BOHandle userBO, String site) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.removeAll");
    }

    public Data getAsBuiltComponentsStructured(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.getAsBuiltComponentsStructured");
    }

    public boolean isAllowToReturn(String sfcAssyRef) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.isAllowToReturn");
    }

    public boolean isAllowToSendToRouter(String sfcAssyRef) throws BasicBOBeanException {
        throw new UnsupportedOperationException("AsBuiltServicesSOBean.isAllowToSendToRouter");
    }
}
