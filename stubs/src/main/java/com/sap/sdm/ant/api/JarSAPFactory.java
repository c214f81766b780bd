/*
 * Stand-in for the deploy-archive builder of the application server's deploy tools (not on Maven
 * Central). Only the members the project calls: it writes a ZIP archive holding the deploy
 * descriptor, the added files and a manifest naming the component.
 */
package com.sap.sdm.ant.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

public class JarSAPFactory {

	private static final JarSAPFactory INSTANCE = new JarSAPFactory();

	public static JarSAPFactory getInstance() {
		return INSTANCE;
	}

	public JarSAPIF createJarSAP(Object logger) {
		return new ZipJarSAP();
	}

	private static class ZipJarSAP implements JarSAPIF, ComponentIF {

		private String jarFile;
		private String deployFile;
		private final Attributes component = new Attributes();
		private final List<File> files = new ArrayList<File>();

		public void setJarfile(String path) {
			jarFile = path;
		}

		public void setDeployfile(String path) {
			deployFile = path;
		}

		public ComponentIF createComponent() {
			return this;
		}

		public void addFileToArchive(String directory, String fileName) {
			files.add(new File(directory, fileName));
		}

		public void setName(String name) {
			component.putValue("keyname", name);
		}

		public void setVendor(String vendor) {
			component.putValue("keyvendor", vendor);
		}

		public void setLocation(String location) {
			component.putValue("keylocation", location);
		}

		public void setCounter(String counter) {
			component.putValue("keycounter", counter);
		}

		public void execute() throws JarSAPException {
			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
			manifest.getMainAttributes().putAll(component);
			File target = new File(jarFile);
			target.getParentFile().mkdirs();
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(target), manifest)) {
				List<File> all = new ArrayList<File>(files);
				if (deployFile != null) {
					all.add(0, new File(deployFile));
				}
				for (File file : all) {
					out.putNextEntry(new ZipEntry(file.getName()));
					Files.copy(file.toPath(), out);
					out.closeEntry();
				}
			} catch (IOException e) {
				throw new JarSAPException("Cannot write " + jarFile, e);
			}
		}
	}
}
