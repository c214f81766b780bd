/*
 * Holds one tool-number record as a mutable bean that JAXB binds field by field to XML and the
 * zaltero metadata annotations map to the TOOL_NUMBER table. Each field carries its column name
 * and length limits, and XML elements are written in the propOrder sequence. Identity rests only
 * on site and toolNumber, the two columns given a keyOrder. equals and hashCode read just those
 * two fields, so records that differ only in description, status, quantity or calibration data
 * compare equal and hash alike.
 */
package com.sap.me.tooling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB bind every non-static, non-transient field, annotated or not, so
 * propOrder must name each of them. A new field left out of propOrder makes JAXB reject the class
 * when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberDO",propOrder={"site","toolNumber","toolGroupRef","description","statusRef","qty","location","calibrationType","calibrationDate","calibrationPeriod","calibrationPeriodType","expDate","erpPlantMaintenanceOrder","erpEquipmentNumber"})
@DataObject(name="ToolNumberBO",allowNonUnique=false,interfaceClass="com.sap.me.tooling.ToolNumberBO",custom=true,dateValidity=false,prefix="ToolNumberBO")
@Table(name="TOOL_NUMBER")
public class ToolNumberDO extends LockableObject implements Serializable {
    // Changing this value stops instances serialized under the old value from deserializing into
    // this class.
    private static final long serialVersionUID = 1001L;
    // Fields whose XmlElement names the common domain namespace are written there; those naming
    // none, such as toolGroupRef and statusRef, fall into this package's namespace from
    // package-info.
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(value=6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
    protected String site;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(value=32)
    @Column(name="TOOL_NUMBER",keyOrder=2,crudType="TOOL_NUMBER",globalConstraintName="ToolNumber")
    protected String toolNumber;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="TOOL_GROUP_BO",parent="ToolGroupDO",crudType="TOOL_GROUP_BO",globalConstraintName="Handle")
    protected String toolGroupRef;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=40)
    @Column(name="DESCRIPTION",crudType="DESCRIPTION",globalConstraintName="Description")
    protected String description;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="STATUS_BO",parent="StatusDO",crudType="STATUS_BO",globalConstraintName="Handle")
    protected String statusRef;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MinLength(value=0)
    @Column(name="QTY",crudType="QTY",globalConstraintName="Qty")
    protected BigDecimal qty;
    // location has no XmlElement yet is still marshalled, as an optional element in the package
    // namespace, because access is by field.
    @MaxLength(value=40)
    @Column(name="LOCATION",crudType="LOCATION",globalConstraintName="string")
    protected String location;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(value=1)
    @Column(name="CALIBRATION_TYPE",crudType="CALIBRATION_TYPE",globalConstraintName="CalibrationType")
    protected String calibrationType;
    // The XML side is a String produced and parsed by Adapter1 rather than a DateTimeInterface
    // structure; expDate is mapped the same way.
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(value=Adapter1.class)
    @Column(name="CALIBRATION_DATE",crudType="CALIBRATION_DATE",globalConstraintName="DateTimeType")
    protected DateTimeInterface calibrationDate;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MinLength(value=0)
    @Column(name="CALIBRATION_PERIOD",crudType="CALIBRATION_PERIOD",globalConstraintName="CalibrationPeriod")
    protected BigDecimal calibrationPeriod;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=1)
    @Column(name="CALIBRATION_PERIOD_TYPE",crudType="CALIBRATION_PERIOD_TYPE",globalConstraintName="CalibrationPeriodType")
    protected String calibrationPeriodType;
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(value=Adapter1.class)
    @Column(name="EXP_DATE",crudType="EXP_DATE",globalConstraintName="DateTimeType")
    protected DateTimeInterface expDate;
    // Like location, the two ERP fields carry no XmlElement and are marshalled only through field
    // access.
    @MaxLength(value=12)
    @Column(name="ERP_PLANT_MAINT_ORDER",crudType="ERP_PLANT_MAINT_ORDER",globalConstraintName="string")
    protected String erpPlantMaintenanceOrder;
    @MaxLength(value=18)
    @Column(name="ERP_EQUIPMENT_NUMBER",crudType="ERP_EQUIPMENT_NUMBER",globalConstraintName="string")
    protected String erpEquipmentNumber;

    // JAXB needs a no-argument constructor to create instances while unmarshalling; this one sets
    // none of this class's fields, leaving them null.
    public ToolNumberDO() {
        super();
    }

    // Fills the five fields declared with XmlElement required=true; the optional ones stay null
    // until their setters run.
    public ToolNumberDO(String site, String toolNumber, String toolGroupRef, String statusRef, String calibrationType) {
        super();
        this.site = site;
        this.toolNumber = toolNumber;
        this.toolGroupRef = toolGroupRef;
        this.statusRef = statusRef;
        this.calibrationType = calibrationType;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getToolNumber() {
        return toolNumber;
    }

    public void setToolNumber(String value) {
        this.toolNumber = value;
    }

    public String getToolGroupRef() {
        return toolGroupRef;
    }

    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public String getCalibrationType() {
        return calibrationType;
    }

    public void setCalibrationType(String value) {
        this.calibrationType = value;
    }

    public DateTimeInterface getCalibrationDate() {
        return calibrationDate;
    }

    public void setCalibrationDate(DateTimeInterface value) {
        this.calibrationDate = value;
    }

    public BigDecimal getCalibrationPeriod() {
        return calibrationPeriod;
    }

    public void setCalibrationPeriod(BigDecimal value) {
        this.calibrationPeriod = value;
    }

    public String getCalibrationPeriodType() {
        return calibrationPeriodType;
    }

    public void setCalibrationPeriodType(String value) {
        this.calibrationPeriodType = value;
    }

    public DateTimeInterface getExpDate() {
        return expDate;
    }

    public void setExpDate(DateTimeInterface value) {
        this.expDate = value;
    }

    public String getErpPlantMaintenanceOrder() {
        return erpPlantMaintenanceOrder;
    }

    public void setErpPlantMaintenanceOrder(String value) {
        this.erpPlantMaintenanceOrder = value;
    }

    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }

    // Compares only site and toolNumber, each null-safely. Because the test is instanceof, an
    // instance of a subclass can be equal to a ToolNumberDO.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ToolNumberDO)) {
            return false;
        }
        ToolNumberDO compareValue = (ToolNumberDO) value;
        // The first check rejects a non-null own value that differs, the second rejects an own
        // null against a non-null other; together two nulls count as a match.
        if ((this.site != null)&&(!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((this.site == null)&&(compareValue.getSite() != null)) {
            return false;
        }
        if ((this.toolNumber != null)&&(!this.toolNumber.equals(compareValue.getToolNumber()))) {
            return false;
        }
        if ((this.toolNumber == null)&&(compareValue.getToolNumber() != null)) {
            return false;
        }
        return true;
    }

    // Sums the hash codes of site and toolNumber, a null adding 0, so objects that equals accepts
    // always hash alike. For site "A" (65) and toolNumber "B" (66) the result is 131. Swapping the
    // two values gives the same 131 while equals is false, which is allowed. The int sum wraps
    // silently on overflow.
    public int hashCode() {
        int result = 0;
        if (this.site != null) {
            result = (result + this.site.hashCode());
        }
        if (this.toolNumber != null) {
            result = (result + this.toolNumber.hashCode());
        }
        return result;
    }

}
