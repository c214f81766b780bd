package com.sap.me.production;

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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Information related to nonconforming activity at an operation for a user
 * identified SFC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDataDTO", propOrder = { "rootCauseOperBO", "closedUserBO", "refDes", "workCenterBO", "incidentDateTime",
		"batchIncidentNum", "userBO", "ncState", "cancelledDateTime", "ncDataTypeBO", "comments", "componentBO", "prevSite",
		"timesProcessed", "parentNcDataBO", "ncCategory", "componentSfcBO", "operationBO", "itemBO", "incidentNumberBO",
		"resourceBO", "compContextGbo", "stepId", "assemblyIncidentNum", "failureId", "verifiedState", "closedDateTime",
		"site", "location", "dispositionFunctionBO", "transferredToDpmo", "defectCount", "cancelledUseBO", "componentSfcItemRef",
		"ncContextGbo", "reportingCenterBO", "dispositionRouterBO", "closureRequired", "verifiedDateTime", "actionCode", "routerBO",
		"qty", "sequence", "dateTime", "originalTransferKey", "identifier", "ncCodeBO", "dispositionDone", "ncCustomData",
		"ncDataRefDes" })
public class NcDataDTO implements Serializable {

	// Fixed version id for Java serialization. Keep it unchanged while field changes stay
	// compatible, because a different value makes earlier serialized instances fail to deserialize
	// with InvalidClassException. Any field added to this class must also be named in the
	// propOrder of @XmlType, or JAXB rejects the class when it builds its context. That list also
	// fixes the order of the elements in the XML.
	private static final long serialVersionUID = 1001L;

	/**
	 * The root cause operation of this non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String rootCauseOperBO;

	/**
	 * User who is closing the non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String closedUserBO;

	/**
	 * A ref designator defining the location of the non-conformance on a component
	 * or product.
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String refDes;

	/**
	 * The work center where the non-conformance occurred.
	 * 
	 */
	@MaxLength(412)
	protected String workCenterBO;

	/**
	 * Indicates when the incident occurred / occurs.
	 * 
	 */
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface incidentDateTime;

	/**
	 * User defined incident number.
	 * 
	 */
	@MaxLength(36)
	protected String batchIncidentNum;

	/**
	 * All non-conformances must have an associated user.
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userBO;

	/**
	 * A nc_data record state value of ‘O’ indicates the non-conformance is open,
	 * ‘C’ indicates the non-conformance is closed and ‘X’ indicates it is
	 * cancelled.
	 * 
	 */
	@MaxLength(1)
	protected String ncState;

	/**
	 * The date and time the non-conformance was cancelled.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface cancelledDateTime;

	/**
	 * The type of this non-conformance.
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ncDataTypeBO;

	/**
	 * The user-provided comments.
	 * 
	 */
	@MaxLength(2000)
	protected String comments;

	/**
	 * The component part associated with this non-conformance (if any.)
	 * 
	 */
	@MaxLength(412)
	protected String componentBO;

	/**
	 * Typically used when a non-conformance is discovered at an operation at a
	 * different site than it was originally incurred.
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String prevSite;

	/**
	 * The number of times the non-conformance has been processed or closed.
	 * 
	 */
	@MinLength(0)
	protected BigDecimal timesProcessed;

	/**
	 * Parent non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String parentNcDataBO;

	/**
	 * The non-conformance category (NcCategory.defaultPluginClassName)
	 * 
	 */
	@MaxLength(20)
	protected String ncCategory;

	/**
	 * Indicates the SFC of the component.
	 * 
	 */
	@MaxLength(412)
	protected String componentSfcBO;

	/**
	 * Indicates the operation where the non-conformance was incurred.
	 * 
	 */
	@MaxLength(412)
	protected String operationBO;

	/**
	 * The item worked on.
	 * 
	 */
	@MaxLength(412)
	protected String itemBO;

