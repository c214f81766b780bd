/*
 * Holds four reference strings (item, site, operation, router) as a serializable value object that
 * JAXB maps by field. Two instances are equal when all four fields match, with null matching only
 * null. getService returns the first non-null field in declaration order.
 */
package com.sap.me.document.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly rather than through the
 * getters, and propOrder fixes the XML element order to item, site, operation, router.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocContextGbo", propOrder = {
      "itemRef",
      "siteRef", 
      "operationRef", 
      "routerRef"
   })
   public class DocContextGbo implements Serializable, FactoryServiceInterface{
	   
	   private static final long serialVersionUID = 1001L;

	   
	   @MaxLength(412)
	   protected String itemRef;
	   
	   @MaxLength(412)
	   protected String siteRef;
	   
	   @MaxLength(412)
	   protected String operationRef;
	   
	   @MaxLength(412)
	   protected String routerRef;
	   
	   public DocContextGbo() {
		   
	   }
	   
	   // Stores the four arguments as given; no null or @MaxLength check happens here.
	   public DocContextGbo(String itemRef,String siteRef,String operationRef,String routerRef1) {
		   this.itemRef=itemRef;
		   this.siteRef=siteRef;
		   this.operationRef=operationRef;
		   this.routerRef=routerRef1;
	   }
	   
	   public String getItemRef() {
		   return itemRef;
	   }
	   
	   public void setItemRef(String value) {
		   this.itemRef=value;
	   }
	   
	   public String getSiteRef() {
		   return siteRef;
	   }
	   
	   public void setSiteRef(String value) {
		   this.siteRef=value;
	   }
	   
	   public String getOperationRef() {
		   return operationRef;
	   }
	   
	   public void setOperationRef(String value) {
		   this.operationRef=value;
	   }
	   
	   public String getRouterRef() {
		   return routerRef;
	   }
	   
	   public void setRouterRef(String value) {
		   this.routerRef=value;
	   }
	   
	   @Override
		public boolean equals(final Object value) {
			if (value == null) {
				return false;
			}
			if (!(value instanceof DocContextGbo)) {
				return false;
			}
			DocContextGbo compareValue = (DocContextGbo) value;
			// Each field takes two checks: a non-null value must equal the other's value, and a
			// null value requires the other's value to be null too; instanceof above lets
			// subclasses compare equal.
			if (itemRef != null && !itemRef.equals(compareValue.getItemRef())) {
				return false;
			}
			if (itemRef == null && compareValue.getItemRef() != null) {
				return false;
			}
			if (siteRef != null && !siteRef.equals(compareValue.getSiteRef())) {
				return false;
			}
			if (siteRef == null && compareValue.getSiteRef() != null) {
				return false;
			}
			if (operationRef != null && !operationRef.equals(compareValue.getOperationRef())) {
				return false;
			}
			if (operationRef == null && compareValue.getOperationRef() != null) {
				return false;
			}
			if (routerRef != null && !routerRef.equals(compareValue.getRouterRef())) {
				return false;
			}
			if (routerRef == null && compareValue.getRouterRef() != null) {
				return false;
			}
			return true;
		}
		// Adds the hashes of the non-null fields to 0, so equal objects hash alike; all-null gives
		// 0, and swapping values between fields leaves the sum unchanged.
		@Override
		public int hashCode() {
			int result = 0;
			if (itemRef != null) {
				result += itemRef.hashCode();
			}
			if (siteRef != null) {
				result += siteRef.hashCode();
			}
			if (operationRef != null) {
				result += operationRef.hashCode();
			}
			if (routerRef != null) {
				result += routerRef.hashCode();
			}
			return result;
		}
		
		// Priority order is item, site, operation, router: with itemRef null and siteRef "S1", it
		// returns "S1" whatever the later fields hold.
		@Override
		public Object getService() throws ServiceConfigurationException {
			if (null != itemRef) {
				return itemRef;
			}
			if (null != siteRef) {
				return siteRef;
			}
			if (null != operationRef) {
				return operationRef;
			}
			if (null != routerRef) {
				return routerRef;
			}
			// Reached only when all four fields are null.
			return null;
		}

   }
