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
 * This class representing the business request used to delete SFCs. The SFC and Quantity parameters are required, and must be specified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteSfcRequest", propOrder = { "sfcRef", "quantity", "originalStatusRef", "logResourceRef", "logOperationRef",
        "logRouterRef", "logStepId", "logRework", "location" })
public class DeleteSfcRequest implements Serializable {

	// Changing this value makes previously serialized requests fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * SFC reference.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	
	/**
	 * Number of SFCs being deleted.
	 */
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
	
	/**
	 * Original status before the delete command, to be used with quantity to create a log transaction (delete operation). 
	 */
	@MaxLength(412)
	protected String originalStatusRef;

	/**
	 * Resource reference, to be used with quantity to log transactions (delete operation).
	 */
	@MaxLength(412)
	protected String logResourceRef;

	/**
	 * Operation reference, to be used with quantity to log transactions(delete operation).
	 */
	@MaxLength(412)
	protected String logOperationRef;

	/**
	 * Router reference, to be used with quantity to log transactions (delete operation).
	 */
	@MaxLength(412)
	protected String logRouterRef;

	/**
	 * Step identifier, to be used with quantity to log transactions (delete operation).
	 */
	@MaxLength(6)
	protected String logStepId;

	/**
	 * Conditioned flag: 1 - logs the transaction as a rework; 0 - logs transaction as a work.
	 */
	protected Boolean logRework;

	/**
	 * Conditioned parameter. If set and if the location parameter does not already exist at the step, the location is updated. If
	 * the location is already associated with the step, and new location is set, it will not change the status.
	 */
	@MaxLength(20)
	protected String location;

	
	/**
	 * Default constructor.
	 */
	public DeleteSfcRequest() {
		// JAXB uses this constructor. The sfcRef and quantity fields are required by the schema
		// but stay null until set.
		super();
	}
	
	/**
	 * Constructor. Initializes the object with all the required parameters.
	 * @param sfcRef SFC reference.
	 * @param quantity Number of SFCs being deleted
	 */
	public DeleteSfcRequest(String sfcRef, BigDecimal quantity) {
		super();
		this.sfcRef = sfcRef;
		// Neither argument is checked, so null or a negative quantity is stored as given.
		this.quantity = quantity;
	}

	/**
	 * Get the reference to the SFC to be deleted.
	 * @return SFC reference.
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Set the reference to the SFC to be deleted.
	 * @param value SFC reference.
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Get the number of SFCs being deleted.
	 * @return Quantity.
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Set the number of SFCs being deleted.
	 * @param value Quantity.
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Get the optional original status before the delete command to be used with quantity to create a log transaction (delete operation).
	 * @return SFC status reference.
	 */
	public String getOriginalStatusRef() {
		// Optional; null means no original status is supplied for the log transaction.
		return originalStatusRef;
	}

	/**
	 * Set the optional original status before the delete command to be used with quantity to create a log transaction (delete operation).
	 * @param value SFC status reference.
	 */
	public void setOriginalStatusRef(String value) {
		this.originalStatusRef = value;
	}

	/**
	 * Get the resource reference to be used with quantity to log transactions (delete operation).
	 * @return Resource reference.
	 */
	public String getLogResourceRef() {
		return logResourceRef;
	}

	/**
	 * Set the resource reference to be used with quantity to log transactions (delete operation).
	 * @param value Resource reference.
	 */
	public void setLogResourceRef(String value) {
		this.logResourceRef = value;
	}

	/**
	 * Get the operation reference to be used with quantity to log transactions (delete operation)
	 * @return Operation reference
	 */
	public String getLogOperationRef() {
		return logOperationRef;
	}

	/**
	 * Set the operation reference to be used with quantity to log transactions (delete operation)
	 * @param value Operation reference
	 */
	public void setLogOperationRef(String value) {
		this.logOperationRef = value;
	}

	/**
	 * Get the router reference to be used with quantity to log transactions (delete operation)
	 * @return Router reference
	 */
	public String getLogRouterRef() {
		return logRouterRef;
	}

	/**
	 * Set the router reference to be used with quantity to log transactions (delete operation)
	 * @param value Router reference
	 */
	public void setLogRouterRef(String value) {
		this.logRouterRef = value;
	}

	/**
	 * Get the step identifier to be used with quantity to log transactions (delete operation).
	 * @return Step identifier.
	 */
	public String getLogStepId() {
		return logStepId;
	}

	/**
	 * Set the step identifier to be used with quantity to log transactions (delete operation).
	 * @param value Step identifier.
	 */
	public void setLogStepId(String value) {
		// The step identifier is declared with a 6-character limit, which this setter does not
		// check.
		this.logStepId = value;
	}

	/**
	 * Get the conditioned flag: 1 - logs the transaction as a rework; 0 -
	 * logs transaction as a work.
	 * @return Rework flag
	 */
	public Boolean isLogRework() {
		// The field is a Boolean wrapper, so null means the flag was never given, which is
		// distinct from false. Unboxing the result into a boolean when it is null throws
		// NullPointerException.
		return logRework;
	}

	/**
	 * Set the conditioned flag: 1 - logs the transaction as a rework; 0 -
	 * logs transaction as a work.
	 * @param value Rework flag
	 */
	public void setLogRework(Boolean value) {
		// Passing null returns the flag to the unspecified state.
		this.logRework = value;
	}

	/**
	 * Get the conditioned parameter. If set and if the location parameter does not already exist at the step, the location is updated. 
	 * If the location is already associated with the step, and new location is set, it will not change the status.
	 * @return Location.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Set the conditioned parameter. If set and if the location parameter does not already exist at the step, the location is updated. 
	 * If the location is already associated with the step, and new location is set, it will not change the status.
	 * @param value Location.
	 */
	public void setLocation(String value) {
		// The location is declared with a 20-character limit, which this setter does not check.
		this.location = value;
	}
	
	/**
	 * Get the rework flag.
	 * @return Rework flag.
	 */
	public Boolean getLogRework() {
		// Returns the same field as isLogRework. JavaBeans introspection recognises the "is"
		// prefix only for a primitive boolean, so tools reading a Boolean property look for this
		// get form.
		return logRework;
	}	

}
