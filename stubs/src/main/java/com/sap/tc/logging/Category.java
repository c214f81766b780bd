/*
 * Stand-in for the log category of an application-server logging API (the library is not on
 * Maven Central). Only the members the project calls: the APPLICATIONS root and child categories
 * by name. A category is a path such as "/Applications/SAPME"; its messages would go to the
 * java.util.logging logger of that path.
 */
package com.sap.tc.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class Category {

	private static final ConcurrentMap<String, Category> categories = new ConcurrentHashMap<String, Category>();

	/**
	 * Root category of application messages.
	 */
	public static final Category APPLICATIONS = getCategory("/Applications");

	private final String name;

	private Category(String name) {
		this.name = name;
	}

	private static Category getCategory(String path) {
		Category category = categories.get(path);
		if (category == null) {
			Category created = new Category(path);
			category = categories.putIfAbsent(path, created);
			if (category == null) {
				category = created;
			}
		}
		return category;
	}

	/**
	 * @return the child of parent with the given relative name (one instance per path)
	 */
	public static Category getCategory(Category parent, String name) {
		return getCategory(parent.getName() + "/" + name);
	}

	/**
	 * @return the full path of the category
	 */
	public String getName() {
		return name;
	}
}
