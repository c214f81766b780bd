package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.frame.xml.XMLBuilder;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.text.ParseException;

/**
 * Base class for GR Xchange package
 */
public abstract class GRXMLMessageFactory extends XMLBuilder
{
  public static final String _classRevision_ = "$Revision: #1 $";

  /** DOM helper class */
  protected DOMHelper domHelper  = null;

  /**
   * Constructor.
   */
  public GRXMLMessageFactory()
  {
      // Field initializers run before this constructor body, so domHelper is set for every
      // subclass from construction on.
      domHelper = new DOMHelper();
  }

  /**
   * Parses date
   * @param dateTime xs:DateTime in the format YYYY-MMddTHH:mm:ss...SS(+|-)HH:mm or 
    * YYYY-MMddTHH:mm:ss...SSZ in GMT time
   * @param tagName	Used to identify which element within date time string is causing failure
   * @return date as DateTimeInterface
   * @throws BasicBOBeanException if the date/time is not properly formatted
   */
  protected DateTimeInterface parseDate(String dateTime, String tagName) throws BasicBOBeanException
  {
      // Invariant Service
      DateGlobalizationServiceInterface dateService = 
          (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
      try
      {
          // Whitespace is trimmed so padded element text can still parse. A null dateTime throws
          // NullPointerException here rather than error 613.
          DateTimeInterface result =  dateService.fromIso8601AsDateTime(dateTime.trim());
          return result;
      }
      catch (ParseException e)
      {
          // The 613 payload carries the rejected value, the element tag and the expected pattern,
          // so the message can name the failing element. The ParseException itself is not
          // attached.
          Data errorData = new Data("DATE", dateTime);
          errorData.put("ELEMENT", tagName);
          errorData.put("FORMAT", "yyyy-MM-ddTHH:mm:ss.SSSZ");
          throw new BasicBOBeanException(613, errorData);
          
      }
  }

  /**
   * Formats the given date to a String
   * 
   * @param date the date to format
   * @return formatted data as a String
   */
  protected String formatDate(DateTimeInterface date)
  {      
      // Invariant Service
      DateGlobalizationServiceInterface dateService = 
          (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
      // This uses the same invariant date service as parseDate, so formatting and parsing go
      // through one service.
      return dateService.toIso8601(date);
  }
  
  /**
   * Append " GMT" onto a date string
   * 
   * @param gmtTime date string
   * @return gmtTime with " GMT" at end
   */
  public static String appendGMTToString(String gmtTime)
  {
      // For example "12:30:00" becomes "12:30:00 GMT". A null argument throws NullPointerException
      // from the StringBuffer constructor.
      StringBuffer timeBuffer = new StringBuffer(gmtTime);
      timeBuffer.append(" GMT");
      return timeBuffer.toString();
  }
  
}
