package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Copy Standards Log response.
 * <p>
 * Java class for CopyStandardsLogResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CopyStandardsLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="logRefList" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" maxOccurs="unbounded" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyStandardsLogResponse", 
   propOrder = {"logRefList"})
public class CopyStandardsLogResponse
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Log references
    */
   @MaxLength(412)
   @CollectionElementType(String.class)
   protected List<String> logRefList;

   /**
    * 
    */
   public CopyStandardsLogResponse()
   {

   }

   /**
    * Returns the log reference list, containing references to each log
    * statement.
    * 
    * @return a list of log references.
    */
   @CollectionElementType(String.class)
   public List<String> getLogRefList()
   {
      // Created on first read so callers can add without a null check; the live list is returned,
      // not a copy.
      if (logRefList == null)
      {
         logRefList = new ArrayList<String>();
      }
      return logRefList;
   }

   /**
    * Sets the log reference list.
    * 
    * @param logRefList
    */
   public void setLogRefList(final List<String> logRefList)
   {
      // Stores the caller's list itself; null is allowed and is replaced by an empty list on the
      // next getLogRefList call.
      this.logRefList = logRefList;
   }

}