	/**
	 * The incident number.
	 * 
	 */
	@MaxLength(412)
	protected String incidentNumberBO;

	/**
	 * Indicates the resource where the non-conformance has been incurred.
	 * 
	 */
	@MaxLength(412)
	protected String resourceBO;

	/**
	 * This is the qualified path generated for the non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String compContextGbo;

	/**
	 * Indicates the step where the non-conformance occurred.
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	/**
	 * The assembly identifier (if the SFC had been assembled when the
	 * non-conformance occurred.)
	 * 
	 */
	@MaxLength(36)
	protected String assemblyIncidentNum;

	/**
	 * Indicates that the SFC failed.
	 * 
	 */
	@MaxLength(40)
	protected String failureId;

	/**
	 * This is the state of the non-conformance regarding whether or not it has been
	 * verified (or checked).
	 * 
	 */
	@MaxLength(1)
	protected String verifiedState;

	/**
	 * The date and time the non-conformance was closed.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface closedDateTime;

	/**
	 * The plant where the non-conformance was incurred.
	 * 
	 */
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	/**
	 * The physical location of the non-conformance.
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String location;

	/**
	 * The disposition function attached to this non-conformance (if any) that shall
	 * be executed when the non-conformance is closed.
	 * 
	 */
	@MaxLength(412)
	protected String dispositionFunctionBO;

	/**
	 * Flag indicating if the non-conformance has been sent to a DPMO
	 * computation or not.
	 * 
	 */
	@MaxLength(1)
	protected String transferredToDpmo;

	/**
	 * Specifies how the non-conformance was grouped and / or reported (multiple
	 * reports of the same non-conformance.)
	 * 
	 */
	@MinLength(0)
	protected BigDecimal defectCount;

	/**
	 * The user who cancelled the non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String cancelledUseBO;

	/**
	 * This indicates that the component product is DPMO-enabled, associated to the
	 * non-conformance.
	 * 
	 */
	@MaxLength(412)
	protected String componentSfcItemRef;

	/**
	 * This is a lookup key made up of the component or product name and context.
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ncContextGbo;

	/**
	 * The reporting center (if any) where the non-conformance was reported.
	 * 
	 */
	@MaxLength(412)
	protected String reportingCenterBO;

	/**
	 * This is a pointer to the disposition router (if the action code was
	 * disposition.)
	 * 
	 */
	@MaxLength(412)
	protected String dispositionRouterBO;

	/**
	 * On-hold flag, used to indicate that the disposition actions requires
	 * verification by an approvers before the function is actually performed.
	 * 
	 */
	protected Boolean closureRequired;

	/**
	 * The date and time the non-conformance was verified.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface verifiedDateTime;

	/**
	 * This field section holds the disposition settings. Action code this
	 * non-conformance will be closed against.
	 * 
	 */
	@MaxLength(20)
	protected String actionCode;

	/**
	 * Indicates the router where the non-conformance has been incurred.
	 * 
	 */
	@MaxLength(412)
	protected String routerBO;

	/**
	 * This is the quantity from the time the non-conformance was originally
	 * incurred.
	 * 
	 */
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qty;

	/**
	 * Contains the sequence number of the SFC (if any) at the time the
	 * non-conformance was incurred.
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	/**
	 * Indicates the date and time the non-conformance occurred.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	/**
	 * The key of the original transfer request record.
	 * 
	 */
	@MaxLength(412)
	protected String originalTransferKey;

	/**
	 * The item identifier is the user supplied key to the business object.
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	protected String identifier;

	/**
	 * The non-conformance code that represents what actually occurred (what
	 * physically failed or caused the issue at the operation.)
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ncCodeBO;

	/**
	 * A flag indicating if the disposition action should be or has been performed.
	 * 
	 */
	protected Boolean dispositionDone;

	/**
	 * Optional list of custom data items.
	 * 
	 */
	@CollectionElementType(value = NcCustomData.class)
	protected List<NcCustomData> ncCustomData;

