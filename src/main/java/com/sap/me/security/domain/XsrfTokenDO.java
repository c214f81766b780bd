package com.sap.me.security.domain;

import com.sap.me.common.domain.Adapter1;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Unique random number used to validate the request that originates from and
 * request to the user's UI
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "token", "createdDateTime" }, name = "XsrfTokenDO")
@DataObject(name = "XsrfTokenBO", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "")
@Table(name = "XSRF_TOKEN")
public class XsrfTokenDO implements Serializable
{

   private static final long serialVersionUID = 1001L;

   /**
    * Default Constructor
    */
   public XsrfTokenDO()
   {
      super();
   }

   /**
    * Constructor
    * 
    * @param token
    */
   public XsrfTokenDO(String token)
   {
      super();
      this.token = token;
   }

   /**
    * Primary key for XSRF_TOKEN table. Unique random number used to validate
    * the request that originates from and request to the user's UI
    */
   @XmlElement(required = true)
   @MaxLength(32)
   @Generated
   @Column(name = "TOKEN",
        primary = true,
        keyOrder = 1,
        crudType = "TOKEN",
        globalConstraintName = "Token")
   protected String token;

   /**
    * Date and time at which this token was created
    */
   @XmlElement(type = java.lang.String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   @Column(name = "CREATED_DATE_TIME",
        crudType = "CREATED_DATE_TIME",
        globalConstraintName = "DateTimeType")
   protected DateTimeInterface createdDateTime;

   /**
    * Get the value of token.
    * 
    * @return token.
    */
   public String getToken()
   {
      return token;
   }

   /**
    * Set the value of token.
    * 
    * @param value
    *           The token to set.
    */
   public void setToken(String value)
   {
      token = value;
   }

   /**
    * Get the value of createdDateTime.
    * 
    * @return createdDateTime.
    */
   public DateTimeInterface getCreatedDateTime()
   {
      return createdDateTime;
   }

   /**
    * Set the value of createdDateTime.
    * 
    * @param value
    *           The createdDateTime to set.
    */
   public void setCreatedDateTime(DateTimeInterface value)
   {
      createdDateTime = value;
   }

   public boolean equals(Object value)
   {
      if (value == null)
      {
         return false;
      }
      if (!(value instanceof XsrfTokenDO))
      {
         return false;
      }
      XsrfTokenDO compareValue = (XsrfTokenDO) value;
      if (this.token != null)
      {
         if (!this.token.equals(compareValue.getToken()))
         {
            return false;
         }
      }
      if (this.token == null)
      {
         if (compareValue.getToken() != null)
         {
            return false;
         }
      }
      return true;
   }

   public int hashCode()
   {
      int result = 0;
      if (this.token != null)
      {
         result += this.token.hashCode();
      }
      return result;
   }
}
