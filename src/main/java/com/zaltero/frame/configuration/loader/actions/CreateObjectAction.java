package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.CreateObjectActionInterface;

/**
 * Creates instance of the real class and stores it as context property.
 *
 * <br>
 * If class can not be instantiated the exception is thrown.
 * <br> Recognized parameters:
 * <ul>
 * <li><tt>real-class</tt> is the name of real class to be used for instantiation
 * </ul>
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="CreateObjectAction"/&gt;
 *    &lt;call-method name="setRealClass"&gt;
 *    &lt;arg type="Class" value="#{params.real-class}"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * &lt;param name="real-class" value="com.zaltero.frame.util.Queue" /&gt;
 * </pre>
 */
public class CreateObjectAction implements CreateObjectActionInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	private Class realClass;

	public void setRealClass(Class realClass) {
		this.realClass = realClass;
	}

	public Object createObject(Object parent, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		try {
			// The class needs an accessible no-argument constructor; any failure during
			// instantiation is wrapped in ConfigLoadException.
			Object result = realClass.newInstance();
			// The new instance is stored as a context property before it is returned, so later
			// actions can reach it.
			context.setContextProperty(result);
			return result;
		}
		catch (Exception e){
			throw new ConfigLoadException("Can't instantiate class " + realClass.getName(), e);
		}
	}
}