	/**
	 * List of refDes records to be used to link the NC to components in
	 * component/ref des lists within an assembly.
	 * 
	 */
	@XmlElement(required = true)
	@CollectionElementType(value = NcDataRefDes.class)
	protected List<NcDataRefDes> ncDataRefDes;

	// JAXB needs a no-argument constructor to create instances while unmarshalling. Every field
	// starts as null here, including those the XML marks required. The two lists are created on
	// first access through their getters.
	public NcDataDTO() {
		super();
	}

	// Takes exactly the fields marked @XmlElement(required = true) except ncDataRefDes, which
	// getNcDataRefDes creates empty when first read. Arguments are stored as passed, keeping the
	// same object references, with no null, length or pattern checks.
	public NcDataDTO(DateTimeInterface incidentDateTime, String userBO, String ncDataTypeBO, String site, String ncContextGbo,
			BigDecimal qty, BigDecimal sequence, String ncCodeBO) {
		super();
		this.incidentDateTime = incidentDateTime;
		this.userBO = userBO;
		this.ncDataTypeBO = ncDataTypeBO;
		this.site = site;
		this.ncContextGbo = ncContextGbo;
		this.qty = qty;
		this.sequence = sequence;
		this.ncCodeBO = ncCodeBO;
	}

	/**
	 * The root cause operation of this non-conformance.
	 * 
	 */
	public String getRootCauseOperBO() {
		return rootCauseOperBO;
	}

	/**
	 * Sets the value of the rootCauseOperBO property.
	 * 
	 */
	public void setRootCauseOperBO(String value) {
		this.rootCauseOperBO = value;
	}

	/**
	 * User who is closing the non-conformance.
	 * 
	 */
	public String getClosedUserBO() {
		return closedUserBO;
	}

	/**
	 * Sets the value of the closedUserBO property.
	 * 
	 */
	public void setClosedUserBO(String value) {
		this.closedUserBO = value;
	}

	/**
	 * A ref designator defining the location of the non-conformance on a component
	 * or product.
	 * 
	 */
	public String getRefDes() {
		return refDes;
	}

	/**
	 * Sets the value of the refDes property.
	 * 
	 */
	public void setRefDes(String value) {
		// Setters do not enforce the @MaxLength or @KeyField limits on their field; any string,
		// including null, is stored. A refDes read from XML passes through CollapsedStringAdapter,
		// which trims it and collapses runs of whitespace to one space, but a value set here keeps
		// its spaces as given. Unlike site, stepId and prevSite, the refDes pattern also admits
		// lower-case letters.
		this.refDes = value;
	}

	/**
	 * The work center where the non-conformance occurred.
	 * 
	 */
	public String getWorkCenterBO() {
		return workCenterBO;
	}

	/**
	 * Sets the value of the workCenterBO property.
	 * 
	 */
	public void setWorkCenterBO(String value) {
		this.workCenterBO = value;
	}

	/**
	 * Indicates when the incident occurred / occurs.
	 * 
	 */
	public DateTimeInterface getIncidentDateTime() {
		return incidentDateTime;
	}

	/**
	 * Sets the value of the incidentDateTime property.
	 * 
	 */
	public void setIncidentDateTime(DateTimeInterface value) {
		// Required in the XML and written there as a string through Adapter1, yet nothing here
		// stops it being null. The object is stored as passed.
		this.incidentDateTime = value;
	}

	/**
	 * User defined incident number.
	 * 
	 */
	public String getBatchIncidentNum() {
		return batchIncidentNum;
	}

	/**
	 * Sets the value of the batchIncidentNum property.
	 * 
	 */
	public void setBatchIncidentNum(String value) {
		this.batchIncidentNum = value;
	}

	/**
	 * All non-conformances must have an associated user.
	 * 
	 */
	public String getUserBO() {
		return userBO;
	}

	/**
	 * Sets the value of the userBO property.
	 * 
	 */
	public void setUserBO(String value) {
		this.userBO = value;
	}

