package com.sap.me.browse.impl;

import java.net.URI;

import javax.tools.SimpleJavaFileObject;

/**
 * Java source held in a string, for the compiler of DynamicConditionResolverClassLoader: the
 * class name gives the source's file name.
 */
public class JavaSourceFromString extends SimpleJavaFileObject {

	private final String code;

	public JavaSourceFromString(String name, String code) {
		super(URI.create("string:///" + name.replace('.', '/') + Kind.SOURCE.extension), Kind.SOURCE);
		this.code = code;
	}

	@Override
	public CharSequence getCharContent(boolean ignoreEncodingErrors) {
		return code;
	}
}
