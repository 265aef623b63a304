/*
 * Unpacks entities whose ContainerComponent reports itself exhausted. Its held components are
 * attached to the entity and the container is removed. If it holds none, the entity is deleted and
 * its transform's children are removed. The container's delay is reduced by the world delta after
 * this check.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.Component;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.ContainerComponent;
import com.talvovex.apache.component.TransformComponent;

public class ComponentReplaceSystem extends EntityProcessingSystem {

    @Mapper
    private ComponentMapper<ContainerComponent> containerMapper;

    @Mapper
    private ComponentMapper<TransformComponent> transformMapper;

    public ComponentReplaceSystem() {
        super(Aspect.getAspectForAll(TransformComponent.class, ContainerComponent.class));
    }

    @Override
    protected void process(Entity e) {
        float dt = world.getDelta();
        // get components
        ContainerComponent container = containerMapper.getSafe(e);
        TransformComponent pos = transformMapper.get(e);
        // Replace method
        if (container.isExhausted()) {
            // An empty container leaves nothing to attach, so the entity is removed instead of
            // replaced.
            if (container.getComponents().size() > 0) {
                for (Component c : container.getComponents())
                    e.addComponent(c);
                // The container is spent: it leaves with its components in place, and systems
                // recheck their aspects against both changes.
                e.removeComponent(container);
                e.changedInWorld();
            } else {
                e.deleteFromWorld();
                // free sub-entities
                pos.removeChildren();
            }
        }
        // This runs after the check, so it also runs on the container on the frame it was removed
        // or its entity deleted.
        container.reduceDelay(dt);
    }

}