	/**
	 * A nc_data record state value of ‘O’ indicates the non-conformance is open,
	 * ‘C’ indicates the non-conformance is closed and ‘X’ indicates it is
	 * cancelled.
	 * 
	 */
	public String getNcState() {
		return ncState;
	}

	/**
	 * Sets the value of the ncState property.
	 * 
	 */
	public void setNcState(String value) {
		// The field holds at most one character per its annotation, but nothing here restricts the
		// value to the states listed above.
		this.ncState = value;
	}

	/**
	 * The date and time the non-conformance was cancelled.
	 * 
	 */
	public DateTimeInterface getCancelledDateTime() {
		return cancelledDateTime;
	}

	/**
	 * Sets the value of the cancelledDateTime property.
	 * 
	 */
	public void setCancelledDateTime(DateTimeInterface value) {
		this.cancelledDateTime = value;
	}

	/**
	 * The type of this non-conformance.
	 * 
	 */
	public String getNcDataTypeBO() {
		return ncDataTypeBO;
	}

	/**
	 * Sets the value of the ncDataTypeBO property.
	 * 
	 */
	public void setNcDataTypeBO(String value) {
		this.ncDataTypeBO = value;
	}

	/**
	 * The user-provided comments.
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * The component part associated with this non-conformance (if any.)
	 * 
	 */
	public String getComponentBO() {
		return componentBO;
	}

	/**
	 * Sets the value of the componentBO property.
	 * 
	 */
	public void setComponentBO(String value) {
		this.componentBO = value;
	}

	/**
	 * Typically used when a non-conformance is discovered at an operation at a
	 * different site than it was originally incurred.
	 * 
	 */
	public String getPrevSite() {
		return prevSite;
	}

	/**
	 * Sets the value of the prevSite property.
	 * 
	 */
	public void setPrevSite(String value) {
		this.prevSite = value;
	}

	/**
	 * The number of times the non-conformance has been processed or closed.
	 * 
	 */
	public BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 */
	public void setTimesProcessed(BigDecimal value) {
		// The field is annotated @MinLength(0), yet this setter stores negative values and null
		// alike.
		this.timesProcessed = value;
	}

	/**
	 * Parent non-conformance.
	 * 
	 */
	public String getParentNcDataBO() {
		return parentNcDataBO;
	}

	/**
	 * Sets the value of the parentNcDataBO property.
	 * 
	 */
	public void setParentNcDataBO(String value) {
		this.parentNcDataBO = value;
	}

	/**
	 * The non-conformance category (NcCategory.defaultPluginClassName)
	 * 
	 */
	public String getNcCategory() {
		return ncCategory;
	}

	/**
	 * Sets the value of the ncCategory property.
	 * 
	 */
	public void setNcCategory(String value) {
		this.ncCategory = value;
	}

	/**
	 * Indicates the SFC of the component.
	 * 
	 */
	public String getComponentSfcBO() {
		return componentSfcBO;
	}

	/**
	 * Sets the value of the componentSfcBO property.
	 * 
	 */
	public void setComponentSfcBO(String value) {
		this.componentSfcBO = value;
	}

	/**
	 * Indicates the operation where the non-conformance was incurred.
	 * 
	 */
	public String getOperationBO() {
		return operationBO;
	}

	/**
	 * Sets the value of the operationBO property.
	 * 
	 */
	public void setOperationBO(String value) {
		this.operationBO = value;
	}

	/**
	 * The item worked on.
	 * 
	 */
	public String getItemBO() {
		return itemBO;
	}

	/**
	 * Sets the value of the itemBO property.
	 * 
	 */
	public void setItemBO(String value) {
		this.itemBO = value;
	}

	/**
	 * The incident number.
	 * 
	 */
	public String getIncidentNumberBO() {
		return incidentNumberBO;
	}

