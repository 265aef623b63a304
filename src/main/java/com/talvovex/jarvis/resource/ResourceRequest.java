/*
 * Collects one scene's resource descriptors and reads its assets and loading progress back through
 * the attached manager. The manager field must be set before get is called. getProgress reaches it
 * too, except on an empty request.
 */
package com.talvovex.jarvis.resource;

import com.badlogic.gdx.utils.Array;
import com.talvovex.jarvis.n.ResourceDescriptor;

/**
 * The resources one scene asks for. Once handed to {@link ResourceManager#load} it loads them
 * and gives them back by descriptor.
 */
public class ResourceRequest {

	final Array<ResourceDescriptor> descriptors = new Array<ResourceDescriptor>();
	ResourceManager manager;

	/**
	 * Returns this so calls chain, e.g. add(a).add(b, c). A duplicate descriptor is kept and
	 * counts twice in getProgress.
	 */
	public ResourceRequest add(ResourceDescriptor... items) {
		descriptors.addAll(items);
		return this;
	}

	public <T> T get(ResourceDescriptor descriptor, Class<T> type) {
		// Class.cast throws ClassCastException here when the asset has another type, instead of at
		// the caller.
		return type.cast(get(descriptor));
	}

	/** The loaded asset; for an atlas, the wrapper built from it. */
	@SuppressWarnings("unchecked")
	public <T> T get(ResourceDescriptor descriptor) {
		return (T) manager.get(descriptor);
	}

	/** Part of this request already loaded, from 0 to 1. */
	public float getProgress() {
		// An empty request counts as fully loaded, which also keeps the division below from
		// dividing by zero.
		if (descriptors.size == 0) return 1;
		int loaded = 0;
		for (ResourceDescriptor item : descriptors) {
			if (manager.isLoaded(item)) loaded++;
		}
		// E.g. 3 of 4 loaded gives 0.75; without the float cast integer division would give 0.
		return loaded / (float) descriptors.size;
	}
}
