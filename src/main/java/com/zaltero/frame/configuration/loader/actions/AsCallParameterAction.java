package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.utils.CallParameter;

import org.dom4j.Element;

/**
 * Stores the current object of the context as parameter for later call
 * <br>Used in conjunction with {@link com.zaltero.frame.configuration.loader.actions.CallParameterAction}
 * and {@link com.zaltero.frame.configuration.loader.actions.ParentMethodCallAction}
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="AsCallParameterAction"/&gt;
 *    &lt;call-method name="setOrder"&gt;
 *    &lt;arg type="int" value="1" /&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 */
public class AsCallParameterAction implements PreProcessingActionInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Index of the value in the argument array built by ParentMethodCallAction; defaults to 0.
	 */
	private int order;

	public void setOrder(int order) {
		this.order = order;
	}

	public void preProcess(Element element, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// Stores the current context object itself, not a conversion of element text. Its order
		// must differ from the other parameters of the same call and be below that call's
		// parametersCount.
		CallParameter cp = new CallParameter();
		cp.setOrder(order);
		cp.setValue(context.getCurrentObject());
		context.addParameter(cp);
	}


}
