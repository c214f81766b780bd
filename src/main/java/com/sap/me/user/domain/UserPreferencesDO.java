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
 * Maps the USER_PREFERENCES row of one user at one site; site and userRef form its business key.
 * With FIELD access JAXB binds the fields directly, so the paired isX and getX accessors do not
 * produce duplicate elements. propOrder fixes the element order in the XML and must name every
 * bound field. A field added to the class without an entry here makes JAXB reject the class when
 * its context is built. The static serialVersionUID is not bound, so it needs no entry.
 */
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
    "dhrAlDcFileAttachment",
    "defaultDisplay",
    "dhrAlNcData",
    "dhrAlNcFileAttachment",
    "dhrAlWiData",
    "dhrAlSfcData",
    "dhrSfcDataFileAttachment",
    "dhrSfcRmaData",
    "dhrAlToolingData",
    "wbDefaultDisplay",
    "wbRouter",
    "dhrAlDcCollectedData",
    "wbDc",
    "dhrNcTree",
    "dhrAlBomComp",
    "travelerPrinterRef",
    "dhrDcTreeColData",
    "dhrDcTreeFileAttachment",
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
    "dhrNcTreeFileAttachment",
    "defaultActivityRef",
    "wbBom",
    "wbDcAttachdetails",
    "userPreferencesActGroupList",
    "userPreferencesSupList"
})
@DataObject(name="UserPreferencesBO",
            allowNonUnique=false,
            interfaceClass="com.sap.me.user.UserPreferencesBO",
            prefix="UserPreferencesBO",
            custom=false,
            dateValidity=false
            )
@Table(name="USER_PREFERENCES")
public class UserPreferencesDO extends LockableObject implements Serializable
{
    
    // Printer and activity references are strings of up to 412 characters. Each one names its
    // parent data object (PrinterDO or ActivityDO) through a Handle constraint. No setter here
    // checks the length or the target, so a value is stored as given.
    @Column(name="LABEL_PRINTER_BO",
            parent="PrinterDO",
            crudType="PRINTER_BO",
            globalConstraintName="Handle"
            )
    @MaxLength( 412 )
    protected String labelPrinterRef;
    
