package com.sap.me.frame.configuration.metadata;

import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.utils.StringUtils;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that convert between database table and column names, generated class and element
 * names, and XSD and CRUD types.
 */
public class MetaDefinitionConverter
{
  private static final String IS = "IS_";
  private static final String REF = "_REF";
  private static final String RESOURCE = "RESOURCE";
  private static final String USERPERMISSION = "USER_PERMISSION";
  private static final String ACTVITYPERM = "ACTIVITY_PERM";
  private static final String RESRCE = "RESRCE";
  public static final String[] MAPPED_FIELDS = { "" };

  private static final String BO = "_BO";

  private static final String ID = "_ID";

  private static final String USR = "USR";

  private static final String USER = "USER";

  private static final String DO = "DO";

  private static final String LIST = "List";

  private static final String GBO = "_GBO";

  private static final String HANDLE = "Handle";

  /**
   * Lookups take the first matching row in either direction. So xs:int and xs:integer map to
   * BigDecimal, but BigDecimal maps back to xs:decimal. Calendar always maps to xs:date, never
   * xs:dateTime.
   */
  public static String[][] CRUD_XSD_TYPE_MAPPING_ARRAY = { { "String", "xs:string" }, { "BigDecimal", "xs:decimal" }, { "Calendar", "xs:date" }, { "Boolean", "xs:boolean" }, { "Calendar", "xs:dateTime" }, { "BigDecimal", "xs:int" }, { "BigDecimal", "xs:integer" } };

  private static final String EQUALS = "=";
  private static final String UNDERSCORE = "_";

  /**
   * Convert Generic value. If a string ends with _BO, then it will replace _BO with _REF; exclusion names are
   * mapped as well.
   */
  private static String convertGenericValue(String value) {
    if (value.endsWith("_BO")) {
      value = value.substring(0, value.length() - "_BO".length()) + "_REF";
    }
    // Runs after the _BO swap, so "USR_GROUP_BO" becomes "USR_GROUP_REF" and then
    // "USER_GROUP_REF".
    value = convertExclusionNames(value);
    // Compared after the earlier steps, so it must equal the fully converted value.
    if ("NEXT_NUMBER_TYPE_ContainerNumber".equals(value))
      value = "NEXT_NUMBER_TYPE_CONTAINER_NUMBER";
    return value;
  }

  private static String convertExclusionNames(String value)
  {
    if (value.startsWith("USR")) {
      // The prefix was just matched, so indexOf is 0 and the substring runs to the end. For
      // example, "USR_GROUP" becomes "USER_GROUP".
      value = "USER" + value.substring("USR".length(), value.length() - value.indexOf("USR"));
    }
    // Runs on the result of the step above. For example, "RESRCE_TYPE" becomes "RESOURCE_TYPE".
    if (value.startsWith("RESRCE")) {
      value = "RESOURCE" + value.substring("RESRCE".length(), value.length() - value.indexOf("RESRCE"));
    }

    // For example, "ACTIVITY_PERM_X" becomes "USER_PERMISSION_X".
    if (value.startsWith("ACTIVITY_PERM")) {
      value = "USER_PERMISSION" + value.substring("ACTIVITY_PERM".length(), value.length() - value.indexOf("ACTIVITY_PERM"));
    }

    return value;
  }

  /**
   * Reverses only the USR and RESRCE mappings; nothing maps back to ACTIVITY_PERM. For example,
   * "USER_GROUP" becomes "USR_GROUP".
   */
  private static String convertExclusionNameToTableName(String value) {
    if (value.startsWith("USER")) {
      value = "USR" + value.substring("USER".length(), value.length() - value.indexOf("USER"));
    }
    if (value.startsWith("RESOURCE")) {
      value = "RESRCE" + value.substring("RESOURCE".length(), value.length() - value.indexOf("RESOURCE"));
    }

    return value;
  }

  /**
   * Convert Generic element.
   */
  private static String converElementtToGen(String columnName)
  {
    return convertGenericValue(columnName);
  }

  /**
   * Return true if column is type of BO, otherwise false. The criteria for checking is if need will found "_BO"
   * postfix inside column name.
   * 
   * @param columnName
   *            name in table
   * @return true if is type of BO, otherwise false
   */
  public static boolean isBOType(String columnName) {
    // Needs the underscore, so "ITEM_BO" returns true and "ITEMBO" returns false.
    if (columnName.endsWith("_BO")) {
      return true;
    }

    return false;
  }

