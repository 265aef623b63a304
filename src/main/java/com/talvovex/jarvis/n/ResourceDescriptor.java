/*
 * Immutable key for one resource, passed to ResourceManager. It defines no equals, so the wrapper
 * cache matches it by identity, and two descriptors with the same path get separate wrappers.
 */
package com.talvovex.jarvis.n;

/**
 * Resource descriptor: what to load, from where, and whether it stays loaded after the scene
 * that asked for it is gone. Atlases also carry the class that wraps the loaded atlas.
 */
public class ResourceDescriptor {

	public final Class<?> type;
	public final String path;
	public final boolean keep;
	/**
	 * Null for everything except wrapped atlases.
	 */
	public final Class<?> wrapper;

	public ResourceDescriptor(Class<?> type, String path, boolean keep) {
		this(type, path, keep, null);
	}

	public ResourceDescriptor(Class<?> type, String path, boolean keep, Class<?> wrapper) {
		this.type = type;
		this.path = path;
		this.keep = keep;
		this.wrapper = wrapper;
	}
}
