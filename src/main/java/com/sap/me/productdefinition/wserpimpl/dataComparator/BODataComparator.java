package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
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

/**
 * This class compares two Data, each of which is a table or view data of the given BO.<br/><br/>
 * The function will compare the record one by one, resulting in a {@link Discrepancies} instance which contains all the differences.
 * <p/>
 * Note:<br/>
 * The eligibility of the given Data must be validated at the caller side: To provide {@link BODataComparator} two {@link Data} to be compared:<br/>
 * Caller shall know the table key fields for the current table.<br/>
 * For view Data which does not have key fields defined, caller shall choose one or compose a temporary one.<br/>
 * Otherwise the {@link BODataComparator} will need a specially defined {@link com.sap.me.productdefinition.wserpimpl.dataComparator.DataComparator} to help record match.
 */
public class BODataComparator extends BaseObject implements BODataComparatorInterface {
  /**
   * compare() stores data1, data2 and site in fields so that getComparatorContext can hand them to
   * custom comparators. One instance should therefore run only one comparison at a time.
   */
  private String boName;
  private CRUDInterface bo = (CRUDInterface) ServiceLocator.getService(boName);
  private CustomFieldDefBOInterface customDataBO = (CustomFieldDefBOInterface) ServiceLocator.getService("CustomFieldDefBO");
  private FieldsPropertiesFactoryInterface fieldsPropertiesFactory;
  /**
   * Only tables in this list are queried for custom field definitions in getCustomFields.
   */
  private List customTables = BundleMgr.EJB_DEF.getCustomTableList();
  private com.sap.me.frame.Data data1;
  private com.sap.me.frame.Data data2;
  private String site;

  /**
   * To compare two {@link com.sap.me.frame.Data}
   *
   * @param data1   first data
   * @param data2   second data
   * @param site    the site name
   * @return {@link Discrepancies}
   * @throws BasicBOBeanException
   */
  @Override
  public Discrepancies compare(com.sap.me.frame.Data data1, com.sap.me.frame.Data data2, String site) throws BasicBOBeanException {
    // These must be set before recursing, because every DataComparatorContext built below reads
    // them.
    this.data1 = data1;
    this.data2 = data2;
    this.site = site;
    // The recursion starts at the BO's main table with an empty path, so every path begins with
    // the main table name.
    String mainTableName = bo.getMainTableName();
    DataPath dataPath = new DataPath();
    return compare(data1, data2, dataPath, mainTableName);
  }

  /**
   * This function compares two given data row based on the field list.
   * The behavior when the two datas have different fields shall be specified by the field properties.
   * Note: the sub-table field is not included in the field list.
   *
   * @throws BasicBOBeanException
   */
  public Discrepancies compareDatas(com.sap.me.frame.Data data1, int row1, com.sap.me.frame.Data data2, int row2, DataPath contextDataPath, java.util.List fields, java.util.List childTables) throws BasicBOBeanException {
    Discrepancies discrepancies = new Discrepancies();

    //Only compare the specified fields, otherwise all fields
    if (fields == null) {
      // With no field list, the union of the element names of both rows is compared. A field
      // present on one side only is compared against null.
      fields = getFields(data1, row1, data2, row2);
    }

    //Compare field values
    for (int i = 0; i < fields.size(); i++) {
      String fieldName = (String) fields.get(i);
      Object value1 = data1.get(fieldName, row1);
      Object value2 = data2.get(fieldName, row2);
      DataPath path = contextDataPath.add(fieldName);
      if (Utils.isTraceEnabled(Utils.DEBUGGING))
        Utils.debugMsg("BODataComparator.compareDatas(): compared field path: " + path);
      // The factory must be set before any compare, since it is dereferenced here and in
      // compare(). Lookups are keyed by the path ending in the field name.
      DataComparator comparator = fieldsPropertiesFactory.getComparator(path);

      // A custom comparator replaces compareValues for this field. A null result means no
      // difference.
      if (comparator != null) { //Customized comparator
        if (Utils.isTraceEnabled(Utils.DEBUGGING))
          Utils.debugMsg("BODataComparator.compareDatas(): custom comparator: " + comparator.getClass().getName());
        Discrepancies.FieldProperties fieldProperties = fieldsPropertiesFactory.getFieldProperties(path);
        DataComparatorContext comparatorContext = getComparatorContext(value1, value2, fieldProperties, path);
        Discrepancies customDiscrepancies = comparator.compare(comparatorContext);
        if (customDiscrepancies != null) {
          discrepancies.addDiscrepancies(customDiscrepancies);
        }
      } else {
        discrepancies.addDiscrepancies(compareValues(value1, value2, fieldName, contextDataPath));
      }
    }

    //Compare sub-tables
    if (childTables != null) {
      for (int i = 0; i < childTables.size(); i++) {
        String childTableName = (String) childTables.get(i);
        if (Utils.isTraceEnabled(Utils.DEBUGGING))
          Utils.debugMsg("BODataComparator.compareDatas(): handle subtable " + childTableName);
        // A sub-table cell holds a nested Data. Either side may be null; compare() reports every
        // row of the other side in that case.
        com.sap.me.frame.Data children1 = (com.sap.me.frame.Data) data1.get(childTableName, row1);
        com.sap.me.frame.Data children2 = (com.sap.me.frame.Data) data2.get(childTableName, row2);
        discrepancies.addDiscrepancies(compare(children1, children2, contextDataPath, childTableName));
      }
    }

    return discrepancies;
  }

