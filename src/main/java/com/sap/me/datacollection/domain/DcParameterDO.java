package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcParameterDO", propOrder = {"opcDevice", "opcServerHostname", "opcServerProgid", "performSpc", "opcServerClsid", "booleanZeroValue", "parameterName", "opcServerModel", "opcAcquireAt", "status", "dcGroupRef", "shortRun", "minValue", "optionalDataEntries", "displayChart", "opcTag", "opcDeviceId", "displayDataInformation", "requiredDataEntries", "allowMissingValue", "opcServer", "scriptRef", "opcTagId", "expressionBuilder", "dataType", "maxValue", "sequence", "dcValueMask", "overrideMinMax", "spcChartRef", "prompt", "units", "description", "booleanOneValue", "qmCharType", "qmCritical", "dcUserOptionsList", "dcUserDefinedFieldsList", "dcShortRunList", "dcParameterTranslationList"})
@DataObject(name = "DcGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.DcGroupBO", custom = false, dateValidity = false, prefix = "DcParameterBO")
@Table(name = "DC_PARAMETER")
public class DcParameterDO extends DomainObject implements Serializable { 
    private static final long serialVersionUID = 1001L; 


    @MaxLength(value = 128)
    @Column(name = "OPC_DEVICE", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcDevice;


    @MaxLength(value = 128)
    @Column(name = "OPC_SERVER_HOSTNAME", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcServerHostname;


    @MaxLength(value = 128)
    @Column(name = "OPC_SERVER_PROGID", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcServerProgid;


    @Column(name = "PERFORM_SPC", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean performSpc;


    @MaxLength(value = 128)
    @Column(name = "OPC_SERVER_CLSID", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcServerClsid;


    @MaxLength(value = 20)
    @Column(name = "BOOLEAN_ZERO_VALUE", crudType = "DC_GROUP", globalConstraintName = "DcGroup")
    protected String booleanZeroValue;


    @XmlElement(required = true)
    @MaxLength(value = 30)
    @Column(name = "PARAMETER_NAME", keyOrder = 2  , crudType = "DC_PARAMETER_NAME", globalConstraintName = "DcParameterName")
    protected String parameterName;


    @MaxLength(value = 128)
    @Column(name = "OPC_SERVER_MODEL", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcServerModel;


    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 1)
    @Column(name = "OPC_ACQUIRE_AT", crudType = "OPC_ACQUIRE_AT", globalConstraintName = "OpcAcquireAt")
    protected String opcAcquireAt;


    @MaxLength(value = 412)
    @Column(name = "STATUS", crudType = "DC_PARAMETER_STATUS", globalConstraintName = "string")
    protected String status;


    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated 
    @Column(name = "DC_GROUP_BO", parent = "DcGroupDO", cascade = true, keyOrder = 1  , crudType = "DC_GROUP_BO", globalConstraintName = "Handle")
    protected String dcGroupRef;


    @Column(name = "SHORT_RUN", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean shortRun;


    @Column(name = "MIN_VALUE", crudType = "DC_PARAMETER_MIN_VALUE", globalConstraintName = "DcParameterMinValue")
    protected BigDecimal minValue;


    @Column(name = "OPTIONAL_DATA_ENTRIES", crudType = "DC_PARAMETER_OPTIONAL_DATA_ENTRIES", globalConstraintName = "DcParameterOptionalDataEntries")
    protected BigDecimal optionalDataEntries;


    @Column(name = "DISPLAY_CHART", crudType = "DC_PARAMETER_DISPLAY_CHART", globalConstraintName = "DcParameterDisplayChart")
    protected DcParameterDisplayChart displayChart;


    @MaxLength(value = 128)
    @Column(name = "OPC_TAG", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcTag;


    @MaxLength(value = 128)
    @Column(name = "OPC_DEVICE_ID", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcDeviceId;


    @Column(name = "DISPLAY_DATA_INFORMATION", crudType = "DC_PARAMETER_DISPLAY_DATA_INFORMATION", globalConstraintName = "DcParameterDisplayDataInformation")
    protected Boolean displayDataInformation;


    @Column(name = "REQUIRED_DATA_ENTRIES", crudType = "DC_PARAMETER_REQUIRED_DATA_ENTRIES", globalConstraintName = "DcParameterRequiredDataEntries")
    protected BigDecimal requiredDataEntries;


    @Column(name = "ALLOW_MISSING_VALUE", crudType = "DC_PARAMETER_DISPLAY_DATA_INFORMATION", globalConstraintName = "DcParameterDisplayDataInformation")
    protected Boolean allowMissingValue;


    @MaxLength(value = 128)
    @Column(name = "OPC_SERVER", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcServer;


    @MaxLength(value = 412)
    @Column(name = "SCRIPT_BO", crudType = "SCRIPT_BO", globalConstraintName = "Handle")
    protected String scriptRef;


    @MaxLength(value = 128)
    @Column(name = "OPC_TAG_ID", crudType = "OPC", globalConstraintName = "Opc")
    protected String opcTagId;


    @MaxLength(value = 412)
    @Column(name = "EXPRESSION_BUILDER", crudType = "DC_PARAMETER_EXPRESSION_BUILDER", globalConstraintName = "DcParameterExpressionBuilder")
    protected String expressionBuilder;


    @Column(name = "DATA_TYPE", crudType = "DC_PARAMETER_DATA_TYPE", globalConstraintName = "DcParameterDataType")
    protected DcParameterDataType dataType;


    @Column(name = "MAX_VALUE", crudType = "DC_PARAMETER_MAX_VALUE", globalConstraintName = "DcParameterMaxValue")
    protected BigDecimal maxValue;


    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;


    @MaxLength(value = 38)
    @Column(name = "DC_VALUE_MASK", crudType = "DC_PARAMETER_MASK", globalConstraintName = "DcParameterMask")
    protected String dcValueMask;


    @Column(name = "OVERRIDE_MIN_MAX", crudType = "DC_PARAMETER_OVERRIDE_MIN_MAX", globalConstraintName = "DcParameterOverrideMinMax")
    protected Boolean overrideMinMax;


    @MaxLength(value = 412)
    @Column(name = "SPC_CHART_BO", parent = "SpcChartDO", crudType = "SPC_CHART_BO", globalConstraintName = "Handle")
    protected String spcChartRef;


    @MaxLength(value = 60)
    @Column(name = "PROMPT", crudType = "DC_PARAMETER_PROMPT", globalConstraintName = "DcParameterPrompt")
    protected String prompt;


    @MaxLength(value = 10)
    @Column(name = "UNITS", crudType = "DC_PARAMETER_UNITS", globalConstraintName = "string")
    protected String units;


    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;


    @MaxLength(value = 20)
    @Column(name = "BOOLEAN_ONE_VALUE", crudType = "DC_GROUP", globalConstraintName = "DcGroup")
    protected String booleanOneValue;


    @MaxLength(value = 2)
    @Column(name = "ERP_QM_CHAR_TYPE", crudType = "ERP_QM_CHAR_TYPE", globalConstraintName = "string")
    protected String qmCharType;


    @Column(name = "ERP_IS_QM_CRITICAL", crudType = "ERP_IS_QM_CRITICAL", globalConstraintName = "boolean")
    protected Boolean qmCritical;


    @XmlElement(required = true)
    @CollectionElementType(value = DcUserOptionsDO.class)
    protected List<DcUserOptionsDO> dcUserOptionsList;


    @XmlElement(required = true)
    @CollectionElementType(value = DcUserDefinedFieldsDO.class)
    protected List<DcUserDefinedFieldsDO> dcUserDefinedFieldsList;


    @XmlElement(required = true)
    @CollectionElementType(value = DcShortRunDO.class)
    protected List<DcShortRunDO> dcShortRunList;
    @CollectionElementType(value = DcParameterTDO.class)
    protected List<DcParameterTDO> dcParameterTranslationList;

    public DcParameterDO() {
        super();
    } 

    public DcParameterDO(String parameterName, String dcGroupRef, BigDecimal sequence) {
        super();
        this.parameterName = parameterName;
        this.dcGroupRef = dcGroupRef;
        this.sequence = sequence;
    }

    public String getOpcDevice() {
        return opcDevice;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcDevice(String value) {
        this.opcDevice = value;
    }

    public String getOpcServerHostname() {
        return opcServerHostname;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcServerHostname(String value) {
        this.opcServerHostname = value;
    }

    public String getOpcServerProgid() {
        return opcServerProgid;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcServerProgid(String value) {
        this.opcServerProgid = value;
    }

    public Boolean isPerformSpc() {
        return performSpc;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setPerformSpc(Boolean value) {
        this.performSpc = value;
    }

    public String getOpcServerClsid() {
        return opcServerClsid;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcServerClsid(String value) {
        this.opcServerClsid = value;
    }

    public String getBooleanZeroValue() {
        return booleanZeroValue;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setBooleanZeroValue(String value) {
        this.booleanZeroValue = value;
    }

    public String getParameterName() {
        return parameterName;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setParameterName(String value) {
        this.parameterName = value;
    }

    public String getOpcServerModel() {
        return opcServerModel;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcServerModel(String value) {
        this.opcServerModel = value;
    }

    public String getOpcAcquireAt() {
        return opcAcquireAt;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcAcquireAt(String value) {
        this.opcAcquireAt = value;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setStatus(String value) {
        this.status = value;
    }

    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    public Boolean isShortRun() {
        return shortRun;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setShortRun(Boolean value) {
        this.shortRun = value;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the bigDecimal to set DcParameter
     */
    
    public void setMinValue(BigDecimal value) {
        this.minValue = value;
    }

    public BigDecimal getOptionalDataEntries() {
        return optionalDataEntries;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the bigDecimal to set DcParameter
     */
    
    public void setOptionalDataEntries(BigDecimal value) {
        this.optionalDataEntries = value;
    }

    public DcParameterDisplayChart getDisplayChart() {
        return displayChart;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the DcParameterDisplayChart to set DcParameter
     */
    
    public void setDisplayChart(DcParameterDisplayChart value) {
        this.displayChart = value;
    }

    public String getOpcTag() {
        return opcTag;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcTag(String value) {
        this.opcTag = value;
    }

    public String getOpcDeviceId() {
        return opcDeviceId;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcDeviceId(String value) {
        this.opcDeviceId = value;
    }

    public Boolean isDisplayDataInformation() {
        return displayDataInformation;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setDisplayDataInformation(Boolean value) {
        this.displayDataInformation = value;
    }

    public BigDecimal getRequiredDataEntries() {
        return requiredDataEntries;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the bigDecimal to set DcParameter
     */
    
    public void setRequiredDataEntries(BigDecimal value) {
        this.requiredDataEntries = value;
    }

    public Boolean isAllowMissingValue() {
        return allowMissingValue;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setAllowMissingValue(Boolean value) {
        this.allowMissingValue = value;
    }

    public String getOpcServer() {
        return opcServer;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcServer(String value) {
        this.opcServer = value;
    }

    public String getScriptRef() {
        return scriptRef;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setScriptRef(String value) {
        this.scriptRef = value;
    }

    public String getOpcTagId() {
        return opcTagId;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setOpcTagId(String value) {
        this.opcTagId = value;
    }

    public String getExpressionBuilder() {
        return expressionBuilder;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setExpressionBuilder(String value) {
        this.expressionBuilder = value;
    }

    public DcParameterDataType getDataType() {
        return dataType;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the DcParameterDataType to set DcParameter
     */
    
    public void setDataType(DcParameterDataType value) {
        this.dataType = value;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the bigDecimal to set DcParameter
     */
    
    public void setMaxValue(BigDecimal value) {
        this.maxValue = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the bigDecimal to set DcParameter
     */
    
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getDcValueMask() {
        return dcValueMask;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setDcValueMask(String value) {
        this.dcValueMask = value;
    }

    public Boolean isOverrideMinMax() {
        return overrideMinMax;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setOverrideMinMax(Boolean value) {
        this.overrideMinMax = value;
    }

    public String getSpcChartRef() {
        return spcChartRef;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setSpcChartRef(String value) {
        this.spcChartRef = value;
    }

    public String getPrompt() {
        return prompt;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setPrompt(String value) {
        this.prompt = value;
    }

    public String getUnits() {
        return units;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setUnits(String value) {
        this.units = value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setDescription(String value) {
        this.description = value;
    }

    public String getBooleanOneValue() {
        return booleanOneValue;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setBooleanOneValue(String value) {
        this.booleanOneValue = value;
    }

    public String getQmCharType() {
        return qmCharType;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the string to set DcParameter
     */
    
    public void setQmCharType(String value) {
        this.qmCharType = value;
    }

    public Boolean isQmCritical() {
        return qmCritical;
    }

    /**
     * Set the DcParameter value.
     * 
     * @param value the boolean to set DcParameter
     */
    
    public void setQmCritical(Boolean value) {
        this.qmCritical = value;
    }

    /**
     * Gets the value of the dcUserOptionsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcUserOptionsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcUserOptionsDO }
     */
    @CollectionElementType(value = DcUserOptionsDO.class)
    public List<DcUserOptionsDO> getDcUserOptionsList() {
        if (dcUserOptionsList == null) {
            dcUserOptionsList = new ArrayList<DcUserOptionsDO>();
        }
        return this.dcUserOptionsList;
    }

    /**
     * Gets the value of the dcUserDefinedFieldsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcUserDefinedFieldsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcUserDefinedFieldsDO }
     */
    @CollectionElementType(value = DcUserDefinedFieldsDO.class)
    public List<DcUserDefinedFieldsDO> getDcUserDefinedFieldsList() {
        if (dcUserDefinedFieldsList == null) {
            dcUserDefinedFieldsList = new ArrayList<DcUserDefinedFieldsDO>();
        }
        return this.dcUserDefinedFieldsList;
    }

    /**
     * Gets the value of the dcShortRunList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcShortRunList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcShortRunDO }
     */
    /** The prompt translations of this parameter (DC_PARAMETER_T rows). */
    @CollectionElementType(value = DcParameterTDO.class)
    public List<DcParameterTDO> getDcParameterTranslationList() {
        if (dcParameterTranslationList == null) {
            dcParameterTranslationList = new ArrayList<DcParameterTDO>();
        }
        return this.dcParameterTranslationList;
    }

    public void setDcParameterTranslationList(List<DcParameterTDO> dcParameterTranslationList) {
        this.dcParameterTranslationList = dcParameterTranslationList;
    }

    @CollectionElementType(value = DcShortRunDO.class)
    public List<DcShortRunDO> getDcShortRunList() {
        if (dcShortRunList == null) {
            dcShortRunList = new ArrayList<DcShortRunDO>();
        }
        return this.dcShortRunList;
    }


    /**
     * @see #isPerformSpc()
     * 
     * @return the property value 
     */
    public Boolean getPerformSpc() {
        return performSpc;
    }


    /**
     * @see #isShortRun()
     * 
     * @return the property value 
     */
    public Boolean getShortRun() {
        return shortRun;
    }


    /**
     * @see #isDisplayDataInformation()
     * 
     * @return the property value 
     */
    public Boolean getDisplayDataInformation() {
        return displayDataInformation;
    }


    /**
     * @see #isAllowMissingValue()
     * 
     * @return the property value 
     */
    public Boolean getAllowMissingValue() {
        return allowMissingValue;
    }


    /**
     * @see #isOverrideMinMax()
     * 
     * @return the property value 
     */
    public Boolean getOverrideMinMax() {
        return overrideMinMax;
    }


    /**
     * @see #isQmCritical()
     * 
     * @return the property value 
     */
    public Boolean getQmCritical() {
        return qmCritical;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( Object value) {
        if (value == null) {
            return false;
        }
        if (  !(value instanceof DcParameterDO)) {
            return false;
        }
        DcParameterDO compareValue = ((DcParameterDO) value);
        if (parameterName!= null) {
            if ( !parameterName.equals(compareValue.getParameterName())) {
                return false;
            }
        }
        if (parameterName == null) {
            if (compareValue.getParameterName()!= null) {
                return false;
            }
        }
        if (dcGroupRef!= null) {
            if ( !dcGroupRef.equals(compareValue.getDcGroupRef())) {
                return false;
            }
        }
        if (dcGroupRef == null) {
            if (compareValue.getDcGroupRef()!= null) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (parameterName!= null) {
            result += parameterName.hashCode();
        }
        if (dcGroupRef!= null) {
            result += dcGroupRef.hashCode();
        }
        return result;
    }

    /**
     * @see #getDcUserOptionsList()
     * 
     * @param dcUserOptionsList the field value of DcParameter.dcUserOptionsList 
     */
    public void setDcUserOptionsList(List<DcUserOptionsDO> dcUserOptionsList) {
        this.dcUserOptionsList = dcUserOptionsList;
    }


    /**
     * @see #getDcUserDefinedFieldsList()
     * 
     * @param dcUserDefinedFieldsList the field value of DcParameter.dcUserDefinedFieldsList 
     */
    public void setDcUserDefinedFieldsList(List<DcUserDefinedFieldsDO> dcUserDefinedFieldsList) {
        this.dcUserDefinedFieldsList = dcUserDefinedFieldsList;
    }


    /**
     * @see #getDcShortRunList()
     * 
     * @param dcShortRunList the field value of DcParameter.dcShortRunList 
     */
    public void setDcShortRunList(List<DcShortRunDO> dcShortRunList) {
        this.dcShortRunList = dcShortRunList;
    }

}
