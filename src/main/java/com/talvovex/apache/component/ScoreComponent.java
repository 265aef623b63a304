package com.talvovex.apache.component;

import com.artemis.Component;

public class ScoreComponent extends Component {

	/**
	 * Preset point values. The points field is public and takes any int.
	 */
	public static final int POINTS_HIGH = 100;
	public static final int POINTS_MEDIUM = 80;
	public static final int POINTS_LOW = 50;
	
    public int points;
    
    public ScoreComponent(int points) {
        this.points = points;
    }

}
