package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.utils.CallParameter;
import com.zaltero.frame.configuration.loader.utils.Converter;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import org.dom4j.Element;

/**
 * Reads parameter for later call as string and saves it in parameters stack as parameter after converting
 *
 * <br> Recognized parameters:
 * <ul>
 * <li><tt>source</tt> is the name of the attribute or element that holds child string
 * <li><tt>order</tt> is the order of the parameter in parameter array
 * <li><tt>type</tt> is the parameter class the string is converted to
 * </ul>
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="CallParameterAction"/&gt;
 *    &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="child" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setOrder"&gt;
 *    &lt;arg type="int" value="1"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 */
public class CallParameterAction implements PreProcessingActionInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	private String source;
	/**
	 * Slot in the ParentMethodCallAction argument array; it must lie in 0..parametersCount-1 of
	 * the consuming call.
	 */
	private int order;
	private Class type;

	public void setSource(String source) {
		this.source = source;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public void setType(Class type) {
		this.type = type;
	}

	public void preProcess(Element element, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// Text is null when source names neither a child nor an attribute; it is passed to the
		// converter as it is.
		String text = SourceExtractor.getText(element, source);
		CallParameter cp = new CallParameter();
		// Conversion happens during pre-processing, so the stack holds the typed value rather than
		// the raw string.
		cp.setValue(Converter.valueOf(text, type, context));
		cp.setOrder(order);
		context.addParameter(cp);
	}


}