	/**
	 * Sets the value of the incidentNumberBO property.
	 * 
	 */
	public void setIncidentNumberBO(String value) {
		this.incidentNumberBO = value;
	}

	/**
	 * Indicates the resource where the non-conformance has been incurred.
	 * 
	 */
	public String getResourceBO() {
		return resourceBO;
	}

	/**
	 * Sets the value of the resourceBO property.
	 * 
	 */
	public void setResourceBO(String value) {
		this.resourceBO = value;
	}

	/**
	 * This is the qualified path generated for the non-conformance.
	 * 
	 */
	public String getCompContextGbo() {
		return compContextGbo;
	}

	/**
	 * Sets the value of the compContextGbo property.
	 * 
	 */
	public void setCompContextGbo(String value) {
		this.compContextGbo = value;
	}

	/**
	 * Indicates the step where the non-conformance occurred.
	 * 
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	 * The assembly identifier (if the SFC had been assembled when the
	 * non-conformance occurred.)
	 * 
	 */
	public String getAssemblyIncidentNum() {
		return assemblyIncidentNum;
	}

	/**
	 * Sets the value of the assemblyIncidentNum property.
	 * 
	 */
	public void setAssemblyIncidentNum(String value) {
		this.assemblyIncidentNum = value;
	}

	/**
	 * Indicates that the SFC failed.
	 * 
	 */
	public String getFailureId() {
		return failureId;
	}

	/**
	 * Sets the value of the failureId property.
	 * 
	 */
	public void setFailureId(String value) {
		this.failureId = value;
	}

	/**
	 * This is the state of the non-conformance regarding whether or not it has been
	 * verified (or checked).
	 * 
	 */
	public String getVerifiedState() {
		return verifiedState;
	}

	/**
	 * Sets the value of the verifiedState property.
	 * 
	 */
	public void setVerifiedState(String value) {
		this.verifiedState = value;
	}

	/**
	 * The date and time the non-conformance was closed.
	 * 
	 */
	public DateTimeInterface getClosedDateTime() {
		return closedDateTime;
	}

	/**
	 * Sets the value of the closedDateTime property.
	 * 
	 */
	public void setClosedDateTime(DateTimeInterface value) {
		this.closedDateTime = value;
	}

	/**
	 * The plant where the non-conformance was incurred.
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 */
	public void setSite(String value) {
		// site is required in the XML. Its pattern needs one to six characters from upper-case
		// letters, digits, space and the listed symbols, so an empty string does not match. None
		// of this is checked here.
		this.site = value;
	}

	/**
	 * The physical location of the non-conformance.
	 * 
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * The disposition function attached to this non-conformance (if any) that shall
	 * be executed when the non-conformance is closed.
	 * 
	 */
	public String getDispositionFunctionBO() {
		return dispositionFunctionBO;
	}

	/**
	 * Sets the value of the dispositionFunctionBO property.
	 * 
	 */
	public void setDispositionFunctionBO(String value) {
		this.dispositionFunctionBO = value;
	}

	/**
	 * Flag indicating if the non-conformance has been sent to a DPMO
	 * computation or not.
	 * 
	 */
	public String getTransferredToDpmo() {
		return transferredToDpmo;
	}

	/**
	 * Sets the value of the transferredToDpmo property.
	 * 
	 */
	public void setTransferredToDpmo(String value) {
		this.transferredToDpmo = value;
	}

	/**
	 * Specifies how the non-conformance was grouped and / or reported (multiple
	 * reports of the same non-conformance.)
	 * 
	 */
	public BigDecimal getDefectCount() {
		return defectCount;
	}

	/**
	 * Sets the value of the defectCount property.
	 * 
	 */
	public void setDefectCount(BigDecimal value) {
		this.defectCount = value;
	}

	/**
	 * The user who cancelled the non-conformance.
	 * 
	 */
	public String getCancelledUseBO() {
		return cancelledUseBO;
	}