  /**
   * This function compares two Data of the same table.<br/>
   * The Record match is based on the Data key fields.<br/>
   * Then if it does not contain any additional {@link DataComparator} implementation specified by the client, it will compare the fields.<br/>
   * Otherwise it should use the custom implementation as the priority.
   *
   * @throws BasicBOBeanException
   */
  public Discrepancies compare(com.sap.me.frame.Data data1, com.sap.me.frame.Data data2, DataPath path, String tableName) throws BasicBOBeanException {
    Discrepancies discrepancies = new Discrepancies();
    DataPath currentDataPath = path.add(tableName);

    // An IGNORE significance on the table path skips the whole table, including any custom
    // comparator registered for it.
    Discrepancies.FieldProperties fieldProperties = fieldsPropertiesFactory.getFieldProperties(currentDataPath);
    //If this whole data can be ignored, then return empty Discrepancies
    if (fieldProperties != null) {
      if (Discrepancies.Significance.IGNORE.equals(fieldProperties.getSignificance()))
        return new Discrepancies();
    }

    DataComparator comparator = fieldsPropertiesFactory.getComparator(currentDataPath);
    if (comparator != null) { //Custom override
      DataComparatorContext comparatorContext = getComparatorContext(data1, data2, fieldProperties, path);
      Discrepancies customDiscrepancies = comparator.compare(comparatorContext);
      if (customDiscrepancies != null) {
        discrepancies.addDiscrepancies(customDiscrepancies);
      }
    } else { //common compare, field by field
      if (data1 != null && data2 != null) {
        List fieldNames = getFieldNames(tableName, site); //Include custom fields
        List subTableNames = getSubTableNames(tableName);
        List keyNames = getHeaderFields(tableName);
        // These are the data2 rows not yet matched. getMatchRow removes each row it matches, so a
        // data2 row pairs with at most one data1 row. The TreeSet keeps them ascending, so the
        // lowest matching row wins. For example, with data2 rows {0,1,2} and only row 1 matched,
        // rows 0 and 2 are left over and reported as extra.
        TreeSet children2Rows = new TreeSet();
        for (int j = 0; j < data2.size(); j++) {
          children2Rows.add(j);
        }
        for (int childrenRow1 = 0; childrenRow1 < data1.size(); childrenRow1++) {
          // The match is greedy and in data1 row order. A data1 row whose key also fits a later
          // data1 row takes the first free data2 row.
          int childrenRow2 = getMatchRow(data1, childrenRow1, data2, keyNames, children2Rows, currentDataPath);
          DataPath context = path.add(tableName, childrenRow1);
          if (childrenRow2 != -1) {
            discrepancies.addDiscrepancies(compareDatas(data1, childrenRow1, data2, childrenRow2, context, fieldNames, subTableNames));
          } else { //data2 does not contain the key field values of this row of data. It is a missing data
            // The row exists only in data1, so the discrepancy carries a null second value.
            Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy(tableName, context, data1.extractRow(childrenRow1), null, fieldProperties);
            discrepancies.addDiscrepancy(discrepancy);
          }
        }
        // Whatever is left was never matched and exists only in data2.
        for (Iterator it = children2Rows.iterator(); it.hasNext();) {
          int rowNum = (Integer) it.next();
          Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy(tableName, currentDataPath, null, data2.extractRow(rowNum), fieldProperties);
          discrepancies.addDiscrepancy(discrepancy);
        }
      } else if (data1 == null && data2 != null) { //If one side not exist
        for (int ii = 0; ii < data2.size(); ii++) {
          Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy(tableName, currentDataPath, null, data2.extractRow(ii), fieldProperties);
          discrepancies.addDiscrepancy(discrepancy);
        }
      } else if (data1 != null && data2 == null) {
        for (int ii = 0; ii < data1.size(); ii++) {
          DataPath dataPath = path.add(tableName, ii);
          Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy(tableName, dataPath, data1.extractRow(ii), null, fieldProperties);
          discrepancies.addDiscrepancy(discrepancy);
        }
      }
    }

    return discrepancies;
  }

