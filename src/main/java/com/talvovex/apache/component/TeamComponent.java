/*
 * Assigns a numeric team and a Side to an entity. Side stays NONE unless the two-argument
 * constructor or setSide changes it, and both setters return this for chaining.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

/*
 * Assign team & side for units
 */
public class TeamComponent extends Component {
    public enum Side {
        NONE, PLAYER, ENEMY, BOSS
    }
    
    private int team = 0;
    /**
     * Package-private, so classes in this package can read or write it directly without the
     * accessors.
     */
    Side side = Side.NONE;

    public TeamComponent(int team) {
        this.team = team;
    }
    
    public TeamComponent(int team, Side side) {
        this.team = team;
        this.side = side;
    }
    
    public int getTeam() {
        return team;
    }
    
    public Side getSide() {
        return side;
    }
    
    public TeamComponent setTeam(int team) {
        this.team = team;
        return this;
    }
    
    public TeamComponent setSide(Side side) {
        this.side = side;
        return this;
    }
}
