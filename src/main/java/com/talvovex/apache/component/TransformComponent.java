/*
 * Holds an entity's x, y and z, its rotation and target rotation, scale, visibility, three vectors
 * and a list of child entities. When zFollowsY is on, getZ derives depth from y and setZ throws,
 * so the stored z matters only while the flag is off. The child list lets the owner delete,
 * disable or enable every attached entity in one call.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;
import com.badlogic.gdx.math.Vector2;

import java.util.LinkedList;

public class TransformComponent extends Component {
    
    public static final float SIZE_SMALL = 20f;
    public static final float SIZE_MEDIUM = 40f;
    public static final float SIZE_LARGE = 400f;    
    private boolean zFollowsY = false;
    private float x = 0f;
    private float y = 0f;
    private float z = 0f;
    private float rotation = 0f;
    private float targetRotation = 0f;
    /**
     * Starts false, and no constructor sets it.
     */
    private boolean visible = false;
    /**
     * Starts at 0, not 1, and no constructor sets it, so scale stays 0 until setScale is called.
     */
    private float scale = 0f;
    
    private Vector2 position = new Vector2();
    private Vector2 velocity = new Vector2(1f, 1f);
    private Vector2 target = new Vector2();
    
    private LinkedList<Entity> children = new LinkedList<Entity>();
    
    private boolean wideMargin = false;
    
    /**
     * zFollowsY is off, coordinates are 0 and velocity is (1, 1).
     */
    public TransformComponent() {
    
    }
    
    /**
     * zFollowsY is on and rotation is 0.
     */
    public TransformComponent(float x, float y) {
        this(x, y, 0f);
    }
    
    /**
     * Turns zFollowsY on. The third argument is stored as rotation, and getZ returns -y.
     */
    public TransformComponent(float x, float y, float rotation) {
        // Passes y as z too, so the stored z equals y even though getZ ignores it while the flag
        // is on.
        this(true, x, y, y, rotation);
    }
    
    /**
     * Rotation defaults to 0; with zFollowsY false, the z given here is what getZ returns.
     */
    public TransformComponent(boolean zFollowsY, float x, float y, float z) {
        this(zFollowsY, x, y, z, 0f);
    }
    
    public TransformComponent(boolean zFollowsY, float x, float y, float z,
            float rotation) {
        this.zFollowsY = zFollowsY;
        this.x = x;
        this.y = y;
        this.z = z;
        this.rotation = rotation;
    }
    
    public void setX(float x) {
        this.x = x;
    }
    
    public void setXY(float x, float y) {
        setX(x);
        setY(y);
    }
    
    /**
     * No duplicate check, so the same entity added twice appears twice in the list.
     */
    public void addChild(Entity child) {
        children.add(child);
    }
    
    /**
     * Stores the caller's vector itself; setVelocity and setTarget do the same, so later changes
     * to those objects show up here.
     */
    public void setPosition(Vector2 position) {
        this.position = position;
    }
    
    /**
     * Turning the flag off makes getZ return the stored z rather than -y. For example, an entity
     * built with (5, 8) reports -8, and after switching the flag off it reports 8.
     */
    public void setZFollowsY(boolean zFollowsY) {
        this.zFollowsY = zFollowsY;
    }
    
    public boolean isZFollowsY() {
        return zFollowsY;
    }
    
    public float getX() {
        return x;
    }
    
    public void setY(float y) {
        this.y = y;
    }
    
    public void setVelocity(Vector2 velocity) {
        this.velocity = velocity;
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public float getY() {
        return y;
    }
    
    /**
     * Throws an Error while zFollowsY is on, so turn the flag off first.
     */
    public void setZ(float z) {
        if (this.zFollowsY) {
            throw new Error("Cannot set Z while Z following Y");
        }
        this.z = z;
    }
    
    public void setTarget(Vector2 target) {
        this.target = target;
    }
    
    public void setWideMargin(boolean wideMargin) {
        this.wideMargin = wideMargin;
    }
    
    /**
     * Smaller y gives larger z: y 2 gives -2, y 10 gives -10.
     */
    public float getZ() {
        return zFollowsY ? -y : z;
    }
    
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
    
    public float getRotation() {
        return rotation;
    }
    
    public TransformComponent setScale(float scale) {
        this.scale = scale;
        return this;
    }
    
    public float getScale() {
        return scale;
    }
    
    public void setTargetRotation(float targetRotation) {
        this.targetRotation = targetRotation;
    }
    
    public Vector2 getPosition() {
        return position;
    }
    
    public Vector2 getVelocity() {
        return velocity;
    }
    
    public Vector2 getTarget() {
        return target;
    }
    
    public float getTargetRotation() {
        return targetRotation;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    /**
     * Takes the head off the list, deletes that entity from the world, then recurses until the
     * list is empty. Children go in insertion order, the list ends empty, and the recursion depth
     * equals the number of children.
     */
    public void removeChildren() {
        if (this.children.size() > 0) {
            Entity child = this.children.removeFirst();
            child.deleteFromWorld();
            removeChildren();
        }
    }
    
    /**
     * Calls changedInWorld after disable so the world is told each child changed. The list is
     * kept, so enableChildren can reverse this later.
     */
    public void disableChildren() {
        for (int i = 0; i < this.children.size(); i++) {
            Entity child = this.children.get(i);
            child.disable();
            child.changedInWorld();
        }
    }
    
    /**
     * Works through the same list as disableChildren, so any child already removed by
     * removeChildren is not re-enabled.
     */
    public void enableChildren() {
        for (int i = 0; i < this.children.size(); i++) {
            Entity child = this.children.get(i);
            child.enable();
            child.changedInWorld();
        }
    }
    
    public boolean isWideMargin() {
        return wideMargin;
    }
}