  /**
   * Find a remaining data row from unMatchedRows which matches data1 in row1
   *
   * @param data1         reference data
   * @param row1          row number of reference record
   * @param data2         candidate data
   * @param keyFields     fields
   * @param unMatchedRows candidate rows
   * @param path          path
   * @return data record number in data2 which matches data1 in row1, -1 = not found
   * @throws BasicBOBeanException
   */
  private int getMatchRow(com.sap.me.frame.Data data1, int row1, com.sap.me.frame.Data data2, java.util.List keyFields, Set unMatchedRows, DataPath path) throws BasicBOBeanException {
    //Compare Main table key fields
    List keyValues = new ArrayList(keyFields.size());

    // The key values of row1 are read once and reused for every candidate row.
    for (int i = 0; i < keyFields.size(); i++) {
      String keyFieldName = (String) keyFields.get(i);
      keyValues.add(data1.get(keyFieldName, row1));
    }

    for (Iterator i = unMatchedRows.iterator(); i.hasNext();) {
      Integer rowNumInteger = (Integer) i.next();
      int rowNum = rowNumInteger.intValue();

      //Go through the key fields
      boolean matchFound = true;
      // Keys are compared through compareValues, so the isEqual rules apply: null equals "",
      // numbers compare by value, and an IGNORE key always matches. With no key fields, the first
      // unmatched row matches.
      for (int j = 0; j < keyFields.size(); j++) {
        String keyFieldName = (String) keyFields.get(j);
        Object keyValue1 = keyValues.get(j);
        Object keyValue2 = data2.get(keyFieldName, rowNum);
        Discrepancies res = compareValues(keyValue1, keyValue2, keyFieldName, path);
        if (res != null && !res.isEmpty()) {
          matchFound = false;
          break;
        }
      }

      if (matchFound) {
        // The row is removed right before returning, so the iterator is never advanced after the
        // set changes.
        unMatchedRows.remove(rowNumInteger);
        return rowNum; //found a record
      }
    }

    return -1; //no match record
  }

  private List getHeaderFields(String tableName) throws BasicBOBeanException { //The key columns of a table without the parent reference. Only this group of columns is compared to find the match.
    BOTemplate boTemplate = bo.getTemplate(tableName);
    String parentRef = boTemplate.getParentRef();
    // The key names are copied so that removing the parent reference leaves the template's list
    // unchanged.
    List headerFields = new ArrayList(boTemplate.getKeyNames());
    if (parentRef != null) {
      headerFields.remove(parentRef);
    }
    return headerFields;
  }

