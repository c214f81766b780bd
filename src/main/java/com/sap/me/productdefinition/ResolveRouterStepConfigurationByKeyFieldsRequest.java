package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object to resolve the router step configuration by key fields.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ResolveRouterStepConfigurationByKeyFieldsRequest">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}FindRouterStepConfigurationByKeyFieldsRequest">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveRouterStepConfigurationByKeyFieldsRequest")
public class ResolveRouterStepConfigurationByKeyFieldsRequest
    extends FindRouterStepConfigurationByKeyFieldsRequest
    implements Serializable
{

    /**
     * Adds no fields; the distinct type name is all that separates this request from the find
     * request it extends.
     */
    private final static long serialVersionUID = 1001L;

    public ResolveRouterStepConfigurationByKeyFieldsRequest() {
        super();
    }

    /**
     * Both arguments go unchanged to the inherited find-request fields.
     */
    public ResolveRouterStepConfigurationByKeyFieldsRequest(String routerRef, String stepID) {
        super(routerRef, stepID);
    }

}
