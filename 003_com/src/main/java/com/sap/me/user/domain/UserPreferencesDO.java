/*
 * Models one user's preferences at one site as a persistable, XML-serializable record, mapped to
 * the USER_PREFERENCES table and keyed by the site and user handle. Most state is nullable Boolean
 * flags, plus three DisplayMode settings and four handle strings that refer to printer and
 * activity records. Two child collections, activity groups and Sup entries, are created lazily on
 * first read so callers can add to them straight away. Identity comes from the two key fields
 * alone: equals and hashCode both read only site and userRef, so two instances with different
 * flags still count as equal.
 */
package com.sap.me.user.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB writes the XML elements in this propOrder sequence rather than in
 * declaration order, so a new field must be added to this list as well as declared.
 */
@Table(name = "USER_PREFERENCES")
@DataObject(name = "UserPreferencesBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, dateValidity = false, prefix = "UserPreferencesBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferencesDO", propOrder = {
		"labelPrinterRef",
		"documentPrinterRef",
		"wbWiAttachdetails",
		"site",
		"wbBomComp",
		"wbWi",
		"wbBomCompAltcomp",
		"userRef",
		"dhrDcTreeLimitValue", 
		"dhrAlDcLimitValues",
		"defaultDisplay",
		"dhrAlNcData",
		"dhrAlWiData",
		"dhrAlSfcData",
		"dhrAlToolingData",
		"wbDefaultDisplay",
		"wbRouter",
		"dhrAlDcCollectedData",
		"wbDc",
		"dhrNcTree",
		"dhrAlBomComp",
		"travelerPrinterRef",
		"dhrDcTreeColData",
		"dhrAlActualComp",
		"wbRouterStepCompap",
		"dhrAlCompAssemblyData",
		"dhrDefaultDisplay",
		"dhrWiTreeAttPoints",
		"dhrAlOtherActColData",
		"dhrReleaseCustomData",
		"dhrDcTree",
		"dhrWiTree",
		"wbRouterStep",
		"dhrNcTreeNcData",
		"defaultActivityRef",
		"wbBom",
		"wbDcAttachdetails",		
		"userPreferencesActGroupList",
		"userPreferencesSupList"})
public class UserPreferencesDO extends LockableObject implements Serializable {
	// Bumping this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;	
	
	// Handle strings such as this one are declared to hold at most 412 characters, but the setters
	// do no length check, so any limit is applied only by whatever reads the annotation.
	@MaxLength(412)
	@Column(name = "LABEL_PRINTER_BO", globalConstraintName = "Handle", crudType = "PRINTER_BO", parent = "PrinterDO")
	protected String labelPrinterRef;

	@MaxLength(412)
	@Column(name = "DOCUMENT_PRINTER_BO", globalConstraintName = "Handle", crudType = "PRINTER_BO", parent = "PrinterDO")
	protected String documentPrinterRef;

