package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderBomComponentDO", propOrder = {"shopOrderRef", "bomComponentRef", "componentRef", "bomRef", "reservationOrderNumber", "reservationItemNumber", "erpOrderItemNumber"})
@DataObject(name = "ShopOrderBomComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.ShopOrderBomComponentBO", custom = false, dateValidity = false, prefix = "ShopOrderBomComponentBO")
@Table(name = "SHOP_ORDER_BOM_COMPONENT")
public class ShopOrderBomComponentDO extends DomainObject implements Serializable {

   private static final long serialVersionUID = 1001;
    
   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Generated
   @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", cascade = true, keyOrder = 1, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
   protected String shopOrderRef;
    
   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Column(name = "BOM_COMPONENT_BO", parent = "BomComponentDO", keyOrder = 2, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle")
   protected String bomComponentRef;
   
   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Column(name = "COMPONENT_BO", parent = "ItemDO", keyOrder = 3, crudType = "ITEM_BO", globalConstraintName = "Handle")
   protected String componentRef;
   
   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Column(name = "BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
   protected String bomRef;

   @MaxLength(value = 10)
   @Column(name = "RESERVATION_ORDER_NUMBER", crudType = "RESERVATION_ORDER_NUMBER", globalConstraintName = "string")
   protected String reservationOrderNumber;

   @MaxLength(value = 4)
   @Column(name = "RESERVATION_ITEM_NUMBER", crudType = "RESERVATION_ITEM_NUMBER", globalConstraintName = "string")
   protected String reservationItemNumber;

   @MaxLength(value = 4)
   @Column(name = "ERP_ORDER_ITEM_NUMBER", crudType = "ERP_ORDER_ITEM_NUMBER", globalConstraintName = "string")
   protected String erpOrderItemNumber;
   
   public ShopOrderBomComponentDO() {
      super();
   }
   
   public ShopOrderBomComponentDO(String shopOrderRef, String bomComponentRef, String componentRef, String bomRef) {
      this.shopOrderRef = shopOrderRef;
      this.bomComponentRef = bomComponentRef;
      this.componentRef = componentRef;
      this.bomRef = bomRef;
   }

   /**
     * @return the shopOrderRef
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * @param shopOrderRef the shopOrderRef to set
     */
    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
    
    /**
     * @return the bomComponentRef
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * @param bomComponentRef the bomComponentRef to set
     */
    public void setBomComponentRef(String bomComponentRef) {
        this.bomComponentRef = bomComponentRef;
    }

    /**
     * @return the componentRef
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * @param componentRef the componentRef to set
     */
    public void setComponentRef(String componentRef) {
        this.componentRef = componentRef;
    }
    
    /**
     * @return the bomRef
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * @param bomRef the bomRef to set
     */
    public void setBomRef(String bomRef) {
        this.bomRef = bomRef;
    }

    public String getReservationOrderNumber() {
        return reservationOrderNumber;
    }

    public void setReservationOrderNumber(String reservationOrderNumber) {
        this.reservationOrderNumber = reservationOrderNumber;
    }

    public String getReservationItemNumber() {
        return reservationItemNumber;
    }

    public void setReservationItemNumber(String reservationItemNumber) {
        this.reservationItemNumber = reservationItemNumber;
    }

    public String getErpOrderItemNumber() {
        return erpOrderItemNumber;
    }

    public void setErpOrderItemNumber(String erpOrderItemNumber) {
        this.erpOrderItemNumber = erpOrderItemNumber;
    }
    
    
    @Override
   public boolean equals(Object value) {
      if (value == null) {
         return false;
      }

      if (value instanceof ShopOrderBomComponentDO == false) {
         return false;
      }

      ShopOrderBomComponentDO compareValue = (ShopOrderBomComponentDO) value;

      if (shopOrderRef != null && shopOrderRef.equals(compareValue.getShopOrderRef()) == false) {
         return false;
      }

      if (shopOrderRef == null && compareValue.getShopOrderRef() != null) {
         return false;
      }

      if (bomComponentRef != null && bomComponentRef.equals(compareValue.getBomComponentRef()) == false) {
         return false;
      }

      if (bomComponentRef == null && compareValue.getBomComponentRef() != null) {
         return false;
      }

      if (componentRef != null && componentRef.equals(compareValue.getComponentRef()) == false) {
         return false;
      }

      if (componentRef == null && compareValue.getComponentRef() != null) {
         return false;
      }
      
      return true;
   }

   @Override
   public int hashCode() {
      int result = 0;

      if (shopOrderRef != null) {
         result += shopOrderRef.hashCode();
      }

      if (bomComponentRef != null) {
         result += bomComponentRef.hashCode();
      }
      
      if (componentRef != null) {
         result += componentRef.hashCode();
      }

      return result;
   }

}
