/*
 * Translates ERP component info beans to a flat Data record and back, field by field under fixed
 * keys, with assembly data held as a nested Data. Beans built on the way back are
 * ERPComponentInfoExt, so they compare by business key rather than by identity.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.integration.erp.AssyDataType;
import com.sap.me.integration.erp.ERPComponentInfo;

import java.util.List;

public class AssembledComponentsMapper extends GenericClassMapper {

    /*
     * Creates the extended bean whose equality is based on the business key.
     */
    protected Object instantiateBean() throws MappingException {

        return new ERPComponentInfoExt();
    }

    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        Data data = new Data();
        ERPComponentInfo result = (ERPComponentInfo) vo;

        data.put("SFC_BO", result.getSfcRef());
        data.put("BATCH_NUMBER", result.getBatchNumber());
        data.put("RS_NUM", result.getReservationOrderNumber());
        data.put("RS_POS", result.getReservationItemNumber());
        data.put("COMPONENT_BO", result.getComponentRef());
        data.put("BOM_COMPONENT_GBO", result.getBomComponentRef());
        data.put("INVENTORY_BO", result.getInventoryRef());

        // Only the first ERP serial number is carried and later entries are dropped; with an empty
        // list the key is not written at all.
        if (result.getErpSerialNumberList().size() > 0) {
            data.put("ERP_SERIAL_NUMBER", result.getErpSerialNumberList().get(0));
        }
        data.put("QUANTITY", result.getQuantity());
        data.put("REPORTING_STEP", result.getReportingStep());
        data.put("SHOP_ORDER", result.getShopOrder());
        data.put("STORAGE_LOCATION", result.getStorageLocation());

        // Assembly data becomes a nested Data where entry i fills row i with DATA_FIELD and
        // DATA_ATTR; for example, two entries give two rows, stored together under ASSY_DATA.
        Data assyData = new Data();

        List<AssyDataType> assyDataList = result.getAssyData();

        for (int i = 0; i < assyDataList.size(); i++) {
            AssyDataType assyDataType = assyDataList.get(i);

            assyData.put("DATA_FIELD", assyDataType.getDataField(), i);
            assyData.put("DATA_ATTR", assyDataType.getDataAttr(), i);
        }

        data.put("ASSY_DATA", assyData);

        return data;
    }

    @Override
    public Object mapDataToVO(Data data) throws MappingException {
        // The cast holds because instantiateBean is overridden above to return the extended bean.
        ERPComponentInfoExt result = (ERPComponentInfoExt) instantiateBean();

        result.setSfcRef(data.getString("SFC_BO", null));
        result.setBatchNumber(data.getString("BATCH_NUMBER", null));
        result.setReservationOrderNumber(data.getString("RS_NUM", null));
        result.setReservationItemNumber(data.getString("RS_POS", null));
        result.setComponentRef(data.getString("COMPONENT_BO", null));
        result.setBomComponentRef(data.getString("BOM_COMPONENT_GBO"));
        result.setInventoryRef(data.getString("INVENTORY_BO"));

        // The serial number is added only when present and non-empty, so this adds at most one
        // entry to the bean's list.
        if (!Utils.isEmpty(data.getString("ERP_SERIAL_NUMBER", null))) {
            result.getErpSerialNumberList().add(data.getString("ERP_SERIAL_NUMBER", null));
        }

        result.setQuantity(data.getBigDecimal("QUANTITY"));
        result.setReportingStep(data.getString("REPORTING_STEP", null));
        result.setShopOrder(data.getString("SHOP_ORDER", null));
        result.setStorageLocation(data.getString("STORAGE_LOCATION", null));

        List<AssyDataType> assyDataList = result.getAssyData();

        // A missing ASSY_DATA entry leaves the assembly list untouched; otherwise each nested row
        // becomes a new AssyDataType appended to the list returned by getAssyData.
        Data assyData = (Data) data.get("ASSY_DATA");
        if (assyData != null) {
            for (int i = 0; i < assyData.size(); i++) {
                AssyDataType assyDataType = new AssyDataType();
                assyDataType.setDataField(assyData.getString("DATA_FIELD", i));
                assyDataType.setDataAttr(assyData.getString("DATA_ATTR", i));

                assyDataList.add(assyDataType);
            }
        }

        return result;
    }
}
