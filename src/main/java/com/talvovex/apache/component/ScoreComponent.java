package com.talvovex.apache.component;

import com.artemis.Component;

public class ScoreComponent extends Component {

	/**
	 * Preset draw layers. The layer field is public and takes any int.
	 */
	public static final int LAYER_HIGH = 100;
	public static final int LAYER_MEDIUM = 80;
	public static final int LAYER_LOW = 50;
	
    public int layer;
    
    public ScoreComponent(int layer) {
        this.layer = layer;
    }

}
