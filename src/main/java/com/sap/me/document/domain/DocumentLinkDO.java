package com.sap.me.document.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLinkDO", propOrder = {
      "documentRef", 
      "docContextGbo",
      "sequence"

   })
   @DataObject(name = "DocumentBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.DocumentBO", custom = false, dateValidity = false, prefix = "DocumentLinkBO")
   @Table(name = "DOCUMENT_LINK")
   public class DocumentLinkDO extends DomainObject implements Serializable {   
	   
      private static final long serialVersionUID = 1001L;   
      
      @XmlElement(required = true)   
      @MaxLength(412)   
      @Generated   
      @Column(
    		  name = "DOCUMENT_BO", 
    		  parent = "DocumentDO", 
    		  cascade = true, 
    		  keyOrder = 1, 
    		  crudType = "DOCUMENT_BO", 
    		  globalConstraintName = "Handle"
    		  )   
      protected String documentRef;   
      
      @XmlElement(required = true)   
      @Generated   
      @Column(name = "DOC_CONTEXT_GBO", cascade = true, keyOrder = 2, crudType = "DOC_CONTEXT_GBO", globalConstraintName = "DocContextGbo")   
      protected DocContextGbo docContextGbo;   
      
      @XmlElement(namespace = "http://www.sap.com/me/common/domain")   
      @MaxLength(999999999)   
      @MinLength(0)   
      @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")   
      protected BigDecimal sequence;   
      
      public DocumentLinkDO() {      
      } 
      
      public DocumentLinkDO(            final String documentBo,            final DocContextGbo docContextGbo         ) {      
    	  this.documentRef = documentBo;      
    	  this.docContextGbo = docContextGbo;   
      }      
      /** 
       * 
      * @return 
      *     possible object is 
       *     {@link String } 
      */   
      public String getDocumentRef() {      
    	  return documentRef;   
      }      
      
      /** 
       * Sets the value of the documentRef property. 
       * 
       *  allowed object is 
       *     {@link String } 
       */   
      public void setDocumentRef(final String value) {      
    	  this.documentRef = value;   
      }      /**  
    	  * 
          * @return 
          *     possible object is   *     {@link DocContextGbo } 
       */   
      public DocContextGbo getDocContextGbo() {      
    	  return docContextGbo;   
      }      /** 
       * Sets the value of the docContextGbo property. 
         *     allowed object is    *     {@link DocContextGbo } 
         */   
      public void setDocContextGbo(final DocContextGbo value) {      
    	  this.docContextGbo = value;   
      }      /** 
       * 
        * @return 
        *     possible object is    
        *     {@link BigDecimal } 
      */   
      public BigDecimal getSequence() {      
    	  return sequence;   
      }      /**    * Sets the value of the sequence property. 
        *     allowed object is    *     {@link BigDecimal } 
         */   
      public void setSequence(final BigDecimal value) {      
    	  this.sequence = value;   
      }      
      
      @Override   
      public boolean equals(final Object value) {      
    	  if (value == null) {        
    		  return false;      
    	  }      
    	  if (!(value instanceof DocumentLinkDO)) {         
    		  return false;      
    	  }      
    	  DocumentLinkDO compareValue = (DocumentLinkDO) value;      
    	  if (documentRef != null && !documentRef.equals(compareValue.getDocumentRef())) {        
    		  return false;      
    	  }      
    	  if (documentRef == null && compareValue.getDocumentRef() != null) {         
    		  return false;      
    	  }      
    	  if (docContextGbo != null && !docContextGbo.equals(compareValue.getDocContextGbo())) {         
    		  return false;      
    	  }      
    	  if (docContextGbo == null && compareValue.getDocContextGbo() != null) {         
    		  return false;      
    	  }      
    	  return true;   
      }      
      @Override   
      public int hashCode() {      
    	  int result = 0;      
    	  if (documentRef != null) {         
    		  result += documentRef.hashCode();      
    	  }      
    	  if (docContextGbo != null) {         
    		  result += docContextGbo.hashCode();      
    	  }      
    	  return result;   
      }   
   }
