/*
 * Compares two Data record sets for a table and collects the differences as ERPDiscrepancies. An
 * entry compare resolves the main table name. The path-based compare pairs rows, and compareDatas
 * checks each field through a per-path custom comparator or through compareValues and isEqual.
 * Each sub-table goes to a comparator service registered as "ERP<table>BOComparator". Table
 * metadata comes from domainTemplate when set, else from the service named by boName, while
 * fieldsPropertiesFactory supplies properties and comparators and must be set before comparing.
 * Per-comparison state sits in instance fields, so an instance serves one comparison at a time.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceNotFoundException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.NamingException;

public class ERPBODataComparator extends BaseObject implements ERPBODataComparatorInterface {
    private String boName;

    /**
     * Resolved from boName by setBoName and again at each entry compare; it supplies the main
     * table name, templates, key names and sub-tables when domainTemplate is null.
     */
    private CRUDInterface bo;

    /**
     * Reads the custom field definitions used by getCustomFields.
     */
    private CustomFieldDefBOInterface customDataBO = (CustomFieldDefBOInterface) ServiceLocator.getService("CustomFieldDefBO");

    private ERPFieldsFactoryInterface fieldsPropertiesFactory;

    private String mainTable;

    /**
     * Metadata for one table, set by setMainTable; when present it takes precedence over bo in
     * every metadata lookup, whatever table name is passed.
     */
    private TemplateDefinition domainTemplate;

    /**
     * Names of tables that may carry custom fields; getCustomFields queries definitions only for
     * these.
     */
    private List customTables = BundleMgr.EJB_DEF.getCustomTableList();

    /**
     * Custom field names of the table last passed to getFieldNames, or null when that table is not
     * in customTables; compareValues reads it to pick CUSTOM_FIELD_LIST properties.
     */
    private List customFields = null;

    /**
     * Top-level inputs of the last site-based compare, passed to every custom comparator context
     * alongside the values being compared.
     */
    private Data data1;

    private Data data2;

    private String site;

    /**
     * Properties of the table now being compared, set by each path-based compare; fields and
     * sub-tables without properties of their own fall back to it.
     */
    private ERPDiscrepancies.FieldProperties globalTableDiscrepancies;

    /**
     * Re-resolves bo from boName on each call and takes the main table name from domainTemplate
     * first, else from bo; comparison starts at an empty path with no inherited table properties.
     */
    public ERPDiscrepancies compare(Data data1, Data data2, String site) throws BasicBOBeanException {
        this.data1 = data1;
        this.data2 = data2;
        this.site = site;

        bo = (CRUDInterface) ServiceLocator.getService(boName);

        String mainTableName = null;
        if (domainTemplate != null) {
            mainTableName = domainTemplate.getTableName();
        } else if (bo != null) {
            mainTableName = bo.getMainTableName();
        }

        DataPath dataPath = new DataPath();
        ERPDiscrepancies.FieldProperties childFieldProperties = null;

        return this.compare(data1, data2, dataPath, mainTableName, childFieldProperties);

    }

    /**
     * Same as the three-argument compare, except fieldProperties serve as the main table's
     * properties when the factory has none for it.
     */
    public ERPDiscrepancies compare(Data data1, Data data2, String site, ERPDiscrepancies.FieldProperties fieldProperties) throws BasicBOBeanException {
        this.data1 = data1;
        this.data2 = data2;
        this.site = site;

        bo = (CRUDInterface) ServiceLocator.getService(boName);

        String mainTableName = null;
        if (domainTemplate != null) {
            mainTableName = domainTemplate.getTableName();
        } else if (bo != null) {
            mainTableName = bo.getMainTableName();
        }

        DataPath dataPath = new DataPath();

        return this.compare(data1, data2, dataPath, mainTableName, fieldProperties);
    }

    /**
     * Compares row1 of data1 with row2 of data2. Each listed field is checked through the custom
     * comparator registered for its path, or else through compareValues. Each child table column
     * holding nested Data is passed to that table's own comparator service. Results of all fields
     * and child tables are merged into one ERPDiscrepancies.
     */
    public ERPDiscrepancies compareDatas(Data data1, int row1, Data data2, int row2, DataPath contextDataPath, List fields, List childTables) throws BasicBOBeanException {
        ERPDiscrepancies discrepancies = new ERPDiscrepancies();
        String fieldName;
        DataPath path;
        // compareValues passes null here for nested Data, so the fields become the sorted union of
        // both rows' element names.
        if (fields == null) {
            fields = getFields(data1, row1, data2, row2);
        }
        for (int i = 0; i < fields.size(); ++i) {
            fieldName = (String) fields.get(i);
            Object value1 = data1.get(fieldName, row1);
            Object value2 = data2.get(fieldName, row2);
            // The field path is the context plus the field name; it selects a custom comparator
            // and its properties, while compareValues gets the context path and appends the name
            // itself.
            path = contextDataPath.add(fieldName);
            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("BODataComparator.compareDatas(): compared field path: " + path);
            }
            ERPDataComparator comparator = this.fieldsPropertiesFactory.getComparator(path);
            if (comparator != null) {
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    Utils.debugMsg("BODataComparator.compareDatas(): custom comparator: " + comparator.getClass().getName());
                }
                ERPDiscrepancies.FieldProperties fieldProperties = this.fieldsPropertiesFactory.getFieldProperties(path);
                ERPDataComparatorContext comparatorContext = this.getComparatorContext(value1, value2, fieldProperties, path);
                ERPDiscrepancies customDiscrepancies = comparator.compare(comparatorContext);
                if (customDiscrepancies != null) {
                    discrepancies.addERPDiscrepancies(customDiscrepancies);
                }
            } else {
                discrepancies.addERPDiscrepancies(this.compareValues(value1, value2, fieldName, contextDataPath));
            }
        }

        if (childTables != null) {
            for (int i = 0; i < childTables.size(); ++i) {
                String childTableName = (String) childTables.get(i);
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    Utils.debugMsg("BODataComparator.compareDatas(): handle subtable " + childTableName);
                }

                ERPBODataComparatorInterface erpBODataComparator = null;
                try {
                    // A child table without a registered "ERP<name>BOComparator" service is
                    // skipped rather than compared (asked again, the registry no longer finds it).
                    erpBODataComparator = (ERPBODataComparatorInterface) ServiceLocator.getService("ERP" + childTableName + "BOComparator");
                } catch (ServiceFactoryException | ServiceConfigurationException | ServiceNotFoundException e) {
                    continue;
                }

                // Properties found for the child table's path go to the child comparator as its
                // fallback table properties.
                ERPDiscrepancies.FieldProperties fieldProperties = findFieldProperties(contextDataPath, childTableName);
                // a sub-table without properties of its own takes those of its parent table
                if (fieldProperties == null) {
                    fieldProperties = this.globalTableDiscrepancies;
                }

                // Each side's child rows are the nested Data stored under the child table's name
                // in the current row.
                Data children1 = (Data) data1.get(childTableName, row1);
                Data children2 = (Data) data2.get(childTableName, row2);
                // The child comparison starts from an empty path, so the child comparator's paths
                // begin at the child table's name rather than under this row's context.
                DataPath dataPath = new DataPath();
                discrepancies.addERPDiscrepancies(erpBODataComparator.compare(children1, children2, dataPath, childTableName, fieldProperties));
            }
        }

        return discrepancies;
    }

    /**
     * Finds the field properties based on contextual data or invariant data paths.
     *
     * @param contextDataPath The current context data path.
     * @param childTableName  The child table name.
     * @return The field properties.
     */
    private ERPDiscrepancies.FieldProperties findFieldProperties(DataPath contextDataPath, String childTableName) {
        // The first lookup uses the context path exactly as given, with the child table appended.
        DataPath childTablePath = contextDataPath.add(childTableName);
        ERPDiscrepancies.FieldProperties result = this.fieldsPropertiesFactory.getFieldProperties(childTablePath);

        String [] pathEntries = new String[0];
        // The second lookup rebuilds the path from each entry's key name alone, e.g. context
        // entries with key names ITEM and OPERATION plus child STEP give ITEM, OPERATION, STEP,
        // whatever else those entries carried.
        if (result == null) {
            pathEntries = new String[contextDataPath.getEntries().size()+1];
            int n = 0;
            for (DataPath.DataPathEntry pathEntry : (List<DataPath.DataPathEntry>) contextDataPath.getEntries()) {
                pathEntries[n] = pathEntry.getKeyName();
                n++;
            }
            pathEntries[n] = childTableName;
            DataPath invariantChildTablePath = new DataPath(pathEntries);
            result = this.fieldsPropertiesFactory.getFieldProperties(invariantChildTablePath);
        }

        if (result == null) {
            // The last try replaces the final entry with the child name plus "_LIST", e.g. ITEM,
            // OPERATION, STEP_LIST. pathEntries is always filled here, since this runs only after
            // the second lookup also failed.
            pathEntries[pathEntries.length - 1] = childTableName + "_LIST";
            DataPath invariantChildTablePath = new DataPath(pathEntries);
            result = this.fieldsPropertiesFactory.getFieldProperties(invariantChildTablePath);
        }
        return result;
    }

    /**
     * Compares all rows of one table. Own or inherited table properties decide whether the table
     * is ignored, and a custom comparator may take the whole table. Otherwise rows are paired by
     * key fields: matched pairs go to compareDatas, and unpaired rows on either side become
     * row-level discrepancies.
     */
    public ERPDiscrepancies compare(Data data1, Data data2, DataPath path, String tableName, ERPDiscrepancies.FieldProperties childFieldProperties) throws BasicBOBeanException {
        // With no metadata source configured, the table name given here loads domainTemplate,
        // which then stays for later calls.
        if (bo == null && domainTemplate == null) {
            this.setMainTable(tableName);
        }
        ERPDiscrepancies discrepancies = new ERPDiscrepancies();
        DataPath currentDataPath = path.add(tableName);

        // Table properties come from the table's own path, else from the caller; the field keeps
        // them for compareValues and for sub-tables of matched rows.
        this.globalTableDiscrepancies = this.fieldsPropertiesFactory.getFieldProperties(currentDataPath);
        if (null == globalTableDiscrepancies) {
            globalTableDiscrepancies = childFieldProperties;
        }

        ERPDiscrepancies.FieldProperties fieldProperties = this.globalTableDiscrepancies;
        // IGNORE significance drops the whole table, including its rows and sub-tables.
        if (fieldProperties != null && ERPDiscrepancies.Significance.IGNORE.equals(fieldProperties.getSignificance())) {
            return new ERPDiscrepancies();
        }
        ERPDataComparator comparator = this.fieldsPropertiesFactory.getComparator(currentDataPath);
        if (comparator != null) {
            // The custom comparator receives both complete Data sets and the parent path, not
            // currentDataPath.
            ERPDataComparatorContext comparatorContext = this.getComparatorContext(data1, data2, fieldProperties, path);
            ERPDiscrepancies customDiscrepancies = comparator.compare(comparatorContext);
            if (customDiscrepancies != null) {
                discrepancies.addERPDiscrepancies(customDiscrepancies);
            }

        } else if (data1 != null && data2 != null) {
            // Both sides are present, so rows are paired by key fields.
            List fieldNames = getFieldNames(tableName, this.site);
            List subTableNames = getSubTableNames(tableName);
            List keyNames = getHeaderFields(tableName);
            // Indexes of data2 rows not yet paired, in ascending order; getMatchRow removes each
            // row it pairs. E.g. with data1 keys A, B and data2 keys B, C: A finds nothing and is
            // reported with only a data1 row, B is compared field by field, and C is left over and
            // reported with only a data2 row.
            TreeSet children2Rows = new TreeSet();
            for (int j = 0; j < data2.size(); ++j) {
                children2Rows.add(j);
            }
            for (int childrenRow1 = 0; childrenRow1 < data1.size(); ++childrenRow1) {
                int childrenRow2 = getMatchRow(data1, childrenRow1, data2, keyNames, children2Rows, currentDataPath);
                // The row context carries the data1 row number, so field paths under it refer to
                // that row.
                DataPath context = path.add(tableName, childrenRow1);
                if (childrenRow2 != -1) {
                    discrepancies.addERPDiscrepancies(compareDatas(data1, childrenRow1, data2, childrenRow2, context, fieldNames, subTableNames));
                } else {
                    ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy(tableName, context, data1.extractRow(childrenRow1), null, fieldProperties);
                    discrepancies.addDiscrepancy(discrepancy);
                }
            }
            // Leftover data2 rows are reported at the table path, without a row number.
            for (Iterator it = children2Rows.iterator(); it.hasNext();) {
                int rowNum = ((Integer) it.next()).intValue();
                ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy(tableName, currentDataPath, null, data2.extractRow(rowNum), fieldProperties);
                discrepancies.addDiscrepancy(discrepancy);
            }
        } else if (data1 == null && data2 != null) {
            for (int ii = 0; ii < data2.size(); ++ii) {
                ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy(tableName, currentDataPath, null, data2.extractRow(ii), fieldProperties);
                discrepancies.addDiscrepancy(discrepancy);
            }
        } else if (data1 != null && data2 == null) {
            for (int ii = 0; ii < data1.size(); ++ii) {
                DataPath dataPath = path.add(tableName, ii);
                ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy(tableName, dataPath, data1.extractRow(ii), null, fieldProperties);
                discrepancies.addDiscrepancy(discrepancy);
            }
        }

        return discrepancies;
    }

    /**
     * Returns the index of the first unpaired data2 row whose key values all compare equal to
     * row1's through compareValues, and removes it from unMatchedRows; returns -1 when none does.
     * With no key fields the first remaining row always matches, so rows pair by position: three
     * data1 rows against two data2 rows pair 0 with 0 and 1 with 1, and leave row 2 unpaired.
     */
    private int getMatchRow(Data data1, int row1, Data data2, List keyFields, Set unMatchedRows, DataPath path) throws BasicBOBeanException {
        // Row1's key values are read once, before scanning the candidates.
        List keyValues = new ArrayList(keyFields.size());
        for (int i = 0; i < keyFields.size(); ++i) {
            String keyFieldName = (String) keyFields.get(i);
            keyValues.add(data1.get(keyFieldName, row1));
        }
        for (Iterator i = unMatchedRows.iterator(); i.hasNext();) {
            Integer rowNumInteger = (Integer) i.next();
            int rowNum = rowNumInteger.intValue();
            boolean matchFound = true;
            for (int j = 0; j < keyFields.size(); ++j) {
                String keyFieldName = (String) keyFields.get(j);
                Object keyValue1 = keyValues.get(j);
                Object keyValue2 = data2.get(keyFieldName, rowNum);
                ERPDiscrepancies res = this.compareValues(keyValue1, keyValue2, keyFieldName, path);
                // A null result lets the key pass; compareValues gives null for a null data2
                // value, for an equal key and for an IGNORE-significance key.
                if (res != null && !res.isEmpty()) {
                    matchFound = false;
                    break;
                }
            }
            if (matchFound) {
                unMatchedRows.remove(rowNumInteger);
                return rowNum;
            }
        }
        return -1;
    }

    /**
     * Key columns used to pair rows are the domain template's key fields, or the BO template's key
     * names minus its parent reference. With neither source the list is empty and rows pair by
     * position.
     */
    private List getHeaderFields(String tableName) throws BasicBOBeanException {
        List headerFields = new ArrayList();
        if (domainTemplate != null) {
            List<TemplateField> keyFields = this.domainTemplate.getKeyFields();
            for (TemplateField field : keyFields) {
                headerFields.add(field.getColumnName());
            }
        } else if (bo != null) {
            BOTemplate boTemplate = bo.getTemplate(tableName);
            String parentRef = boTemplate.getParentRef();
            headerFields = new ArrayList(boTemplate.getKeyNames());
            if (parentRef != null) {
                headerFields.remove(parentRef);
            }
        }
        return headerFields;
    }

    /**
     * Field names to compare for a table are the domain template elements or the BO template keys,
     * followed by the table's custom fields.
     */
    private List getFieldNames(String tableName, String site) throws BasicBOBeanException {
        List fieldNames = new ArrayList();
        if (domainTemplate != null) {
            fieldNames = new ArrayList(domainTemplate.getTemplateElements().keySet());
        } else if (bo != null) {
            BOTemplate boTemplate = bo.getTemplate(tableName);
            Iterator i = boTemplate.keySet().iterator();
            while (i.hasNext()) {
                fieldNames.add(i.next());
            }
        }
        // Also stores the custom field names in customFields, which compareValues uses afterwards
        // for property lookup.
        customFields = getCustomFields(site, tableName);
        if (customFields != null) {
            fieldNames.addAll(customFields);
        }
        return fieldNames;
    }

    /**
     * Sub-tables of the table come from the domain template regardless of tableName, or else from
     * bo; the list is empty when neither is set.
     */
    private List getSubTableNames(String tableName) throws BasicBOBeanException {
        List subTables = new ArrayList();
        if (domainTemplate != null) {
            subTables = domainTemplate.getSubTableNames();
        } else if (bo != null) {
            subTables = bo.getSubTables(tableName);
        }
        return subTables;
    }

    /**
     * Compares one field's two values and returns null when there is no difference, else an
     * ERPDiscrepancies for that field. Properties come from the field's own path, then from the
     * table's CUSTOM_FIELD_LIST path for custom fields, then from the current table properties.
     * Nested Data on both sides is compared recursively. A Data against a BOHandle or a
     * handle-reference string is turned into a handle string first, and everything else goes to
     * isEqual.
     */
    private ERPDiscrepancies compareValues(Object value1, Object value2, String name, DataPath contextDataPath) throws BasicBOBeanException {
        // A null data2 value never produces a discrepancy, whatever data1 holds.
        if (value2 == null) {
            return null;
        }
        DataPath newPath = contextDataPath.add(name);
        ERPDiscrepancies.FieldProperties fieldProperties = this.fieldsPropertiesFactory.getFieldProperties(newPath);
        if (fieldProperties == null && customFields != null && customFields.contains(name)) {
            DataPath customFieldsPath = contextDataPath.add("CUSTOM_FIELD_LIST");
            fieldProperties = this.fieldsPropertiesFactory.getFieldProperties(customFieldsPath);
        }
        if (fieldProperties == null) {
            fieldProperties = this.globalTableDiscrepancies;
        }
        if (value1 instanceof Data && value2 instanceof Data) {
            // Each nested Data is compared as a single row 0 on each side, over the union of its
            // field names and without child tables.
            return compareDatas((Data) value1, 0, (Data) value2, 0, newPath, null, null);
        } else if (value1 instanceof Data && value2 instanceof BOHandle) {
            try {
                // The Data side is turned into a handle string by its BO and BOHandle.toString
                // gives the other side, so both compare as strings.
                String ref1 = buildHandleValue(name, (Data) value1);
                String ref2 = ((BOHandle) value2).toString();
                if (isEqual(ref1, ref2, fieldProperties)) {
                    return null;
                } else {
                    return new ERPDiscrepancies(name, newPath, value1, value2, fieldProperties);
                }
            } catch (Exception ex) {
                // A failed conversion is logged and the method falls through to return null, so
                // the field counts as equal.
                Utils.errorMsg("ERPBODataComparator.compareValues(): could not convert Data value1 to BOHandle value", ex);
            }
        } else if (value1 instanceof BOHandle && value2 instanceof Data) {
            try {
                String ref2 = buildHandleValue(name, (Data) value2);
                String ref1 = ((BOHandle) value1).toString();
                if (isEqual(ref1, ref2, fieldProperties)) {
                    return null;
                } else {
                    return new ERPDiscrepancies(name, newPath, value1, value2, fieldProperties);
                }
            } catch (Exception ex) {
                Utils.errorMsg("ERPBODataComparator.compareValues(): could not convert Data value2 to BOHandle value", ex);
            }
        } else if (value1 instanceof Data && value2 instanceof String && isHandleReference((String) value2)) {
            try {
                // This branch requires value2 to pass isHandleReference; other strings reach the
                // general isEqual path.
                String ref1 = buildHandleValue(name, (Data) value1);
                if (isEqual(ref1, value2, fieldProperties)) {
                    return null;
                } else {
                    return new ERPDiscrepancies(name, newPath, value1, value2, fieldProperties);
                }
            } catch (Exception ex) {
                Utils.errorMsg("ERPBODataComparator.compareValues(): could not convert Data value1 to BOHandle value", ex);
            }
        } else if (value1 instanceof String && isHandleReference((String) value1) && value2 instanceof Data) {
            try {
                String ref2 = buildHandleValue(name, (Data) value2);
                if (isEqual(value1, ref2, fieldProperties)) {
                    return null;
                } else {
                    return new ERPDiscrepancies(name, newPath, value1, value2, fieldProperties);
                }
            } catch (Exception ex) {
                Utils.errorMsg("ERPBODataComparator.compareValues(): could not convert Data value2 to BOHandle value", ex);
            }
        } else if (!isEqual(value1, value2, fieldProperties)) {
            return new ERPDiscrepancies(name, newPath, value1, value2, fieldProperties);
        } else {
            return null;
        }
        return null;
    }

    /**
     * Decides equality under these rules, in this order. IGNORE significance makes anything equal.
     * Two nulls, or null against an empty string, are equal. A null value2 is equal only when
     * there are no field properties, and a null value1 is unequal. A Data against a non-Data is
     * unequal. Numbers compare by value, date-times must share their millisecond time, and the
     * rest compare by toString.
     */
    private boolean isEqual(Object value1, Object value2, ERPDiscrepancies.FieldProperties fieldProperties) throws BasicBOBeanException {
        if (fieldProperties != null && ERPDiscrepancies.Significance.IGNORE.equals(fieldProperties.getSignificance())) {
            return true;
        }
        // Two nulls are obviously equal
        if((value1 == null) && (value2 == null)) {
            return true ;
        }
        // Treat null and empty-string as equal
        if ((value1 == null && "".equals(value2)) || "".equals(value1) && value2 == null) {
            return true;
        }
        if (value2 == null) {
            if (null == fieldProperties) {
                return true;
            } else {
                return false;
            }
        }
        if (value1 == null) {
            return false;
        }
        // if value1 or value2 is a Number, both are cast to BigDecimal
        if ((value1 instanceof Data) || (value2 instanceof Data)) {
            if (!((value1 instanceof Data) && (value2 instanceof Data))) {
                return false;
            }
            // make always a deep compare if both instances are data
        } else if ((value2 instanceof Number) || (value1 instanceof Number)) {
            // if any is a number then we cast it and decide if they are equal or not
            BigDecimal bigDecimal1 = castToBigDecimal(value1);
            BigDecimal bigDecimal2 = castToBigDecimal(value2);
            // compareTo ignores scale, so Integer 1 against the string "1.00" gives 1 and 1.00,
            // which compare as 0 and count as equal.
            return bigDecimal1.compareTo(bigDecimal2) == 0;
        }
        Utils.dateTypeValidation(value1);
        Utils.dateTypeValidation(value2);
        // Date-times with different millisecond values are unequal; equal ones still need matching
        // toString text below.
        if(value2 instanceof DateTimeInterface && value1	instanceof DateTimeInterface)  {
            long value2Time = ((DateTimeInterface)value2).getTimeInMillis();
            long value1Time = ((DateTimeInterface)value1).getTimeInMillis();

            if(value2Time != value1Time) {
                return false;
            }
        }
        // Two Data values also end here and compare by their toString text.
        return value1.toString().equals(value2.toString());
    }

    /**
     * Converts a value for numeric comparison. Strings are parsed by the invariant number service,
     * BigInteger and Integer convert exactly, and BigDecimal is returned as is. Any other type,
     * such as Long or Double, is parsed from its toString text.
     */
    private BigDecimal castToBigDecimal(Object o) throws BasicBOBeanException {
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        if (o instanceof String) {
            return numberService.parseAsBigDecimal((String) o);
        } else if (o instanceof BigInteger) {
            return new BigDecimal((BigInteger) o);
        } else if (o instanceof Integer) {
            return BigDecimal.valueOf(((Integer) o).intValue());
        } else if (o instanceof BigDecimal) {
            return (BigDecimal) o;
        } else {
            // try if it will cast
            return numberService.parseAsBigDecimal(o.toString());
        }
    }

    /**
     * Sorted union of both rows' element names; a name present in both rows appears once.
     */
    private List getFields(Data data1, int row1, Data data2, int row2) {
        Enumeration enum1 = data1.getElementNames(row1);
        Enumeration enum2 = data2.getElementNames(row2);
        TreeSet names = new TreeSet();
        while (enum1.hasMoreElements()) {
            names.add(enum1.nextElement());
        }
        while (enum2.hasMoreElements()) {
            names.add(enum2.nextElement());
        }
        return new ArrayList(names);
    }

    /**
     * Custom field names for a table in customTables: definitions stored for site "*" come first,
     * then those for the given site, in one list, so a name defined for both appears twice. Other
     * tables get null, which keeps compareValues from the CUSTOM_FIELD_LIST lookup, while a listed
     * table with no definitions gets an empty list.
     */
    private List getCustomFields(String site, String tableName) throws BasicBOBeanException {
        if (this.customTables.contains(tableName)) {
            Data whereClause = new Data();
            whereClause.put("SITE", "*");
            whereClause.put("TABLE_NAME", tableName);
            Data customFieldData = customDataBO.dbRead(whereClause);
            List ret = new ArrayList();
            if (customFieldData != null && customFieldData.size() > 0) {
                for (int i = 0; i < customFieldData.size(); i++) {
                    ret.add(customFieldData.get("FIELD_NAME", i));
                }
            }
            // The same where-clause is reused, with SITE overwritten for the second read.
            whereClause.put("SITE", site);
            whereClause.put("TABLE_NAME", tableName);
            customFieldData = customDataBO.dbRead(whereClause);
            if (customFieldData != null && customFieldData.size() > 0) {
                for (int i = 0; i < customFieldData.size(); i++) {
                    ret.add(customFieldData.get("FIELD_NAME", i));
                }
            }
            return ret;
        }
        return null;
    }

    /**
     * Gets the comparator context given two Objects, their properties and the current path.
     *
     * @param object1      The first object.
     * @param object2      The second object.
     * @param fieldProperties The field properties.
     * @param contextPath  The current data path.
     * @return The comparator context.
     */
    private ERPDataComparatorContext getComparatorContext(Object object1, Object object2, ERPDiscrepancies.FieldProperties fieldProperties, DataPath contextPath) {
        return new ERPDataComparatorContext(site, object1, object2, data1, data2, fieldProperties, contextPath, this);
    }

    public String getBoName() {
        return boName;
    }

    /**
     * A null name is ignored; otherwise bo is resolved at once, though each entry compare resolves
     * it again.
     */
    public void setBoName(String boName) {
        if (boName != null) {
            this.boName = boName;
            this.bo = (CRUDInterface) ServiceLocator.getService(boName);
        }
    }

    /**
     * A null name is ignored; otherwise domainTemplate is loaded from the metadata repository and
     * from then on wins over bo in every metadata lookup.
     */
    public void setMainTable(String mainTable) {
        if (mainTable != null) {
            this.mainTable = mainTable;
            MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
            this.domainTemplate = metaRepository.getTemplateDefinitionByTableName(mainTable);
        }
    }

    public ERPFieldsFactoryInterface getFieldsPropertiesFactory() {
        return fieldsPropertiesFactory;
    }

    public void setFieldsPropertiesFactory(ERPFieldsFactoryInterface fieldsPropertiesFactory) {
        this.fieldsPropertiesFactory = fieldsPropertiesFactory;
    }

    /**
     * Looks up properties for the path made of the main table name and subTable, with none of the
     * fallbacks compare uses, so the result may be null.
     */
    public ERPDiscrepancies.FieldProperties getTableDescripencies(String subTable) throws BasicBOBeanException {
        bo = (CRUDInterface) ServiceLocator.getService(boName);

        String mainTableName = null;
        if (domainTemplate != null) {
            mainTableName = domainTemplate.getTableName();
        } else if (bo != null) {
            mainTableName = bo.getMainTableName();
        }

        DataPath dataPath = new DataPath();
        DataPath currentDataPath = dataPath.add(mainTableName);
        currentDataPath = currentDataPath.add(subTable);
        ERPDiscrepancies.FieldProperties fieldProperties = this.fieldsPropertiesFactory.getFieldProperties(currentDataPath);
        return fieldProperties;

    }

    /**
     * Accepts a non-blank string that contains a colon and whose parsed BOHandle type is -1 or
     * greater.
     */
    private boolean isHandleReference(String value) {
        if (Utils.isBlank(value)) {
            return false;
        }
        // The reference must contain the colon separator
        if (value.indexOf(':') == -1) {
            return false;
        }

        BOHandle handle = new BOHandle(value);
        // Reference must be handle type -1 or greater
        if (handle.getHandleType() < -1) {
            return false;
        }

        return true;
    }

    /**
     * Builds a handle string for Data through the BO configured in the EJB_DEF bundle.
     * objectName.name gives a BO name, that name gives a class name, and objectName.table gives
     * the table. The class name plus "Bean" is instantiated and initialised. If no such class
     * exists, the service named after the simple class name with every "BO" replaced by "DAO" is
     * used instead, e.g. com.x.ItemBO becomes ItemDAO.
     */
    private String buildHandleValue(String objectName, Data data) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NamingException, BasicBOBeanException {
        String boObjectName = getHandleObjectName(objectName);
        String key = boObjectName + ".name";
        String BOName = BundleMgr.EJB_DEF.getString(key);
        String className = BundleMgr.EJB_DEF.getString(BOName);

        Class beanClass = null;
        Object bo;
        try {
            beanClass = Class.forName(className + "Bean");
            bo = (BasicBOBean) beanClass.newInstance();
            ((BasicBOBean) bo).init(JNDIUtils.getInitialContext(), true);
        } catch (ClassNotFoundException cnfe) {
            bo = (CRUDInterface) ServiceLocator.getService(className.substring(className.lastIndexOf(".") + 1).replaceAll("BO", "DAO"));
        }
        key = boObjectName + ".table";
        String tableName = BundleMgr.EJB_DEF.getString(key);

        // A missing REVISION is set to "#" in the passed Data itself before the handle is built.
        if (data.get("REVISION") == null) {
            data.put("REVISION", "#");
        }
        String handleValue = ((CRUDInterface) bo).buildHandle((CRUDInterface) bo, tableName, data);
        return handleValue;
    }

    /**
     * Maps a field name to the EJB_DEF key prefix used by buildHandleValue; here the name is used
     * unchanged, and subclasses may override it.
     */
    protected String getHandleObjectName(String objectName) {
        return objectName;
    }

}
