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
 * Because access is by field, JAXB reads and writes these protected fields directly and ignores
 * the getters and setters below. Every mapped field must appear in propOrder exactly once, spelled
 * as the field name. Adding a field without listing it here, or listing a name with no field,
 * makes JAXB reject the class when a context is built. XML elements come out in propOrder
 * sequence, not declaration order, so reordering this list changes the document while reordering
 * the fields does not. The DataObject interfaceClass, name and prefix and the Table name are plain
 * strings, so the compiler will not flag them if the interface or table they refer to is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdsLaborSfcSummaryDO", propOrder = { "reportingCenter", "laborChargeCode", "rollupId",
		"level4WorkCenter", "department", "elapsedTimeMin", "outOfShift", "operation", "site", "sfc",
		"level1WorkCenter", "shopOrder", "level2CostCenter", "level3WorkCenter", "level2WorkCenter", "laborActivity",
		"laborDateChar", "item", "elapsedTime", "level5CostCenter", "level3CostCenter", "router", "exportBatchId",
		"sequence", "qty", "customer", "customerOrder", "exported", "level5WorkCenter", "rework", "stepId", "sfcCount",
		"level1CostCenter", "qtyCompleted", "level4CostCenter", "laborDate", "standardElapsedTime", "resource",
		"elapsedTimeOne", "elapsedTimeTwo", "elapsedTimeThree", "elapsedTimeFour", "elapsedTimeFive",
		"elapsedTimeSix" })
@DataObject(name = "ODSLaborSFCSummaryBO", allowNonUnique = false, interfaceClass = "com.sap.me.ods.ODSLaborSFCSummaryBO", custom = false, dateValidity = false, prefix = "ODSLaborSFCSummaryBO")
@Table(name = "ODS_LABOR_SFC_SUMMARY")
public class OdsLaborSfcSummaryDO extends LockableObject implements Serializable {

	// The value is fixed so that previously serialized instances stay readable after fields are
	// added or removed. Changing it makes those instances fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// MaxLength and Column values here are annotation metadata only. The setters in this class
	// never check them, so an over-long string or a null is stored unchanged.
	@MaxLength(128)
	@Column(name = "REPORTING_CENTER", crudType = "REPORTING_CENTER", globalConstraintName = "string")
	protected String reportingCenter;

	@MaxLength(128)
	@Column(name = "LABOR_CHARGE_CODE", crudType = "LABOR_CHARGE_CODE", globalConstraintName = "string")
	protected String laborChargeCode;

	@MaxLength(24)
	@Column(name = "ROLLUP_ID", crudType = "ROLLUP_ID", globalConstraintName = "string")
	protected String rollupId;

	@MaxLength(128)
	@Column(name = "LEVEL4_WORK_CENTER", crudType = "LEVEL4_WORK_CENTER", globalConstraintName = "string")
	protected String level4WorkCenter;

	@MaxLength(40)
	@Column(name = "DEPARTMENT", crudType = "DEPARTMENT", globalConstraintName = "string")
	protected String department;

	@Column(name = "ELAPSED_TIME_MIN", crudType = "ELAPSED_TIME_MIN", globalConstraintName = "decimal")
	protected BigDecimal elapsedTimeMin;

	@Column(name = "OUT_OF_SHIFT", crudType = "OUT_OF_SHIFT", globalConstraintName = "boolean")
	protected Boolean outOfShift;

	// This namespace differs from the type's own. This element and the others marked the same way
	// are written and read under it, and removing the attribute moves the element so existing
	// documents stop binding to it.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)
	@Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
	protected String operation;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(6)
	@Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(128)
	@Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
	protected String sfc;

