/*
 * Stand-in for the entry point of an application server's user management API (the user store;
 * not on Maven Central). The factories answer from one plain in-memory user store per JVM
 * (InMemoryUserStore): it starts empty and is filled through the factories.
 */
package com.sap.security.api;

public class UMFactory {

	private static final InMemoryUserStore store = new InMemoryUserStore();

	public static IUserFactory getUserFactory() {
		return store;
	}

	public static IUserAccountFactory getUserAccountFactory() {
		return store;
	}

	public static IRoleFactory getRoleFactory() {
		return store;
	}

	/**
	 * @return the store behind the factories
	 */
	public static InMemoryUserStore getUserStore() {
		return store;
	}
}
