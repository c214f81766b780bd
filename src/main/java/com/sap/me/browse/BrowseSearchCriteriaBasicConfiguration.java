package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseSearchCriteriaBasicConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSearchCriteriaBasicConfiguration", propOrder = { "searchOrder" })
public class BrowseSearchCriteriaBasicConfiguration extends BrowseFieldBasicConfiguration implements Serializable {

   /**
    * Instantiates a new browse search criteria basic configuration.
    */
   public BrowseSearchCriteriaBasicConfiguration() {
      super();
   }

   /**
    * Instantiates a new browse search criteria basic configuration.
    * 
    * @param browseDefRef the browse def ref
    * @param fieldName the field name
    * @param tableName the table name
    */
   public BrowseSearchCriteriaBasicConfiguration(String browseDefRef, String fieldName, String tableName) {
      // Passes the three keys to BrowseFieldBasicConfiguration unchanged. searchOrder stays null
      // until set.
      super(browseDefRef, fieldName, tableName);
   }

   private static final long serialVersionUID = 1001L;

   /** The search order. */
   @XmlElement(name = "SearchOrder")
   @MaxLength(999999999)
   @MinLength(0)
   protected BigDecimal searchOrder;

   /**
    * Gets the value of the searchOrder property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getSearchOrder() {
      // The XML element is named SearchOrder, capitalised unlike the other fields. Renaming the
      // Java field does not change it. The setter does not check the length bounds.
      return searchOrder;
   }

   /**
    * Sets the value of the searchOrder property.
    * 
    * @param value allowed object is {@link BigDecimal }
    * 
    */
   public void setSearchOrder(BigDecimal value) {
      this.searchOrder = value;
   }

}