	// Every flag is a Boolean wrapper rather than a primitive, so it can be null as well as true
	// or false, and its getters pass null straight through; callers that unbox the value must
	// handle null first.
	@Column(name = "WB_WI_ATTACHDETAILS", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbWiAttachdetails;

	// Site is the first key column and, with userRef, forms the identity used by equals and
	// hashCode; it is declared to hold at most 6 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", globalConstraintName = "Site", crudType = "SITE", keyOrder = 1)
	protected String site;


	@Column(name = "WB_BOM_COMP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbBomComp;

	@Column(name = "WB_WI", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbWi;

	@Column(name = "WB_BOM_COMP_ALTCOMP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbBomCompAltcomp;

	// userRef is the second key column, and the XML element is marked required.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", globalConstraintName = "Handle", crudType = "USER_BO", keyOrder = 2)
	protected String userRef;

	@Column(name = "DHR_DC_TREE_LIMIT_VALUE", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrDcTreeLimitValue;

	@Column(name = "DHR_AL_DC_LIMIT_VALUES", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlDcLimitValues;

	// The three DisplayMode fields, defaultDisplay, wbDefaultDisplay and dhrDefaultDisplay, are
	// set independently, and none of them gets a default value here.
	@Column(name = "DEFAULT_DISPLAY", globalConstraintName = "DisplayMode", crudType = "DISPLAY_MODE")
	protected DisplayMode defaultDisplay;

	@Column(name = "DHR_AL_NC_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlNcData;

	@Column(name = "DHR_AL_WI_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlWiData;

	@Column(name = "DHR_AL_SFC_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlSfcData;

	@Column(name = "DHR_AL_TOOLING_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlToolingData;

	@Column(name = "WB_DEFAULT_DISPLAY", globalConstraintName = "DisplayMode", crudType = "DISPLAY_MODE")
	protected DisplayMode wbDefaultDisplay;

	@Column(name = "WB_ROUTER", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbRouter;

	@Column(name = "DHR_AL_DC_COLLECTED_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlDcCollectedData;

	@Column(name = "WB_DC", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbDc;

	@Column(name = "DHR_NC_TREE", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrNcTree;

	@Column(name = "DHR_AL_BOM_COMP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlBomComp;

	@MaxLength(412)
	@Column(name = "TRAVELER_PRINTER_BO", globalConstraintName = "Handle", crudType = "PRINTER_BO", parent = "PrinterDO")
	protected String travelerPrinterRef;

	@Column(name = "DHR_DC_TREE_COL_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrDcTreeColData;

	@Column(name = "DHR_AL_ACTUAL_COMP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlActualComp;

	@Column(name = "WB_ROUTER_STEP_COMPAP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbRouterStepCompap;

	@Column(name = "DHR_AL_COMP_ASSEMBLY_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlCompAssemblyData;

	@Column(name = "DHR_DEFAULT_DISPLAY", globalConstraintName = "DisplayMode", crudType = "DISPLAY_MODE")
	protected DisplayMode dhrDefaultDisplay;

	@Column(name = "DHR_WI_TREE_ATT_POINTS", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrWiTreeAttPoints;

	@Column(name = "DHR_AL_OTHER_ACT_COL_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrAlOtherActColData;

	@Column(name = "DHR_RELEASE_CUSTOM_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrReleaseCustomData;

	@Column(name = "DHR_DC_TREE", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrDcTree;

	@Column(name = "DHR_WI_TREE", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrWiTree;

	@Column(name = "WB_ROUTER_STEP", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbRouterStep;

	@Column(name = "DHR_NC_TREE_NC_DATA", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean dhrNcTreeNcData;

	@MaxLength(412)
	@Column(name = "DEFAULT_ACTIVITY_BO", globalConstraintName = "Handle", crudType = "ACTIVITY_BO")
	protected String defaultActivityRef;

	@Column(name = "WB_BOM", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbBom;

	@Column(name = "WB_DC_ATTACHDETAILS", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean wbDcAttachdetails;

	
	// This list stays null until its getter or setter is called, so XML field access or direct
	// field reads on a fresh instance see null rather than an empty list.
	@XmlElement(required = true)
	@CollectionElementType(UserPreferencesActGroupDO.class)
	protected List<UserPreferencesActGroupDO> userPreferencesActGroupList;	
	
	@XmlElement(required = true)
	@CollectionElementType(UserPreferencesSupDO.class)
	protected List<UserPreferencesSupDO> userPreferencesSupList;
	

	
	// Leaves every field null, including both key fields, so equals treats two instances built
	// this way as equal and hashCode returns 0.
	public UserPreferencesDO() {			
	}
	
	// Sets only the two key fields; every flag, display mode, handle and list stays null.
	public UserPreferencesDO(String site, String userRef) {
		super();		
		this.site = site;
		this.userRef = userRef;		
	}




	public String getLabelPrinterRef() {
		return labelPrinterRef;
	}

	

	public void setLabelPrinterRef(String labelPrinterRef) {
		this.labelPrinterRef = labelPrinterRef;
	}

	public String getDocumentPrinterRef() {
		return documentPrinterRef;
	}

	public void setDocumentPrinterRef(String documentPrinterRef) {
		this.documentPrinterRef = documentPrinterRef;
	}

	// Each Boolean flag has both an isX accessor and a getX accessor further down, and both return
	// the same field unchanged.
	public Boolean isWbWiAttachdetails() {
		return wbWiAttachdetails;
	}

	public void setWbWiAttachdetails(Boolean wbWiAttachdetails) {
		this.wbWiAttachdetails = wbWiAttachdetails;
	}

	public String getSite() {
		return site;
	}

	// Changing site or userRef changes equals and hashCode, so an instance already stored in a
	// HashSet or used as a HashMap key cannot be found again after this call.
	public void setSite(String site) {
		this.site = site;
	}

	public Boolean isWbBomComp() {
		return wbBomComp;
	}

	public void setWbBomComp(Boolean wbBomComp) {
		this.wbBomComp = wbBomComp;
	}

	public Boolean isWbWi() {
		return wbWi;
	}

	public void setWbWi(Boolean wbWi) {
		this.wbWi = wbWi;
	}

	public Boolean isWbBomCompAltcomp() {
		return wbBomCompAltcomp;
	}

	public void setWbBomCompAltcomp(Boolean wbBomCompAltcomp) {
		this.wbBomCompAltcomp = wbBomCompAltcomp;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public Boolean isDhrDcTreeLimitValue() {
		return dhrDcTreeLimitValue;
	}

	public void setDhrDcTreeLimitValue(Boolean dhrDcTreeLimitValue) {
		this.dhrDcTreeLimitValue = dhrDcTreeLimitValue;
	}

	public Boolean isDhrAlDcLimitValues() {
		return dhrAlDcLimitValues;
	}

	public void setDhrAlDcLimitValues(Boolean dhrAlDcLimitValues) {
		this.dhrAlDcLimitValues = dhrAlDcLimitValues;
	}

	public DisplayMode getDefaultDisplay() {
		return defaultDisplay;
	}

	public void setDefaultDisplay(DisplayMode defaultDisplay) {
		this.defaultDisplay = defaultDisplay;
	}

	public Boolean isDhrAlNcData() {
		return dhrAlNcData;
	}

	public void setDhrAlNcData(Boolean dhrAlNcData) {
		this.dhrAlNcData = dhrAlNcData;
	}

	public Boolean isDhrAlWiData() {
		return dhrAlWiData;
	}

	public void setDhrAlWiData(Boolean dhrAlWiData) {
		this.dhrAlWiData = dhrAlWiData;
	}

	public Boolean isDhrAlSfcData() {
		return dhrAlSfcData;
	}

	public void setDhrAlSfcData(Boolean dhrAlSfcData) {
		this.dhrAlSfcData = dhrAlSfcData;
	}

	public Boolean isDhrAlToolingData() {
		return dhrAlToolingData;
	}

	public void setDhrAlToolingData(Boolean dhrAlToolingData) {
		this.dhrAlToolingData = dhrAlToolingData;
	}

	public DisplayMode getWbDefaultDisplay() {
		return wbDefaultDisplay;
	}

	public void setWbDefaultDisplay(DisplayMode wbDefaultDisplay) {
		this.wbDefaultDisplay = wbDefaultDisplay;
	}

	public Boolean isWbRouter() {
		return wbRouter;
	}

	public void setWbRouter(Boolean wbRouter) {
		this.wbRouter = wbRouter;
	}

	public Boolean isDhrAlDcCollectedData() {
		return dhrAlDcCollectedData;
	}

	public void setDhrAlDcCollectedData(Boolean dhrAlDcCollectedData) {
		this.dhrAlDcCollectedData = dhrAlDcCollectedData;
	}

	public Boolean isWbDc() {
		return wbDc;
	}

	public void setWbDc(Boolean wbDc) {
		this.wbDc = wbDc;
	}

	public Boolean isDhrNcTree() {
		return dhrNcTree;
	}

	public void setDhrNcTree(Boolean dhrNcTree) {
		this.dhrNcTree = dhrNcTree;
	}

	public Boolean isDhrAlBomComp() {
		return dhrAlBomComp;
	}

	public void setDhrAlBomComp(Boolean dhrAlBomComp) {
		this.dhrAlBomComp = dhrAlBomComp;
	}

	public String getTravelerPrinterRef() {
		return travelerPrinterRef;
	}

	public void setTravelerPrinterRef(String travelerPrinterRef) {
		this.travelerPrinterRef = travelerPrinterRef;
	}

	public Boolean isDhrDcTreeColData() {
		return dhrDcTreeColData;
	}

	public void setDhrDcTreeColData(Boolean dhrDcTreeColData) {
		this.dhrDcTreeColData = dhrDcTreeColData;
	}

	public Boolean isDhrAlActualComp() {
		return dhrAlActualComp;
	}

	public void setDhrAlActualComp(Boolean dhrAlActualComp) {
		this.dhrAlActualComp = dhrAlActualComp;
	}
	
	public Boolean isWbRouterStepCompap() {
		return wbRouterStepCompap;
	}

	public void setWbRouterStepCompap(Boolean wbRouterStepCompap) {
		this.wbRouterStepCompap = wbRouterStepCompap;
	}

	public Boolean isDhrAlCompAssemblyData() {
		return dhrAlCompAssemblyData;
	}

	public void setDhrAlCompAssemblyData(Boolean dhrAlCompAssemblyData) {
		this.dhrAlCompAssemblyData = dhrAlCompAssemblyData;
	}

	public DisplayMode getDhrDefaultDisplay() {
		return dhrDefaultDisplay;
	}

	public void setDhrDefaultDisplay(DisplayMode dhrDefaultDisplay) {
		this.dhrDefaultDisplay = dhrDefaultDisplay;
	}

	public Boolean isDhrWiTreeAttPoints() {
		return dhrWiTreeAttPoints;
	}

	public void setDhrWiTreeAttPoints(Boolean dhrWiTreeAttPoints) {
		this.dhrWiTreeAttPoints = dhrWiTreeAttPoints;
	}

	public Boolean isDhrAlOtherActColData() {
		return dhrAlOtherActColData;
	}

	public void setDhrAlOtherActColData(Boolean dhrAlOtherActColData) {
		this.dhrAlOtherActColData = dhrAlOtherActColData;
	}

	public Boolean isDhrReleaseCustomData() {
		return dhrReleaseCustomData;
	}

	public void setDhrReleaseCustomData(Boolean dhrReleaseCustomData) {
		this.dhrReleaseCustomData = dhrReleaseCustomData;
	}

	public Boolean isDhrDcTree() {
		return dhrDcTree;
	}

	public void setDhrDcTree(Boolean dhrDcTree) {
		this.dhrDcTree = dhrDcTree;
	}

	public Boolean isDhrWiTree() {
		return dhrWiTree;
	}

	public void setDhrWiTree(Boolean dhrWiTree) {
		this.dhrWiTree = dhrWiTree;
	}

	public Boolean isWbRouterStep() {
		return wbRouterStep;
	}

	public void setWbRouterStep(Boolean wbRouterStep) {
		this.wbRouterStep = wbRouterStep;
	}

	public Boolean isDhrNcTreeNcData() {
		return dhrNcTreeNcData;
	}

	public void setDhrNcTreeNcData(Boolean dhrNcTreeNcData) {
		this.dhrNcTreeNcData = dhrNcTreeNcData;
	}

	public String getDefaultActivityRef() {
		return defaultActivityRef;
	}

	public void setDefaultActivityRef(String defaultActivityRef) {
		this.defaultActivityRef = defaultActivityRef;
	}

	public Boolean isWbBom() {
		return wbBom;
	}

	public void setWbBom(Boolean wbBom) {
		this.wbBom = wbBom;
	}

	public Boolean isWbDcAttachdetails() {
		return wbDcAttachdetails;
	}

	public void setWbDcAttachdetails(Boolean wbDcAttachdetails) {
		this.wbDcAttachdetails = wbDcAttachdetails;
	}

	@CollectionElementType(UserPreferencesActGroupDO.class)
	public List<UserPreferencesActGroupDO> getUserPreferencesActGroupList() {
		// Creates the list on the first call and then keeps returning that same instance, so
		// callers can add to the returned list directly. After
		// setUserPreferencesActGroupList(null), the next call creates a new empty list.
		if (userPreferencesActGroupList == null) {
			userPreferencesActGroupList = new ArrayList<UserPreferencesActGroupDO>();
		}
		return userPreferencesActGroupList;
	}

	

	@CollectionElementType(UserPreferencesSupDO.class)
	public List<UserPreferencesSupDO> getUserPreferencesSupList() {
		// Works the same way as the activity-group getter: the first call creates an empty
		// ArrayList and stores it, and later calls return that live list.
		if (userPreferencesSupList == null) {
			userPreferencesSupList = new ArrayList<UserPreferencesSupDO>();
		}
		return userPreferencesSupList;
	}

	// These getX variants duplicate the isX accessors above, field for field, and return the same
	// value.
	public Boolean getWbWiAttachdetails() {
		return wbWiAttachdetails;
	}

	public Boolean getWbBomComp() {
		return wbBomComp;
	}

	public Boolean getWbWi() {
		return wbWi;
	}

	public Boolean getWbBomCompAltcomp() {
		return wbBomCompAltcomp;
	}

	public Boolean getDhrDcTreeLimitValue() {
		return dhrDcTreeLimitValue;
	}

	public Boolean getDhrAlDcLimitValues() {
		return dhrAlDcLimitValues;
	}

	public Boolean getDhrAlNcData() {
		return dhrAlNcData;
	}

	public Boolean getDhrAlWiData() {
		return dhrAlWiData;
	}

	public Boolean getDhrAlSfcData() {
		return dhrAlSfcData;
	}

	public Boolean getDhrAlToolingData() {
		return dhrAlToolingData;
	}

	public Boolean getWbRouter() {
		return wbRouter;
	}

	public Boolean getDhrAlDcCollectedData() {
		return dhrAlDcCollectedData;
	}

	public Boolean getWbDc() {
		return wbDc;
	}

	public Boolean getDhrNcTree() {
		return dhrNcTree;
	}

	public Boolean getDhrAlBomComp() {
		return dhrAlBomComp;
	}

	public Boolean getDhrDcTreeColData() {
		return dhrDcTreeColData;
	}

	public Boolean getDhrAlActualComp() {
		return dhrAlActualComp;
	}

	public Boolean getWbRouterStepCompap() {
		return wbRouterStepCompap;
	}

	public Boolean getDhrAlCompAssemblyData() {
		return dhrAlCompAssemblyData;
	}

	public Boolean getDhrWiTreeAttPoints() {
		return dhrWiTreeAttPoints;
	}

	public Boolean getDhrAlOtherActColData() {
		return dhrAlOtherActColData;
	}

	public Boolean getDhrReleaseCustomData() {
		return dhrReleaseCustomData;
	}

	public Boolean getDhrDcTree() {
		return dhrDcTree;
	}

	public Boolean getDhrWiTree() {
		return dhrWiTree;
	}

	public Boolean getWbRouterStep() {
		return wbRouterStep;
	}

	public Boolean getDhrNcTreeNcData() {
		return dhrNcTreeNcData;
	}

	public Boolean getWbBom() {
		return wbBom;
	}

	public Boolean getWbDcAttachdetails() {
		return wbDcAttachdetails;
	}

	@Override
	public boolean equals(Object value) {
		// The instanceof check also rejects null, so the explicit null test only returns early.
		// Subclass instances pass this check and are compared on the two key fields as well.
		if (value == null) {
			return false;
		}
		if (!(value instanceof UserPreferencesDO)) {
			return false;
		}
		UserPreferencesDO compareValue = (UserPreferencesDO) value;

		// Each key is compared with a null-safe pair of checks. The first returns false when this
		// side is non-null and differs, and the second returns false when only the other side is
		// non-null, so two nulls count as a match.
		if (this.site != null && !this.site.equals(compareValue.getSite())) {
			return false;
		}
		if (this.site == null && compareValue.getSite() != null) {
			return false;
		}
		if (this.userRef != null && !this.userRef.equals(compareValue.getUserRef())) {
			return false;
		}
		if (this.userRef == null && compareValue.getUserRef() != null) {
			return false;
		}
		// Every flag, display mode, handle and child list is left out of the comparison, so two
		// records with the same site and user but different settings are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Adds the hash codes of the non-null keys, with a null key adding 0, so equal objects
		// always hash alike. For example, site "A" and a null userRef give 65. Because addition is
		// commutative, swapping the two values gives the same result, and large sums wrap around
		// in int.
		int result = 0;
		if (this.site != null) {
			result += this.site.hashCode();
		}
		if (this.userRef != null) {
			result += this.userRef.hashCode();
		}
		return result;
	}

	// Stores the caller's list as given, so later changes to it show through
	// getUserPreferencesActGroupList. Passing null puts the field back into its lazy state.
	public void setUserPreferencesActGroupList(List<UserPreferencesActGroupDO> userPreferencesActGroupList) {
		this.userPreferencesActGroupList = userPreferencesActGroupList;
	}

	// Stores the caller's list as given, just like the activity-group setter, so null is allowed
	// and is replaced by an empty list on the next read.
	public void setUserPreferencesSupList(List<UserPreferencesSupDO> userPreferencesSupList) {
		this.userPreferencesSupList = userPreferencesSupList;
	}
}
