package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseSearchCriteriaConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSearchCriteriaConfiguration")
public class BrowseSearchCriteriaConfiguration extends BrowseSearchCriteriaBasicConfiguration implements Serializable {

   /**
    * Instantiates a new browse search criteria configuration.
    */
   public BrowseSearchCriteriaConfiguration() {
      super();
   }

   /**
    * Instantiates a new browse search criteria configuration.
    * 
    * @param browseDefRef the browse def ref
    * @param fieldName the field name
    * @param tableName the table name
    */
   public BrowseSearchCriteriaConfiguration(String browseDefRef, String fieldName, String tableName) {
      super(browseDefRef, fieldName, tableName);
   }

   /**
    * Adds no fields of its own. It exists as a separate XML type, and both constructors only pass
    * through to the basic configuration.
    */
   private static final long serialVersionUID = 1001L;

}