	/**
	 * Sets the value of the cancelledUseBO property.
	 * 
	 */
	public void setCancelledUseBO(String value) {
		this.cancelledUseBO = value;
	}

	/**
	 * This indicates that the component product is DPMO-enabled, associated to the
	 * non-conformance.
	 * 
	 */
	public String getComponentSfcItemRef() {
		return componentSfcItemRef;
	}

	/**
	 * Sets the value of the componentSfcItemRef property.
	 * 
	 */
	public void setComponentSfcItemRef(String value) {
		this.componentSfcItemRef = value;
	}

	/**
	 * This is a lookup key made up of the component or product name and context.
	 * 
	 */
	public String getNcContextGbo() {
		return ncContextGbo;
	}

	/**
	 * Sets the value of the ncContextGbo property.
	 * 
	 */
	public void setNcContextGbo(String value) {
		this.ncContextGbo = value;
	}

	/**
	 * The reporting center (if any) where the non-conformance was reported.
	 * 
	 */
	public String getReportingCenterBO() {
		return reportingCenterBO;
	}

	/**
	 * Sets the value of the reportingCenterBO property.
	 * 
	 */
	public void setReportingCenterBO(String value) {
		this.reportingCenterBO = value;
	}

	/**
	 * This is a pointer to the disposition router (if the action code was
	 * disposition.)
	 * 
	 */
	public String getDispositionRouterBO() {
		return dispositionRouterBO;
	}

	/**
	 * Sets the value of the dispositionRouterBO property.
	 * 
	 */
	public void setDispositionRouterBO(String value) {
		this.dispositionRouterBO = value;
	}

	/**
	 * On-hold flag, used to indicate that the disposition actions requires
	 * verification by an approvers before the function is actually performed.
	 * 
	 */
	public Boolean isClosureRequired() {
		// Returns the Boolean wrapper, which is null until set; unboxing it into a boolean then
		// throws NullPointerException.
		return closureRequired;
	}

	/**
	 * Sets the value of the closureRequired property.
	 * 
	 */
	public void setClosureRequired(Boolean value) {
		this.closureRequired = value;
	}

	/**
	 * The date and time the non-conformance was verified.
	 * 
	 */
	public DateTimeInterface getVerifiedDateTime() {
		return verifiedDateTime;
	}

	/**
	 * Sets the value of the verifiedDateTime property.
	 * 
	 */
	public void setVerifiedDateTime(DateTimeInterface value) {
		this.verifiedDateTime = value;
	}

	/**
	 * This field section holds the disposition settings. Action code this
	 * non-conformance will be closed against.
	 * 
	 */
	public String getActionCode() {
		return actionCode;
	}

	/**
	 * Sets the value of the actionCode property.
	 * 
	 */
	public void setActionCode(String value) {
		this.actionCode = value;
	}

	/**
	 * Indicates the router where the non-conformance has been incurred.
	 * 
	 */
	public String getRouterBO() {
		return routerBO;
	}

	/**
	 * Sets the value of the routerBO property.
	 * 
	 */
	public void setRouterBO(String value) {
		this.routerBO = value;
	}

	/**
	 * This is the quantity from the time the non-conformance was originally
	 * incurred.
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
		// Required in the XML. The BigDecimal keeps whatever scale it was built with, and
		// BigDecimal.equals treats 1.0 and 1.00 as different, so compare quantities with
		// compareTo.
		this.qty = value;
	}

	/**
	 * Contains the sequence number of the SFC (if any) at the time the
	 * non-conformance was incurred.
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
	 * Indicates the date and time the non-conformance occurred.
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 */
	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	/**
	 * The key of the original transfer request record.
	 * 
	 */
	public String getOriginalTransferKey() {
		return originalTransferKey;
	}

	/**
	 * Sets the value of the originalTransferKey property.
	 * 
	 */
	public void setOriginalTransferKey(String value) {
		this.originalTransferKey = value;
	}

