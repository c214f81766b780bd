package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectionRulesRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SelectionRulesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/productdefinition}Ref412"/>
 *         &lt;element name="routerErpSelectionRuleList" type="{http://www.sap.com/me/productdefinition}RouterErpSelectionRule" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionRulesRequest", propOrder = {
    "routerRef",
    "routerErpSelectionRuleList"
})
public class SelectionRulesRequest implements Serializable {

    // The length 412 matches the schema type Ref412.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String routerRef;
    // The element is required and has no minOccurs, so the schema expects at least one rule. The
    // field itself may still be null until the getter is first called.
    @CollectionElementType(RouterErpSelectionRule.class)
    @XmlElement(required = true)
    protected List<RouterErpSelectionRule> routerErpSelectionRuleList;

    private static final long serialVersionUID = 1001L;

    public SelectionRulesRequest() {
        // Empty constructor
    }

    // Leaves the rule list null. getRouterErpSelectionRuleList creates it on demand.
    public SelectionRulesRequest(final String routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getRouterRef() {
        return this.routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRouterRef(final String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the routerErpSelectionRuleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRouterErpSelectionRuleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RouterErpSelectionRule }
     * 
     * 
     */
    @CollectionElementType(RouterErpSelectionRule.class)
    public List<RouterErpSelectionRule> getRouterErpSelectionRuleList() {
        // Creates an empty list on first access, so callers can add without a null check. After
        // this the getter never returns null.
        if (this.routerErpSelectionRuleList == null) {
            this.routerErpSelectionRuleList = new ArrayList<RouterErpSelectionRule>();
        }
        return this.routerErpSelectionRuleList;
    }

    // Stores the given list itself, so later changes made by the caller show up here. Passing null
    // makes the next getter call create a fresh empty list.
    public void setRouterErpSelectionRuleList(final List<RouterErpSelectionRule> routerErpSelectionRuleList) {
        this.routerErpSelectionRuleList = routerErpSelectionRuleList;
    }
}
