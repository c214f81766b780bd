/*
 * Holds the basic settings of one tool number as a JAXB bean with field access. It extends the key
 * data (ref and toolNumber) with status, tool group, available quantity, location, expiration
 * date, ERP identifiers and calibration details. When marshalled, the inherited key elements come
 * first and these fields follow in propOrder. The setters store values as given and do not check
 * them against the MinLength and MaxLength annotations, so any length limits must be enforced by
 * whatever reads those annotations.
 */
package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Any new field declared here must also be added to propOrder, because JAXB rejects a mapped field
 * that propOrder leaves out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberBasicConfiguration", propOrder={"description", "status", "toolGroupRef", "availableQuantity", "location", "expirationDate", "erpPlantMaintenanceOrder", "erpEquipmentNumber", "calibrationType", "calibrationPeriod", "calibrationPeriodType", "calibrationDate"})
public class ToolNumberBasicConfiguration extends ToolNumberKeyData implements Serializable
{
   private static final long serialVersionUID = 1001L;
   // Only description is placed in the common namespace. The other fields use the tooling
   // namespace that package-info sets for the package.
   @XmlElement(namespace="http://www.sap.com/me/common")
   @MaxLength(40)
   protected String description;
   // status, toolGroupRef, availableQuantity and calibrationType are the required elements here,
   // and the five-argument constructor sets all four of them.
   @XmlElement(required=true)
   protected ResourceStatusEnum status;
   @XmlElement(required=true)
   @MaxLength(412)
   protected String toolGroupRef;
   @XmlElement(required=true)
   @MinLength(1)
   protected BigDecimal availableQuantity;
   @MaxLength(40)
   protected String location;
   // Adapter1 marshals the date as a string and parses it back. calibrationDate uses the same
   // mapping.
   @XmlElement(type=String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   protected DateTimeInterface expirationDate;
   @MaxLength(12)
   protected String erpPlantMaintenanceOrder;
   @MaxLength(18)
   protected String erpEquipmentNumber;
   @XmlElement(required=true)
   protected CalibrationType calibrationType;
   @MinLength(1)
   protected BigDecimal calibrationPeriod;
   protected CalibrationPeriodTypeEnum calibrationPeriodType;
   @XmlElement(type=String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   protected DateTimeInterface calibrationDate;
   
   
   // JAXB needs this constructor for unmarshalling. It leaves every field null.
   public ToolNumberBasicConfiguration()
   {
   
   }
   
   // Sets the inherited toolNumber and the four required elements declared here. ref and all
   // optional fields stay null.
   public ToolNumberBasicConfiguration(String toolNumber, ResourceStatusEnum status, String toolGroupRef, BigDecimal availableQuantity, CalibrationType calibrationType) 
   {
      super(toolNumber);
      this.status = status;
      this.toolGroupRef = toolGroupRef;
      this.availableQuantity = availableQuantity;
      this.calibrationType = calibrationType;
   }

   public String getDescription()
   {
      return this.description;
   }

   public void setDescription(String value)
   {
      this.description = value;
   }

   public ResourceStatusEnum getStatus()
   {
      return this.status;
   }

   public void setStatus(ResourceStatusEnum value)
   {
      this.status = value;
   }

   public String getToolGroupRef()
   {
      return this.toolGroupRef;
   }

   public void setToolGroupRef(String value)
   {
      this.toolGroupRef = value;
   }

   public BigDecimal getAvailableQuantity()
   {
      return this.availableQuantity;
   }

   public void setAvailableQuantity(BigDecimal value)
   {
      this.availableQuantity = value;
   }

   public String getLocation()
   {
      return this.location;
   }

   public void setLocation(String value)
   {
      this.location = value;
   }

   public DateTimeInterface getExpirationDate()
   {
      return this.expirationDate;
   }

   public void setExpirationDate(DateTimeInterface value)
   {
      this.expirationDate = value;
   }

   public String getErpPlantMaintenanceOrder()
   {
      return this.erpPlantMaintenanceOrder;
   }

   public void setErpPlantMaintenanceOrder(String value)
   {
      this.erpPlantMaintenanceOrder = value;
   }

   public String getErpEquipmentNumber()
   {
      return this.erpEquipmentNumber;
   }

   public void setErpEquipmentNumber(String value)
   {
      this.erpEquipmentNumber = value;
   }

   public CalibrationType getCalibrationType()
   {
      return this.calibrationType;
   }

   public void setCalibrationType(CalibrationType value)
   {
      this.calibrationType = value;
   }

   public BigDecimal getCalibrationPeriod()
   {
      return this.calibrationPeriod;
   }

   public void setCalibrationPeriod(BigDecimal value)
   {
      this.calibrationPeriod = value;
   }

   public CalibrationPeriodTypeEnum getCalibrationPeriodType()
   {
      return this.calibrationPeriodType;
   }

   public void setCalibrationPeriodType(CalibrationPeriodTypeEnum value)
   {
      this.calibrationPeriodType = value;
   }

   public DateTimeInterface getCalibrationDate()
   {
      return this.calibrationDate;
   }

   public void setCalibrationDate(DateTimeInterface value)
   {
      this.calibrationDate = value;
   }
}
