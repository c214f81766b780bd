/*
 * Compiles a rule string into Java source at runtime with the system Java compiler, writes the
 * class file to a temp folder under the working directory, and defines the resulting class in this
 * loader. findClassByRule drives the flow: it tries to take an exclusive lock on a shared lock
 * file and, while holding it, compiles to the fixed class name. If the lock stays unavailable it
 * falls back to createNewTempClass, which compiles under a timestamped name instead. realClassName
 * carries that timestamped name back to findClassByRule for the define step.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.ToolProvider;

public class DynamicConditionResolverClassLoader extends ClassLoader {

	/**
	 * Generated class files and the lock file both live here, so loaders started from the same
	 * working directory share them.
	 */
	private final String outDir = System.getProperty("user.dir") + File.separator + "temp";
	
	private final String defaultClassName = "DynamicCondition";
	
	/**
	 * Set by createNewTempClass only after a successful compile and read, then used by
	 * findClassByRule to define the timestamped class.
	 */
	private String realClassName = "";

	private static Logger logger = Logger
			.getLogger(LoggingCategory.LOCALIZATION.getName());

	/**
	 * Returns the defined class, or null when compilation fails; other failures are logged and
	 * rethrown as BusinessRuntimeException.
	 */
	public Class<?> findClassByRule(String rule) throws BusinessRuntimeException {
		File tempDirectory = new File(outDir);
		if(!tempDirectory.exists()){
			tempDirectory.mkdir();
		}
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		String content = DynamicClassConditionResolver.getContent(defaultClassName, rule);
		JavaFileObject file = new JavaSourceFromString(defaultClassName, content);

		Iterable compilationUnits = Arrays.asList(file);
		String flag = "-d";
		Iterable<String> stringdir = Arrays.asList(flag, outDir);
		JavaCompiler.CompilationTask task = compiler.getTask(null, null, null, stringdir, null, compilationUnits);
		File lockFile = new File(outDir + File.separator + "lockFile");
		FileLock lock = null;
		RandomAccessFile raf = null;
		byte[] bytes = new byte[1024];
		try {
			raf = new RandomAccessFile(lockFile, "rw");
			// The lock keeps two processes from compiling over the same fixed-name class file at
			// once.
			lock = tryLockFile(raf);
			int loop = 0;
			
			// Sleeps one second between attempts and breaks after five retries, so the caller
			// waits about five seconds at most before falling back.
			while (lock == null || !lock.isValid()) {
				Thread.sleep(1000L);
				lock = tryLockFile(raf);
				loop ++;
				if(loop >= 5){
					break;
				}
			}
						
			if(lock != null && lock.isValid()){
				// The compile runs only while the lock is held, so the class file read next is the
				// one this call just wrote.
				boolean result = task.call();
				if (!result) {
					return null;
				}
				try {
					bytes = loadClassData(defaultClassName);
				} catch (IOException e) {
					logger.log(Level.SEVERE, "resolve rule engine condition error", e);
					throw new BusinessRuntimeException(e);
				}
				return super.defineClass(defaultClassName, bytes, 0, bytes.length);
			}
			// No lock was obtained, so compile under a unique name instead of touching the shared
			// fixed-name file.
			bytes = createNewTempClass(rule);
			if (bytes == null) {
				return null;
			}
			return super.defineClass(realClassName, bytes, 0, bytes.length);
		} catch (Exception ex) {
			logger.log(Level.SEVERE, "resolve rule engine condition error", ex);
			throw new BusinessRuntimeException(ex);
		} finally {
			// Runs on every path, including the early null returns; each failure is only logged,
			// so closing the file still runs after a failed release.
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException e) {
					logger.log(Level.SEVERE, "resolve rule engine condition error",
							e);
				}
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					logger.log(Level.SEVERE, "resolve rule engine condition error",
							e);
				}
			}
		}
	}
	
	/**
	 * FileChannel.tryLock returns null when another program holds the lock; an overlapping lock
	 * already held in this JVM is also turned into null so the caller simply retries.
	 */
	private FileLock tryLockFile(RandomAccessFile raf) throws IOException {
		try {
			return raf.getChannel().tryLock();
		} catch (OverlappingFileLockException e) {
			return null;
		}
	}

	private byte[] createNewTempClass(String content) throws BusinessRuntimeException{
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		// Appending the millisecond count, for example 1234, gives DynamicCondition1234.
		String newClassName = defaultClassName + System.currentTimeMillis();
		JavaFileObject file = new JavaSourceFromString(newClassName, DynamicClassConditionResolver.getContent(newClassName, content));

		Iterable compilationUnits = Arrays.asList(file);
		String flag = "-d";
		Iterable<String> stringdir = Arrays.asList(flag, outDir);
		JavaCompiler.CompilationTask task = compiler.getTask(null, null, null, stringdir, null, compilationUnits);
		boolean result = task.call();
		File newClass = new File(outDir + File.separator + newClassName + ".class");
		FileInputStream newClassFis = null;
		ByteArrayOutputStream newClassBytesOutputStream = null;
		byte[] newClassBytesOutputStreamByte = null;
		if (result) {
			try {
				newClassFis = new FileInputStream(newClass);
			} catch (FileNotFoundException e1) {
				logger.log(Level.SEVERE, "resolve rule engine condition error", e1);
				throw new BusinessRuntimeException(e1);
			}
			try {
				newClassBytesOutputStream = new ByteArrayOutputStream();
				byte[] tmp = new byte[1024];
				int i = 0;
				while ((i = newClassFis.read(tmp)) > 0) {
					newClassBytesOutputStream.write(tmp, 0, i);
				}
				realClassName = newClassName;
				newClassBytesOutputStreamByte = newClassBytesOutputStream.toByteArray();
			} catch (IOException e) {
				logger.log(Level.SEVERE, "resolve rule engine condition error", e);
				throw new BusinessRuntimeException(e);
			}finally{
				if(newClassFis != null){
					try {
						newClassFis.close();
					} catch (IOException e) {
						logger.log(Level.SEVERE, "resolve rule engine condition error",
								e);
						throw new BusinessRuntimeException(e);
					}
				}
			}
			return newClassBytesOutputStreamByte;
		}

		// A failed compile gives null, which findClassByRule returns as its own result.
		return null;
	}

	/**
	 * Reads outDir/className.class fully in 1 KB chunks; a missing file surfaces to the caller as
	 * FileNotFoundException.
	 */
	private byte[] loadClassData(String className) throws IOException {
		File file = new File(outDir + File.separator + className + ".class");
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			ByteArrayOutputStream byteout = new ByteArrayOutputStream();
			byte[] tmp = new byte[1024];
			int i = 0;
			while ((i = fis.read(tmp)) > 0) {
				byteout.write(tmp, 0, i);
			}
			return byteout.toByteArray();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					logger.log(Level.SEVERE, "resolve rule engine condition error",
							e);
					throw e;
				}
			}
		}
	}
}
