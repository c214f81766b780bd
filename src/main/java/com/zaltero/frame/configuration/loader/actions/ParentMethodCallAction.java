package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.PostProcessingActionInterface;
import com.zaltero.frame.configuration.loader.utils.CallParameter;

import java.beans.Expression;
import java.util.LinkedList;

import org.dom4j.Element;

/**
 * Calls method on parent class instance that is currently processed.
 * All parameters are created by specified parameter actions (e.g.{@link CallParameterAction})
 *
 * <br> Recognized parameters:
 * <ul>
 * <li><tt>methodName</tt> The name of the method to call. Method must be public.
 * <li><tt>parametersCount</tt> type: <tt>int</tt> value is the number of the arguments.
 * </ul>
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;!-- Classes with setListenerType signature.--&gt;
 *  &lt;action class-name="TestPostAction"&gt;
 *     &lt;action-method&gt;
 *        &lt;call-method name="setParametersCount"&gt;
 *        &lt;arg type="int" value="1"/&gt;
 *     &lt;/call-method&gt;
 *     &lt;call-method name="setMethodName"&gt;
 *        &lt;arg type="String" value="setListenerType"/&gt;
 *     &lt;/call-method&gt;
 *     &lt;action-element type="CallParameterAction"&gt;
 *        &lt;call-method name="setOrder"&gt;
 *           &lt;arg type="int" value="0"/&gt;
 *        &lt;/call-method&gt;
 *        &lt;call-method name="setSource"&gt;
 *           &lt;arg type="String" value="child"/&gt;
 *        &lt;/call-method&gt;
 *     &lt;/action-element&gt;
 *  &lt;/action-method&gt;
 * &lt;/action&gt;
 *</pre>
 */
public class ParentMethodCallAction implements PostProcessingActionInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	private String methodName;
	private int parametersCount;

	public void setParametersCount(int parametersCount) {
		this.parametersCount = parametersCount;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void postProcess(Element element, LinkedList parameterStack,  Object parent)
		throws ConfigLoadException
	{
		// Exactly parametersCount entries are taken from the head of the stack.
		Object[] parameters = new Object[parametersCount];
		for (int i=0; i<parametersCount; i++){
			// The stack must hold at least parametersCount entries; LinkedList.removeFirst throws
			// NoSuchElementException when it is empty.
			CallParameter cp = (CallParameter) parameterStack.removeFirst();
			// The slot is chosen by order, not by stack position: entries with orders 1 then 0
			// give [second, first]. A repeated order overwrites its slot and leaves another slot
			// null. An order at or above parametersCount throws outside the try block.
			parameters[cp.getOrder()] = cp.getValue();
		}
		Expression expression = null;
		try {
			// Expression finds the public method by name and the runtime types of the arguments.
			expression = new Expression(parent,methodName, parameters);
			expression.execute();
		}
		catch(Exception e){
			// Any failure to find or invoke the method is wrapped with the method name and class.
			throw new ConfigLoadException("Can't invoke method " + methodName + " for class " + parent.getClass().getName(), e);
		}
	}
}
