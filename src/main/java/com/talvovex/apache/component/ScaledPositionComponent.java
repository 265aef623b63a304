/*
 * Stores an unscaled x and y with a scale factor that defaults to 1. getScaledX and getScaledY
 * multiply on each call, so changing the scale never alters the raw coordinates.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class ScaledPositionComponent extends Component {
    
    private float x = 0f;
    private float y = 0f;
    private float scale = 1f;
    
    public ScaledPositionComponent() {
    
    }
    
    public ScaledPositionComponent(float x, float y) {
        setXY(x, y);
    }
    
    public float getX() {
        return x;
    }
    
    public void setX(float x) {
        this.x = x;
    }
    
    public void setXY(float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    public float getY() {
        return y;
    }
    
    public void setY(float y) {
        this.y = y;
    }
    
    public float getScale() {
        return scale;
    }
    
    /**
     * Returns this so the call can be chained after construction.
     */
    public ScaledPositionComponent setScale(float scale) {
        this.scale = scale;
        return this;
    }
    
    /**
     * For x 10 and scale 0.5 this returns 5, and x itself stays 10.
     */
    public float getScaledX() {
        return x * scale;
    }
    
    public float getScaledY() {
        return y * scale;
    }
}
