/*
 * One AssetManager serves all scenes. load queues a request's paths and ties the request to this
 * manager, update or finishLoading does the loading, and get returns the asset or, for atlases
 * with a wrapper class, a wrapper built once and cached. unload drops only descriptors not marked
 * keep, and dispose frees everything. Because AssetManager counts references per path, a path
 * shared by two requests stays loaded until both have been unloaded.
 */
package com.talvovex.jarvis.resource;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ObjectMap;
import com.talvovex.jarvis.n.ResourceDescriptor;

/**
 * Loads the scenes' resources through one libGDX {@link AssetManager}. Resources whose
 * descriptor is not kept are unloaded with the scene that asked for them.
 */
public class ResourceManager {

	private final AssetManager assetManager;
	private final ObjectMap<ResourceDescriptor, Object> wrappers = new ObjectMap<ResourceDescriptor, Object>();

	public ResourceManager() {
		this(new AssetManager());
	}

	public ResourceManager(AssetManager assetManager) {
		this.assetManager = assetManager;
	}

	/** Queues every resource of the request and returns it. */
	public ResourceRequest load(ResourceRequest request) {
		// Set so the request can later reach this manager; the same request object is returned.
		request.manager = this;
		for (ResourceDescriptor item : request.descriptors) {
			// Queuing a path that is already loaded only raises its reference count in
			// AssetManager.
			assetManager.load(item.path, item.type);
		}
		return request;
	}

	public ResourceRequest request(ResourceDescriptor... items) {
		return load(new ResourceRequest().add(items));
	}

	/** Loads a step; true when nothing is queued. */
	public boolean update() {
		return assetManager.update();
	}

	/** Loads at once what the request still waits for. */
	public void finishLoading(ResourceRequest request) {
		for (ResourceDescriptor item : request.descriptors) {
			// Blocks until each listed asset is loaded, stalling the calling thread meanwhile.
			assetManager.finishLoadingAsset(item.path);
		}
	}

	public void unload(ResourceRequest request) {
		for (ResourceDescriptor item : request.descriptors) {
			if (!item.keep && assetManager.isLoaded(item.path, item.type)) {
				assetManager.unload(item.path);
				// The wrapper is dropped only when the asset is really gone. If another request
				// still holds the path, the cached wrapper stays valid.
				if (!assetManager.isLoaded(item.path, item.type)) wrappers.remove(item);
			}
		}
	}

	boolean isLoaded(ResourceDescriptor item) {
		return assetManager.isLoaded(item.path, item.type);
	}

	Object get(ResourceDescriptor item) {
		// AssetManager throws here if the asset is not loaded yet.
		Object asset = assetManager.get(item.path, item.type);
		if (item.wrapper == null) return asset;
		Object wrapper = wrappers.get(item);
		if (wrapper == null) {
			try {
				// Built once per descriptor and cached, so repeated gets return the same wrapper
				// object.
				wrapper = item.wrapper.getConstructor(TextureAtlas.class).newInstance(asset);
			} catch (ReflectiveOperationException e) {
				throw new GdxRuntimeException("Cannot wrap " + item.path, e);
			}
			wrappers.put(item, wrapper);
		}
		return wrapper;
	}

	public void dispose() {
		// Cleared first, because the wrappers refer to atlases that assetManager.dispose frees.
		wrappers.clear();
		assetManager.dispose();
	}
}
