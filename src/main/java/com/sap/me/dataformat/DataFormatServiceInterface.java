/*
 * Declares the parse operation, which turns raw data into parsed members according to a named
 * format, plus constants for ISO/IEC 15434 message syntax.
 */
package com.sap.me.dataformat;

import com.sap.me.frame.domain.BusinessException;

public abstract interface DataFormatServiceInterface
{
  public static final String ISO15434_TREE_CHAR_COMPLIANCE_INDICATOR = "[)>";
  /**
   * These are the ASCII control characters record separator, group separator and end of
   * transmission, which delimit an ISO/IEC 15434 message that begins with the [)> indicator.
   */
  public static final String ISO15434_RECORD_SEPARATOR = Character.toString('\036');
  public static final String ISO15434_GROUP_SEPARATOR = Character.toString('\035');
  public static final String ISO15434_END_OF_TRANSMISSION = Character.toString('\004');
  /**
   * Readable token forms of the same three separators.
   */
  public static final String ISO15434_RECORD_SEPARATOR_ALT = "{RS}";
  public static final String ISO15434_GROUP_SEPARATOR_ALT = "{GS}";
  public static final String ISO15434_END_OF_TRANSMISSION_ALT = "{EOT}";
  public static final String PARSING_STRATEGY_NAME_SUFFIX = "ParsingStrategy";
  
  public abstract DataFormatParseResponse parseDataFormat(DataFormatParseRequest parseRequest)
    throws FormatNotFoundException, BusinessException;
}
