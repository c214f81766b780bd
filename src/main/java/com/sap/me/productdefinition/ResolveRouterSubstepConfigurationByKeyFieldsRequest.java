package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for resolving a router substep configuration by key fields.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ResolveRouterSubstepConfigurationByKeyFieldsRequest">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}FindRouterSubstepConfigurationByKeyFieldsRequest">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveRouterSubstepConfigurationByKeyFieldsRequest")
public class ResolveRouterSubstepConfigurationByKeyFieldsRequest
    extends FindRouterSubstepConfigurationByKeyFieldsRequest
    implements Serializable
{

    /**
     * Adds no fields; the distinct type name is all that separates this request from the find
     * request it extends.
     */
    private final static long serialVersionUID = 1001L;

    public ResolveRouterSubstepConfigurationByKeyFieldsRequest() {
        super();
    }

    /**
     * All three identifiers go unchanged to the inherited find-request fields.
     */
    public ResolveRouterSubstepConfigurationByKeyFieldsRequest(String routerRef, String stepID, String substepID) {
        super(routerRef, stepID, substepID);
    }

}