	/**
	 * The item identifier is the user supplied key to the business object.
	 * 
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 */
	public void setIdentifier(String value) {
		// Unlike the other key fields, the pattern declared for identifier also permits ':' and
		// '#', up to 40 characters. Neither limit is checked here.
		this.identifier = value;
	}

	/**
	 * The non-conformance code that represents what actually occurred (what
	 * physically failed or caused the issue at the operation.)
	 * 
	 */
	public String getNcCodeBO() {
		return ncCodeBO;
	}

	/**
	 * Sets the value of the ncCodeBO property.
	 * 
	 */
	public void setNcCodeBO(String value) {
		this.ncCodeBO = value;
	}

	/**
	 * A flag indicating if the disposition action should be or has been performed.
	 * 
	 */
	public Boolean isDispositionDone() {
		// May return null when never set, like isClosureRequired.
		return dispositionDone;
	}

	/**
	 * Sets the value of the dispositionDone property.
	 * 
	 */
	public void setDispositionDone(Boolean value) {
		this.dispositionDone = value;
	}

	/**
	 * Optional list of custom data items; created empty on first access.
	 * 
	 */
	@CollectionElementType(value = NcCustomData.class)
	public List<NcCustomData> getNcCustomData() {
		// A null field, whether from a fresh object or from setNcCustomData(null), is replaced by
		// an empty ArrayList, so this never returns null. The field itself is returned, not a
		// copy, so callers add items by changing the returned list.
		if (ncCustomData == null) {
			ncCustomData = new ArrayList<NcCustomData>();
		}
		return this.ncCustomData;
	}

	/**
	 * List of refDes records to be used to link the NC to components in
	 * component/ref des lists within an assembly; created empty on first access.
	 * 
	 */
	@CollectionElementType(value = NcDataRefDes.class)
	public List<NcDataRefDes> getNcDataRefDes() {
		// Same lazy creation as getNcCustomData. The element is required in the XML, but an empty
		// list still comes back here; at least one entry is not enforced.
		if (ncDataRefDes == null) {
			ncDataRefDes = new ArrayList<NcDataRefDes>();
		}
		return this.ncDataRefDes;
	}

	// Custom data row nested in NcDataDTO. The empty XmlType name makes it an anonymous complex
	// type that exists only inline inside the ncCustomData element. propOrder fixes the child
	// element order.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "ncDataBO", "dataAttr", "dataField" })
	public static class NcCustomData implements Serializable {

		// Same fixed serialization id as the enclosing class; keep it stable for the same reason.
		private static final long serialVersionUID = 1001L;

		/**
		 * Unique non-conformance record identifier.
		 * 
		 */
		@XmlElement(required = true)
		@MaxLength(412)
		protected String ncDataBO;

		/**
		 * The value of the field.
		 * 
		 */
		@XmlElement(required = true)
		@MaxLength(1024)
		protected String dataAttr;

		/**
		 * The name of the field.
		 * 
		 */
		@XmlElement(required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@MaxLength(60)
		@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
		protected String dataField;

		// Needed by JAXB for unmarshalling; all three required fields start as null.
		public NcCustomData() {
			super();
		}

		// Mind the argument order: the record reference, then the value (dataAttr), then the field
		// name (dataField). Swapping the last two still compiles because both are strings.
		public NcCustomData(String ncDataBO, String dataAttr, String dataField) {
			super();
			this.ncDataBO = ncDataBO;
			this.dataAttr = dataAttr;
			this.dataField = dataField;
		}

		/**
		 * Unique non-conformance record identifier.
		 * 
		 */
		public String getNcDataBO() {
			return ncDataBO;
		}

		/**
		 * Sets the value of the ncDataBO property.
		 * 
		 */
		public void setNcDataBO(String value) {
			this.ncDataBO = value;
		}

		/**
		 * The value of the field.
		 * 
		 */
		public String getDataAttr() {
			return dataAttr;
		}

		/**
		 * Sets the value of the dataAttr property.
		 * 
		 */
		public void setDataAttr(String value) {
			this.dataAttr = value;
		}

		/**
		 * The name of the field.
		 * 
		 */
		public String getDataField() {
			return dataField;
		}

		/**
		 * Sets the value of the dataField property.
		 * 
		 */
		public void setDataField(String value) {
			this.dataField = value;
		}

	}

