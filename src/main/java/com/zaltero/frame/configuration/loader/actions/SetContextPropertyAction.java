package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.service.PropertySetterHelper;

import org.dom4j.Element;

/**
 * Sets the value having key contextPropertyName from context properties to the property targetProperyName
 * of the current object.
 * The value is set as simple property.
 * If value in context does not exists nothing is done.
 * 
 * All original elements remain unchanged.
 * 
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;action-element type="SetContextPropertyAction"&gt;
 *     &lt;class name="com.zaltero.frame.configuration.loader.actions.SetContextPropertyAction"&gt;
 *       &lt;constructor&gt;
 *          &lt;arg type="String" value="targetProperyName" /&gt;
 *          &lt;arg type="String" value="contextPropertyName"/&gt;
 *       &lt;/constructor&gt;
 *     &lt;/class&gt;
 * &lt;/action-element&gt;
 * </pre>
 *
 */

public class SetContextPropertyAction implements PreProcessingActionInterface{
	public static final String _classRevision_ = "$Revision: #1 $";

	private String targetProperyName;
	private String contextPropertyName;

	/**
	 * Constructor.
	 * @param targetProperyName name of property on the current object that will become target for value
	 * @param contextPropertyName name of the property in context that holds value that is set on the object
	 */
	public SetContextPropertyAction(String targetProperyName, String contextPropertyName) {
		super();
		this.targetProperyName = targetProperyName;
		this.contextPropertyName = contextPropertyName;
	}

	public void preProcess(Element element, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// When the context holds no value under this name, the object is left untouched.
		Object contextProperty = context.getContextProperty(contextPropertyName);
		if (contextProperty != null){
			// The current object must be non-null whenever the context value is present.
			Object object = context.getCurrentObject();
			// The helper is built from the runtime class of the object on each call.
			PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
			// The context value is passed as it is, without conversion, so its type must suit the
			// target property.
			ps.setSimpleProperty(object, targetProperyName, contextProperty);
		}
	}
}