  /**
   * Return true if column is type of GBO, otherwise false. The criteria for checking is if need will found "_GBO"
   * postfix inside column name.
   * 
   * @param columnName
   *            name in table
   * @return true if is type of GBO, otherwise false
   */
  public static boolean isGBOType(String columnName) {
    if (columnName.endsWith("_GBO")) {
      return true;
    }

    return false;
  }

  /**
   * This method converts a field name to a GBOField Name. A _BO or DO suffix is replaced by _REF, otherwise _REF is
   * appended.
   * 
   * @param columnName
   *            of the field of the GBO
   * @return the GBO representation.
   */
  public static String convertToGBOElement(String columnName) {
    // "ITEM_BO", "ITEMDO" and "ITEM" all become "ITEM_REF" before the element name conversion. The
    // DO test has no underscore, unlike the _BO test.
    if (columnName.endsWith("_BO"))
      columnName = columnName.substring(0, columnName.length() - "_BO".length()) + "_REF";
    else if (columnName.endsWith("DO")) {
      columnName = columnName.substring(0, columnName.length() - "DO".length()) + "_REF";
    }
    else {
      columnName = columnName + "_REF";
    }
    return convertToGenElementName(columnName);
  }

  /**
   * A BO or DO suffix of the data key is replaced by _REF, otherwise _REF is appended.
   * 
   * @param crudName
   *            CRUD name
   * @return the GBO representation.
   */
  public static String convertCRUDNameToGBOElement(String crudName) {
    String boName = DataNamingHelper.getDataKey(crudName);
    // Unlike convertToGBOElement, the BO suffix here needs no underscore.
    if (boName.endsWith("BO"))
      boName = boName.substring(0, boName.length() - "BO".length()) + "_REF";
    else if (boName.endsWith("DO"))
      boName = boName.substring(0, boName.length() - "DO".length()) + "_REF";
    else {
      boName = boName + "_REF";
    }
    return convertToGenElementName(boName);
  }

  /**
   * remove Ref if it exists and add BO to field name
   */
  public static String convertGBOElementToCRUDName(String gboElementName) {
    // The check is case-sensitive. "itemRef" becomes "itemBO" and "item" becomes "itemBO" before
    // toUpperFirst.
    if (gboElementName.endsWith("Ref"))
      gboElementName = gboElementName.substring(0, gboElementName.length() - "Ref".length()) + "BO";
    else {
      gboElementName = gboElementName + "BO";
    }

    return StringUtils.toUpperFirst(gboElementName);
  }

  /**
   * remove Ref if it exists and add DO.
   */
  public static String convertGBOElemToGenType(String gboElementName) {
    // "itemRef" becomes "item"; DO is appended only after toUpperFirst.
    if (gboElementName.endsWith("Ref")) {
      gboElementName = gboElementName.substring(0, gboElementName.length() - "Ref".length());
    }

    gboElementName = StringUtils.toUpperFirst(gboElementName);
    return convertToGen(gboElementName);
  }

  /**
   * Convert column name from database to generic name
   * 
   * @param columnName
   *            database column name
   * @return generic name
   */
  public static String convertToGenElementName(String columnName) {
    columnName = converElementtToGen(columnName);

    // The IS_ prefix is dropped after the generic conversion, so "IS_ACTIVE" becomes "ACTIVE"
    // before camel-casing.
    if (columnName.startsWith("IS_")) {
      columnName = columnName.substring("IS_".length(), columnName.length());
    }

    return StringUtils.toLowerFirst(StringUtils.convertToCamel(columnName));
  }

  /**
   * Converting column type, also include if it is for BO's case, then return Handle
   * 
   * @param columnType
   * @param columnName
   */
  public static String convertToGenElementType(String columnType, String columnName) {
    // BO columns are always typed Handle, whatever columnType says.
    if (isBOType(columnName)) {
      return "Handle";
    }

    columnType = converElementtToGen(columnType);
    return StringUtils.convertToCamel(columnType);
  }

  /**
   * Convert table name to generic type by adding DO to end
   */
  public static String convertToGen(String table) {
    // Appends DO unconditionally, even if the name already ends with it.
    return table + "DO";
  }

  /**
   * Convert database table name to generic type name.
   * 
   * @param tableName
   *            table name(e.g. CARD, CARD_TYPE)
   * @return generic type name
   */
  public static String convertToGenName(String tableName) {
    tableName = convertGenericValue(tableName);
    // Lowers the first letter, unlike convertToGenType, which keeps it.
    tableName = StringUtils.toLowerFirst(StringUtils.convertToCamel(tableName));
    tableName = convertToGen(tableName);
    return tableName;
  }

