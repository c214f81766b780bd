package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/pds}RouterBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="routerStepList" type="{http://www.sap.com/me/pds}RouterStep" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="routerErpSelectionRuleList" type="{http://www.sap.com/me/pds}RouterErpSelectionRule" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="documentLinkList" type="{http://www.sap.com/me/pds}DocumentLink" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterConfiguration", propOrder = {
    "routerStepList",
    "routerErpSelectionRuleList",
    "documentLinkList",
    "customData"
})
public class RouterConfiguration
    extends RouterBasicConfiguration implements Serializable
{

    // propOrder lists only the four list elements, and JAXB writes them after every inherited
    // element of RouterBasicConfiguration. equals and hashCode are inherited, so these lists play
    // no part in equality or hashing.
    private final static long serialVersionUID = 1001L;
    // Each list stays null until its getter or setter runs. The field itself can therefore be null
    // even though the getter never returns null.
    @CollectionElementType(RouterStep.class)
    protected List<RouterStep> routerStepList;
    @CollectionElementType(RouterErpSelectionRule.class)
    protected List<RouterErpSelectionRule> routerErpSelectionRuleList;
    @CollectionElementType(DocumentLink.class)
    protected List<DocumentLink> documentLinkList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public RouterConfiguration() {
		super();
	}

	// Delegates to the superclass constructor. All four lists stay null until first accessed.
	public RouterConfiguration(com.sap.me.common.RouterType pRouterType, String pRouter, String pRevision, boolean pCurrentRevision) {
		super(pRouterType, pRouter, pRevision, pCurrentRevision);
	}

	/**
     * Gets the value of the routerStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterStep }
     *
     * 
     */
    @CollectionElementType(RouterStep.class)
    public List<RouterStep> getRouterStepList() {
        // Created lazily so the getter never returns null. The returned list is live, so adding to
        // or removing from it changes this object directly.
        if (routerStepList == null) {
            routerStepList = new ArrayList<RouterStep>();
        }
        return this.routerStepList;
    }

    /**
     * Gets the value of the routerErpSelectionRuleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterErpSelectionRuleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterErpSelectionRule }
     *
     * 
     */
    @CollectionElementType(RouterErpSelectionRule.class)
    public List<RouterErpSelectionRule> getRouterErpSelectionRuleList() {
        if (routerErpSelectionRuleList == null) {
            routerErpSelectionRuleList = new ArrayList<RouterErpSelectionRule>();
        }
        return this.routerErpSelectionRuleList;
    }

    /**
     * Gets the value of the documentLinkList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentLinkList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentLink }
     *
     * 
     */
    @CollectionElementType(DocumentLink.class)
    public List<DocumentLink> getDocumentLinkList() {
        if (documentLinkList == null) {
            documentLinkList = new ArrayList<DocumentLink>();
        }
        return this.documentLinkList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     *
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

	// Stores the caller's list itself, not a copy, so later changes the caller makes show up here.
	// Passing null makes the next getter call start a fresh empty list.
	public void setRouterStepList(List<RouterStep> routerStepList) {
		this.routerStepList = routerStepList;
	}

	public void setRouterErpSelectionRuleList(
			List<RouterErpSelectionRule> routerErpSelectionRuleList) {
		this.routerErpSelectionRuleList = routerErpSelectionRuleList;
	}

	public void setDocumentLinkList(List<DocumentLink> documentLinkList) {
		this.documentLinkList = documentLinkList;
	}

	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
    
}
