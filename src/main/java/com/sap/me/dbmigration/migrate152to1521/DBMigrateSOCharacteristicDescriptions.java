/*
 * Supplies the shop order characteristic settings to the localized description helper: the parent
 * table to read, the audit-log handle column, the translation table and its handle prefix, the
 * parent reference column, and which value columns pair with which description columns.
 */
package com.sap.me.dbmigration.migrate152to1521;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Migrates characteristic description and characteristic value description to translation tables
 */
public class DBMigrateSOCharacteristicDescriptions extends DBMigrateLocalizedDescriptionHelper {
    DBMigrateSOCharacteristicDescriptions(DBMigrate migrate) {
        super(migrate);
    }

    @Override
    protected String getALHandle() {
        return "HANDLE";
    }

    @Override
    public String getTranslationTableName() {
        return "SHOP_ORDER_CHARACTERISTIC_T";
    }

    @Override
    public String getTranslationTableHandlePrefix() {
        return "ShopOrderCharacteristicTBO:";
    }

    @Override
    public String getParentRefColumnName() {
        return "SHOP_ORDER_CHARACTERISTICS_BO";
    }

    @Override
    public Map<String, String> getColumnNameWithDescriptionColumnName() {
        // The LinkedHashMap keeps the two pairs in the order they are put, so a caller iterating
        // it sees the characteristic name pair before the value pair.
        Map<String,String> columnNameWithDescriptionColumnName = new LinkedHashMap<>();
        columnNameWithDescriptionColumnName.put("CHARACTERISTIC_NAME", "CHARACTERISTIC_DESCRIPTION");
        columnNameWithDescriptionColumnName.put("CHARACTERISTIC_VALUE", "CHARACTERISTIC_VALUE_DESC");
        return columnNameWithDescriptionColumnName;
    }

    @Override
    public String[] getTables() {
        return new String[]{
                "SHOP_ORDER_CHARACTERISTICS"
        };
    }
}