  private List getFieldNames(String tableName, String site) throws BasicBOBeanException {
    BOTemplate boTemplate = bo.getTemplate(tableName);
    Iterator i = boTemplate.keySet().iterator();
    List fieldNames = new ArrayList();
    while (i.hasNext()) {
      fieldNames.add(i.next());
    }
    // getCustomFields returns null for tables without custom data, hence the check below.
    List customFields = getCustomFields(site, tableName);
    if (customFields != null) {
      fieldNames.addAll(customFields);
    }
    return fieldNames;
  }

  private List getSubTableNames(String tableName) throws BasicBOBeanException {
    return bo.getSubTables(tableName);
  }

  /**
   * Compare different type of values, including complicated structure
   *
   * @param value1     compared value
   * @param value2     base value
   * @param name       comparison context
   * @param contextDataPath
   * @return discrepancies
   * @throws BasicBOBeanException
   */
  private Discrepancies compareValues(Object value1, Object value2, String name, DataPath contextDataPath) throws BasicBOBeanException {
    DataPath newPath = contextDataPath.add(name);
    Discrepancies.FieldProperties fieldProperties = fieldsPropertiesFactory.getFieldProperties(newPath);

    if (value1 instanceof com.sap.me.frame.Data && value2 instanceof com.sap.me.frame.Data) //Data values are delegated to compareDatas()
    {
      // A nested Data is compared at row 0 only, over the union of both rows' fields, without
      // sub-tables.
      return compareDatas((com.sap.me.frame.Data) value1, 0, (com.sap.me.frame.Data) value2, 0, newPath, null, null);
    } else {
      if (!isEqual(value1, value2, fieldProperties)) {
        return new Discrepancies(name, newPath, value1, value2, fieldProperties);
      } else {
        return null;
      }
    }
  }

  /**
   * Check whether two objects are equal, including NULL, Date, Number, etc.<br>
   * There should customized comparison processed previously.
   */
  private boolean isEqual(Object value1, Object value2, Discrepancies.FieldProperties fieldProperties) throws BasicBOBeanException {

    //check if the field is ignored
    if (fieldProperties != null) {
      // IGNORE is checked first, so it wins over every null, type and optional rule below.
      if (Discrepancies.Significance.IGNORE.equals(fieldProperties.getSignificance()))
        return true;
    }

    //simply compare objects
    if (value1 == null && value2 == null)
      return true;
    else if ((value1 == null && "".equals(value2)) || ("".equals(value1) && value2 == null)) //null and empty string are treated as equal
      return true;
    else if (value2 == null) { //value1 exist, value2 not
      //Optional fields are allowed to be missing, so that no discrepancy is generated.
      if (fieldProperties != null) {
        // For an optional field, (A, null) counts as equal while (null, A) falls through to false.
        if (Discrepancies.IO.O.equals(fieldProperties.getIo())) {
          return true;
        }
      }
      return false;
    } else if (value1 == null) { //value2 exist, value1 not
      return false;
    }

    //value1 & value2 all exist
    if (fieldProperties != null) {
      if (Discrepancies.IO.O.equals(fieldProperties.getIo())) { //Optional = (null, A), (null, B), but not = (A, null)
        return false;
      }
    }

    //Data compare go to upper function
    if ((value1 instanceof com.sap.me.frame.Data || value2 instanceof com.sap.me.frame.Data) && !(value1 instanceof com.sap.me.frame.Data && value2 instanceof com.sap.me.frame.Data)) {
      return false;
    } else if ((value2 instanceof Number) || (value1 instanceof Number)) {
      // If either side is a Number, both are converted. compareTo ignores scale, so Integer 5 and
      // "5.00" are equal.
      BigDecimal bigDecimal1 = castToBigDecimal(value1);
      BigDecimal bigDecimal2 = castToBigDecimal(value2);
      return bigDecimal1.compareTo(bigDecimal2) == 0;
    } else {
      //check for nulls in Date objects
      Utils.dateTypeValidation(value1);
      // Date validation runs before both the timestamp check and the string check below.
      Utils.dateTypeValidation(value2);

      //date, datetime comparison
      if (value2 instanceof DateTimeInterface && value1 instanceof DateTimeInterface) {
        long value2Time = ((DateTimeInterface) value2).getTimeInMillis();
        long value1Time = ((DateTimeInterface) value1).getTimeInMillis();

        // Equal timestamps still have to pass the string comparison below.
        if (value2Time != value1Time) {
          return false;
        }
      }

      //string compare
      return value1.toString().equals(value2.toString());
    }
  }