  /**
   * convert table name to a generic list name ending with List
   */
  public static String convertToGenListName(String tableName) {
    // No convertGenericValue here, so USR, RESRCE and _BO names are not remapped.
    tableName = StringUtils.toLowerFirst(StringUtils.convertToCamel(tableName));
    return tableName + "List";
  }

  /**
   * Replaces the DO suffix of a domain object class name by List.
   * 
   * @param doClassName
   */
  public static String convertDOClassToGenListName(String doClassName) {
    doClassName = StringUtils.toLowerFirst(doClassName);

    // The suffix check runs after the first letter is lowered. For example, "...DO" becomes
    // "...List". Any other suffix throws.
    if (!doClassName.endsWith("DO"))
      throw new AppRuntimeException("Invalid Domain Object class name format %s", new Object[] { doClassName });
    doClassName = doClassName.substring(0, doClassName.length() - "DO".length()) + "List";
    return doClassName;
  }

  /**
   * Convert database table name to generic type name.
   * 
   * @param tableName
   *            table name (e.g. CARD, CARD_TYPE)
   * @return generic type name
   */
  public static String convertToGenType(String tableName) {
    tableName = convertGenericValue(tableName);
    tableName = StringUtils.convertToCamel(tableName);
    tableName = convertToGen(tableName);
    return tableName;
  }

  /**
   * Convert generic name to database table name. e.g. CardDO to CARD
   * 
   * @param classType
   *            Class type name
   * @return table type name
   */
  public static String convertGenTypeToTableName(String classType) {
    String tableName = "";
    if (classType.endsWith("DO")) {
      classType = classType.substring(0, classType.length() - "DO".length());
    }

    // Each match is one capitalised word, and characters outside any match are dropped.
    // "CardTypeDO" becomes "CARD_TYPE".
    String regEx = "[A-Z][a-z]*[0-9]*";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(classType);

    while (matcher.find()) {
      tableName += matcher.group().toUpperCase(Locale.ENGLISH);
      // hitEnd is true only for the match that reaches the end of the input, so no underscore is
      // added after the last word.
      if (!matcher.hitEnd()) {
        tableName += "_";
      }
    }

    // Only these two names map back: "RESOURCE" becomes "RESRCE" and "USER_PASSWORD_HISTORY"
    // becomes "USR_PASSWORD_HISTORY". Other names starting with USER keep the long form.
    if ("USER_PASSWORD_HISTORY".equals(tableName) || 
      ("RESOURCE".equals(tableName))) {
      tableName = convertExclusionNameToTableName(tableName);
    }

    return tableName;
  }

  /**
   * Converts a configuration name to a gbo java type.
   * 
   * @param gboName
   * @return gbo java type
   */
  public static String convertToGBOName(String gboName) {
    gboName = StringUtils.convertToCamel(gboName);
    return gboName;
  }

  public static String convertFieldToGenType(String fieldName) {
    // Exclusion names are mapped first and the _BO suffix is stripped next, so the exact-name
    // checks below see the stripped name.
    fieldName = convertExclusionNames(fieldName);
    if (fieldName.endsWith("_BO")) {
      fieldName = fieldName.substring(0, fieldName.length() - "_BO".length());
    }
    if ("COMPONENT_GBO".equals(fieldName)) {
      fieldName = "ITEM";
    }
    if ("BOM_COMPONENT_GBO".equals(fieldName)) {
      fieldName = "BOM_COMPONENT";
    }
    if ("LCC".equals(fieldName)) {
      fieldName = "LABOR_CHARGE_CODE";
    }
    fieldName = StringUtils.convertToCamel(fieldName);
    return convertToGen(fieldName);
  }

  /**
   * Converting Type BO to Java type. If BO ends with BO = replace by DO.
   */
  public static String convertBOToGenType(String boName) {
    // Needs a BO suffix without underscore. "ItemBO" becomes "ItemDO"; anything else throws.
    if (!boName.endsWith("BO"))
      throw new AppRuntimeException("Invalid BO name %s", new Object[] { boName });
    String genType = boName.substring(0, boName.length() - "BO".length());
    return convertToGen(genType);
  }

  /**
   * Converting crud type to XSD type by given crud type & CRUD node type.
   * 
   * @param crudType
   * @param typeValue
   */
  public static String convertCRUDConstToXSDType(String crudType, String typeValue)
  {
    // A BOOLEAN node type wins over crudType. Otherwise the first matching row is used and an
    // unknown type throws.
    if ("BOOLEAN".equals(typeValue)) {
      return "xs:boolean";
    }

    for (int i = 0; i < CRUD_XSD_TYPE_MAPPING_ARRAY.length; i++) {
      if (crudType.equals(CRUD_XSD_TYPE_MAPPING_ARRAY[i][0])) {
        return CRUD_XSD_TYPE_MAPPING_ARRAY[i][1];
      }
    }
    throw new AppRuntimeException("Invalid CRUD type %s", new Object[] { crudType });
  }

