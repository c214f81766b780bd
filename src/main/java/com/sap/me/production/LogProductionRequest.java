package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para el tipo complejo LogProductionRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogProductionRequest", propOrder = { "sfcRef", "quantity", "operationRef", "resourceRef", "itemRef", "sfcDone", "shopOrderRef", "previousResourceRef", "routerRef", "stepId", "workCenterRef",
		"reportingCenterRef", "rework", "quantityStarted", "quantityCompleted", "quantityDone", "quantityScrapped", "quantityNonConformed", "quantityFailed", "elapsedTime", "elapsedQueueTime", "timesProcessed",
		"actionDetailRef", "quantityNcDefect", "dateTime", "startDateTime" })
public class LogProductionRequest implements Serializable {

	// JAXB reads and writes these fields directly because of FIELD access, so the setters run only
	// when called from code and never during unmarshalling. Every field must stay named in
	// propOrder, which also fixes the element order in the XML. Adding or renaming a field without
	// updating propOrder makes JAXB reject the class. Changing this serialVersionUID makes
	// previously serialized instances unreadable.
	private final static long serialVersionUID = 1001L;

	// No field in this type is marked required, so any of them may be null after unmarshalling.
	// The setters accept null and do not check length.
	@MaxLength(412)
	protected String sfcRef;
	@MinLength(0)
	protected BigDecimal quantity;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String resourceRef;

	@MaxLength(412)
	protected String itemRef;
	// The Boolean wrapper keeps three states, and null means the element was absent. Unboxing it
	// to boolean without a null check throws NullPointerException.
	protected Boolean sfcDone;

	@MaxLength(412)
	protected String shopOrderRef;

	@MaxLength(412)
	protected String previousResourceRef;

	@MaxLength(412)
	protected String routerRef;

	// On unmarshalling, CollapsedStringAdapter trims leading and trailing whitespace and turns
	// inner runs into a single space, so "  0   10 " becomes "0 10". The key pattern needs at
	// least one character and allows only digits, upper-case letters, space and the listed
	// symbols: "A10" matches and "a10" does not. setStepId stores its argument unchanged, without
	// collapsing or checking it.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	@MaxLength(412)
	protected String workCenterRef;

	@MaxLength(412)
	protected String reportingCenterRef;
	protected Boolean rework;
	@MinLength(0)
	protected BigDecimal quantityStarted;
	@MinLength(0)
	protected BigDecimal quantityCompleted;
	@MinLength(0)
	protected BigDecimal quantityDone;
	protected BigDecimal quantityScrapped;
	@MinLength(0)
	protected BigDecimal quantityNonConformed;
	@MinLength(0)
	protected BigDecimal quantityFailed;
	@MinLength(0)
	protected BigDecimal elapsedTime;
	@MinLength(0)
	protected BigDecimal elapsedQueueTime;
	@MinLength(0)
	protected BigDecimal timesProcessed;

