package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared here. Elements inherited from BaseProductionRequest are
 * ordered by that type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionRequest", propOrder = { "sfcRef", "actionDetail", "actionDetailRef", "forceActivityLog",
		"quantity" })
public class ProductionRequest extends BaseProductionRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String sfcRef;
	// actionDetail allows 40 characters and actionDetailRef allows 412. The two are independent
	// fields, and neither setter syncs the other.
	@MaxLength(40)
	protected String actionDetail;
	@MaxLength(412)
	protected String actionDetailRef;
	// The initializer makes new requests false, and defaultValue records false in the binding.
	// setForceActivityLog(null) still stores null, and both getters then return null.
	@XmlElement(defaultValue = "false")
	protected Boolean forceActivityLog = Boolean.FALSE;
	@MinLength(0)
	protected BigDecimal quantity;

	public ProductionRequest() {
	}

	// Passes event to the superclass and leaves every field declared here at its default.
	public ProductionRequest(String event) {
		super(event);
	}

	/**
	 * Returns the attribute description for: sfcRef
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Sets the attribute description for: sfcRef
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * Returns the attribute description for: actionDetail
	 */
	public String getActionDetail() {
		return this.actionDetail;
	}

	/**
	 * Sets the attribute description for: actionDetail
	 */
	public void setActionDetail(String actionDetail) {
		this.actionDetail = actionDetail;
	}

	/**
	 * Returns the attribute description for: actionDetailRef
	 */
	public String getActionDetailRef() {
		return this.actionDetailRef;
	}

	/**
	 * Sets the attribute description for: actionDetailRef
	 */
	public void setActionDetailRef(String actionDetailRef) {
		this.actionDetailRef = actionDetailRef;
	}

	/**
	 * Returns the attribute description for: forceActivityLog
	 */
	public Boolean isForceActivityLog() {
		return this.forceActivityLog;
	}

	/**
	 * Sets the attribute description for: forceActivityLog
	 */
	public void setForceActivityLog(Boolean forceActivityLog) {
		this.forceActivityLog = forceActivityLog;
	}

	/**
	 * Returns the attribute description for: quantity
	 */
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	/**
	 * Sets the attribute description for: quantity
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	// Returns the same field as isForceActivityLog, which is false unless a setter changed it.
	public Boolean getForceActivityLog() {
		return this.forceActivityLog;
	}
}
