package com.zaltero.globalization.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a properties file once, at construction, and answers string properties and class instances named by a
 * property. A file that cannot be read leaves the reader empty; {@link #isFileLoaded()} tells.
 */
public class PropertyReader
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private static final Logger logger = Logger.getLogger(PropertyReader.class.getName());

  /** The properties read. */
  private final Properties properties = new Properties();

  /** The path given at construction. */
  private final String path;

  /** Whether the file was found and read. */
  private final boolean fileLoaded;

  /**
   * Reads the properties file.
   *
   * @param path the path: a class path resource name (such as "com/zaltero/x/Some.properties") or a file name.
   * @param searchClassPath true to look the path up on the class path first and then in the file system; false to
   *          read only the file system.
   */
  public PropertyReader(final String path, final boolean searchClassPath)
  {
    this.path = path;
    this.fileLoaded = path != null && load(path, searchClassPath);
  }

  private boolean load(final String name, final boolean searchClassPath)
  {
    InputStream in = null;
    try
    {
      if (searchClassPath)
        in = openResource(name);

      if (in == null)
      {
        final File file = new File(name);
        if (file.isFile())
          in = new FileInputStream(file);
      }

      if (in == null)
      {
        if (logger.isLoggable(Level.FINE))
          logger.fine("Properties not found: " + name);
        return false;
      }

      properties.load(in);
      return true;
    }
    catch (final IOException e)
    {
      logger.log(Level.WARNING, "Properties could not be read: " + name, e);
      return false;
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (final IOException e)
        {
          // nothing left to do
        }
      }
    }
  }

  private static InputStream openResource(final String name)
  {
    // a leading slash is accepted as in Class.getResourceAsStream
    final String resource = name.startsWith("/") ? name.substring(1) : name;

    final ClassLoader context = Thread.currentThread().getContextClassLoader();
    InputStream in = context != null ? context.getResourceAsStream(resource) : null;

    if (in == null)
    {
      final ClassLoader own = PropertyReader.class.getClassLoader();
      in = own != null ? own.getResourceAsStream(resource) : ClassLoader.getSystemResourceAsStream(resource);
    }
    return in;
  }

  /**
   * Tells whether the properties file was found and read.
   *
   * @return true if the file was read.
   */
  public boolean isFileLoaded()
  {
    return fileLoaded;
  }

  /**
   * Returns the value of a property, trimmed.
   *
   * @param key the property name.
   * @return the value, or null if the property is not set.
   */
  public String getStringProperty(final String key)
  {
    final String value = properties.getProperty(key);
    return value != null ? value.trim() : null;
  }

  /**
   * Creates an instance of the class named by a property, through its public no-argument constructor.
   *
   * @param key the property name.
   * @return the new instance, or null if the property is not set or empty.
   * @throws ClassNotFoundException if the named class cannot be loaded.
   * @throws IllegalAccessException if the constructor is not accessible.
   * @throws InstantiationException if the class cannot be instantiated or its constructor fails.
   */
  public Object getClassInstance(final String key) throws ClassNotFoundException, IllegalAccessException,
      InstantiationException
  {
    final String className = getStringProperty(key);
    if (className == null || className.length() == 0)
      return null;

    final Class<?> type = loadClass(className);
    try
    {
      return type.getDeclaredConstructor().newInstance();
    }
    catch (final NoSuchMethodException e)
    {
      final InstantiationException ie = new InstantiationException(className);
      ie.initCause(e);
      throw ie;
    }
    catch (final InvocationTargetException e)
    {
      final InstantiationException ie = new InstantiationException(className);
      ie.initCause(e.getCause());
      throw ie;
    }
  }

  /** Loads a class through the context class loader, else through the loader of this class. */
  private static Class<?> loadClass(final String className) throws ClassNotFoundException
  {
    final ClassLoader context = Thread.currentThread().getContextClassLoader();
    final ClassLoader own = PropertyReader.class.getClassLoader();
    if (context != null && context != own)
    {
      try
      {
        return Class.forName(className, true, context);
      }
      catch (final ClassNotFoundException e)
      {
        // try the loader of this class below
      }
    }
    return Class.forName(className, true, own);
  }

  @Override
  public String toString()
  {
    return path;
  }
}