  public static String convertGenEnumName(String enumName) {
    // Drops everything from the first "=". For example, "A=Alpha" becomes "A".
    if (enumName.indexOf("=") >= 0) {
      enumName = enumName.substring(0, enumName.indexOf("="));
    }

    // replaceAll takes a regex, but a space and "-" are literal here.
    enumName = enumName.replaceAll(" ", "_");
    enumName = enumName.replaceAll("-", "_");
    enumName = enumName.replace('(', '_');
    enumName = enumName.replace(')', '_');
    enumName = enumName.replace('/', '_');
    enumName = enumName.replace('/', '_');
    // These are whole-name matches after the separator replacement. Only "1" to "4" become words;
    // other digits are kept.
    if ("*".equals(enumName)) {
      enumName = "ASTERISK";
    }
    if ("1".equals(enumName)) {
      enumName = "ONE";
    }
    if ("2".equals(enumName)) {
      enumName = "TWO";
    }
    if ("3".equals(enumName)) {
      enumName = "THREE";
    }
    if ("4".equals(enumName)) {
      enumName = "FOUR";
    }
    if ("true".equals(enumName)) {
      enumName = "TRUE";
    }
    if ("false".equals(enumName)) {
      enumName = "FALSE";
    }
    // Locale.ENGLISH keeps the result independent of the default locale.
    enumName = enumName.toUpperCase(Locale.ENGLISH);

    return enumName;
  }

  /**
   * Converting XSD type to CRUD constants.
   * 
   * @param xsdType
   */
  public static String convertXSDTypeToCRUDConst(String xsdType) {
    // Boolean is handled apart from the table. "xs:int" returns "BigDecimal", and an unknown type
    // throws.
    if ("xs:boolean".equals(xsdType)) {
      return "BOOLEAN";
    }
    return convertXSDTypeToJavaType(xsdType);
  }

  private static String convertXSDTypeToJavaType(String xsdType) {
    for (int i = 0; i < CRUD_XSD_TYPE_MAPPING_ARRAY.length; i++) {
      if (xsdType.equals(CRUD_XSD_TYPE_MAPPING_ARRAY[i][1])) {
        return CRUD_XSD_TYPE_MAPPING_ARRAY[i][0];
      }
    }

    throw new AppRuntimeException("Invalid XSD type %s", new Object[] { xsdType });
  }

  public static String convertXSDTypeToGenElemType(String xsdType) {
    return convertXSDTypeToJavaType(xsdType);
  }

  /**
   * Convert system types to types numbers (from java.sql.Types) to XSD types.
   * 
   * @param sqlType
   *            integer number of type class from java.sql.types
   * @param length
   *            column length
   * @return string of XSD type
   */
  public static String convertToXSDType(int sqlType, int length)
  {
    // The cases are java.sql.Types constants, for example 12 VARCHAR, 16 BOOLEAN, 91 DATE and 93
    // TIMESTAMP.
    switch (sqlType) {
    case -6:
      return "xs:short";
    case -5:
      return "xs:long";
    case 5:
      return "xs:short";
    case 4:
      return "xs:int";
    case 6:
      return "xs:float";
    case 7:
      return "xs:float";
    case 8:
      return "xs:double";
    case 3:
      return "xs:decimal";
    case 2:
      return "xs:decimal";
    case 1:
      return "xs:string";
    case 0:
      return "xs:string";
    case 12:
      // A VARCHAR of length 5 maps to boolean; any other length maps to string.
      if (length == 5)
        return "xs:boolean";
      return "xs:string";
    case 16:
      return "xs:boolean";
    case -1:
      return "xs:string";
    case -2:
      return "xs:base64Binary";
    case -3:
      return "xs:base64Binary";
    case -4:
      return "xs:base64Binary";
    case -7:
      return "xs:short";
    case 70:
      return "xs:anyURI";
    case 91:
      return "xs:date";
    case 93:
      return "xs:dateTime";
    case 1111:
      return "xs:string";
    case 2000:
      return "xs:string";
    case 2001:
      return "xs:string";
    case 2002:
      return "xs:string";
    case 2003:
      return "xs:string";
    case 2005:
      return "xs:string";
    case 2004:
      return "xs:base64Binary";
    case 2006:
      return "xs:string";
    }

    // Any unlisted code, for example TIME (92), maps to string.
    return "xs:string";
  }
}