    @Column(name="DOCUMENT_PRINTER_BO",
            parent="PrinterDO",
            crudType="PRINTER_BO",
            globalConstraintName="Handle"
            )
    @MaxLength( 412 )
    protected String documentPrinterRef;
    
    
    // The flags use the Boolean wrapper, so each one can be null, and null is a different value
    // from false. Code such as if (prefs.isWbWi()) unboxes the value and throws
    // NullPointerException when the flag was never set. Boolean.TRUE.equals(...) treats null as
    // false. The same holds for every Boolean flag in this class.
    @Column(name="WB_WI_ATTACHDETAILS",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbWiAttachdetails;
    
    
    // keyOrder=1 makes site the first part of the business key that equals and hashCode compare.
    // It is the only field bound to its own XML namespace, so renaming or dropping the namespace
    // changes the element name in the produced XML. MaxLength 6 is not checked by setSite or the
    // constructor.
    @Column(name="SITE",
            keyOrder=1,
            crudType="SITE",
            globalConstraintName="Site"
            )
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength( 6 )
    protected String site;
    
    
    @Column(name="WB_BOM_COMP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbBomComp;
    
    
    @Column(name="WB_WI",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbWi;
    
    
    @Column(name="WB_BOM_COMP_ALTCOMP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbBomCompAltcomp;
    
    
    // keyOrder=2 makes userRef the second part of the business key. In JAXB, required=true only
    // marks the element as mandatory in a generated schema. The setter and the constructor still
    // accept null here.
    @Column(name="USER_BO",
            parent="UserDO",
            keyOrder=2,
            crudType="USER_BO",
            globalConstraintName="Handle"
            )
    @XmlElement(required = true)
    @MaxLength( 412 )
    protected String userRef;
    
    
    @Column(name="DHR_DC_TREE_LIMIT_VALUE",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrDcTreeLimitValue;
    
    
    @Column(name="DHR_AL_DC_LIMIT_VALUES",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlDcLimitValues;
    
    
    @Column(name="DHR_AL_DC_FILE_ATTACHMENT",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlDcFileAttachment;
    
    
    // The DisplayMode fields also start as null. Neither constructor sets them, so callers must
    // allow for an unset display mode.
    @Column(name="DEFAULT_DISPLAY",
            crudType="DISPLAY_MODE",
            globalConstraintName="DisplayMode"
            )
     
    protected DisplayMode defaultDisplay;
    
    
    @Column(name="DHR_AL_NC_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlNcData;
    
    
    @Column(name="DHR_AL_NC_FILE_ATTACHMENT",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlNcFileAttachment;
    
    
    @Column(name="DHR_AL_WI_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlWiData;
    
    
    @Column(name="DHR_AL_SFC_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlSfcData;
    
    
    @Column(name="DHR_SFC_DATA_FILE_ATTACHMENT",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrSfcDataFileAttachment;
    
    
    @Column(name="DHR_SFC_RMA_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrSfcRmaData;
    
    
    @Column(name="DHR_AL_TOOLING_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlToolingData;
    
    
    @Column(name="WB_DEFAULT_DISPLAY",
            crudType="DISPLAY_MODE",
            globalConstraintName="DisplayMode"
            )
     
    protected DisplayMode wbDefaultDisplay;
    
    
    @Column(name="WB_ROUTER",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbRouter;
    
    
    @Column(name="DHR_AL_DC_COLLECTED_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlDcCollectedData;
    
    
    @Column(name="WB_DC",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbDc;
    
    
    @Column(name="DHR_NC_TREE",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrNcTree;
    
    
    @Column(name="DHR_AL_BOM_COMP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlBomComp;
    
    
    @Column(name="TRAVELER_PRINTER_BO",
            parent="PrinterDO",
            crudType="PRINTER_BO",
            globalConstraintName="Handle"
            )
    @MaxLength( 412 )
    protected String travelerPrinterRef;
    
    
    @Column(name="DHR_DC_TREE_COL_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrDcTreeColData;
    
    
    @Column(name="DHR_DC_TREE_FILE_ATTACHMENT",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrDcTreeFileAttachment;
    
    
    @Column(name="DHR_AL_ACTUAL_COMP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlActualComp;
    
    
    @Column(name="WB_ROUTER_STEP_COMPAP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbRouterStepCompap;
    
    
    @Column(name="DHR_AL_COMP_ASSEMBLY_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlCompAssemblyData;
    
    
    @Column(name="DHR_DEFAULT_DISPLAY",
            crudType="DISPLAY_MODE",
            globalConstraintName="DisplayMode"
            )
     
    protected DisplayMode dhrDefaultDisplay;
    
    
    @Column(name="DHR_WI_TREE_ATT_POINTS",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrWiTreeAttPoints;
    
    
    @Column(name="DHR_AL_OTHER_ACT_COL_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrAlOtherActColData;
    
    
    @Column(name="DHR_RELEASE_CUSTOM_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrReleaseCustomData;
    
    
    @Column(name="DHR_DC_TREE",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrDcTree;
    
    
    @Column(name="DHR_WI_TREE",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrWiTree;
    
    
    @Column(name="WB_ROUTER_STEP",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbRouterStep;
    
    
    @Column(name="DHR_NC_TREE_NC_DATA",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrNcTreeNcData;
    
    
    @Column(name="DHR_NC_TREE_FILE_ATTACHMENT",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean dhrNcTreeFileAttachment;
    
    
    @Column(name="DEFAULT_ACTIVITY_BO",
            parent="ActivityDO",
            crudType="ACTIVITY_BO",
            globalConstraintName="Handle"
            )
    @MaxLength( 412 )
    protected String defaultActivityRef;
    
    
    @Column(name="WB_BOM",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbBom;
    
    
    @Column(name="WB_DC_ATTACHDETAILS",
            crudType="BOOLEAN",
            globalConstraintName="Boolean"
            )
     
    protected Boolean wbDcAttachdetails;
    
    // The field stays null until the getter or the setter assigns a list. Code inside this class
    // that reads the field directly must allow for null.
    @XmlElement(required = true)
    @CollectionElementType( com.sap.me.user.domain.UserPreferencesActGroupDO.class )
    protected List<UserPreferencesActGroupDO> userPreferencesActGroupList;
    // Same as the activity group list: null until first accessed or set, and required=true affects
    // only a generated schema.
    @XmlElement(required = true)
    @CollectionElementType( com.sap.me.user.domain.UserPreferencesSupDO.class )
    protected List<UserPreferencesSupDO> userPreferencesSupList; 
     
    // Changing this value makes instances serialized before the change fail to deserialize, with
    // InvalidClassException. Adding a field while this value stays the same keeps the old stream
    // readable; the new field is left null.
    private static final long serialVersionUID = 1001L;

   /**
     * Default constructor for UserPreferencesDO. 
     *
     */    
    public UserPreferencesDO()
    {
    }

   /**
     * Constructor for UserPreferencesDO. 
     *
     */     
    public UserPreferencesDO(String site,String userRef)
    {
       // Sets only the two key fields. Every preference stays null, and both lists are created on
       // first access through their getters.
       this.site = site;
       this.userRef = userRef;
    }

//************** Setters and getters **************//
    
  /**
     * Get the String value for labelPrinterRef of the UserPreferencesDO object
     */


    public String getLabelPrinterRef()
    {
      // Plain accessor: returns the stored reference unchanged, possibly null. No lookup of the
      // printer takes place here.
      return labelPrinterRef;
    }


  /**
     * Set the String value for labelPrinterRef of the UserPreferencesDO object
     */


    public void setLabelPrinterRef( String value )
    {
       labelPrinterRef = value;
    }

    
  /**
     * Get the String value for documentPrinterRef of the UserPreferencesDO object
     */


    public String getDocumentPrinterRef()
    {
      return documentPrinterRef;
    }


  /**
     * Set the String value for documentPrinterRef of the UserPreferencesDO object
     */


    public void setDocumentPrinterRef( String value )
    {
       documentPrinterRef = value;
    }

    
  /**
     * Get the Boolean value for wbWiAttachdetails of the UserPreferencesDO object
     */


    public Boolean isWbWiAttachdetails()
    {
      return wbWiAttachdetails;
    }


  /**
     * Set the Boolean value for wbWiAttachdetails of the UserPreferencesDO object
     */


    public void setWbWiAttachdetails( Boolean value )
    {
       wbWiAttachdetails = value;
    }

    
  /**
     * Get the String value for site of the UserPreferencesDO object
     */


    public String getSite()
    {
      return site;
    }


  /**
     * Set the String value for site of the UserPreferencesDO object
     */


    public void setSite( String value )
    {
       // site is a key field used by equals and hashCode. Changing it on an object already held in
       // a HashSet, or used as a HashMap key, leaves the entry filed under the old hash, and
       // lookups no longer find it. Set it before the object goes into such a collection.
       site = value;
    }

    
  /**
     * Get the Boolean value for wbBomComp of the UserPreferencesDO object
     */


    public Boolean isWbBomComp()
    {
      return wbBomComp;
    }


  /**
     * Set the Boolean value for wbBomComp of the UserPreferencesDO object
     */


    public void setWbBomComp( Boolean value )
    {
       wbBomComp = value;
    }

    
  /**
     * Get the Boolean value for wbWi of the UserPreferencesDO object
     */


    public Boolean isWbWi()
    {
      return wbWi;
    }


  /**
     * Set the Boolean value for wbWi of the UserPreferencesDO object
     */


    public void setWbWi( Boolean value )
    {
       wbWi = value;
    }

    
  /**
     * Get the Boolean value for wbBomCompAltcomp of the UserPreferencesDO object
     */


    public Boolean isWbBomCompAltcomp()
    {
      return wbBomCompAltcomp;
    }


  /**
     * Set the Boolean value for wbBomCompAltcomp of the UserPreferencesDO object
     */


    public void setWbBomCompAltcomp( Boolean value )
    {
       wbBomCompAltcomp = value;
    }

    
  /**
     * Get the String value for userRef of the UserPreferencesDO object
     */


    public String getUserRef()
    {
      return userRef;
    }


  /**
     * Set the String value for userRef of the UserPreferencesDO object
     */


    public void setUserRef( String value )
    {
       // userRef is the second key field, so the same rule as for setSite applies: change it only
       // while the object is not stored in a hashed collection.
       userRef = value;
    }

    
  /**
     * Get the Boolean value for dhrDcTreeLimitValue of the UserPreferencesDO object
     */


    public Boolean isDhrDcTreeLimitValue()
    {
      return dhrDcTreeLimitValue;
    }


  /**
     * Set the Boolean value for dhrDcTreeLimitValue of the UserPreferencesDO object
     */


    public void setDhrDcTreeLimitValue( Boolean value )
    {
       dhrDcTreeLimitValue = value;
    }

    
  /**
     * Get the Boolean value for dhrAlDcLimitValues of the UserPreferencesDO object
     */


    public Boolean isDhrAlDcLimitValues()
    {
      return dhrAlDcLimitValues;
    }


  /**
     * Set the Boolean value for dhrAlDcLimitValues of the UserPreferencesDO object
     */


    public void setDhrAlDcLimitValues( Boolean value )
    {
       dhrAlDcLimitValues = value;
    }

    
  /**
     * Get the Boolean value for dhrAlDcFileAttachment of the UserPreferencesDO object
     */


    public Boolean isDhrAlDcFileAttachment()
    {
      return dhrAlDcFileAttachment;
    }


  /**
     * Set the Boolean value for dhrAlDcFileAttachment of the UserPreferencesDO object
     */


    public void setDhrAlDcFileAttachment( Boolean value )
    {
       dhrAlDcFileAttachment = value;
    }

    
  /**
     * Get the DisplayMode value for defaultDisplay of the UserPreferencesDO object
     */


    public DisplayMode getDefaultDisplay()
    {
      return defaultDisplay;
    }


  /**
     * Set the DisplayMode value for defaultDisplay of the UserPreferencesDO object
     */


    public void setDefaultDisplay( DisplayMode value )
    {
       defaultDisplay = value;
    }

    
  /**
     * Get the Boolean value for dhrAlNcData of the UserPreferencesDO object
     */


    public Boolean isDhrAlNcData()
    {
      return dhrAlNcData;
    }


  /**
     * Set the Boolean value for dhrAlNcData of the UserPreferencesDO object
     */


    public void setDhrAlNcData( Boolean value )
    {
       dhrAlNcData = value;
    }

    
  /**
     * Get the Boolean value for dhrAlNcFileAttachment of the UserPreferencesDO object
     */


    public Boolean isDhrAlNcFileAttachment()
    {
      return dhrAlNcFileAttachment;
    }


  /**
     * Set the Boolean value for dhrAlNcFileAttachment of the UserPreferencesDO object
     */


    public void setDhrAlNcFileAttachment( Boolean value )
    {
       dhrAlNcFileAttachment = value;
    }

    
  /**
     * Get the Boolean value for dhrAlWiData of the UserPreferencesDO object
     */


    public Boolean isDhrAlWiData()
    {
      return dhrAlWiData;
    }


  /**
     * Set the Boolean value for dhrAlWiData of the UserPreferencesDO object
     */


    public void setDhrAlWiData( Boolean value )
    {
       dhrAlWiData = value;
    }

    
  /**
     * Get the Boolean value for dhrAlSfcData of the UserPreferencesDO object
     */


    public Boolean isDhrAlSfcData()
    {
      return dhrAlSfcData;
    }


  /**
     * Set the Boolean value for dhrAlSfcData of the UserPreferencesDO object
     */


    public void setDhrAlSfcData( Boolean value )
    {
       dhrAlSfcData = value;
    }

    
  /**
     * Get the Boolean value for dhrSfcDataFileAttachment of the UserPreferencesDO object
     */


    public Boolean isDhrSfcDataFileAttachment()
    {
      return dhrSfcDataFileAttachment;
    }


  /**
     * Set the Boolean value for dhrSfcDataFileAttachment of the UserPreferencesDO object
     */


    public void setDhrSfcDataFileAttachment( Boolean value )
    {
       dhrSfcDataFileAttachment = value;
    }

    
  /**
     * Get the Boolean value for dhrSfcRmaData of the UserPreferencesDO object
     */


    public Boolean isDhrSfcRmaData()
    {
      return dhrSfcRmaData;
    }


  /**
     * Set the Boolean value for dhrSfcRmaData of the UserPreferencesDO object
     */


    public void setDhrSfcRmaData( Boolean value )
    {
       dhrSfcRmaData = value;
    }

    
  /**
     * Get the Boolean value for dhrAlToolingData of the UserPreferencesDO object
     */


    public Boolean isDhrAlToolingData()
    {
      return dhrAlToolingData;
    }


  /**
     * Set the Boolean value for dhrAlToolingData of the UserPreferencesDO object
     */


    public void setDhrAlToolingData( Boolean value )
    {
       dhrAlToolingData = value;
    }

    
  /**
     * Get the DisplayMode value for wbDefaultDisplay of the UserPreferencesDO object
     */


    public DisplayMode getWbDefaultDisplay()
    {
      return wbDefaultDisplay;
    }


  /**
     * Set the DisplayMode value for wbDefaultDisplay of the UserPreferencesDO object
     */


    public void setWbDefaultDisplay( DisplayMode value )
    {
       wbDefaultDisplay = value;
    }

    
  /**
     * Get the Boolean value for wbRouter of the UserPreferencesDO object
     */


    public Boolean isWbRouter()
    {
      return wbRouter;
    }


  /**
     * Set the Boolean value for wbRouter of the UserPreferencesDO object
     */


    public void setWbRouter( Boolean value )
    {
       wbRouter = value;
    }

    
  /**
     * Get the Boolean value for dhrAlDcCollectedData of the UserPreferencesDO object
     */


    public Boolean isDhrAlDcCollectedData()
    {
      return dhrAlDcCollectedData;
    }


  /**
     * Set the Boolean value for dhrAlDcCollectedData of the UserPreferencesDO object
     */


    public void setDhrAlDcCollectedData( Boolean value )
    {
       dhrAlDcCollectedData = value;
    }

    
  /**
     * Get the Boolean value for wbDc of the UserPreferencesDO object
     */


    public Boolean isWbDc()
    {
      return wbDc;
    }


  /**
     * Set the Boolean value for wbDc of the UserPreferencesDO object
     */


    public void setWbDc( Boolean value )
    {
       wbDc = value;
    }

    
  /**
     * Get the Boolean value for dhrNcTree of the UserPreferencesDO object
     */


    public Boolean isDhrNcTree()
    {
      return dhrNcTree;
    }


  /**
     * Set the Boolean value for dhrNcTree of the UserPreferencesDO object
     */


    public void setDhrNcTree( Boolean value )
    {
       dhrNcTree = value;
    }

    
  /**
     * Get the Boolean value for dhrAlBomComp of the UserPreferencesDO object
     */


    public Boolean isDhrAlBomComp()
    {
      return dhrAlBomComp;
    }


  /**
     * Set the Boolean value for dhrAlBomComp of the UserPreferencesDO object
     */


    public void setDhrAlBomComp( Boolean value )
    {
       dhrAlBomComp = value;
    }

    
  /**
     * Get the String value for travelerPrinterRef of the UserPreferencesDO object
     */


    public String getTravelerPrinterRef()
    {
      return travelerPrinterRef;
    }


  /**
     * Set the String value for travelerPrinterRef of the UserPreferencesDO object
     */


    public void setTravelerPrinterRef( String value )
    {
       travelerPrinterRef = value;
    }

    
  /**
     * Get the Boolean value for dhrDcTreeColData of the UserPreferencesDO object
     */


    public Boolean isDhrDcTreeColData()
    {
      return dhrDcTreeColData;
    }


  /**
     * Set the Boolean value for dhrDcTreeColData of the UserPreferencesDO object
     */


    public void setDhrDcTreeColData( Boolean value )
    {
       dhrDcTreeColData = value;
    }

    
  /**
     * Get the Boolean value for dhrDcTreeFileAttachment of the UserPreferencesDO object
     */


    public Boolean isDhrDcTreeFileAttachment()
    {
      return dhrDcTreeFileAttachment;
    }


  /**
     * Set the Boolean value for dhrDcTreeFileAttachment of the UserPreferencesDO object
     */


    public void setDhrDcTreeFileAttachment( Boolean value )
    {
       dhrDcTreeFileAttachment = value;
    }

    
  /**
     * Get the Boolean value for dhrAlActualComp of the UserPreferencesDO object
     */


    public Boolean isDhrAlActualComp()
    {
      return dhrAlActualComp;
    }


  /**
     * Set the Boolean value for dhrAlActualComp of the UserPreferencesDO object
     */


    public void setDhrAlActualComp( Boolean value )
    {
       dhrAlActualComp = value;
    }

    
  /**
     * Get the Boolean value for wbRouterStepCompap of the UserPreferencesDO object
     */


    public Boolean isWbRouterStepCompap()
    {
      return wbRouterStepCompap;
    }


  /**
     * Set the Boolean value for wbRouterStepCompap of the UserPreferencesDO object
     */


    public void setWbRouterStepCompap( Boolean value )
    {
       wbRouterStepCompap = value;
    }

    
  /**
     * Get the Boolean value for dhrAlCompAssemblyData of the UserPreferencesDO object
     */


    public Boolean isDhrAlCompAssemblyData()
    {
      return dhrAlCompAssemblyData;
    }


  /**
     * Set the Boolean value for dhrAlCompAssemblyData of the UserPreferencesDO object
     */


    public void setDhrAlCompAssemblyData( Boolean value )
    {
       dhrAlCompAssemblyData = value;
    }

    
  /**
     * Get the DisplayMode value for dhrDefaultDisplay of the UserPreferencesDO object
     */


    public DisplayMode getDhrDefaultDisplay()
    {
      return dhrDefaultDisplay;
    }


  /**
     * Set the DisplayMode value for dhrDefaultDisplay of the UserPreferencesDO object
     */


    public void setDhrDefaultDisplay( DisplayMode value )
    {
       dhrDefaultDisplay = value;
    }

    
  /**
     * Get the Boolean value for dhrWiTreeAttPoints of the UserPreferencesDO object
     */


    public Boolean isDhrWiTreeAttPoints()
    {
      return dhrWiTreeAttPoints;
    }


  /**
     * Set the Boolean value for dhrWiTreeAttPoints of the UserPreferencesDO object
     */


    public void setDhrWiTreeAttPoints( Boolean value )
    {
       dhrWiTreeAttPoints = value;
    }

    
  /**
     * Get the Boolean value for dhrAlOtherActColData of the UserPreferencesDO object
     */


    public Boolean isDhrAlOtherActColData()
    {
      return dhrAlOtherActColData;
    }


  /**
     * Set the Boolean value for dhrAlOtherActColData of the UserPreferencesDO object
     */


    public void setDhrAlOtherActColData( Boolean value )
    {
       dhrAlOtherActColData = value;
    }

    
  /**
     * Get the Boolean value for dhrReleaseCustomData of the UserPreferencesDO object
     */


    public Boolean isDhrReleaseCustomData()
    {
      return dhrReleaseCustomData;
    }


  /**
     * Set the Boolean value for dhrReleaseCustomData of the UserPreferencesDO object
     */


    public void setDhrReleaseCustomData( Boolean value )
    {
       dhrReleaseCustomData = value;
    }

    
  /**
     * Get the Boolean value for dhrDcTree of the UserPreferencesDO object
     */


    public Boolean isDhrDcTree()
    {
      return dhrDcTree;
    }


  /**
     * Set the Boolean value for dhrDcTree of the UserPreferencesDO object
     */


    public void setDhrDcTree( Boolean value )
    {
       dhrDcTree = value;
    }

    
  /**
     * Get the Boolean value for dhrWiTree of the UserPreferencesDO object
     */


    public Boolean isDhrWiTree()
    {
      return dhrWiTree;
    }


  /**
     * Set the Boolean value for dhrWiTree of the UserPreferencesDO object
     */


    public void setDhrWiTree( Boolean value )
    {
       dhrWiTree = value;
    }

    
  /**
     * Get the Boolean value for wbRouterStep of the UserPreferencesDO object
     */


    public Boolean isWbRouterStep()
    {
      return wbRouterStep;
    }


  /**
     * Set the Boolean value for wbRouterStep of the UserPreferencesDO object
     */


    public void setWbRouterStep( Boolean value )
    {
       wbRouterStep = value;
    }

    
  /**
     * Get the Boolean value for dhrNcTreeNcData of the UserPreferencesDO object
     */


    public Boolean isDhrNcTreeNcData()
    {
      return dhrNcTreeNcData;
    }


  /**
     * Set the Boolean value for dhrNcTreeNcData of the UserPreferencesDO object
     */


    public void setDhrNcTreeNcData( Boolean value )
    {
       dhrNcTreeNcData = value;
    }

    
  /**
     * Get the Boolean value for dhrNcTreeFileAttachment of the UserPreferencesDO object
     */


    public Boolean isDhrNcTreeFileAttachment()
    {
      return dhrNcTreeFileAttachment;
    }


  /**
     * Set the Boolean value for dhrNcTreeFileAttachment of the UserPreferencesDO object
     */


    public void setDhrNcTreeFileAttachment( Boolean value )
    {
       dhrNcTreeFileAttachment = value;
    }

    
  /**
     * Get the String value for defaultActivityRef of the UserPreferencesDO object
     */


    public String getDefaultActivityRef()
    {
      return defaultActivityRef;
    }


  /**
     * Set the String value for defaultActivityRef of the UserPreferencesDO object
     */


    public void setDefaultActivityRef( String value )
    {
       defaultActivityRef = value;
    }

    
  /**
     * Get the Boolean value for wbBom of the UserPreferencesDO object
     */


    public Boolean isWbBom()
    {
      return wbBom;
    }


  /**
     * Set the Boolean value for wbBom of the UserPreferencesDO object
     */


    public void setWbBom( Boolean value )
    {
       wbBom = value;
    }

    
  /**
     * Get the Boolean value for wbDcAttachdetails of the UserPreferencesDO object
     */


    public Boolean isWbDcAttachdetails()
    {
      return wbDcAttachdetails;
    }


  /**
     * Set the Boolean value for wbDcAttachdetails of the UserPreferencesDO object
     */


    public void setWbDcAttachdetails( Boolean value )
    {
       wbDcAttachdetails = value;
    }

    
  /**
     * Get the UserPreferencesActGroup list of the UserPreferencesDO object,
     * creating an empty list if none is set.
     *     
     * @return UserPreferencesActGroupList.
     */
    @CollectionElementType( com.sap.me.user.domain.UserPreferencesActGroupDO.class )
    public List<UserPreferencesActGroupDO> getUserPreferencesActGroupList()
    {
        if ( userPreferencesActGroupList == null )
        {
            // The list is created lazily, so callers can always add to the result. This getter
            // never returns null, even after the setter was given null.
            userPreferencesActGroupList = new ArrayList<UserPreferencesActGroupDO>();
        }
        // The field itself is returned, not a copy. Adding or removing through the result changes
        // this object's list directly.
        return userPreferencesActGroupList;
    }


  /**
     * Get the UserPreferencesSup list of the UserPreferencesDO object,
     * creating an empty list if none is set.
     *     
     * @return UserPreferencesSupList.
     */
    @CollectionElementType( com.sap.me.user.domain.UserPreferencesSupDO.class )
    public List<UserPreferencesSupDO> getUserPreferencesSupList()
    {
        if ( userPreferencesSupList == null )
        {
            // Same lazy creation as getUserPreferencesActGroupList: the result is never null, and
            // it is this object's own list.
            userPreferencesSupList = new ArrayList<UserPreferencesSupDO>();
        }
        return userPreferencesSupList;
    }

   /**
     * Get the Boolean value for wbWiAttachdetails of the UserPreferencesDO object
     */


    public Boolean getWbWiAttachdetails()
    {
      // For a Boolean wrapper, the JavaBeans introspector accepts only the get prefix as a read
      // method; the is prefix counts only for primitive boolean. These getX methods are therefore
      // what bean-based tools see. Each one returns the same field as its isX twin, so the two
      // must stay in step.
      return wbWiAttachdetails;
    }

   /**
     * Get the Boolean value for wbBomComp of the UserPreferencesDO object
     */


    public Boolean getWbBomComp()
    {
      return wbBomComp;
    }

   /**
     * Get the Boolean value for wbWi of the UserPreferencesDO object
     */


    public Boolean getWbWi()
    {
      return wbWi;
    }

   /**
     * Get the Boolean value for wbBomCompAltcomp of the UserPreferencesDO object
     */


    public Boolean getWbBomCompAltcomp()
    {
      return wbBomCompAltcomp;
    }

   /**
     * Get the Boolean value for dhrDcTreeLimitValue of the UserPreferencesDO object
     */


    public Boolean getDhrDcTreeLimitValue()
    {
      return dhrDcTreeLimitValue;
    }

   /**
     * Get the Boolean value for dhrAlDcLimitValues of the UserPreferencesDO object
     */


    public Boolean getDhrAlDcLimitValues()
    {
      return dhrAlDcLimitValues;
    }

   /**
     * Get the Boolean value for dhrAlDcFileAttachment of the UserPreferencesDO object
     */


    public Boolean getDhrAlDcFileAttachment()
    {
      return dhrAlDcFileAttachment;
    }

   /**
     * Get the Boolean value for dhrAlNcData of the UserPreferencesDO object
     */


    public Boolean getDhrAlNcData()
    {
      return dhrAlNcData;
    }

   /**
     * Get the Boolean value for dhrAlNcFileAttachment of the UserPreferencesDO object
     */


    public Boolean getDhrAlNcFileAttachment()
    {
      return dhrAlNcFileAttachment;
    }

   /**
     * Get the Boolean value for dhrAlWiData of the UserPreferencesDO object
     */


    public Boolean getDhrAlWiData()
    {
      return dhrAlWiData;
    }

   /**
     * Get the Boolean value for dhrAlSfcData of the UserPreferencesDO object
     */


    public Boolean getDhrAlSfcData()
    {
      return dhrAlSfcData;
    }

   /**
     * Get the Boolean value for dhrSfcDataFileAttachment of the UserPreferencesDO object
     */


    public Boolean getDhrSfcDataFileAttachment()
    {
      return dhrSfcDataFileAttachment;
    }

   /**
     * Get the Boolean value for dhrSfcRmaData of the UserPreferencesDO object
     */


    public Boolean getDhrSfcRmaData()
    {
      return dhrSfcRmaData;
    }

   /**
     * Get the Boolean value for dhrAlToolingData of the UserPreferencesDO object
     */


    public Boolean getDhrAlToolingData()
    {
      return dhrAlToolingData;
    }

   /**
     * Get the Boolean value for wbRouter of the UserPreferencesDO object
     */


    public Boolean getWbRouter()
    {
      return wbRouter;
    }

   /**
     * Get the Boolean value for dhrAlDcCollectedData of the UserPreferencesDO object
     */


    public Boolean getDhrAlDcCollectedData()
    {
      return dhrAlDcCollectedData;
    }

   /**
     * Get the Boolean value for wbDc of the UserPreferencesDO object
     */


    public Boolean getWbDc()
    {
      return wbDc;
    }

   /**
     * Get the Boolean value for dhrNcTree of the UserPreferencesDO object
     */


    public Boolean getDhrNcTree()
    {
      return dhrNcTree;
    }

   /**
     * Get the Boolean value for dhrAlBomComp of the UserPreferencesDO object
     */


    public Boolean getDhrAlBomComp()
    {
      return dhrAlBomComp;
    }

   /**
     * Get the Boolean value for dhrDcTreeColData of the UserPreferencesDO object
     */


    public Boolean getDhrDcTreeColData()
    {
      return dhrDcTreeColData;
    }

   /**
     * Get the Boolean value for dhrDcTreeFileAttachment of the UserPreferencesDO object
     */


    public Boolean getDhrDcTreeFileAttachment()
    {
      return dhrDcTreeFileAttachment;
    }

   /**
     * Get the Boolean value for dhrAlActualComp of the UserPreferencesDO object
     */


    public Boolean getDhrAlActualComp()
    {
      return dhrAlActualComp;
    }

   /**
     * Get the Boolean value for wbRouterStepCompap of the UserPreferencesDO object
     */


    public Boolean getWbRouterStepCompap()
    {
      return wbRouterStepCompap;
    }

   /**
     * Get the Boolean value for dhrAlCompAssemblyData of the UserPreferencesDO object
     */


    public Boolean getDhrAlCompAssemblyData()
    {
      return dhrAlCompAssemblyData;
    }

   /**
     * Get the Boolean value for dhrWiTreeAttPoints of the UserPreferencesDO object
     */


    public Boolean getDhrWiTreeAttPoints()
    {
      return dhrWiTreeAttPoints;
    }

   /**
     * Get the Boolean value for dhrAlOtherActColData of the UserPreferencesDO object
     */


    public Boolean getDhrAlOtherActColData()
    {
      return dhrAlOtherActColData;
    }

   /**
     * Get the Boolean value for dhrReleaseCustomData of the UserPreferencesDO object
     */


    public Boolean getDhrReleaseCustomData()
    {
      return dhrReleaseCustomData;
    }

   /**
     * Get the Boolean value for dhrDcTree of the UserPreferencesDO object
     */


    public Boolean getDhrDcTree()
    {
      return dhrDcTree;
    }

   /**
     * Get the Boolean value for dhrWiTree of the UserPreferencesDO object
     */


    public Boolean getDhrWiTree()
    {
      return dhrWiTree;
    }

   /**
     * Get the Boolean value for wbRouterStep of the UserPreferencesDO object
     */


    public Boolean getWbRouterStep()
    {
      return wbRouterStep;
    }

   /**
     * Get the Boolean value for dhrNcTreeNcData of the UserPreferencesDO object
     */


    public Boolean getDhrNcTreeNcData()
    {
      return dhrNcTreeNcData;
    }

   /**
     * Get the Boolean value for dhrNcTreeFileAttachment of the UserPreferencesDO object
     */


    public Boolean getDhrNcTreeFileAttachment()
    {
      return dhrNcTreeFileAttachment;
    }

   /**
     * Get the Boolean value for wbBom of the UserPreferencesDO object
     */


    public Boolean getWbBom()
    {
      return wbBom;
    }

   /**
     * Get the Boolean value for wbDcAttachdetails of the UserPreferencesDO object
     */


    public Boolean getWbDcAttachdetails()
    {
      return wbDcAttachdetails;
    }

 //************** Utility methods **************//

   /**
     * Checks for Equality. Note that this method compares only the Business keys.
     *
     */
  @Override public boolean equals(Object value)
     {
         // A null argument is never equal, as the equals contract requires.
         if (value == null)
         {
             return false;
         }
     
         // instanceof also accepts subclasses of this class, and it is false for null. A subclass
         // instance with the same keys therefore compares equal.
         if (!(value instanceof UserPreferencesDO))
         {
             return false;
         }
     
         // The other object's keys are read through its getters. A subclass that overrides getSite
         // or getUserRef therefore changes the result of this comparison.
         UserPreferencesDO compareValue = (UserPreferencesDO)value;


         // First compare all keys
         if (site != null && !site.equals(compareValue.getSite()))
             return(false);
         // A null key field matches only a null on the other side. Two objects with site null and
         // the same userRef are equal. This mirrors hashCode, where a null field adds 0 to the
         // sum.
         if (site == null && compareValue.getSite() != null)
             return false;
         if (userRef != null && !userRef.equals(compareValue.getUserRef()))
             return(false);
         if (userRef == null && compareValue.getUserRef() != null)
             return false;

         // Only site and userRef are compared. They are the keyOrder 1 and 2 columns. Every
         // preference flag, display mode, printer, activity and both lists are ignored. Two
         // objects for the same site and user with different settings are therefore equal, and a
         // HashSet or a map key keeps just one of them.
         return true;
     }

   /**
     * Compute a hash code.
     *
     */
    @Override public int hashCode()
    {
        // Starting from 0 means a null field adds nothing, so an object with both keys null hashes
        // to 0. Only the two key fields are summed, which keeps this consistent with equals.
        int result = 0;
        if ( site != null)
            result += site.hashCode(); 
        if ( userRef != null)
            result += userRef.hashCode();

      // Example: site "A" (hash 65) and userRef "B" (hash 66) give 131. The sum is symmetric, so
      // site "B" with userRef "A" also gives 131. Such collisions keep the contract, because
      // equals still tells the two apart. A sum past Integer.MAX_VALUE wraps around in int
      // arithmetic without any error.
      return result;
    }

   /**
     * Sets UserPreferencesActGroup list.
     */
    public void setUserPreferencesActGroupList(List<UserPreferencesActGroupDO> userPreferencesActGroupList) {
        // Stores the caller's list reference, not a copy, so later changes the caller makes to
        // that list appear here. Passing null is allowed. The next getUserPreferencesActGroupList
        // call replaces it with a new empty list.
        this.userPreferencesActGroupList = userPreferencesActGroupList;
    }

   /**
     * Sets UserPreferencesSup list.
     */
    public void setUserPreferencesSupList(List<UserPreferencesSupDO> userPreferencesSupList) {
        // Same rule as setUserPreferencesActGroupList: the reference is kept as given, and null is
        // turned into an empty list by the next getter call.
        this.userPreferencesSupList = userPreferencesSupList;
    }



}