	@MaxLength(128)
	@Column(name = "LEVEL1_WORK_CENTER", crudType = "LEVEL1_WORK_CENTER", globalConstraintName = "string")
	protected String level1WorkCenter;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)
	@Column(name = "SHOP_ORDER", crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
	protected String shopOrder;

	@MaxLength(128)
	@Column(name = "LEVEL2_COST_CENTER", crudType = "LEVEL2_COST_CENTER", globalConstraintName = "string")
	protected String level2CostCenter;

	@MaxLength(128)
	@Column(name = "LEVEL3_WORK_CENTER", crudType = "LEVEL3_WORK_CENTER", globalConstraintName = "string")
	protected String level3WorkCenter;

	@MaxLength(128)
	@Column(name = "LEVEL2_WORK_CENTER", crudType = "LEVEL2_WORK_CENTER", globalConstraintName = "string")
	protected String level2WorkCenter;

	@MaxLength(10)
	@Column(name = "LABOR_ACTIVITY", crudType = "LABOR_ACTIVITY", globalConstraintName = "string")
	protected String laborActivity;

	// laborDateChar and laborDate are separate fields with no coupling in this class. Setting one
	// leaves the other unchanged, so callers must keep them consistent themselves.
	@MaxLength(8)
	@Column(name = "LABOR_DATE_CHAR", crudType = "LABOR_DATE_CHAR", globalConstraintName = "string")
	protected String laborDateChar;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(128)
	@Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
	protected String item;

	// elapsedTime, elapsedTimeMin, standardElapsedTime and the six numbered elapsed-time fields
	// are stored independently. No setter derives one from another, so any relation among them
	// must be kept by the caller.
	@Column(name = "ELAPSED_TIME", crudType = "ELAPSED_TIME", globalConstraintName = "decimal")
	protected BigDecimal elapsedTime;

	@MaxLength(128)
	@Column(name = "LEVEL5_COST_CENTER", crudType = "LEVEL5_COST_CENTER", globalConstraintName = "string")
	protected String level5CostCenter;

	@MaxLength(128)
	@Column(name = "LEVEL3_COST_CENTER", crudType = "LEVEL3_COST_CENTER", globalConstraintName = "string")
	protected String level3CostCenter;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(128)
	@Column(name = "ROUTER", crudType = "ROUTER", globalConstraintName = "Router")
	protected String router;

	@Column(name = "EXPORT_BATCH_ID", crudType = "EXPORT_BATCH_ID", globalConstraintName = "decimal")
	protected BigDecimal exportBatchId;

	// This is the only field carrying both a MaxLength and a MinLength bound. Both sit on a
	// BigDecimal, and nothing in this class enforces either.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MinLength(0)
	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
	protected BigDecimal qty;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "CUSTOMER", crudType = "CUSTOMER", globalConstraintName = "Customer")
	protected String customer;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "CUSTOMER_ORDER", crudType = "CUSTOMER_ORDER", globalConstraintName = "CustomerOrder")
	protected String customerOrder;

	@Column(name = "EXPORTED", crudType = "EXPORTED", globalConstraintName = "boolean")
	protected Boolean exported;

	@MaxLength(128)
	@Column(name = "LEVEL5_WORK_CENTER", crudType = "LEVEL5_WORK_CENTER", globalConstraintName = "string")
	protected String level5WorkCenter;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
	protected Boolean rework;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(6)
	@Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
	protected String stepId;

	@Column(name = "SFC_COUNT", crudType = "SFC_COUNT", globalConstraintName = "decimal")
	protected BigDecimal sfcCount;

	@MaxLength(128)
	@Column(name = "LEVEL1_COST_CENTER", crudType = "LEVEL1_COST_CENTER", globalConstraintName = "string")
	protected String level1CostCenter;

	@Column(name = "QTY_COMPLETED", crudType = "QTY_COMPLETED", globalConstraintName = "decimal")
	protected BigDecimal qtyCompleted;

	@MaxLength(128)
	@Column(name = "LEVEL4_COST_CENTER", crudType = "LEVEL4_COST_CENTER", globalConstraintName = "string")
	protected String level4CostCenter;

	// DateTimeInterface is an interface, which JAXB cannot bind on its own. Adapter1 converts it,
	// and type = String.class tells JAXB the element content is the adapted string. Removing
	// either annotation makes binding of this class fail.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "LABOR_DATE", crudType = "LABOR_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface laborDate;

	@Column(name = "STANDARD_ELAPSED_TIME", crudType = "STANDARD_ELAPSED_TIME", globalConstraintName = "decimal")
	protected BigDecimal standardElapsedTime;

	// The field is named resource but maps to column and crud type RESRCE. The XML element name
	// follows the field name, so renaming the field changes the XML and the propOrder entry but
	// not the table mapping.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)
	@Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce")
	protected String resource;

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

	/**
	 * Gets the reportingCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReportingCenter() {
		return reportingCenter;
	}

	/**
	 * Sets the reportingCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setReportingCenter(String value) {
		this.reportingCenter = value;
	}

	/**
	 * Gets the laborChargeCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLaborChargeCode() {
		return laborChargeCode;
	}

	/**
	 * Sets the laborChargeCode property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLaborChargeCode(String value) {
		this.laborChargeCode = value;
	}

	/**
	 * Gets the rollupId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRollupId() {
		return rollupId;
	}

	/**
	 * Sets the rollupId property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setRollupId(String value) {
		this.rollupId = value;
	}

	/**
	 * Gets the level4WorkCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel4WorkCenter() {
		return level4WorkCenter;
	}

	/**
	 * Sets the level4WorkCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel4WorkCenter(String value) {
		this.level4WorkCenter = value;
	}

	/**
	 * Gets the department property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * Sets the department property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setDepartment(String value) {
		this.department = value;
	}

	/**
	 * Gets the elapsedTimeMin property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeMin() {
		return elapsedTimeMin;
	}

	/**
	 * Sets the elapsedTimeMin property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeMin(BigDecimal value) {
		this.elapsedTimeMin = value;
	}

	/**
	 * Gets the outOfShift property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isOutOfShift() {
		// This returns the wrapper, which is null when the flag was never set or was set to null.
		// Unboxing that into a boolean throws NullPointerException, so callers must test for null
		// or compare with Boolean.TRUE.
		return outOfShift;
	}

	/**
	 * Sets the outOfShift property.
	 * 
	 * @param value    allowed object is {@link Boolean }
	 * 
	 */
	public void setOutOfShift(Boolean value) {
		this.outOfShift = value;
	}

	/**
	 * Gets the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the operation property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the site property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the sfc property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value) {
		this.sfc = value;
	}

	/**
	 * Gets the level1WorkCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel1WorkCenter() {
		return level1WorkCenter;
	}

	/**
	 * Sets the level1WorkCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel1WorkCenter(String value) {
		this.level1WorkCenter = value;
	}

	/**
	 * Gets the shopOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the shopOrder property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * Gets the level2CostCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel2CostCenter() {
		return level2CostCenter;
	}

	/**
	 * Sets the level2CostCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel2CostCenter(String value) {
		this.level2CostCenter = value;
	}

	/**
	 * Gets the level3WorkCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel3WorkCenter() {
		return level3WorkCenter;
	}

	/**
	 * Sets the level3WorkCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel3WorkCenter(String value) {
		this.level3WorkCenter = value;
	}

	/**
	 * Gets the level2WorkCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel2WorkCenter() {
		return level2WorkCenter;
	}

	/**
	 * Sets the level2WorkCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel2WorkCenter(String value) {
		this.level2WorkCenter = value;
	}

	/**
	 * Gets the laborActivity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLaborActivity() {
		return laborActivity;
	}

	/**
	 * Sets the laborActivity property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLaborActivity(String value) {
		this.laborActivity = value;
	}

	/**
	 * Gets the laborDateChar property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLaborDateChar() {
		return laborDateChar;
	}

	/**
	 * Sets the laborDateChar property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLaborDateChar(String value) {
		this.laborDateChar = value;
	}

	/**
	 * Gets the item property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the item property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * Gets the elapsedTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Sets the elapsedTime property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTime(BigDecimal value) {
		this.elapsedTime = value;
	}

	/**
	 * Gets the level5CostCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel5CostCenter() {
		return level5CostCenter;
	}

	/**
	 * Sets the level5CostCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel5CostCenter(String value) {
		this.level5CostCenter = value;
	}

	/**
	 * Gets the level3CostCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel3CostCenter() {
		return level3CostCenter;
	}

	/**
	 * Sets the level3CostCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel3CostCenter(String value) {
		this.level3CostCenter = value;
	}

	/**
	 * Gets the router property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouter() {
		return router;
	}

	/**
	 * Sets the router property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setRouter(String value) {
		this.router = value;
	}

	/**
	 * Gets the exportBatchId property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getExportBatchId() {
		return exportBatchId;
	}

	/**
	 * Sets the exportBatchId property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setExportBatchId(BigDecimal value) {
		this.exportBatchId = value;
	}

	/**
	 * Gets the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the sequence property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the qty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQty() {
		return qty;
	}

	/**
	 * Sets the qty property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	/**
	 * Gets the customer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomer() {
		return customer;
	}

	/**
	 * Sets the customer property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setCustomer(String value) {
		this.customer = value;
	}

	/**
	 * Gets the customerOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerOrder() {
		return customerOrder;
	}

	/**
	 * Sets the customerOrder property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setCustomerOrder(String value) {
		this.customerOrder = value;
	}

	/**
	 * Gets the exported property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExported() {
		// As with isOutOfShift, the result may be null, and getExported below is the accessor bean
		// introspection picks up.
		return exported;
	}

	/**
	 * Sets the exported property.
	 * 
	 * @param value    allowed object is {@link Boolean }
	 * 
	 */
	public void setExported(Boolean value) {
		this.exported = value;
	}

	/**
	 * Gets the level5WorkCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel5WorkCenter() {
		return level5WorkCenter;
	}

	/**
	 * Sets the level5WorkCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel5WorkCenter(String value) {
		this.level5WorkCenter = value;
	}

	/**
	 * Gets the rework property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRework() {
		// As with isOutOfShift, the result may be null, and getRework below is the matching
		// get-prefixed accessor.
		return rework;
	}

	/**
	 * Sets the rework property.
	 * 
	 * @param value    allowed object is {@link Boolean }
	 * 
	 */
	public void setRework(Boolean value) {
		this.rework = value;
	}

	/**
	 * Gets the stepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Sets the stepId property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	 * Gets the sfcCount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSfcCount() {
		return sfcCount;
	}

	/**
	 * Sets the sfcCount property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSfcCount(BigDecimal value) {
		this.sfcCount = value;
	}

	/**
	 * Gets the level1CostCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel1CostCenter() {
		return level1CostCenter;
	}

	/**
	 * Sets the level1CostCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel1CostCenter(String value) {
		this.level1CostCenter = value;
	}

	/**
	 * Gets the qtyCompleted property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyCompleted() {
		return qtyCompleted;
	}

	/**
	 * Sets the qtyCompleted property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyCompleted(BigDecimal value) {
		this.qtyCompleted = value;
	}

	/**
	 * Gets the level4CostCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel4CostCenter() {
		return level4CostCenter;
	}

	/**
	 * Sets the level4CostCenter property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setLevel4CostCenter(String value) {
		this.level4CostCenter = value;
	}

	/**
	 * Gets the laborDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getLaborDate() {
		// This returns the stored reference itself, not a copy. If the implementation allows
		// changes, a caller that changes the returned object changes this record too.
		return laborDate;
	}

	/**
	 * Sets the laborDate property.
	 * 
	 * @param value    allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setLaborDate(DateTimeInterface value) {
		// The caller's reference is stored as given, with no copy and no null check.
		this.laborDate = value;
	}

	/**
	 * Gets the standardElapsedTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getStandardElapsedTime() {
		return standardElapsedTime;
	}

	/**
	 * Sets the standardElapsedTime property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setStandardElapsedTime(BigDecimal value) {
		this.standardElapsedTime = value;
	}

	/**
	 * Gets the resource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the resource property.
	 * 
	 * @param value    allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
	}

	/**
	 * Gets the elapsedTimeOne property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeOne() {
		return elapsedTimeOne;
	}

	/**
	 * Sets the elapsedTimeOne property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeOne(BigDecimal value) {
		this.elapsedTimeOne = value;
	}

	/**
	 * Gets the elapsedTimeTwo property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeTwo() {
		return elapsedTimeTwo;
	}

	/**
	 * Sets the elapsedTimeTwo property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeTwo(BigDecimal value) {
		this.elapsedTimeTwo = value;
	}

	/**
	 * Gets the elapsedTimeThree property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeThree() {
		return elapsedTimeThree;
	}

	/**
	 * Sets the elapsedTimeThree property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeThree(BigDecimal value) {
		this.elapsedTimeThree = value;
	}

	/**
	 * Gets the elapsedTimeFour property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeFour() {
		return elapsedTimeFour;
	}

	/**
	 * Sets the elapsedTimeFour property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeFour(BigDecimal value) {
		this.elapsedTimeFour = value;
	}

	/**
	 * Gets the elapsedTimeFive property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeFive() {
		return elapsedTimeFive;
	}

	/**
	 * Sets the elapsedTimeFive property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeFive(BigDecimal value) {
		this.elapsedTimeFive = value;
	}

	/**
	 * Gets the elapsedTimeSix property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTimeSix() {
		return elapsedTimeSix;
	}

	/**
	 * Sets the elapsedTimeSix property.
	 * 
	 * @param value    allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTimeSix(BigDecimal value) {
		this.elapsedTimeSix = value;
	}

	/**
	 * Getter for outOfShift
	 * 
	 * @return Boolean
	 * 
	 */
	public Boolean getOutOfShift() {
		// This reads the same field as isOutOfShift. JavaBeans introspection accepts an
		// is-prefixed getter only for primitive boolean, so for this Boolean wrapper the
		// get-prefixed form is the one bean tools find. Both accessors have callers by name and
		// must keep returning the same field.
		return outOfShift;
	}

	/**
	 * Getter for exported
	 * 
	 * @return Boolean
	 * 
	 */
	public Boolean getExported() {
		// This reads the same field as isExported; the get-prefixed form is the one bean
		// introspection finds for a Boolean wrapper.
		return exported;
	}

	/**
	 * Getter for rework
	 * 
	 * @return Boolean
	 * 
	 */
	public Boolean getRework() {
		// This reads the same field as isRework and is paired with it in the same way as
		// getOutOfShift.
		return rework;
	}

}
