// Stand-in for the VisiBroker ORB, which can't be had here. GlassFish's ORB does the CORBA work;
// this class adds bind. In place of the real ORB's directory agent, each published reference is
// kept as a stringified IOR in a folder (system property vbroker.bind.dir, by default vbroker-bind
// under java.io.tmpdir), so that a client in another process on this machine finds it. The host
// argument of bind is not used.
package com.inprise.vbroker.CORBA;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.omg.CORBA.OBJECT_NOT_EXIST;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl
{
	/**
	 * Publishes obj under its repository id and name, for bind(repositoryId, name, ...).
	 */
	public void publish(String repositoryId, String name, org.omg.CORBA.Object obj)
	{
		try {
			File file = new File(folder(repositoryId), encode(name));
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), object_to_string(obj).getBytes(StandardCharsets.US_ASCII));
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Publishes obj under the POA that activated it and its object id, for bind(fullPoaName, oid, ...).
	 */
	public void publish(String fullPoaName, byte[] oid, org.omg.CORBA.Object obj)
	{
		publish(fullPoaName, Base64.getUrlEncoder().encodeToString(oid), obj);
	}
	/**
	 * The reference published under repositoryId and name, or any one of that id when name is null.
	 * Nothing published gives OBJECT_NOT_EXIST.
	 */
	public org.omg.CORBA.Object bind(String repositoryId, String name, String host, BindOptions options)
	{
		File[] files = name == null ? folder(repositoryId).listFiles() : new File[] { new File(folder(repositoryId), encode(name)) };
		if (files == null || files.length == 0 || !files[0].isFile())
			throw new OBJECT_NOT_EXIST();
		try {
			return string_to_object(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.US_ASCII));
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public org.omg.CORBA.Object bind(String fullPoaName, byte[] oid, String host, BindOptions options)
	{
		return bind(fullPoaName, Base64.getUrlEncoder().encodeToString(oid), host, options);
	}
	private static File folder(String key)
	{
		return new File(System.getProperty("vbroker.bind.dir", new File(System.getProperty("java.io.tmpdir"), "vbroker-bind").getPath()), encode(key));
	}
	private static String encode(String name)
	{
		try {
			return URLEncoder.encode(name, "UTF-8");
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
