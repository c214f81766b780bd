package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;

/**
 * Removes components from an SFC, which includes the following tasks:
 * <p>
 * Remove a non-BOM component from an operation Remove time-based components Remove a BOM-defined component
 * <p>
 * Relationship between the SFC Components and SFC BOM
 * <p>
 * An SFC BOM contains a record for each component that is added to an SFC. A delete (D) movement triggers the removal of an
 * SFC BOM record. However, a delta move does not necessarily remove a record. The SFC BOM record is removed when the
 * following conditions are met: <ul> <li>The quantity to be removed from the SFC is equal to or greater than the quantity
 * required for the component.</li> <li>The quantity of the component released in previous deltas is equal to original
 * component quantity.</li> </ul> Refer to the table below for more details:
 * <p>
 * <img src="doc-files/comp_add_consume.png">
 * <p>
 * This service features the following interfaces.
 * <ul>
 * <li> {@link com.sap.me.production.RemoveComponentServiceInterface#removeComponents(RemoveComponentsRequest)},
 *      {@link com.sap.me.production.RemoveComponentServiceInterface#removeNonBomComponents(RemoveNonBomComponentsRequest)} and
 *      {@link com.sap.me.production.RemoveComponentServiceInterface#removeTimeBasedComponents(RemoveTimeBasedComponentsRequest)}
 *      Remove components from an SFC.
 * </li>
 * </ul>
 * <p>
 * <code>POST\/api/service\/v1/RemoveComponentService\/removeComponents</code>
 * <p>
 * <code> <strong>Sample Usage URI:</strong>
 * <p>
 * {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeComponents</span></code>
 * <strong>Sample Instance URI:</strong>
 * <p>
 * <code>http://me-server.example:50000/api/service/v1/RemoveComponentService/removeComponents
 * <p>
 * <p>
 * <strong>Sample Request:</strong>
 * <pre>
 * &lt;removeComponents&gt;
 *   &lt;request&gt;
 *     &lt;removeComponentList&gt;
 *       &lt;operationRef&gt;/Default/Routing/RoutingType/MDP1/Router/TEST_ASSY/Rev/1/Step/3&lt;/operationRef&gt;
 *       &lt;componentRef&gt;/SFC/3000000017&lt;/componentRef&gt;
 *       &lt;qty&gt;1.0&lt;/qty&gt;
 *       &lt;refDes&gt;XX1/YY&lt;/refDes&gt;
 *       &lt;resourceRef&gt;/Resource/CATE-AUTO1&lt;/resourceRef&gt;
 *       &lt;sfcRef&gt;/SFC/AA&lt;/sfcRef&gt;
 *     &lt;/removeComponentList&gt;
 *     &lt;removeComponentList&gt;
 *       &lt;qty&gt;1.0&lt;/qty&gt;
 *       &lt;refDes&gt;REF000505&lt;/refDes&gt;
 *       &lt;resourceRef&gt;/Resource/CATE-AUTO2&lt;/resourceRef&gt;
 *       &lt;sfcRef&gt;/SFC/AA&lt;/sfcRef&gt;
 *     &lt;/removeComponentList&gt;
 *   &lt;/request&gt;
 * &lt;/removeComponents&gt;
 * </pre>
 * <p>
 * <strong>Sample Payload response:</strong>
 * <p>
 * <pre>
 * &lt;removeComponentsResponse&gt;
 *   &lt;response&gt;
 *     &lt;removedComponentList&gt;
 *       &lt;removed&gt;true&lt;/removed&gt;
 *       &lt;sfcBomRef&gt;/SFCBOM/||EA8F643F77394FD5979550DEFAA32AB1||100||006||EA8F643F77394FD5979550DEFAA32AB1&lt;/sfcBomRef&gt;
 *     &lt;/removedComponentList&gt;
 *     &lt;removedComponentList&gt;
 *       &lt;removed&gt;true&lt;/removed&gt;
 *       &lt;sfcBomRef&gt;/SFCBOM/||EA8F643F77394FD5979550DEFAA32AB3||100||006||EA8F643F77394FD5979550DEFAA32AB1&lt;/sfcBomRef&gt;
 *     &lt;/removedComponentList&gt;
 *   &lt;/response&gt;
 * &lt;/removeComponentsResponse&gt;
 * </pre>
 * <p>
 * <p>
 * Error Messages: <ul> <li>If there are uncommitted SFC changes, an exception is thrown.</li> <li>If SFC is not routable,
 * an exception is thrown.</li> <li>If operationRef or resourceRef specified in request is not routable, an exception is
 * thrown.</li> <li>If a non-time-based component cannot be found in the SFC BOM, an exception is thrown.</li> <li>Not
 * SFC/StepID/WorkCenter routable, or the SFC/StepID/Resource is not an operation or Manufacturing/Quality resource, an
 * exception is thrown.</li> <li>If components cannot be found on an SFC, an exception is thrown.</li> <li>If the units of
 * measure are not properly defined for the component and quantity, an exception is thrown.</li> <li>If requestedQty is 0
 * or negative, an exception is thrown.</li> <li>All other unexpected errors.</li> </ul>
 * <p>
 * <strong>For XSD:</strong> {host_name}:{port_id}/RemoveComponentService?xsd=1
 * <p>
 * <strong>For WSDL:</strong> {host_name}:{port_id}/RemoveComponentService?wsdl
 */
