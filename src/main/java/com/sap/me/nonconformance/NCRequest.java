package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Nonconformance request.  The NC reference or the NC reference along with the NC data type must be provided, when performing any NC operation against an existing NC.  If a request is built in order to create an NC, you must supply the incident reference to identify the initial defect, but set the reference to null to indicate it will be created in the request.
 * 
 * <p>Java class for NCRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncCodeRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="incidentNumberRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="batchIncidentNum" type="{}SfcName" minOccurs="0"/>
 *         &lt;element name="assemblyIncidentNum" type="{}SfcName" minOccurs="0"/>
 *         &lt;element name="prodCtx" type="{}ProductionContext" minOccurs="0"/>
 *         &lt;element name="componentSFCRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="components" type="{}ComponentIdentifier" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="inventoryRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="location" type="{}ComponentLocation" minOccurs="0"/>
 *         &lt;element name="failureId" type="{}NcFailureId" minOccurs="0"/>
 *         &lt;element name="defectCount" type="{}NcPositiveNumber" minOccurs="0"/>
 *         &lt;element name="rootCauseOperRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="comments" minOccurs="0"/>
 *         &lt;element name="incidentDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="customValues" type="{}NCCustomField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="activity" type="{}KeyActivity" minOccurs="0"/>
 *         &lt;element name="substep" minOccurs="0"/>
 *         &lt;element name="substepId" type="{}OperationStepId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NCRequest", propOrder = {
    "ncCodeRef",
    "incidentNumberRef",
    "batchIncidentNum",
    "assemblyIncidentNum",
    "prodCtx",
    "componentSFCRef",
    "components",
    "inventoryRef",
    "location",
    "failureId",
    "defectCount",
    "rootCauseOperRef",
    "comments",
    "incidentDateTime",
    "dateTime",
    "customValues",
    "activity",
    "substep",
    "substepId"
} )
public abstract class NCRequest
		implements Serializable {
	// Fixed version id shared by the serializable NC types. Changing it makes previously
	// serialized instances fail to deserialize. The class is abstract, so only concrete subclasses
	// are created and serialized.
	private static final long serialVersionUID = 1001L;

	/**
	 * Setup Detail Nonconformance Code reference.  Required in an NC request.
	 */
	@MaxLength( 412 )
	protected String ncCodeRef;
	/**
	 * Root Cause Incident Number reference.  Required for NCDataType.Linked and 
	 * NCDataType.ComponentLinkAndSfc combined with the assemblySfcRef.
	 */
	@MaxLength( 412 )
	protected String incidentNumberRef;
	/**
	 * Root Cause Batch Incident Number.  Optional 
	 * batch disposition reference.  If the batch number is passed, then the incidentNumberRef and 
	 * componentSfcRef cannot be passed.
	 */
	@MaxLength( 36 )
	protected String batchIncidentNum;
	/**
	 * Assembly Incident Number.  Optional used when batching disposition reference.
	 */
	@MaxLength( 36 )
	protected String assemblyIncidentNum;
	/**
	 * Assembly SFC context of records being searched.  Optional.
	 */
	protected ProductionContext prodCtx;
	/**
	 * Replacement component SFC reference.  Required in an NC request.
	 * For SFC and Component Link NC types, only a single Component SFC 
	 * is allowed.
	 */
	@MaxLength( 412 )
	protected String componentSFCRef;
	/**
	 * This field is used for non-serialized to serialized components assembled to the parent.  
	 */
	@CollectionElementType( ComponentIdentifier.class )
	protected List<ComponentIdentifier> components;
	/**
	 * Material/Inventory reference value for (incidentNumberRef) where NC has SFC UOM of Lot, NC is untagged, and 
	 * the NC operation has SFC Importance. 
	 */
	@MaxLength( 412 )
	protected String inventoryRef;
	/**
	 * Material location for (incidentNumberRef) where NC has SFC UOM of Lot, NC is untagged, and 
	 * the NC operation has SFC Importance. Optional.
	 */
	@MaxLength( 20 )
	protected String location;
	/**
	 * Defect failure Id.
	 */
	@MaxLength( 40 )
	protected String failureId;
	/**
	 * Defect count must be greater than or equal to zero (0).
	 */
	@MinLength( 0 )
	protected BigDecimal defectCount;
	/**
	 * Root Cause Operation reference.  Required for untagged NCDataType.Incident.
	 */
	@MaxLength( 412 )
	protected String rootCauseOperRef;
	/**
	 * General NC comments for defect.
	 */
	protected String comments;
	/**
	 * Incident creation date time.  Optional.
	 */	
	@XmlElement( type = String.class )
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTimeInterface incidentDateTime;
	/**
	 * NCDate is the date the NC was created. Used for the work date logic.  Optional.
	 */
	@XmlElement( type = String.class )
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTimeInterface dateTime;
	/**
	 * Nonconformance custom field values assigned to the top level of the defect.  If the defect is 
	 * component linked, then the first component defect Nonconformance will display the additional custom fields.
	 */
	@CollectionElementType( NCCustomField.class )
	protected List<NCCustomField> customValues;
	/**
	 * Incident activity type.  Optional.
	 */
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	@MaxLength( 20 )
	@KeyField( pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$" )	
	protected String activity;
	/**
	 * Substep where the defect was detected.  Optional.
	 */
	@MaxLength( 36 )
	protected String substep;
	/**
	 * Substep Id where the defect was detected.  Optional.
	 */
	@MaxLength( 6 )
	protected String substepId;

	/**
	 * @return	Code reference.
	 */
	public String getNcCodeRef() {
		// Returns null until set. No default reference is supplied, even though the field comment
		// calls the code reference required.
		return ncCodeRef;
	}

	/**
	 * Set Nonconformance code reference.
	 * @param	value	Nonconformance code reference.
	 */
	public void setNcCodeRef( String value ) {
		// Stored as given. The 412-character limit is only declared by @MaxLength and is not
		// checked in this setter.
		ncCodeRef = value;
	}

	/**
	 * @return	Root cause Incident reference.
	 */
	public String getIncidentNumberRef() {
		return incidentNumberRef;
	}

	/**
	 * Set Nonconformance incident reference.
	 * @param	value	Root cause Incident reference.
	 */
	public void setIncidentNumberRef( String value ) {
		// Per the class comment, leave this null when building a create request. A null reference
		// means the incident is created by that request.
		incidentNumberRef = value;
	}

	/**
	 * @return	Root cause Batch Incident number.
	 */
	public String getBatchIncidentNum() {
		return batchIncidentNum;
	}

	/**
	 * Set Nonconformance batch incident number.
	 * @param	value	Root cause Batch Incident number.
	 */
	public void setBatchIncidentNum( String value ) {
		// The field comment makes this exclusive of incidentNumberRef and componentSFCRef. This
		// setter neither checks nor clears those fields, so the caller must keep them unset.
		batchIncidentNum = value;
	}

	/**
	 * @return	Assembly Incident number.
	 */
	public String getAssemblyIncidentNum() {
		return assemblyIncidentNum;
	}

	/**
	 * Set Nonconformance assembly Incident number.
	 * @param 	value	Assembly Incident number.
	 */
	public void setAssemblyIncidentNum( String value ) {
		assemblyIncidentNum = value;
	}

	/**
	 * Get the production context of records being searched.
	 * @return	Production context of records being searched.
	 */
	public ProductionContext getProdCtx() {
		return prodCtx;
	}

	/**
	 * Set the production context of records being searched.
	 * @param 	value	Assembly SFC context reference.
	 */
	public void setProdCtx( ProductionContext value ) {
		prodCtx = value;
	}

	/**
	 * @return	Component SFC reference.
	 */
	public String getComponentSFCRef() {
		return componentSFCRef;
	}

	/**
	 * Set replacement component SFC reference.
	 * @param	value	Replacement component SFC reference.
	 */
	public void setComponentSFCRef( String value ) {
		// No check is made here on how many component SFCs a given NC type allows.
		componentSFCRef = value;
	}

	/**
	 * Gets the value of the components property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getComponents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ComponentIdentifier }
	 *
	 * For SFC-Component Link NC types, only a single Component SFC 
	 * is allowed.
	 *
	 */
	@CollectionElementType( ComponentIdentifier.class )
	public List<ComponentIdentifier> getComponents() {
		// Lazy creation means this getter never returns null. Once it has been called, the field
		// is non-null, so an unset list can no longer be told apart from an empty one.
		if ( components == null ) {
			components = new ArrayList<>();
		}
		// This is the live list. Callers add to it directly, and changes are seen by the request.
		return this.components;
	}

	/**
	 * @return	Inventory reference.
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * Set inventory reference.
	 * @param	value	Inventory reference.
	 */
	public void setInventoryRef( String value ) {
		inventoryRef = value;
	}

	/**
	 * @return	inventory location.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Set inventory location.
	 * @param	value	Inventory location.
	 */
	public void setLocation( String value ) {
		location = value;
	}

	/**
	 * @return	Defect failure Id.
	 */
	public String getFailureId() {
		return failureId;
	}

	/**
	 * Set defect failure Id.
	 * @param	value	Defect failure Id.
	 */
	public void setFailureId( String value ) {
		failureId = value;
	}

	/**
	 * Get defect count.
	 * @return  Defect count.
	 */
	public BigDecimal getDefectCount() {
		return defectCount;
	}

	/**
	 * Set defect count.
	 * @param	value	Defect count.
	 */
	public void setDefectCount( BigDecimal value ) {
		// Null and negative values are stored as is. The zero lower bound is only declared by
		// @MinLength.
		defectCount = value;
	}

	/**
	 * @return	Root cause operation reference.
	 */
	public String getRootCauseOperRef() {
		return rootCauseOperRef;
	}

	/**
	 * Set root cause operation reference.
	 * @param	value	Root cause operation reference.
	 */
	public void setRootCauseOperRef( String value ) {
		rootCauseOperRef = value;
	}

	/**
	 * @return	General NC comments for defect.
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Set general NC comments for defect.
	 * @param	value	General NC comments for defect.
	 */
	public void setComments( String value ) {
		comments = value;
	}

	/**
	 * @return	incident creation date time.
	 */
	public DateTimeInterface getIncidentDateTime() {
		return incidentDateTime;
	}

	/**
	 * Set incident creation date time.
	 * @param	value	incident creation date time.
	 */
	public void setIncidentDateTime( DateTimeInterface value ) {
		// Stored as given. In XML the value is written as a dateTime string through Adapter1.
		incidentDateTime = value;
	}

	/**
	 * @return	Nonconformance creation date time.
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Set Nonconformance creation date time.
	 * @param 	value	Nonconformance creation date time.
	 */
	public void setDateTime( DateTimeInterface value ) {
		// The field comment says this creation date feeds work date logic. It is stored as given
		// and may be null.
		dateTime = value;
	}

	/**
	 * Gets the value of the customValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCustomValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NCCustomField }
	 *
	 * Nonconformance custom field values assigned to the top level of the defect.  If the defect is 
	 * component linked, then the first component defect Nonconformance will display the additional custom fields.
	 *
	 */
	@CollectionElementType( NCCustomField.class )
	public List<NCCustomField> getCustomValues() {
		// Same lazy creation as getComponents. The returned list is never null and is shared with
		// the request.
		if ( customValues == null ) {
			customValues = new ArrayList<>();
		}
		return this.customValues;
	}

	/**
	 * @return	Incident activity type.
	 */
	public String getActivity() {
		return activity;
	}

	/**
	 * Set incident activity type.
	 * @param 	value	Incident activity type.
	 */
	public void setActivity( String value ) {
		// The setter does not check the @KeyField pattern, which admits only upper-case letters,
		// digits, space and the listed symbols. Lower-case input is stored but will not match that
		// pattern. CollapsedStringAdapter trims and collapses whitespace only on the XML path, not
		// here.
		activity = value;
	}

	/**
	 * @return  substep where defect was detected.
	 */
	public String getSubstep() {
		return substep;
	}

	/**
	 * Set substep where defect was detected.
	 * @param 	value	substep where defect was detected.
	 */
	public void setSubstep( String value ) {
		substep = value;
	}

	/**
	 * @return  substep Id where defect was detected.
	 */
	public String getSubstepId() {
		return substepId;
	}

	/**
	 * Set substep Id where defect was detected.
	 * @param 	value	substep Id where defect was detected.
	 */
	public void setSubstepId( String value ) {
		// The 6-character limit is declared only. Longer values are stored unchanged.
		substepId = value;
	}

	/**
	 * Sets the components field with the value provided
	 * @param components The collection value
	 */
	public void setComponents( List<ComponentIdentifier> components ) {
		// Keeps the caller's list object, so later changes by the caller show up in the request.
		// Passing null makes the next getComponents call start a fresh empty list.
		this.components = components;
	}

	/**
	 * Sets the customValues field with the value provided
	 * @param customValues The collection value
	 */
	public void setCustomValues( List<NCCustomField> customValues ) {
		// Keeps the caller's list object itself. Passing null makes the next getCustomValues call
		// create a fresh empty list.
		this.customValues = customValues;
	}
}