  /**
   * cast an object into a BigDecimal
   *
   * @param o object to be casted
   * @return BigDecimal
   */
  private BigDecimal castToBigDecimal(Object o) throws BasicBOBeanException {
    // get a decimal separator corrected decimal number
    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
    if (o instanceof String) {
      // The invariant number service is used, so parsing does not depend on the user's locale.
      return numberService.parseAsBigDecimal((String)o);
    } else if (o instanceof BigInteger) {
      return new BigDecimal((BigInteger) o);
    } else if (o instanceof Integer) {
      return BigDecimal.valueOf(((Integer) o).intValue());
    } else if (o instanceof BigDecimal) {
      return ((BigDecimal) o);
    } else {
      return numberService.parseAsBigDecimal(o.toString());
    }
  }

  /**
   * Get all the fields of both data.(for both header and sub-tables)
   */
  private List getFields(com.sap.me.frame.Data data1, int row1, com.sap.me.frame.Data data2, int row2) {
    Enumeration enum1 = data1.getElementNames(row1);
    Enumeration enum2 = data2.getElementNames(row2);
    // The TreeSet removes names present in both rows and sorts the result.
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
   * Get CustomData Field Names for the given table
   */
  private List getCustomFields(String site, String tableName) throws BasicBOBeanException {
    if (customTables.contains(tableName)) {
      com.sap.me.frame.Data whereClause = new com.sap.me.frame.Data();
      whereClause.put("SITE", "*");
      whereClause.put("TABLE_NAME", tableName);
      // Definitions for the wildcard site "*" are read first, then those of the given site. Both
      // lists are appended without removing duplicates.
      com.sap.me.frame.Data customFields = customDataBO.dbRead(whereClause);
      List ret = new ArrayList();

      if (customFields != null && customFields.size() > 0) {
        for (int i = 0; i < customFields.size(); i++) {
          ret.add(customFields.get("FIELD_NAME", i));
        }
      }

      whereClause.put("SITE", site);
      whereClause.put("TABLE_NAME", tableName);
      customFields = customDataBO.dbRead(whereClause);
      if (customFields != null && customFields.size() > 0) {
        for (int i = 0; i < customFields.size(); i++) {
          ret.add(customFields.get("FIELD_NAME", i));
        }
      }

      return ret;
    } else {
      return null;
    }
  }

  private DataComparatorContext getComparatorContext(Object object1, Object object2, Discrepancies.FieldProperties fieldProperties, DataPath contextPath) {
    // data1 and data2 are the top-level Data from the last compare(data1, data2, site), not the
    // values at contextPath.
    return new DataComparatorContext(site, object1, object2, data1, data2, fieldProperties, contextPath, this);
  }

  /**
   * @return Object name used to create the object retrieved from service locator
   */
  public String getBoName() {
    return boName;
  }

  /**
   * @param boName Object name used to create the object retrieved from service locator
   */
  public void setBoName(String boName) {
    this.boName = boName;
    // compare() uses the bo resolved here, so the name must be set before comparing.
    this.bo = (CRUDInterface) ServiceLocator.getService(boName);
  }

  public FieldsPropertiesFactoryInterface getFieldsPropertiesFactory() {
    return fieldsPropertiesFactory;
  }

  public void setFieldsPropertiesFactory(FieldsPropertiesFactoryInterface fieldsPropertiesFactory) {
    // Required before compare(): every comparison step looks up field properties and comparators
    // through this factory.
    this.fieldsPropertiesFactory = fieldsPropertiesFactory;
  }
}