	// RefDes link row nested in NcDataDTO, also an anonymous XML type; sfcAssyBO is its only
	// optional element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "ncDataBO", "refDes", "componentBO", "sfcAssyBO" })
	public static class NcDataRefDes implements Serializable {

		private static final long serialVersionUID = 1001L;

		/**
		 * Non-conformance record referenced to this refDes record.
		 * 
		 */
		@XmlElement(required = true)
		@MaxLength(412)
		protected String ncDataBO;

		/**
		 * Ref designator of the component that the NC applies to.
		 * 
		 */
		@XmlElement(required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@MaxLength(36)
		@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
		protected String refDes;

		/**
		 * The component the NC applies to.
		 * 
		 */
		@XmlElement(required = true)
		@MaxLength(412)
		protected String componentBO;

		/**
		 * Reference to the assembly (if it is associated with one.)
		 * 
		 */
		@MaxLength(412)
		protected String sfcAssyBO;

		// No-argument form for JAXB; all fields stay null until set.
		public NcDataRefDes() {
			super();
		}

		// Sets the three required elements; sfcAssyBO stays null until setSfcAssyBO is called.
		public NcDataRefDes(String ncDataBO, String refDes, String componentBO) {
			super();
			this.ncDataBO = ncDataBO;
			this.refDes = refDes;
			this.componentBO = componentBO;
		}

		/**
		 * Non-conformance record referenced to this refDes record.
		 * 
		 */
		public String getNcDataBO() {
			return ncDataBO;
		}

		/**
		 * Sets the value of the ncDataBO property.
		 * 
		 */
		public void setNcDataBO(String value) {
			this.ncDataBO = value;
		}

		/**
		 * Ref designator of the component that the NC applies to.
		 * 
		 */
		public String getRefDes() {
			return refDes;
		}

		/**
		 * Sets the value of the refDes property.
		 * 
		 */
		public void setRefDes(String value) {
			this.refDes = value;
		}

		/**
		 * The component the NC applies to.
		 * 
		 */
		public String getComponentBO() {
			return componentBO;
		}

		/**
		 * Sets the value of the componentBO property.
		 * 
		 */
		public void setComponentBO(String value) {
			this.componentBO = value;
		}

		/**
		 * Reference to the assembly (if it is associated with one.)
		 * 
		 */
		public String getSfcAssyBO() {
			return sfcAssyBO;
		}

		/**
		 * Sets the value of the sfcAssyBO property.
		 * 
		 */
		public void setSfcAssyBO(String value) {
			this.sfcAssyBO = value;
		}

	}

	// Reads the same field as isClosureRequired. JavaBeans introspection accepts the is- prefix
	// only for primitive boolean, so bean tools find this get- form for a Boolean wrapper. Both
	// return null when unset.
	public Boolean getClosureRequired() {
		return closureRequired;
	}

	// Twin of isDispositionDone, for the same JavaBeans naming rule.
	public Boolean getDispositionDone() {
		return dispositionDone;
	}

	// Keeps the caller's list itself, not a copy, so later changes by the caller show up here.
	// Null is allowed and makes the next getNcCustomData create a new empty list.
	public void setNcCustomData(List<NcCustomData> ncCustomData) {
		this.ncCustomData = ncCustomData;
	}

	// Keeps the passed list by reference like setNcCustomData; null is replaced by an empty list
	// on the next getNcDataRefDes.
	public void setNcDataRefDes(List<NcDataRefDes> ncDataRefDes) {
		this.ncDataRefDes = ncDataRefDes;
	}

}
