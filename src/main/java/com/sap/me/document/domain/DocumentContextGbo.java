/*
 * Holds four reference strings (SFC, container, shop order, process lot) as a serializable object
 * bound to XML by field. equals compares all four fields with null-aware checks, and hashCode sums
 * the hashes of the non-null fields so the two stay consistent. getService answers with the first
 * non-null reference, checked in declaration order, or null when none is set.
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
 * JAXB reads and writes the protected fields directly, and propOrder makes the XML elements come
 * out as sfcRef, containerRef, shopOrderRef, processLotRef.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentContextGbo", propOrder = {
      "sfcRef",
      "containerRef", 
      "shopOrderRef", 
      "processLotRef"
   })
public class DocumentContextGbo implements Serializable, FactoryServiceInterface{
	
	   
	   private static final long serialVersionUID = 1001L;

	   
	   @MaxLength(412)
	   protected String sfcRef;
	   
	   @MaxLength(412)
	   protected String containerRef;
	   
	   @MaxLength(412)
	   protected String shopOrderRef;
	   
	   @MaxLength(412)
	   protected String processLotRef;
	   
	   public DocumentContextGbo() {
		   
	   }
	   
	   // Assigns the arguments unchanged; null or overlong values are accepted here despite the
	   // @MaxLength annotations.
	   public DocumentContextGbo(String sfcRef,String containerRef,String shopOrderRef,String processLotRef) {
		   this.sfcRef=sfcRef;
		   this.containerRef=containerRef;
		   this.shopOrderRef=shopOrderRef;
		   this.processLotRef=processLotRef;
	   }
	   
	   public String getSfcRef() {
		   return sfcRef;
	   }
	   
	   public void setSfcRef(String value) {
		   this.sfcRef=value;
	   }
	   
	   public String getContainerRef() {
		   return containerRef;
	   }
	   
	   public void setContainerRef(String value) {
		   this.containerRef=value;
	   }
	   
	   public String getShopOrderRef() {
		   return shopOrderRef;
	   }
	   
	   public void setShopOrderRef(String value) {
		   this.shopOrderRef=value;
	   }
	   
	   public String getProcessLotRef() {
		   return processLotRef;
	   }
	   
	   public void setProcessLotRef(String value) {
		   this.processLotRef=value;
	   }
	   
	   @Override
		public boolean equals(final Object value) {
			if (value == null) {
				return false;
			}
			if (!(value instanceof DocumentContextGbo)) {
				return false;
			}
			// The cast is safe after the instanceof test above, which also admits subclasses of
			// this class.
			DocumentContextGbo compareValue = (DocumentContextGbo) value;
			// For every field, a set value must equal the other's value and an unset value needs
			// the other's value unset too; the first mismatch returns false.
			if (sfcRef != null && !sfcRef.equals(compareValue.getSfcRef())) {
				return false;
			}
			if (sfcRef == null && compareValue.getSfcRef() != null) {
				return false;
			}
			if (containerRef != null && !containerRef.equals(compareValue.getContainerRef())) {
				return false;
			}
			if (containerRef == null && compareValue.getContainerRef() != null) {
				return false;
			}
			if (shopOrderRef != null && !shopOrderRef.equals(compareValue.getShopOrderRef())) {
				return false;
			}
			if (shopOrderRef == null && compareValue.getShopOrderRef() != null) {
				return false;
			}
			if (processLotRef!= null && !processLotRef.equals(compareValue.getProcessLotRef())) {
				return false;
			}
			if (processLotRef == null && compareValue.getProcessLotRef() != null) {
				return false;
			}
			return true;
		}
		// Starts at 0 and adds each non-null field's hash; an all-null object hashes to 0, and the
		// sum does not depend on which field a value sits in.
		@Override
		public int hashCode() {
			int result = 0;
			if (sfcRef != null) {
				result += sfcRef.hashCode();
			}
			if (containerRef != null) {
				result += containerRef.hashCode();
			}
			if (shopOrderRef != null) {
				result += shopOrderRef.hashCode();
			}
			if (processLotRef != null) {
				result += processLotRef.hashCode();
			}
			return result;
		}
		
		// Checks sfcRef, containerRef, shopOrderRef, processLotRef in that order: for example,
		// sfcRef null and containerRef "C1" yields "C1", even if shopOrderRef is also set.
		@Override
		public Object getService() throws ServiceConfigurationException {
			if (null != sfcRef) {
				return sfcRef;
			}
			if (null != containerRef) {
				return containerRef;
			}
			if (null != shopOrderRef) {
				return shopOrderRef;
			}
			if (null != processLotRef) {
				return processLotRef;
			}
			// Only reached when every reference is null.
			return null;
		}
	   }