public interface RemoveComponentServiceInterface {

	/**
	 * <code> {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeComponents
	 *
	 * <p>
	 * <strong>Sample Usage URI:</strong>
	 *
	 * <p>
	 * {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeComponents</span></code>
	 * <strong>Remove components from several SFCs.</strong>
	 *
	 * <p>
	 * <strong>Sample Request 1:</strong>
	 *
	 * <pre>
	 * <removeComponents>
	 * <request>
	 * <removeComponentList>
	 * <componentRef>/DM/ITEM//MyPcba/</componentRef>
	 * <operationRef>/DM/OPERATION//DoSomething2/</operationRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <timeBased>true</timeBased>
	 * <qty>6</qty>
	 * <dateTime>2015-01-06T15:52:46Z</dateTime>
	 * <resourceRef>/DM/RESOURCE//Resource2</resourceRef>
	 * <stepId>ONE</stepId></removeComponentList>
	 * <removeComponentList>
	 * <componentRef>/DM/ITEM//MyPcbb/</componentRef>
	 * <operationRef>/DM/OPERATION//DoSomething3/</operationRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <timeBased>true</timeBased>
	 * <qty>8</qty>
	 * <dateTime>2015-01-06T15:52:46Z</dateTime>
	 * <resourceRef>/DM/RESOURCE//Resource5</resourceRef>
	 * <stepId>TWO</stepId></removeComponentList>
	 * </request>
	 * </removeComponents>
	 * </pre>
	 *
	 * <p>
	 * <strong>Sample Payload response 1:</strong>
	 *
	 * <pre>
	 * <removeComponentsResponse>
	 * <response><removedComponentList>
	 * <operationRef>/DM/OPERATION//DoSomething2/</operationRef>
	 * <removed>true</removed>
	 * <assyDataEntry><![CDATA[]]></assyDataEntry>
	 * <assyDataValue><![CDATA[]]></assyDataValue>
	 * <sfcBomRef>/DM/SFCBOM//WORK_ON_REPLY_NO_PROC_LOT_3</sfcBomRef>
	 * <timeBased>true</timeBased>
	 * <remove>true</remove>
	 * <componentRef>/DM/ITEM//MyPcba/</componentRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <stepId>ONE</stepId>
	 * <resourceRef>/DM/RESOURCE//Resource2</resourceRef></removedComponentList>
	 * <removedComponentList>
	 * <operationRef>/DM/OPERATION//DoSomething3/</operationRef>
	 * <removed>true</removed>
	 * <assyDataEntry><![CDATA[]]></assyDataEntry>
	 * <assyDataValue><![CDATA[]]></assyDataValue>
	 * <sfcBomRef>/DM/SFCBOM//WORK_ON_REPLY_NO_PROC_LOT_5</sfcBomRef>
	 * <timeBased>true</timeBased>
	 * <remove>true</remove>
	 * <componentRef>/DM/ITEM//MyPcbb/</componentRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <stepId>TWO</stepId>
	 * <resourceRef>/DM/RESOURCE//Resource5</resourceRef>
	 * </removedComponentList>
	 * </response>
	 * </removeComponentsResponse>
	 * </pre>
	 */
	RemoveComponentsResponse removeComponents(RemoveComponentsRequest request)
			throws BusinessException, BusinessValidationException, com.sap.me.productdefinition.InvalidOperationException, InvalidQuantityException, InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException, AssemblyDataFieldRequiredException, IncorrectAssemblyDataTypeException;

