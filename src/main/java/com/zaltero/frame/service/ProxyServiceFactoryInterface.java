package com.zaltero.frame.service;

/**
 * A factory that wraps the services of a target factory, which is set either as an object or by
 * name.
 */
public interface ProxyServiceFactoryInterface extends ServiceFactoryInterface
{

	/**
	 * @return Returns the targetFactory.
	 */
	ServiceFactoryInterface getTargetFactory();

	/**
	 * @param targetFactory
	 *            The targetFactory to set.
	 */
	void setTargetFactory(ServiceFactoryInterface targetFactory);

	/**
	 * @return targetFactory name.
	 */
	String getTargetFactoryName();

	/**
	 * @param targetFactoryName: the targetFactory name to set.
	 */
	void setTargetFactoryName(String targetFactoryName);
}
