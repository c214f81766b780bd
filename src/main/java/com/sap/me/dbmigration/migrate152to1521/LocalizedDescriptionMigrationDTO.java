/*
 * Read-only holder for one localized description migration: the parent table and its handle
 * column, the translation table and its handle prefix, the parent reference column, and the map
 * from value columns to description columns.
 */
package com.sap.me.dbmigration.migrate152to1521;

import java.util.Map;

class LocalizedDescriptionMigrationDTO {
    private String parentTable;
    private String parentHandleColumnName;
    private String translationTable;
    private String translationTablePrefix;
    private String parentRefColumnName;
    /**
     * Keyed by value column, with its description column as the value; the constructor keeps the
     * caller's map instance and the getter returns it, so later changes to that map show through
     * here.
     */
    private Map<String, String> columnNameWithDescriptionColumnName;

    LocalizedDescriptionMigrationDTO(
            String parentTable,
            String parentHandleColumnName,
            String translationTable,
            String translationTablePrefix,
            String parentRefColumnName,
            Map<String, String> columnNameWithDescriptionColumnName) {
        this.parentTable = parentTable;
        this.parentHandleColumnName = parentHandleColumnName;
        this.translationTable = translationTable;
        this.translationTablePrefix = translationTablePrefix;
        this.parentRefColumnName = parentRefColumnName;
        this.columnNameWithDescriptionColumnName = columnNameWithDescriptionColumnName;
    }

    String getParentTable() {
        return parentTable;
    }

    String getParentHandleColumnName() {
        return parentHandleColumnName;
    }

    String getTranslationTable() {
        return translationTable;
    }

    String getTranslationTablePrefix() {
        return translationTablePrefix;
    }

    String getParentRefColumnName() {
        return parentRefColumnName;
    }

    Map<String, String> getColumnNameWithDescriptionColumnName() {
        return columnNameWithDescriptionColumnName;
    }
}
