/*
 * Stand-in for the configuration entry of an XSRF-protection library (not on Maven Central). Only
 * the members the project calls: a token generator that makes 64 random hexadecimal characters
 * from a SecureRandom.
 */
package com.sap.xsrf.init;

import java.security.SecureRandom;

public class XsrfConfigurator {

	private static final XsrfLibConfig CONFIG = new XsrfLibConfig();

	public static XsrfLibConfig getXsrfLibConfig() {
		return CONFIG;
	}

	public static class XsrfLibConfig {

		private final XsrfTokenGenerator generator = new XsrfTokenGenerator();

		public XsrfTokenGenerator getXsrfTokenGenerator() {
			return generator;
		}
	}

	public static class XsrfTokenGenerator {

		private final SecureRandom random = new SecureRandom();

		public String generateToken() {
			byte[] bytes = new byte[32];
			random.nextBytes(bytes);
			StringBuilder token = new StringBuilder(64);
			for (byte b : bytes) {
				token.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return token.toString();
		}
	}
}
