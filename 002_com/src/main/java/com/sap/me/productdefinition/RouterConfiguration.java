/*
 * Holds a serializable, XML-bound router definition that adds three lists to the inherited basic
 * router data: steps, document links and custom values. Each getter creates its list on first use,
 * so callers can add to it directly. Each setter replaces the list outright.
 */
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
 * Binding by field means XML reads and writes the fields, not the getters, and propOrder fixes the
 * element order, so renaming a list field requires changing it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterConfiguration", propOrder = {
    "routerStepList",
    "documentLinkList",
    "customData"
})
public class RouterConfiguration extends RouterBasicConfiguration implements Serializable {

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(value = RouterStep.class)
    protected List<RouterStep> routerStepList;
    @CollectionElementType(value = DocumentLink.class)
    protected List<DocumentLink> documentLinkList;
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Constructor
     * 
     */
    public RouterConfiguration() {
        super();
    }

    // The lists are left null here and are created only when a getter first asks for them.
    public RouterConfiguration(com.sap.me.common.RouterType routerType, String router, String revision, boolean currentRevision) {
        super(routerType, router, revision, currentRevision);
    }

    /**
     * Gets the list of RouterStep
     * 
     */
    @CollectionElementType(value = RouterStep.class)
    public List<RouterStep> getRouterStepList() {
        // The live field is returned, not a copy, so items added by the caller stay in this
        // object.
        if (routerStepList == null) {
            routerStepList = new ArrayList<RouterStep>();
        }
        return this.routerStepList;
    }

    @CollectionElementType(value = DocumentLink.class)
    public List<DocumentLink> getDocumentLinkList() {
        if (documentLinkList == null) {
            documentLinkList = new ArrayList<DocumentLink>();
        }
        return this.documentLinkList;
    }

    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // The given list is stored as is; passing null makes the next getter supply a new empty list.
    public void setRouterStepList(List<RouterStep> routerStepList) {
        this.routerStepList = routerStepList;
    }

    public void setDocumentLinkList(List<DocumentLink> documentLinkList) {
        this.documentLinkList = documentLinkList;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
