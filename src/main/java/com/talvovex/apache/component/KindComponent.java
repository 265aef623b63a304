/*
 * Tags an entity with a UnitKind and a speed. The kind is set only by a constructor and has no
 * setter, while speed defaults to 1 in the one-argument constructor and can be changed later.
 * UnitKind also maps a numeric item index to one of its ITEM constants.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

/*
 * Assign static role for unit
 */
public class KindComponent extends Component {
    /**
     * Inserting a constant shifts the ordinal of every later one, which matters to any code that
     * stores or compares ordinals or relies on the order of values().
     */
    public enum UnitKind {
        NONE, DROID, 
        
        NORMAL_GUN_PLAYER, ROCKET_GUN_PLAYER, BOOM_GUN_PLAYER, 
        MISSLE_GUN_DROID, FLAK_GUN_DROID, LASER_GUN_DROID, 
        SPECIAL_GUN_PLAYER, 
        
        SHIELD, EFFECT_SHIELD, 
        
        BULLET_ROCKET_PLAYER, BULLET_BOOM_PLAYER, 
        
        BULLET_MISSLE_DROID, BULLET_LASER_DROID,

        AIR_DUMB_MOB1, BULLET_NORMAL_AIR_DUMB_MOB1, 
        AIR_DUMB_MOB2, BULLET_NORMAL_AIR_DUMB_MOB2,
        AIR_DUMB_MOB3, PURPLE, AIR_DUMB_MOB4, 
        
        AIR_DUMB_MOB5, PURPLE_GUN_AIR_DUMB_MOB5, BULLET_NORMAL_AIR_DUMB_MOB5, 
        AIR_DUMB_MOB6, PURPLE_GUN_AIR_DUMB_MOB6, BULLET_NORMAL_AIR_DUMB_MOB6,
        
        AIR_BIG_MOB1, BULLET_MISSLE_NO_TARGET_ENEMY, 
        
        AIR_BIG_MOB2, BULLET_MISSLE_ENEMY, 
        
        AIR_JET_MOB1,
        AIR_JET_MOB2, 
        AIR_TRANSFER_MOB1, BULLET_NORMAL_AIR_TRANSFER_MOB1,
        RANGE_GROUND_MOB1, RANGE_GROUND_MOB2, 
        TANK_GROUND_MOB1, NORMAL_GUN_TANK_GROUND_MOB1,
        TANK_GROUND_MOB2, NORMAL_GUN_TANK_GROUND_MOB2, 
        HELICOPTER_MOB1, HELICOPTER_MOB2, HELICOPTER_MOB3, 
        COLUMN0, COLUMN1, COLUMN2, 
        ITEM0, ITEM1, ITEM2, ITEM3, ITEM4, ITEM5, ITEM6, ITEM7, ITEM8, ITEM9, ITEM10,  
        BOSS_BIG_HELICOPTER, GUN_BOSS_BIG_HELICOPTER, 
        GUN_ELECTRIC_BOSS_BIG_HELICOPTER, BULLET_BOSS_BIG_HELICOPTER, 
        BOSS_HEADER, LASER_GUN_BOSS_HEADER, GUN_ROCKET_BOSS_HEADER,
        BOSS_KIROV, GUN_FIRE_BOSS_KIROV, GUN_AIR_MINE_BOSS_KIROV, BULLET_AIR_MINE_BOSS_KIROV, GUN_MISSLE_BOSS_KIROV, 
        BOSS_EYE, GUN_MISSLE_UP_BOSS_EYE, GUN_MISSLE_DOWN_BOSS_EYE, GUN_LASER_BOSS_EYE, BULLET_LASER_BOSS_EYE, GUN_BALL_BOSS_EYE, 
        BOSS_STEATH_BOMBER, GUN_MISSLE_BOSS_STEATH_BOMBER, GUN_FLASH_BOMB_BOSS_STEATH_BOMBER, GUN_GALTING_BOSS_STEATH_BOMBER, 
        BOSS_BOAT, GUN_BOSS_BOAT, WHEEL_BOSS_BOAT,
        BOSS_STEEL_MAN, 
        BOSS_IRON, GUN_MISSLE_BOSS_IRON, GUN_ROCKET_BOSS_IRON, BULLET_ROCKET_BOSS_IRON, 
        BOSS_FINAL, GUN_ELECTRIC_BOSS_FINAL, GUN_JET_FIRE_BOSS_FINAL, BULLET_JET_FIRE_BOSS_FINAL, GUN_GALTING_BOSS_FINAL,
        
        BULLET_TO_EXPLOSION, 
        BULLET_TO_DIRECTION, 
        BULLET_TO_RANDOM;
        
        /**
         * Maps 0 through 9 to ITEM0 through ITEM9 by a chain of comparisons; every other index
         * falls through to ITEM10. For example, 3 gives ITEM3, 10 gives ITEM10, and -1 or 42 also
         * give ITEM10, so out-of-range input never throws.
         */
        public static UnitKind ofItemIndex(int index) {
        	return index == 0 ? ITEM0 : index == 1 ? ITEM1 : index == 2 ? ITEM2 
        			: index == 3 ? ITEM3 : index == 4 ? ITEM4 : index == 5 ? ITEM5 
        			: index == 6 ? ITEM6 : index == 7 ? ITEM7 : index == 8 ? ITEM8 
        			: index == 9 ? ITEM9 : ITEM10;
        }
    }
    
    /**
     * Defaults to NONE, but both constructors overwrite it, and a null kind is stored as given.
     */
    private UnitKind kind = UnitKind.NONE;
    /**
     * Not range-checked; zero or negative values are stored as they are.
     */
    private float speed = 0f;
    
    public KindComponent(UnitKind kind) {
        // Delegates with a speed of 1.
        this(kind, 1f);
    }
    
    public KindComponent(UnitKind kind, float speed) {
        this.kind = kind;
        this.speed = speed;
    }
    
    public UnitKind getKind() {
        return kind;
    }
    
    public void setSpeed(float speed) {
        this.speed = speed;
    }
    
    public float getSpeed() {
        return speed;
    }
}