	/**
	 * <code> {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeNonBomComponents
	 *
	 * <p>
	 * <strong>Sample Usage URI:</strong>
	 *
	 * <p>
	 * {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeNonBomComponents</span></code>
	 * <strong>Sample Request 1:</strong>
	 *
	 * <pre>
	 * <removeNonBomComponents>
	 * <request>
	 * <operationRef>/DM/OPERATION//DoSomething/</operationRef>
	 * <removeComponentList>
	 * <qty>2</qty>
	 * <refDes>ABC</refDes>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <location>00-00</location>
	 * <resourceRef>/DM/RESOURCE//Resource1</resourceRef></removeComponentList>
	 * </request>
	 * </removeNonBomComponents></pre>
	 * <strong>Sample Payload response 1:</strong>
	 *
	 * <pre>
	 * <removeNonBomComponentsResponse>
	 * <response><removedComponentList>
	 * <location>00-00</location>
	 * <operationRef>/DM/OPERATION//DoSomething/</operationRef>
	 * <removed>true</removed>
	 * <assyDataEntry><![CDATA[]]></assyDataEntry>
	 * <assyDataValue><![CDATA[]]></assyDataValue>
	 * <timeBased>false</timeBased>
	 * <remove>true</remove>
	 * <componentRef>/DM/ITEM//MyComponent</componentRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <qty>2</qty>
	 * <refDes>ABC</refDes>
	 * <resourceRef>/DM/RESOURCE//Resource1</resourceRef></removedComponentList>
	 * </response>
	 * </removeNonBomComponentsResponse>
	 * </pre>
	 */
	RemoveComponentsResponse removeNonBomComponents(RemoveNonBomComponentsRequest removeNonBomComponentsRequest)
			throws BusinessException, BusinessValidationException, com.sap.me.productdefinition.InvalidOperationException, InvalidQuantityException, InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException, AssemblyDataFieldRequiredException, IncorrectAssemblyDataTypeException;

	/**
	 * <code> {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeTimeBasedComponents
	 *
	 * <p>
	 * <strong>Sample Usage URI:</strong>
	 *
	 * <p>
	 * {protocol}://{host_name}:{port_id}/api/service/{version}/RemoveComponentService/removeTimeBasedComponents</span></code>
	 * <strong>Sample Request 1:</strong>
	 *
	 * <pre>
	 * <removeTimeBasedComponents>
	 * <request>
	 * <removeComponentList>
	 * <componentRef>/DM/ITEM//MyPcba/</componentRef>
	 * <operationRef>/DM/OPERATION//DoSomething2/</operationRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <qty>2</qty>
	 * <dateTime>2015-01-06T15:52:46Z</dateTime>
	 * <resourceRef>/DM/RESOURCE//Resource2</resourceRef></removeComponentList>
	 * </request>
	 * </removeTimeBasedComponents></pre>
	 *
	 * <p>
	 * <strong>Sample Payload response 1:</strong>
	 *
	 * <pre>
	 * <removeTimeBasedComponentsResponse>
	 * <response><removedComponentList>
	 * <operationRef>/DM/OPERATION//DoSomething2/</operationRef>
	 * <removed>true</removed>
	 * <assyDataEntry><![CDATA[]]></assyDataEntry>
	 * <assyDataValue><![CDATA[]]></assyDataValue>
	 * <sfcBomRef>/DM/SFCBOM//WORK_ON_REPLY_NO_PROC_LOT_3</sfcBomRef>
	 * <timeBased>true</timeBased>
	 * <remove>true</remove>
	 * <componentRef>/DM/ITEM//MyPcba/</componentRef>
	 * <sfcRef>/DM/SFC//2A2F3E4G</sfcRef>
	 * <resourceRef>/DM/RESOURCE//Resource2</resourceRef></removedComponentList>
	 * </response>
	 * </removeTimeBasedComponentsResponse>
	 * </pre>
	 */
	RemoveComponentsResponse removeTimeBasedComponents(RemoveTimeBasedComponentsRequest removeTimeBasedComponentsRequest)
			throws BusinessException, BusinessValidationException, com.sap.me.productdefinition.InvalidOperationException, InvalidQuantityException, InvalidSfcException, AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException, IncorrectAssemblyDataTypeException;
}