	@MaxLength(412)
	protected String actionDetailRef;
	@MinLength(0)
	protected BigDecimal quantityNcDefect;
	// DateTimeInterface is an interface, and JAXB cannot bind an interface directly. type =
	// String.class makes the element a plain string, and Adapter1 converts between that string and
	// the value. startDateTime uses the same pairing, so a change to Adapter1 affects both.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	/**
	 * Obtiene el valor de la propiedad sfcRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Define el valor de la propiedad sfcRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setSfcRef(final String value) {
		sfcRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantity.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Define el valor de la propiedad quantity.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantity(final BigDecimal value) {
		// This stores the caller's reference. BigDecimal is immutable, so the stored value cannot
		// change afterwards. The annotations are not checked here, and a negative value is stored
		// as given.
		quantity = value;
	}

	/**
	 * Obtiene el valor de la propiedad operationRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Define el valor de la propiedad operationRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setOperationRef(final String value) {
		operationRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad resourceRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Define el valor de la propiedad resourceRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setResourceRef(final String value) {
		resourceRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad itemRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Define el valor de la propiedad itemRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setItemRef(final String value) {
		itemRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad sfcDone.
	 * 
	 * @return possible  of {@link Boolean }
	 * 
	 */
	public Boolean isSfcDone() {
		// This returns the raw wrapper, so the result is null when sfcDone was never set or was
		// absent from the XML.
		return sfcDone;
	}

	/**
	 * Define el valor de la propiedad sfcDone.
	 * 
	 * @param value allowed  'Boolean }
	 * 
	 */
	public void setSfcDone(final Boolean value) {
		sfcDone = value;
	}

	/**
	 * Obtiene el valor de la propiedad shopOrderRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Define el valor de la propiedad shopOrderRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setShopOrderRef(final String value) {
		shopOrderRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad previousResourceRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getPreviousResourceRef() {
		return previousResourceRef;
	}

	/**
	 * Define el valor de la propiedad previousResourceRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setPreviousResourceRef(final String value) {
		previousResourceRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad routerRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Define el valor de la propiedad routerRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setRouterRef(final String value) {
		routerRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad stepId.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Define el valor de la propiedad stepId.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setStepId(final String value) {
		stepId = value;
	}

	/**
	 * Obtiene el valor de la propiedad workCenterRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	 * Define el valor de la propiedad workCenterRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setWorkCenterRef(final String value) {
		workCenterRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad reportingCenterRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getReportingCenterRef() {
		return reportingCenterRef;
	}

	/**
	 * Define el valor de la propiedad reportingCenterRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setReportingCenterRef(final String value) {
		reportingCenterRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad rework.
	 * 
	 * @return possible  of {@link Boolean }
	 * 
	 */
	public Boolean isRework() {
		return rework;
	}

	/**
	 * Define el valor de la propiedad rework.
	 * 
	 * @param value allowed  'Boolean }
	 * 
	 */
	public void setRework(final Boolean value) {
		rework = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityStarted.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityStarted() {
		return quantityStarted;
	}

	/**
	 * Define el valor de la propiedad quantityStarted.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityStarted(final BigDecimal value) {
		quantityStarted = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityCompleted.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityCompleted() {
		return quantityCompleted;
	}

	/**
	 * Define el valor de la propiedad quantityCompleted.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityCompleted(final BigDecimal value) {
		quantityCompleted = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityDone.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityDone() {
		return quantityDone;
	}

	/**
	 * Define el valor de la propiedad quantityDone.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityDone(final BigDecimal value) {
		quantityDone = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityScrapped.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityScrapped() {
		return quantityScrapped;
	}

	/**
	 * Define el valor de la propiedad quantityScrapped.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityScrapped(final BigDecimal value) {
		quantityScrapped = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityNonConformed.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityNonConformed() {
		return quantityNonConformed;
	}

	/**
	 * Define el valor de la propiedad quantityNonConformed.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityNonConformed(final BigDecimal value) {
		quantityNonConformed = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityFailed.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityFailed() {
		return quantityFailed;
	}

	/**
	 * Define el valor de la propiedad quantityFailed.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityFailed(final BigDecimal value) {
		quantityFailed = value;
	}

	/**
	 * Obtiene el valor de la propiedad elapsedTime.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Define el valor de la propiedad elapsedTime.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setElapsedTime(final BigDecimal value) {
		elapsedTime = value;
	}

	/**
	 * Obtiene el valor de la propiedad elapsedQueueTime.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedQueueTime() {
		return elapsedQueueTime;
	}

	/**
	 * Define el valor de la propiedad elapsedQueueTime.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setElapsedQueueTime(final BigDecimal value) {
		elapsedQueueTime = value;
	}

	/**
	 * Obtiene el valor de la propiedad timesProcessed.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Define el valor de la propiedad timesProcessed.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setTimesProcessed(final BigDecimal value) {
		timesProcessed = value;
	}

	/**
	 * Obtiene el valor de la propiedad actionDetailRef.
	 * 
	 * @return possible  of {@link String }
	 * 
	 */
	public String getActionDetailRef() {
		return actionDetailRef;
	}

	/**
	 * Define el valor de la propiedad actionDetailRef.
	 * 
	 * @param value allowed  'String }
	 * 
	 */
	public void setActionDetailRef(final String value) {
		actionDetailRef = value;
	}

	/**
	 * Obtiene el valor de la propiedad quantityNcDefect.
	 * 
	 * @return possible  of {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityNcDefect() {
		return quantityNcDefect;
	}

	/**
	 * Define el valor de la propiedad quantityNcDefect.
	 * 
	 * @param value allowed  'BigDecimal }
	 * 
	 */
	public void setQuantityNcDefect(final BigDecimal value) {
		quantityNcDefect = value;
	}

	/**
	 * Obtiene el valor de la propiedad dateTime.
	 * 
	 * @return possible  of {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Define el valor de la propiedad dateTime.
	 * 
	 * @param value allowed  'DateTimeInterface }
	 * 
	 */
	public void setDateTime(final DateTimeInterface value) {
		// The reference is stored as given. If the caller's object is mutable, later changes to it
		// show up in this request.
		dateTime = value;
	}

	/**
	 * Obtiene el valor de la propiedad startDateTime.
	 * 
	 * @return possible  of {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Define el valor de la propiedad startDateTime.
	 * 
	 * @param value allowed  'DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(final DateTimeInterface value) {
		startDateTime = value;
	}

	// This reads the same field as isSfcDone. The java.beans introspector accepts the is- prefix
	// only for primitive boolean, so bean-based tools see a Boolean property through this get-
	// form. Both accessors must keep returning the same field.
	public Boolean getSfcDone() {
		return sfcDone;
	}

	// This is the get- form of isRework, kept for the same reason as getSfcDone. It returns rework
	// unchanged, including null.
	public Boolean getRework() {
		return rework;
	}

}
