package com.zaltero.common.util;

import com.sap.me.frame.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.util.logging.Logger;

/**
 * A basic utility class to serialize and deserialize objects
 */
public class ObjectSerializer {
	private static Logger logger = Logger.getLogger(ObjectSerializer.class.getName());
	
  /**
   * Function to convert object to a byte arry which can be serialized
   *
   * @param o object to convert into byte array
   * @return byte array representation of the object
   *
   * @exception IOException if there is an io problem
   *
   */
  public static byte [] objectToByteArray(Serializable o) throws IOException {

    byte [] b;

    ByteArrayOutputStream bstream = null;
    ObjectOutputStream out = null;

    try {
      bstream = new ByteArrayOutputStream();
      out = new ObjectOutputStream(bstream);
      out.writeObject(o);

      b = bstream.toByteArray();

      return b;

    }
    catch (IOException iex) {
      throw iex;
    }

    finally {
       if (out != null)
          out.close();
    }

  }

  /**
   * Function to convert byte arry to an object
   * @param b byte array to convert into an object
   * @return object
   *
   * @exception IOException if there is an io problem
   * @exception ClassNotFound if there is problem finding the class in later versions of jdk
   *
   */
  public static Object byteArrayToObject(byte [] b) throws IOException, ClassNotFoundException {

    ByteArrayInputStream bstream = new ByteArrayInputStream(b);
    ObjectInputStream in = new ObjectInputStream(bstream);
    Object o = in.readObject();

    return o;
  }

  /**
   * Function to make a deep clone of an object
   *
   * @param o object to clone
   * @return a deep cloned object
   *
   * @exception IOException if there is an io problem
   * @exception ClassNotFound if there is problem finding a class in later versions of jdk
   *
   */
  public static Object deepClone(final Serializable o) throws IOException, ClassNotFoundException {

	  PipedOutputStream pipeout = new PipedOutputStream();
	  PipedInputStream pipein = new PipedInputStream(pipeout);

	  // the object is written on a separate thread while this thread reads it back from the pipe
	  Thread writer = new Thread() {
		  public void run() {
        ObjectOutputStream out = null;

        try {
          out = new ObjectOutputStream(pipeout);
          out.writeObject(o);
        }
        catch(IOException iex) {
          logger.severe("IOException: " + iex.getMessage());
        }
        finally {
           try {
             out.close();
           }
           catch(IOException e) {
             logger.severe("IOException occurred in deep cloning the object. The Exception is : " 
                           + e.getMessage());
           }	    	  
        }
	     }
	  };

	  writer.start();
    ObjectInputStream in = new ObjectInputStream(pipein);
	        
	  Object obj = null;
	
    try {
    	obj = in.readObject();
    }
    catch(IOException e) {
    	logger.severe("Exception: " + e.getMessage());
    	throw e;
    }
    catch(ClassNotFoundException e) {
    	logger.severe("Exception: " + e.getMessage());
    	throw e;
    }
    finally {
      in.close();
    }

    return obj;
  }

  /**
   * Function to make a deep clone of an object using a byte array
   *
   * @param o object to clone
   * @return a deep cloned object
   *
   * @exception IOException if there is an io problem
   * @exception ClassNotFound if there is problem finding a class in later versions of jdk
   *
   */
  public static Object byteArrayDeepClone(Serializable o) throws IOException, ClassNotFoundException {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bos);

    boolean oktoread = false;

    try {
      out.writeObject(o);

      out.flush();

      oktoread = true;

     }
    catch(IOException e) {
    	logger.severe("Exception: " + e.getMessage());
    	throw e;
    }
    finally {
      out.close();
    }

    Object obj = null;
    if (oktoread) {
      ObjectInputStream in = null;

      try {
        in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
        obj = in.readObject();
      }
      catch(Exception e) {
    	  logger.severe("Exception: " + e.getMessage());
      }
      finally {
        in.close();
      }
    }

    return obj;

  }


  /**
   * Function to serialize and store an object to a file
   *
   * @param o object to serialize
   * @param f file to store the object in
   *
   * @exception IOException if there is an io problem
   *
   */
  public static void store(Serializable o, File f) throws IOException {


    FileOutputStream fostream = null;
    ObjectOutputStream out = null;

    try {
      fostream = new FileOutputStream(f);
      out = new ObjectOutputStream(fostream);
      out.writeObject(o);
    }
    catch(IOException iex) {
      throw iex;
    }
    finally {
       try {
         if (out != null)
           out.close();
       }
       catch(Exception ex) {
    	   logger.severe("Exception: " + ex.getMessage());
       }
       try {
         if (fostream != null)
           fostream.close();
       }
       catch(Exception ex) {
    	   logger.severe("Exception: " + ex.getMessage());
       }
    }

  }

  /**
   * Function to load/deseriallize a file to an object
   *
   * @param f java file object
   * @return an object
   *
   * @exception IOException if there is an io problem
   * @exception ClassNotFound if the class cannot be found
   *
   */
  public static Object load(File f) throws IOException, ClassNotFoundException {

    ObjectInputStream in = null;
    FileInputStream fin = null;

    try {
      fin = new FileInputStream(f);
      in = new ObjectInputStream(fin);
      return in.readObject();
    }

    finally {
      Utils.safeClose(fin);
      Utils.safeClose(in);
    }
  }

 }
