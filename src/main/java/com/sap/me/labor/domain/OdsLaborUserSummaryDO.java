package com.sap.me.labor.domain;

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
 *
 * The OdsLaborUserSummary object contains the summary of all labor records for an
 * employee for a particular date and one or more cost centers.
 *
 *
 * <p>Java class for OdsLaborUserSummaryDO complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="OdsLaborUserSummaryDO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="laborChargeCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rollupId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="recordType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="elapsedTimeMin" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="approvedByUserId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operation" type="{http://www.sap.com/me/common/domain}Operation"/>
 *         &lt;element name="editDateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userEditDateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shopOrder" type="{http://www.sap.com/me/common/domain}ShopOrder"/>
 *         &lt;element name="level2CostCenter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalQty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="edited" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="userId" type="{http://www.sap.com/me/common/domain}UserId"/>
 *         &lt;element name="laborDateChar" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="laborActivity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="defaultLcc" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="editComments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userComments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="level5CostCenter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="exportBatchId" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="originalLaborUserSummaryRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clockDateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="stepId" type="{http://www.sap.com/me/common/domain}StepId"/>
 *         &lt;element name="level4CostCenter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="level1CostCenter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="approved" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="accepted" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="department" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="outOfShift" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="laborSubtype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="badgeNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="laborType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="editUserId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="removed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="item" type="{http://www.sap.com/me/common/domain}Item"/>
 *         &lt;element name="elapsedTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="employeeNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="level3CostCenter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="router" type="{http://www.sap.com/me/common/domain}Router"/>
 *         &lt;element name="originalElapsedTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="qty" type="{http://www.sap.com/me/common/domain}Qty"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common/domain}Sequence"/>
 *         &lt;element name="userShift" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalQtyCompleted" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="exported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="rework" type="{http://www.sap.com/me/common/domain}Rework"/>
 *         &lt;element name="sfcCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="qtyCompleted" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="active" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="laborDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resource" type="{http://www.sap.com/me/common/domain}Resrce"/>
 *         &lt;element name="standardElapsedTime" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeOne" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeTwo" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeThree" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeFour" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeFive" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="elapsedTimeSix" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdsLaborUserSummaryDO", propOrder = {
    "laborChargeCode",
    "rollupId",
    "recordType",
    "elapsedTimeMin",
    "approvedByUserId",
    "operation",
    "editDateTime",
    "userEditDateTime",
    "shopOrder",
    "level2CostCenter",
    "originalQty",
    "edited",
    "userId",
    "laborDateChar",
    "laborActivity",
    "defaultLcc",
    "editComments",
    "userComments",
    "level5CostCenter",
    "exportBatchId",
    "originalLaborUserSummaryRef",
    "clockDateTime",
    "stepId",
    "level4CostCenter",
    "level1CostCenter",
    "approved",
    "accepted",
    "department",
    "outOfShift",
    "laborSubtype",
    "badgeNumber",
    "site",
    "laborType",
    "editUserId",
    "removed",
    "item",
    "elapsedTime",
    "employeeNumber",
    "level3CostCenter",
    "router",
    "originalElapsedTime",
    "qty",
    "sequence",
    "userShift",
    "originalQtyCompleted",
    "exported",
    "rework",
    "sfcCount",
    "qtyCompleted",
    "active",
    "laborDate",
    "resource",
    "standardElapsedTime",
    "elapsedTimeOne",
    "elapsedTimeTwo",
    "elapsedTimeThree",
    "elapsedTimeFour",
    "elapsedTimeFive",
    "elapsedTimeSix"
})
@DataObject(name = "ODSLaborUserSummaryBO", allowNonUnique = false, interfaceClass = "com.sap.me.ods.ODSLaborUserSummaryBO", custom = false, dateValidity = false, prefix = "ODSLaborUserSummaryBO")
@Table(name = "ODS_LABOR_USER_SUMMARY")
public class OdsLaborUserSummaryDO
    extends LockableObject
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized forms compatible when the class is recompiled.
    // Changing it makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1001L;

    // With field access, JAXB maps every non-static, non-transient field, whether or not it is
    // annotated. Each field must therefore appear in propOrder, or creating the JAXB context
    // fails. Elements are written in propOrder order, which follows the schema sequence in the
    // class comment rather than declaration order.
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LABOR_CHARGE_CODE", keyOrder = 1, crudType = "LABOR_CHARGE_CODE", globalConstraintName = "string")
    protected String laborChargeCode;
    @XmlElement(required = true)
    @MaxLength(value = 24)
    @Column(name = "ROLLUP_ID", keyOrder = 1, crudType = "ROLLUP_ID", globalConstraintName = "string")
    protected String rollupId;
    // Limited to a single character. laborType carries the same limit.
    @XmlElement(required = true)
    @MaxLength(value = 1)
    @Column(name = "RECORD_TYPE", keyOrder = 1, crudType = "RECORD_TYPE", globalConstraintName = "string")
    protected String recordType;
    @XmlElement(required = true)
    @Column(name = "ELAPSED_TIME_MIN", keyOrder = 1, crudType = "ELAPSED_TIME_MIN", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeMin;
    @XmlElement(required = true)
    @MaxLength(value = 30)
    @Column(name = "APPROVED_BY_USER_ID", keyOrder = 1, crudType = "APPROVED_BY_USER_ID", globalConstraintName = "string")
    protected String approvedByUserId;
    // Elements that carry the namespace attribute are qualified with the common domain namespace,
    // and the rest use the package default. Changing either one changes the element names that XML
    // clients see.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 36)
    @Column(name = "OPERATION", keyOrder = 1, crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;
    // Date-time fields are held as DateTimeInterface but are written in XML as strings through
    // Adapter1. type = String.class gives JAXB the XML-side type, since an interface cannot be
    // bound directly. editDateTime, userEditDateTime, clockDateTime and laborDate all follow this
    // pattern.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EDIT_DATE_TIME", keyOrder = 1, crudType = "EDIT_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface editDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "USER_EDIT_DATE_TIME", keyOrder = 1, crudType = "USER_EDIT_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface userEditDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 36)
    @Column(name = "SHOP_ORDER", keyOrder = 1, crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
    protected String shopOrder;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LEVEL2_COST_CENTER", keyOrder = 1, crudType = "LEVEL2_COST_CENTER", globalConstraintName = "string")
    protected String level2CostCenter;
    @XmlElement(required = true)
    @Column(name = "ORIGINAL_QTY", keyOrder = 1, crudType = "ORIGINAL_QTY", globalConstraintName = "decimal")
    protected BigDecimal originalQty;
    // A primitive boolean without @XmlElement is still mapped under field access. It can never be
    // null and is always written. When absent from incoming XML it keeps its default of false.
    @Column(name = "EDITED", keyOrder = 1, crudType = "EDITED", globalConstraintName = "boolean")
    protected boolean edited;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 30)
    @Column(name = "USER_ID", keyOrder = 1, crudType = "USER_ID", globalConstraintName = "UserId")
    protected String userId;
    // Holds at most eight characters. It is kept separately from laborDate, and nothing in this
    // class keeps the two in step.
    @XmlElement(required = true)
    @MaxLength(value = 8)
    @Column(name = "LABOR_DATE_CHAR", keyOrder = 1, crudType = "LABOR_DATE_CHAR", globalConstraintName = "string")
    protected String laborDateChar;
    @XmlElement(required = true)
    @MaxLength(value = 10)
    @Column(name = "LABOR_ACTIVITY", keyOrder = 1, crudType = "LABOR_ACTIVITY", globalConstraintName = "string")
    protected String laborActivity;
    // The field name differs from its column IS_DEFAULT_LCC. Renaming the field does not rename
    // the column.
    @Column(name = "IS_DEFAULT_LCC", keyOrder = 1, crudType = "IS_DEFAULT_LCC", globalConstraintName = "boolean")
    protected boolean defaultLcc;
    // editComments allows 2048 characters, while userComments below allows 2000. The limits
    // differ, so text copied from one to the other can exceed the target.
    @XmlElement(required = true)
    @MaxLength(value = 2048)
    @Column(name = "EDIT_COMMENTS", keyOrder = 1, crudType = "EDIT_COMMENTS", globalConstraintName = "string")
    protected String editComments;
    @XmlElement(required = true)
    @MaxLength(value = 2000)
    @Column(name = "USER_COMMENTS", keyOrder = 1, crudType = "USER_COMMENTS", globalConstraintName = "string")
    protected String userComments;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LEVEL5_COST_CENTER", keyOrder = 1, crudType = "LEVEL5_COST_CENTER", globalConstraintName = "string")
    protected String level5CostCenter;
    @XmlElement(required = true)
    @Column(name = "EXPORT_BATCH_ID", keyOrder = 1, crudType = "EXPORT_BATCH_ID", globalConstraintName = "decimal")
    protected BigDecimal exportBatchId;
    // The field name differs from its column ORIGINAL_LABOR_USER_SUMMARY_BO. The column uses the
    // Handle constraint and allows up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "ORIGINAL_LABOR_USER_SUMMARY_BO", keyOrder = 1, crudType = "ORIGINAL_LABOR_USER_SUMMARY_BO", globalConstraintName = "Handle")
    protected String originalLaborUserSummaryRef;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CLOCK_DATE_TIME", keyOrder = 1, crudType = "CLOCK_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface clockDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "STEP_ID", keyOrder = 1, crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LEVEL4_COST_CENTER", keyOrder = 1, crudType = "LEVEL4_COST_CENTER", globalConstraintName = "string")
    protected String level4CostCenter;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LEVEL1_COST_CENTER", keyOrder = 1, crudType = "LEVEL1_COST_CENTER", globalConstraintName = "string")
    protected String level1CostCenter;
    @Column(name = "APPROVED", keyOrder = 1, crudType = "APPROVED", globalConstraintName = "boolean")
    protected boolean approved;
    // accepted is the only boolean column without keyOrder. equals and hashCode also leave it out.
    @Column(name = "ACCEPTED", crudType = "ACCEPTED", globalConstraintName = "boolean")
    protected boolean accepted;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name = "DEPARTMENT", keyOrder = 1, crudType = "DEPARTMENT", globalConstraintName = "string")
    protected String department;
    @Column(name = "OUT_OF_SHIFT", keyOrder = 1, crudType = "OUT_OF_SHIFT", globalConstraintName = "boolean")
    protected boolean outOfShift;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LABOR_SUBTYPE", keyOrder = 1, crudType = "LABOR_SUBTYPE", globalConstraintName = "string")
    protected String laborSubtype;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name = "BADGE_NUMBER", keyOrder = 1, crudType = "BADGE_NUMBER", globalConstraintName = "string")
    protected String badgeNumber;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(value = 1)
    @Column(name = "LABOR_TYPE", keyOrder = 1, crudType = "LABOR_TYPE", globalConstraintName = "string")
    protected String laborType;
    @XmlElement(required = true)
    @MaxLength(value = 30)
    @Column(name = "EDIT_USER_ID", keyOrder = 1, crudType = "EDIT_USER_ID", globalConstraintName = "string")
    protected String editUserId;
    @Column(name = "REMOVED", keyOrder = 1, crudType = "REMOVED", globalConstraintName = "boolean")
    protected boolean removed;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 128)
    @Column(name = "ITEM", keyOrder = 1, crudType = "ITEM", globalConstraintName = "Item")
    protected String item;
    @XmlElement(required = true)
    @Column(name = "ELAPSED_TIME", keyOrder = 1, crudType = "ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal elapsedTime;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name = "EMPLOYEE_NUMBER", keyOrder = 1, crudType = "EMPLOYEE_NUMBER", globalConstraintName = "string")
    protected String employeeNumber;
    @XmlElement(required = true)
    @MaxLength(value = 128)
    @Column(name = "LEVEL3_COST_CENTER", keyOrder = 1, crudType = "LEVEL3_COST_CENTER", globalConstraintName = "string")
    protected String level3CostCenter;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 128)
    @Column(name = "ROUTER", keyOrder = 1, crudType = "ROUTER", globalConstraintName = "Router")
    protected String router;
    @XmlElement(required = true)
    @Column(name = "ORIGINAL_ELAPSED_TIME", keyOrder = 1, crudType = "ORIGINAL_ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal originalElapsedTime;
    // qty and sequence are numbers that carry MinLength and MaxLength bounds. Those bounds are
    // applied by the framework that reads the annotations, not by the setters, which accept any
    // value.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "QTY", keyOrder = 1, crudType = "QTY", globalConstraintName = "Qty")
    @MinLength(value = 0)
    protected BigDecimal qty;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 999999999)
    @Column(name = "SEQUENCE", keyOrder = 1, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    @MinLength(value = 0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name = "USER_SHIFT", keyOrder = 1, crudType = "USER_SHIFT", globalConstraintName = "string")
    protected String userShift;
    @XmlElement(required = true)
    @Column(name = "ORIGINAL_QTY_COMPLETED", keyOrder = 1, crudType = "ORIGINAL_QTY_COMPLETED", globalConstraintName = "decimal")
    protected BigDecimal originalQtyCompleted;
    @Column(name = "EXPORTED", keyOrder = 1, crudType = "EXPORTED", globalConstraintName = "boolean")
    protected boolean exported;
    // rework leaves out required, unlike most elements here. As a primitive it is written on every
    // marshal anyway.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "REWORK", keyOrder = 1, crudType = "REWORK", globalConstraintName = "Rework")
    protected boolean rework;
    @XmlElement(required = true)
    @Column(name = "SFC_COUNT", keyOrder = 1, crudType = "SFC_COUNT", globalConstraintName = "decimal")
    protected BigDecimal sfcCount;
    @XmlElement(required = true)
    @Column(name = "QTY_COMPLETED", keyOrder = 1, crudType = "QTY_COMPLETED", globalConstraintName = "decimal")
    protected BigDecimal qtyCompleted;
    @Column(name = "ACTIVE", keyOrder = 1, crudType = "ACTIVE", globalConstraintName = "boolean")
    protected boolean active;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "LABOR_DATE", keyOrder = 1, crudType = "LABOR_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface laborDate;
    // The field and XML element are named resource, but the column is RESRCE.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 36)
    @Column(name = "RESRCE", keyOrder = 1, crudType = "RESRCE", globalConstraintName = "Resrce")
    protected String resource;
    @XmlElement(required = true)
    @Column(name = "STANDARD_ELAPSED_TIME", keyOrder = 1, crudType = "STANDARD_ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal standardElapsedTime;
    // elapsedTimeOne to elapsedTimeSix have no keyOrder and no explicit @XmlElement. They are
    // still marshalled as optional elements under field access. The full constructor does not set
    // them, and equals and hashCode ignore them.
    @Column(name = "ELAPSED_TIME_ONE", crudType = "ELAPSED_TIME_ONE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeOne;
    @Column(name = "ELAPSED_TIME_TWO", crudType = "ELAPSED_TIME_TWO", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeTwo;
    @Column(name = "ELAPSED_TIME_THREE", crudType = "ELAPSED_TIME_THREE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeThree;
    @Column(name = "ELAPSED_TIME_FOUR", crudType = "ELAPSED_TIME_FOUR", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFour;
    @Column(name = "ELAPSED_TIME_FIVE", crudType = "ELAPSED_TIME_FIVE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFive;
    @Column(name = "ELAPSED_TIME_SIX", crudType = "ELAPSED_TIME_SIX", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeSix;


    // JAXB needs this no-arg constructor to unmarshal. It leaves every reference field null and
    // every boolean false.
    public OdsLaborUserSummaryDO() {
        super();
    }

    /**
     * Sets all fields except elapsedTimeOne to elapsedTimeSix.
     */
    public OdsLaborUserSummaryDO(
            String laborChargeCode, String rollupId, String recordType, BigDecimal elapsedTimeMin, String approvedByUserId, String operation, DateTimeInterface editDateTime,
            DateTimeInterface userEditDateTime, String shopOrder, String level2CostCenter, BigDecimal originalQty, boolean edited, String userId, String laborDateChar, String laborActivity,
            boolean defaultLcc, String editComments, String userComments, String level5CostCenter, BigDecimal exportBatchId, String originalLaborUserSummaryRef, DateTimeInterface clockDateTime,
            String stepId, String level4CostCenter, String level1CostCenter, boolean approved, boolean accepted, String department, boolean outOfShift, String laborSubtype, String badgeNumber,
            String site, String laborType, String editUserId, boolean removed, String item, BigDecimal elapsedTime, String employeeNumber, String level3CostCenter, String router,
            BigDecimal originalElapsedTime, BigDecimal qty, BigDecimal sequence, String userShift, BigDecimal originalQtyCompleted, boolean exported, boolean rework,
            BigDecimal sfcCount, BigDecimal qtyCompleted, boolean active, DateTimeInterface laborDate, String resource,
            BigDecimal standardElapsedTime) {
        // Parameters are assigned as given, with no null checks and no copies. elapsedTimeOne to
        // elapsedTimeSix stay null. The argument order follows propOrder, and many neighbouring
        // parameters share a type (String, BigDecimal, boolean), so swapping two of them still
        // compiles and goes unnoticed.
        super();
        this.laborChargeCode = laborChargeCode;
        this.rollupId = rollupId;
        this.recordType = recordType;
        this.elapsedTimeMin = elapsedTimeMin;
        this.approvedByUserId = approvedByUserId;
        this.operation = operation;
        this.editDateTime = editDateTime;
        this.userEditDateTime = userEditDateTime;
        this.shopOrder = shopOrder;
        this.level2CostCenter = level2CostCenter;
        this.originalQty = originalQty;
        this.edited = edited;
        this.userId = userId;
        this.laborDateChar = laborDateChar;
        this.laborActivity = laborActivity;
        this.defaultLcc = defaultLcc;
        this.editComments = editComments;
        this.userComments = userComments;
        this.level5CostCenter = level5CostCenter;
        this.exportBatchId = exportBatchId;
        this.originalLaborUserSummaryRef = originalLaborUserSummaryRef;
        this.clockDateTime = clockDateTime;
        this.stepId = stepId;
        this.level4CostCenter = level4CostCenter;
        this.level1CostCenter = level1CostCenter;
        this.approved = approved;
        this.accepted = accepted;
        this.department = department;
        this.outOfShift = outOfShift;
        this.laborSubtype = laborSubtype;
        this.badgeNumber = badgeNumber;
        this.site = site;
        this.laborType = laborType;
        this.editUserId = editUserId;
        this.removed = removed;
        this.item = item;
        this.elapsedTime = elapsedTime;
        this.employeeNumber = employeeNumber;
        this.level3CostCenter = level3CostCenter;
        this.router = router;
        this.originalElapsedTime = originalElapsedTime;
        this.qty = qty;
        this.sequence = sequence;
        this.userShift = userShift;
        this.originalQtyCompleted = originalQtyCompleted;
        this.exported = exported;
        this.rework = rework;
        this.sfcCount = sfcCount;
        this.qtyCompleted = qtyCompleted;
        this.active = active;
        this.laborDate = laborDate;
        this.resource = resource;
        this.standardElapsedTime = standardElapsedTime;
    }

    /**
     * Gets the value of the laborChargeCode property.
     *
     */
    public String getLaborChargeCode() {
        return laborChargeCode;
    }

    /**
     * Sets the value of the laborChargeCode property.
     *
     */
    public void setLaborChargeCode(String value) {
        this.laborChargeCode = value;
    }

    /**
     * Gets the value of the rollupId property.
     *
     */
    public String getRollupId() {
        return rollupId;
    }

    /**
     * Sets the value of the rollupId property.
     *
     */
    public void setRollupId(String value) {
        this.rollupId = value;
    }

    /**
     * Gets the value of the recordType property.
     *
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Sets the value of the recordType property.
     *
     */
    public void setRecordType(String value) {
        this.recordType = value;
    }

    /**
     * Gets the value of the elapsedTimeMin property.
     *
     */
    public BigDecimal getElapsedTimeMin() {
        return elapsedTimeMin;
    }

    /**
     * Sets the value of the elapsedTimeMin property.
     *
     */
    public void setElapsedTimeMin(BigDecimal value) {
        this.elapsedTimeMin = value;
    }

    /**
     * Gets the value of the approvedByUserId property.
     *
     */
    public String getApprovedByUserId() {
        return approvedByUserId;
    }

    /**
     * Sets the value of the approvedByUserId property.
     *
     */
    public void setApprovedByUserId(String value) {
        this.approvedByUserId = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the editDateTime property.
     *
     */
    public DateTimeInterface getEditDateTime() {
        return editDateTime;
    }

    /**
     * Sets the value of the editDateTime property.
     *
     */
    public void setEditDateTime(DateTimeInterface value) {
        // Stores the reference given, without copying. Changes later made to that same object are
        // seen through this instance.
        this.editDateTime = value;
    }

    /**
     * Gets the value of the userEditDateTime property.
     *
     */
    public DateTimeInterface getUserEditDateTime() {
        return userEditDateTime;
    }

    /**
     * Sets the value of the userEditDateTime property.
     *
     */
    public void setUserEditDateTime(DateTimeInterface value) {
        this.userEditDateTime = value;
    }

    /**
     * Gets the value of the shopOrder property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    /**
     * Gets the value of the level2CostCenter property.
     *
     */
    public String getLevel2CostCenter() {
        return level2CostCenter;
    }

    /**
     * Sets the value of the level2CostCenter property.
     *
     */
    public void setLevel2CostCenter(String value) {
        this.level2CostCenter = value;
    }

    /**
     * Gets the value of the originalQty property.
     *
     */
    public BigDecimal getOriginalQty() {
        return originalQty;
    }

    /**
     * Sets the value of the originalQty property.
     *
     */
    public void setOriginalQty(BigDecimal value) {
        this.originalQty = value;
    }

    /**
     * Gets the value of the edited property.
     *
     */
    public boolean isEdited() {
        return edited;
    }

    /**
     * Sets the value of the edited property.
     *
     */
    public void setEdited(boolean value) {
        this.edited = value;
    }

    /**
     * Gets the value of the userId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the laborDateChar property.
     *
     */
    public String getLaborDateChar() {
        return laborDateChar;
    }

    /**
     * Sets the value of the laborDateChar property.
     *
     */
    public void setLaborDateChar(String value) {
        this.laborDateChar = value;
    }

    /**
     * Gets the value of the laborActivity property.
     *
     */
    public String getLaborActivity() {
        return laborActivity;
    }

    /**
     * Sets the value of the laborActivity property.
     *
     */
    public void setLaborActivity(String value) {
        this.laborActivity = value;
    }

    /**
     * Gets the value of the defaultLcc property.
     *
     */
    public boolean isDefaultLcc() {
        return defaultLcc;
    }

    /**
     * Sets the value of the defaultLcc property.
     *
     */
    public void setDefaultLcc(boolean value) {
        this.defaultLcc = value;
    }

    /**
     * Gets the value of the editComments property.
     *
     */
    public String getEditComments() {
        return editComments;
    }

    /**
     * Sets the value of the editComments property.
     *
     */
    public void setEditComments(String value) {
        this.editComments = value;
    }

    /**
     * Gets the value of the userComments property.
     *
     */
    public String getUserComments() {
        return userComments;
    }

    /**
     * Sets the value of the userComments property.
     *
     */
    public void setUserComments(String value) {
        this.userComments = value;
    }

    /**
     * Gets the value of the level5CostCenter property.
     *
     */
    public String getLevel5CostCenter() {
        return level5CostCenter;
    }

    /**
     * Sets the value of the level5CostCenter property.
     *
     */
    public void setLevel5CostCenter(String value) {
        this.level5CostCenter = value;
    }

    /**
     * Gets the value of the exportBatchId property.
     *
     */
    public BigDecimal getExportBatchId() {
        return exportBatchId;
    }

    /**
     * Sets the value of the exportBatchId property.
     *
     */
    public void setExportBatchId(BigDecimal value) {
        this.exportBatchId = value;
    }

    /**
     * Gets the value of the originalLaborUserSummaryRef property.
     *
     */
    public String getOriginalLaborUserSummaryRef() {
        return originalLaborUserSummaryRef;
    }

    /**
     * Sets the value of the originalLaborUserSummaryRef property.
     *
     */
    public void setOriginalLaborUserSummaryRef(String value) {
        this.originalLaborUserSummaryRef = value;
    }

    /**
     * Gets the value of the clockDateTime property.
     *
     */
    public DateTimeInterface getClockDateTime() {
        return clockDateTime;
    }

    /**
     * Sets the value of the clockDateTime property.
     *
     */
    public void setClockDateTime(DateTimeInterface value) {
        this.clockDateTime = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the level4CostCenter property.
     *
     */
    public String getLevel4CostCenter() {
        return level4CostCenter;
    }

    /**
     * Sets the value of the level4CostCenter property.
     *
     */
    public void setLevel4CostCenter(String value) {
        this.level4CostCenter = value;
    }

    /**
     * Gets the value of the level1CostCenter property.
     *
     */
    public String getLevel1CostCenter() {
        return level1CostCenter;
    }

    /**
     * Sets the value of the level1CostCenter property.
     *
     */
    public void setLevel1CostCenter(String value) {
        this.level1CostCenter = value;
    }

    /**
     * Gets the value of the approved property.
     *
     */
    public boolean isApproved() {
        return approved;
    }

    /**
     * Sets the value of the approved property.
     *
     */
    public void setApproved(boolean value) {
        this.approved = value;
    }

    /**
     * Gets the value of the accepted property.
     *
     */
    public boolean isAccepted() {
        return accepted;
    }

    /**
     * Sets the value of the accepted property.
     *
     */
    public void setAccepted(boolean value) {
        this.accepted = value;
    }

    /**
     * Gets the value of the department property.
     *
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Sets the value of the department property.
     *
     */
    public void setDepartment(String value) {
        this.department = value;
    }

    /**
     * Gets the value of the outOfShift property.
     *
     */
    public boolean isOutOfShift() {
        return outOfShift;
    }

    /**
     * Sets the value of the outOfShift property.
     *
     */
    public void setOutOfShift(boolean value) {
        this.outOfShift = value;
    }

    /**
     * Gets the value of the laborSubtype property.
     *
     */
    public String getLaborSubtype() {
        return laborSubtype;
    }

    /**
     * Sets the value of the laborSubtype property.
     *
     */
    public void setLaborSubtype(String value) {
        this.laborSubtype = value;
    }

    /**
     * Gets the value of the badgeNumber property.
     *
     */
    public String getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Sets the value of the badgeNumber property.
     *
     */
    public void setBadgeNumber(String value) {
        this.badgeNumber = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the laborType property.
     *
     */
    public String getLaborType() {
        return laborType;
    }

    /**
     * Sets the value of the laborType property.
     *
     */
    public void setLaborType(String value) {
        this.laborType = value;
    }

    /**
     * Gets the value of the editUserId property.
     *
     */
    public String getEditUserId() {
        return editUserId;
    }

    /**
     * Sets the value of the editUserId property.
     *
     */
    public void setEditUserId(String value) {
        this.editUserId = value;
    }

    /**
     * Gets the value of the removed property.
     *
     */
    public boolean isRemoved() {
        return removed;
    }

    /**
     * Sets the value of the removed property.
     *
     */
    public void setRemoved(boolean value) {
        this.removed = value;
    }

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     *
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     *
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * Gets the value of the employeeNumber property.
     *
     */
    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * Sets the value of the employeeNumber property.
     *
     */
    public void setEmployeeNumber(String value) {
        this.employeeNumber = value;
    }

    /**
     * Gets the value of the level3CostCenter property.
     *
     */
    public String getLevel3CostCenter() {
        return level3CostCenter;
    }

    /**
     * Sets the value of the level3CostCenter property.
     *
     */
    public void setLevel3CostCenter(String value) {
        this.level3CostCenter = value;
    }

    /**
     * Gets the value of the router property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouter() {
        return router;
    }

    /**
     * Sets the value of the router property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouter(String value) {
        this.router = value;
    }

    /**
     * Gets the value of the originalElapsedTime property.
     *
     */
    public BigDecimal getOriginalElapsedTime() {
        return originalElapsedTime;
    }

    /**
     * Sets the value of the originalElapsedTime property.
     *
     */
    public void setOriginalElapsedTime(BigDecimal value) {
        this.originalElapsedTime = value;
    }

    /**
     * Gets the value of the qty property.
     *
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the userShift property.
     *
     */
    public String getUserShift() {
        return userShift;
    }

    /**
     * Sets the value of the userShift property.
     *
     */
    public void setUserShift(String value) {
        this.userShift = value;
    }

    /**
     * Gets the value of the originalQtyCompleted property.
     *
     */
    public BigDecimal getOriginalQtyCompleted() {
        return originalQtyCompleted;
    }

    /**
     * Sets the value of the originalQtyCompleted property.
     *
     */
    public void setOriginalQtyCompleted(BigDecimal value) {
        this.originalQtyCompleted = value;
    }

    /**
     * Gets the value of the exported property.
     *
     */
    public boolean isExported() {
        return exported;
    }

    /**
     * Sets the value of the exported property.
     *
     */
    public void setExported(boolean value) {
        this.exported = value;
    }

    /**
     * Gets the value of the rework property.
     *
     */
    public boolean isRework() {
        // rework uses the is-prefix like the other booleans. With field access, JAXB reads the
        // field directly rather than through this getter.
        return rework;
    }

    /**
     * Sets the value of the rework property.
     *
     */
    public void setRework(boolean value) {
        this.rework = value;
    }

    /**
     * Gets the value of the sfcCount property.
     *
     */
    public BigDecimal getSfcCount() {
        return sfcCount;
    }

    /**
     * Sets the value of the sfcCount property.
     *
     */
    public void setSfcCount(BigDecimal value) {
        this.sfcCount = value;
    }

    /**
     * Gets the value of the qtyCompleted property.
     *
     */
    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    /**
     * Sets the value of the qtyCompleted property.
     *
     */
    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    /**
     * Gets the value of the active property.
     *
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     *
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the laborDate property.
     *
     */
    public DateTimeInterface getLaborDate() {
        return laborDate;
    }

    /**
     * Sets the value of the laborDate property.
     *
     */
    public void setLaborDate(DateTimeInterface value) {
        this.laborDate = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the standardElapsedTime property.
     *
     */
    public BigDecimal getStandardElapsedTime() {
        return standardElapsedTime;
    }

    /**
     * Sets the value of the standardElapsedTime property.
     *
     */
    public void setStandardElapsedTime(BigDecimal value) {
        this.standardElapsedTime = value;
    }

    /**
     * Gets the value of the elapsedTimeOne property.
     *
     */
    public BigDecimal getElapsedTimeOne() {
        return elapsedTimeOne;
    }

    /**
     * Sets the value of the elapsedTimeOne property.
     *
     */
    public void setElapsedTimeOne(BigDecimal value) {
        this.elapsedTimeOne = value;
    }

    /**
     * Gets the value of the elapsedTimeTwo property.
     *
     */
    public BigDecimal getElapsedTimeTwo() {
        return elapsedTimeTwo;
    }

    /**
     * Sets the value of the elapsedTimeTwo property.
     *
     */
    public void setElapsedTimeTwo(BigDecimal value) {
        this.elapsedTimeTwo = value;
    }

    /**
     * Gets the value of the elapsedTimeThree property.
     *
     */
    public BigDecimal getElapsedTimeThree() {
        return elapsedTimeThree;
    }

    /**
     * Sets the value of the elapsedTimeThree property.
     *
     */
    public void setElapsedTimeThree(BigDecimal value) {
        this.elapsedTimeThree = value;
    }

    /**
     * Gets the value of the elapsedTimeFour property.
     *
     */
    public BigDecimal getElapsedTimeFour() {
        return elapsedTimeFour;
    }

    /**
     * Sets the value of the elapsedTimeFour property.
     *
     */
    public void setElapsedTimeFour(BigDecimal value) {
        this.elapsedTimeFour = value;
    }

    /**
     * Gets the value of the elapsedTimeFive property.
     *
     */
    public BigDecimal getElapsedTimeFive() {
        return elapsedTimeFive;
    }

    /**
     * Sets the value of the elapsedTimeFive property.
     *
     */
    public void setElapsedTimeFive(BigDecimal value) {
        this.elapsedTimeFive = value;
    }

    /**
     * Gets the value of the elapsedTimeSix property.
     *
     */
    public BigDecimal getElapsedTimeSix() {
        return elapsedTimeSix;
    }

    /**
     * Sets the value of the elapsedTimeSix property.
     *
     */
    public void setElapsedTimeSix(BigDecimal value) {
        this.elapsedTimeSix = value;
    }

    // Compares field by field and returns false at the first difference. It leaves out accepted,
    // elapsedTimeOne to elapsedTimeSix, and any state inherited from LockableObject, since
    // super.equals is never called. Two records that differ only there count as equal. Any change
    // to the compared fields must be made in hashCode as well, or equal objects may hash
    // differently.
    @Override
    public boolean equals(Object value) {
        // Returns false for null. The instanceof test below would reject null as well.
        if (value == null) {
            return false;
        }
        // An instanceof test rather than a class comparison, so an instance of a subclass passes.
        // Its fields are then read through its getters, which the subclass may override.
        if (!(value instanceof OdsLaborUserSummaryDO)) {
            return false;
        }
        OdsLaborUserSummaryDO compareValue = ((OdsLaborUserSummaryDO) value);
        // Each reference field follows the same rule. Two nulls match, and null against a value
        // does not. When this side is non-null, the other side's value goes to equals, which
        // handles null there as false.
        if (this.laborChargeCode!= null) {
            if (!this.laborChargeCode.equals(compareValue.getLaborChargeCode())) {
                return false;
            }
        } else {
            if (compareValue.getLaborChargeCode()!= null) {
                return false;
            }
        }
        if (this.rollupId!= null) {
            if (!this.rollupId.equals(compareValue.getRollupId())) {
                return false;
            }
        } else {
            if (compareValue.getRollupId()!= null) {
                return false;
            }
        }
        if (this.recordType!= null) {
            if (!this.recordType.equals(compareValue.getRecordType())) {
                return false;
            }
        } else {
            if (compareValue.getRecordType()!= null) {
                return false;
            }
        }
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 are not equal here. Two rows
        // holding the same number at different scales therefore compare unequal, and hashCode
        // gives them different hashes too.
        if (this.elapsedTimeMin!= null) {
            if (!this.elapsedTimeMin.equals(compareValue.getElapsedTimeMin())) {
                return false;
            }
        } else {
            if (compareValue.getElapsedTimeMin()!= null) {
                return false;
            }
        }
        if (this.approvedByUserId!= null) {
            if (!this.approvedByUserId.equals(compareValue.getApprovedByUserId())) {
                return false;
            }
        } else {
            if (compareValue.getApprovedByUserId()!= null) {
                return false;
            }
        }
        if (this.operation!= null) {
            if (!this.operation.equals(compareValue.getOperation())) {
                return false;
            }
        } else {
            if (compareValue.getOperation()!= null) {
                return false;
            }
        }
        // Date-time equality is delegated to whatever equals the DateTimeInterface implementation
        // provides.
        if (this.editDateTime!= null) {
            if (!this.editDateTime.equals(compareValue.getEditDateTime())) {
                return false;
            }
        } else {
            if (compareValue.getEditDateTime()!= null) {
                return false;
            }
        }
        if (this.userEditDateTime!= null) {
            if (!this.userEditDateTime.equals(compareValue.getUserEditDateTime())) {
                return false;
            }
        } else {
            if (compareValue.getUserEditDateTime()!= null) {
                return false;
            }
        }
        if (this.shopOrder!= null) {
            if (!this.shopOrder.equals(compareValue.getShopOrder())) {
                return false;
            }
        } else {
            if (compareValue.getShopOrder()!= null) {
                return false;
            }
        }
        if (this.level2CostCenter!= null) {
            if (!this.level2CostCenter.equals(compareValue.getLevel2CostCenter())) {
                return false;
            }
        } else {
            if (compareValue.getLevel2CostCenter()!= null) {
                return false;
            }
        }
        if (this.originalQty!= null) {
            if (!this.originalQty.equals(compareValue.getOriginalQty())) {
                return false;
            }
        } else {
            if (compareValue.getOriginalQty()!= null) {
                return false;
            }
        }
        // Primitive booleans are compared with != because they cannot be null.
        if (this.edited!= compareValue.isEdited()) {
            return false;
        }
        if (this.userId!= null) {
            if (!this.userId.equals(compareValue.getUserId())) {
                return false;
            }
        } else {
            if (compareValue.getUserId()!= null) {
                return false;
            }
        }
        if (this.laborDateChar!= null) {
            if (!this.laborDateChar.equals(compareValue.getLaborDateChar())) {
                return false;
            }
        } else {
            if (compareValue.getLaborDateChar()!= null) {
                return false;
            }
        }
        if (this.laborActivity!= null) {
            if (!this.laborActivity.equals(compareValue.getLaborActivity())) {
                return false;
            }
        } else {
            if (compareValue.getLaborActivity()!= null) {
                return false;
            }
        }
        if (this.defaultLcc!= compareValue.isDefaultLcc()) {
            return false;
        }
        if (this.editComments!= null) {
            if (!this.editComments.equals(compareValue.getEditComments())) {
                return false;
            }
        } else {
            if (compareValue.getEditComments()!= null) {
                return false;
            }
        }
        if (this.userComments!= null) {
            if (!this.userComments.equals(compareValue.getUserComments())) {
                return false;
            }
        } else {
            if (compareValue.getUserComments()!= null) {
                return false;
            }
        }
        if (this.level5CostCenter!= null) {
            if (!this.level5CostCenter.equals(compareValue.getLevel5CostCenter())) {
                return false;
            }
        } else {
            if (compareValue.getLevel5CostCenter()!= null) {
                return false;
            }
        }
        if (this.exportBatchId!= null) {
            if (!this.exportBatchId.equals(compareValue.getExportBatchId())) {
                return false;
            }
        } else {
            if (compareValue.getExportBatchId()!= null) {
                return false;
            }
        }
        if (this.originalLaborUserSummaryRef!= null) {
            if (!this.originalLaborUserSummaryRef.equals(compareValue.getOriginalLaborUserSummaryRef())) {
                return false;
            }
        } else {
            if (compareValue.getOriginalLaborUserSummaryRef()!= null) {
                return false;
            }
        }
        if (this.clockDateTime!= null) {
            if (!this.clockDateTime.equals(compareValue.getClockDateTime())) {
                return false;
            }
        } else {
            if (compareValue.getClockDateTime()!= null) {
                return false;
            }
        }
        if (this.stepId!= null) {
            if (!this.stepId.equals(compareValue.getStepId())) {
                return false;
            }
        } else {
            if (compareValue.getStepId()!= null) {
                return false;
            }
        }
        if (this.level4CostCenter!= null) {
            if (!this.level4CostCenter.equals(compareValue.getLevel4CostCenter())) {
                return false;
            }
        } else {
            if (compareValue.getLevel4CostCenter()!= null) {
                return false;
            }
        }
        if (this.level1CostCenter!= null) {
            if (!this.level1CostCenter.equals(compareValue.getLevel1CostCenter())) {
                return false;
            }
        } else {
            if (compareValue.getLevel1CostCenter()!= null) {
                return false;
            }
        }
        // accepted would come next in field order but is not compared. hashCode leaves it out too,
        // so the two stay consistent.
        if (this.approved!= compareValue.isApproved()) {
            return false;
        }
        if (this.department!= null) {
            if (!this.department.equals(compareValue.getDepartment())) {
                return false;
            }
        } else {
            if (compareValue.getDepartment()!= null) {
                return false;
            }
        }
        if (this.outOfShift!= compareValue.isOutOfShift()) {
            return false;
        }
        if (this.laborSubtype!= null) {
            if (!this.laborSubtype.equals(compareValue.getLaborSubtype())) {
                return false;
            }
        } else {
            if (compareValue.getLaborSubtype()!= null) {
                return false;
            }
        }
        if (this.badgeNumber!= null) {
            if (!this.badgeNumber.equals(compareValue.getBadgeNumber())) {
                return false;
            }
        } else {
            if (compareValue.getBadgeNumber()!= null) {
                return false;
            }
        }
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.laborType!= null) {
            if (!this.laborType.equals(compareValue.getLaborType())) {
                return false;
            }
        } else {
            if (compareValue.getLaborType()!= null) {
                return false;
            }
        }
        if (this.editUserId!= null) {
            if (!this.editUserId.equals(compareValue.getEditUserId())) {
                return false;
            }
        } else {
            if (compareValue.getEditUserId()!= null) {
                return false;
            }
        }
        if (this.removed!= compareValue.isRemoved()) {
            return false;
        }
        if (this.item!= null) {
            if (!this.item.equals(compareValue.getItem())) {
                return false;
            }
        } else {
            if (compareValue.getItem()!= null) {
                return false;
            }
        }
        if (this.elapsedTime!= null) {
            if (!this.elapsedTime.equals(compareValue.getElapsedTime())) {
                return false;
            }
        } else {
            if (compareValue.getElapsedTime()!= null) {
                return false;
            }
        }
        if (this.employeeNumber!= null) {
            if (!this.employeeNumber.equals(compareValue.getEmployeeNumber())) {
                return false;
            }
        } else {
            if (compareValue.getEmployeeNumber()!= null) {
                return false;
            }
        }
        if (this.level3CostCenter!= null) {
            if (!this.level3CostCenter.equals(compareValue.getLevel3CostCenter())) {
                return false;
            }
        } else {
            if (compareValue.getLevel3CostCenter()!= null) {
                return false;
            }
        }
        if (this.router!= null) {
            if (!this.router.equals(compareValue.getRouter())) {
                return false;
            }
        } else {
            if (compareValue.getRouter()!= null) {
                return false;
            }
        }
        if (this.originalElapsedTime!= null) {
            if (!this.originalElapsedTime.equals(compareValue.getOriginalElapsedTime())) {
                return false;
            }
        } else {
            if (compareValue.getOriginalElapsedTime()!= null) {
                return false;
            }
        }
        if (this.qty!= null) {
            if (!this.qty.equals(compareValue.getQty())) {
                return false;
            }
        } else {
            if (compareValue.getQty()!= null) {
                return false;
            }
        }
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        if (this.userShift!= null) {
            if (!this.userShift.equals(compareValue.getUserShift())) {
                return false;
            }
        } else {
            if (compareValue.getUserShift()!= null) {
                return false;
            }
        }
        if (this.originalQtyCompleted!= null) {
            if (!this.originalQtyCompleted.equals(compareValue.getOriginalQtyCompleted())) {
                return false;
            }
        } else {
            if (compareValue.getOriginalQtyCompleted()!= null) {
                return false;
            }
        }
        if (this.exported!= compareValue.isExported()) {
            return false;
        }
        if (this.rework!= compareValue.isRework()) {
            return false;
        }
        if (this.sfcCount!= null) {
            if (!this.sfcCount.equals(compareValue.getSfcCount())) {
                return false;
            }
        } else {
            if (compareValue.getSfcCount()!= null) {
                return false;
            }
        }
        if (this.qtyCompleted!= null) {
            if (!this.qtyCompleted.equals(compareValue.getQtyCompleted())) {
                return false;
            }
        } else {
            if (compareValue.getQtyCompleted()!= null) {
                return false;
            }
        }
        if (this.active!= compareValue.isActive()) {
            return false;
        }
        if (this.laborDate!= null) {
            if (!this.laborDate.equals(compareValue.getLaborDate())) {
                return false;
            }
        } else {
            if (compareValue.getLaborDate()!= null) {
                return false;
            }
        }
        if (this.resource!= null) {
            if (!this.resource.equals(compareValue.getResource())) {
                return false;
            }
        } else {
            if (compareValue.getResource()!= null) {
                return false;
            }
        }
        if (this.standardElapsedTime!= null) {
            if (!this.standardElapsedTime.equals(compareValue.getStandardElapsedTime())) {
                return false;
            }
        } else {
            if (compareValue.getStandardElapsedTime()!= null) {
                return false;
            }
        }
        // Reached only when every compared field has matched.
        return true;
    }

    // Sums the hash of every field that equals compares, so two equal objects always get the same
    // hash. Fields that equals skips are left out here too: accepted, elapsedTimeOne to
    // elapsedTimeSix and inherited state. The sum does not depend on field order, so swapping the
    // values of two fields of the same type, such as level1CostCenter and level2CostCenter, gives
    // the same hash while equals still tells the two apart. For example, a new instance from the
    // no-arg constructor has every reference null and all eight booleans false, so it hashes to 8
    // * 1237 = 9896.
    @Override
    public int hashCode() {
        // Every field here is mutable. An instance used as a HashMap key or held in a HashSet
        // cannot be found again after any compared field changes.
        int result = 0;
        // A null field adds nothing to the sum.
        if (this.laborChargeCode!= null) {
            result += this.laborChargeCode.hashCode();
        }
        if (this.rollupId!= null) {
            result += this.rollupId.hashCode();
        }
        if (this.recordType!= null) {
            result += this.recordType.hashCode();
        }
        if (this.elapsedTimeMin!= null) {
            result += this.elapsedTimeMin.hashCode();
        }
        if (this.approvedByUserId!= null) {
            result += this.approvedByUserId.hashCode();
        }
        if (this.operation!= null) {
            result += this.operation.hashCode();
        }
        if (this.editDateTime!= null) {
            result += this.editDateTime.hashCode();
        }
        if (this.userEditDateTime!= null) {
            result += this.userEditDateTime.hashCode();
        }
        if (this.shopOrder!= null) {
            result += this.shopOrder.hashCode();
        }
        if (this.level2CostCenter!= null) {
            result += this.level2CostCenter.hashCode();
        }
        if (this.originalQty!= null) {
            result += this.originalQty.hashCode();
        }
        {
            // Boxing to Boolean yields 1231 for true and 1237 for false, the same values as
            // Boolean.hashCode(boolean).
            boolean theEdited;
            theEdited = this.edited;
            // Each boolean adds to the hash whether true or false, so only its value matters, not
            // whether it was set.
            result += ((Boolean) theEdited).hashCode();
        }
        if (this.userId!= null) {
            result += this.userId.hashCode();
        }
        if (this.laborDateChar!= null) {
            result += this.laborDateChar.hashCode();
        }
        if (this.laborActivity!= null) {
            result += this.laborActivity.hashCode();
        }
        {
            boolean theDefaultLcc;
            theDefaultLcc = this.defaultLcc;
            result += ((Boolean) theDefaultLcc).hashCode();
        }
        if (this.editComments!= null) {
            result += this.editComments.hashCode();
        }
        if (this.userComments!= null) {
            result += this.userComments.hashCode();
        }
        if (this.level5CostCenter!= null) {
            result += this.level5CostCenter.hashCode();
        }
        if (this.exportBatchId!= null) {
            result += this.exportBatchId.hashCode();
        }
        if (this.originalLaborUserSummaryRef!= null) {
            result += this.originalLaborUserSummaryRef.hashCode();
        }
        if (this.clockDateTime!= null) {
            result += this.clockDateTime.hashCode();
        }
        if (this.stepId!= null) {
            result += this.stepId.hashCode();
        }
        if (this.level4CostCenter!= null) {
            result += this.level4CostCenter.hashCode();
        }
        if (this.level1CostCenter!= null) {
            result += this.level1CostCenter.hashCode();
        }
        {
            boolean theApproved;
            theApproved = this.approved;
            result += ((Boolean) theApproved).hashCode();
        }
        if (this.department!= null) {
            result += this.department.hashCode();
        }
        {
            boolean theOutOfShift;
            theOutOfShift = this.outOfShift;
            result += ((Boolean) theOutOfShift).hashCode();
        }
        if (this.laborSubtype!= null) {
            result += this.laborSubtype.hashCode();
        }
        if (this.badgeNumber!= null) {
            result += this.badgeNumber.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.laborType!= null) {
            result += this.laborType.hashCode();
        }
        if (this.editUserId!= null) {
            result += this.editUserId.hashCode();
        }
        {
            boolean theRemoved;
            theRemoved = this.removed;
            result += ((Boolean) theRemoved).hashCode();
        }
        if (this.item!= null) {
            result += this.item.hashCode();
        }
        if (this.elapsedTime!= null) {
            result += this.elapsedTime.hashCode();
        }
        if (this.employeeNumber!= null) {
            result += this.employeeNumber.hashCode();
        }
        if (this.level3CostCenter!= null) {
            result += this.level3CostCenter.hashCode();
        }
        if (this.router!= null) {
            result += this.router.hashCode();
        }
        if (this.originalElapsedTime!= null) {
            result += this.originalElapsedTime.hashCode();
        }
        if (this.qty!= null) {
            result += this.qty.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        if (this.userShift!= null) {
            result += this.userShift.hashCode();
        }
        if (this.originalQtyCompleted!= null) {
            result += this.originalQtyCompleted.hashCode();
        }
        {
            // exported and rework are added one after the other in their own blocks. Because the
            // sum does not depend on order, moving these blocks does not change the result.
            boolean theExported;
            theExported = this.exported;
            result += ((Boolean) theExported).hashCode();
        }
        {
            boolean theRework;
            theRework = this.rework;
            result += ((Boolean) theRework).hashCode();
        }
        if (this.sfcCount!= null) {
            result += this.sfcCount.hashCode();
        }
        if (this.qtyCompleted!= null) {
            result += this.qtyCompleted.hashCode();
        }
        {
            boolean theActive;
            theActive = this.active;
            result += ((Boolean) theActive).hashCode();
        }
        if (this.laborDate!= null) {
            result += this.laborDate.hashCode();
        }
        if (this.resource!= null) {
            result += this.resource.hashCode();
        }
        if (this.standardElapsedTime!= null) {
            result += this.standardElapsedTime.hashCode();
        }
        // int addition wraps silently on overflow, so a large sum can come out negative. This is
        // allowed for a hash.
        return result;
    }

}
