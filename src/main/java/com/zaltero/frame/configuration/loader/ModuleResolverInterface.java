/*
 * Looks up the XML document registered for a module ID.
 */
package com.zaltero.frame.configuration.loader;

import org.dom4j.Document;

public interface ModuleResolverInterface {

	public Document resolveModule(String moduleId);
}
