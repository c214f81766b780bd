package com.sap.me.frame.service;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.ExceptionConverterInterface;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.MethodInvocationActivity;

import java.util.Enumeration;

/**
 * Interceptor that maps {@link Data} arguments and results to and from
 * request and response classes.
 * 
 * 
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AdapterServiceExecutionInterceptor extends BusinessServiceExecutionInterceptor {

    private Class<?> requestClass;

    private Class<?> responseClass;

    private ExceptionConverterInterface exceptionConverter = DefaultExceptionConverter.instance();

    private StrategyInterface<InvocationContext> resultForExtensionsStrategy = new DefaultResultStrategy();

    // For adapter activities of an extended invocation the caller gets the merged original Data
    // instead of the service's own result.
    protected Object getResult(Object serviceExecutionResult, InvocationContext invocationContext) {
	Object result = serviceExecutionResult;
	if (invocationContext.getTargetActivity() instanceof AdapterMethodInvocationActivity) {
	    result = ((AdapterMethodInvocationActivity) invocationContext.getTargetActivity())
		    .mergeResult(serviceExecutionResult);
	}
	return result;
    }

    protected ActivityInterface<?> createInvocationActivity(ProxyContext context) {
	// Every invocation uses the adapter activity, which is the type getResult checks for.
	return new AdapterMethodInvocationActivity<>(context);
    }

    // Only a Data first argument is mapped to requestClass. Otherwise the service input is null.
    protected Object getInput(ProxyContext context) {
	Object result = null;
	result = getDataArgument(context);
	if (result != null) {
	    result = MapperFactory.mapToVO((Data) result, requestClass);
	}
	return result;
    }

    /**
     * Fetches the argument used in the method invocation which has {@link Data}
     * type.
     * 
     * @param proxyContext
     *            {@link ProxyContext}.
     * @return data.
     */
    protected Data getDataArgument(ProxyContext proxyContext) {
	Data returned = null;
	Object[] args = proxyContext.getArguments();
	// Only args[0] is considered; a Data in any later position is ignored.
	if (args != null && args.length > 0 && args[0] instanceof Data) {
	    returned = (Data) args[0];
	}
	return returned;
    }

    // Interceptor spring properties setters
    public void setRequestClass(Class<?> requestClass) {
	this.requestClass = requestClass;
    }

    public void setResponseClass(Class<?> responseClass) {
	this.responseClass = responseClass;
    }

    /**
     * Sets the converter used to turn legacy exceptions into business exceptions.
     * 
     * @param exceptionConverter
     */
    public void setExceptionConverter(ExceptionConverterInterface exceptionConverter) {
	this.exceptionConverter = exceptionConverter;
    }

    /**
     * Sets the strategy that builds the result passed to extensions.
     * 
     * @param resultStrategy
     */
    public void setResultForExtensionsStrategy(StrategyInterface<InvocationContext> resultStrategy) {
	this.resultForExtensionsStrategy = resultStrategy;
    }

    // Inner class so that it can reach the interceptor's exception converter, result strategy and
    // getDataArgument.
    public class AdapterMethodInvocationActivity<T> extends MethodInvocationActivity<T> {
	private static final long serialVersionUID = 1L;
	private Object originalResult;

	public AdapterMethodInvocationActivity(ProxyContext proxyContext) {
	    super(proxyContext);
	}

	public Object mergeResult(Object serviceExecutionResult) {
	    // Merging happens only for extended invocations with a Data original result. Otherwise
	    // the service result (non-extended) or originalResult (extended) is returned untouched.
	    if (!invocationContext.isExtended() || !(originalResult instanceof Data))
		return invocationContext.isExtended() ? originalResult : serviceExecutionResult;
	    Data originalData = (Data) originalResult;
	    // Extension changes are copied into the original Data, so callers keep working with the
	    // same object they passed in.
	    Data modifiedData = MapperFactory.mapToData(serviceExecutionResult);
	    // merge the result modified by extensions back into the original data
	    merge(originalData, modifiedData);
	    return originalData;
	}

	@Override
	public void execute(T input) throws Exception {
	    if (!invocationContext.isExtended()) {
		super.execute(input);
	    } else {

		// if the service has extensions it is ok that for
		// new service input is designed new object. however in our
		// mechanism of old transitions we will use existing data object
		// and all the modifications that has been made by extension
		// callbacks should be converted into data object, so when fill
		// columns is performed they will get these extended data object.
		mergeInputData(input);

		// Only BasicBOBeanException is recorded on the context and converted. Any other exception
		// propagates unchanged and is not recorded.
		try {
		    super.execute(input);
		} catch (BasicBOBeanException e) {
		    // in case when exception was thrown from service
		    // execution context must know about it.
		    invocationContext.setException(e);
		    // if something is thrown from exception mapper
		    // it will be just passed to container
		    Exception out = exceptionConverter.convert(e);
		    throw out;
		}

		// it is very important that result data is got before extension
		// callbacks will get result data inside. if we will get result
		// data object after extension callbacks were called result data
		// parameter will have link to same object.
		originalResult = invocationContext.getResult();

		// if no result callbacks registered when result will not be
		// modified by result mapping in post execute of service
		// execution handler, so we have to generate modified result.
		resultForExtensionsStrategy.execute(invocationContext);
	    }
	}

	private void mergeInputData(T input) {
	    Data passedData = getDataArgument(proxyContext);
	    Data modifiedData = MapperFactory.mapToData(input);
	    merge(passedData, modifiedData);
	}

	/**
	 * Merges only when both Data are non-null and non-empty and have equal row counts; otherwise
	 * passedData stays as it was. Row i's keys overwrite row i of passedData, and keys present
	 * only in passedData are kept.
	 */
	private void merge(Data passedData, Data modifiedData) {

	    if (passedData == null || modifiedData == null
		    || passedData.size() != modifiedData.size() || passedData.size() == 0) {
		return;
	    }

	    for (int i = 0; i < modifiedData.size(); i++) {
		Data modifiedRow = modifiedData.extractRow(i);
		Enumeration en = modifiedRow.getElementNames(0);
		while (en.hasMoreElements()) {
		    String key = (String) en.nextElement();
		    Object result = modifiedRow.get(key);
		    passedData.put(key, result, i);
		}
	    }
	}
    }

    // Stateless, so one shared instance serves every interceptor.
    private static class DefaultExceptionConverter implements ExceptionConverterInterface {
	private static ExceptionConverterInterface instance = new DefaultExceptionConverter();

	static ExceptionConverterInterface instance() {
	    return instance;
	}

	@Override
	public BusinessException convert(BasicBOBeanException legacyException) {
	    return Exceptions.convert(legacyException);
	}

    }

    // A Data result is mapped to responseClass at execution time, so a responseClass set after
    // construction still applies. Non-Data results pass through.
    private class DefaultResultStrategy implements StrategyInterface<InvocationContext> {

	@Override
	public Object execute(InvocationContext invocationContext) throws Exception {
	    Object methodInvocationResult = invocationContext.getResult();
	    if (methodInvocationResult instanceof Data) {
		Object result = MapperFactory.mapToVO((Data) methodInvocationResult, responseClass);
		invocationContext.setResult(result);
	    }
	    return invocationContext.getResult();
	}

    }

}
