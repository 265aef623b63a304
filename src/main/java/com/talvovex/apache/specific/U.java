/*
 * Gives every named key a distinct positive int id, drawn from one shared counter at class
 * initialization. The scalar ids PLAYER through ITEM and KI_RATE_TOTAL are taken first, in
 * declaration order. The static block then fills the per-index arrays in four loops, interleaving
 * keys within each loop pass, so the result depends on the exact order of statements. Because all
 * ids come from the same counter, no two keys in the class share an id. The only exception is the
 * literal A_ constants, which are not drawn from the counter.
 */
package com.talvovex.apache.specific;

public class U {

	/**
	 * Shared id counter, starting at 1. Each next++ hands out its current value and then advances.
	 * Field initializers and the static block run in textual order, so reordering, inserting or
	 * removing any next++ shifts every id assigned after it. Once initialization ends, the counter
	 * stands at 7118.
	 */
	private static int next = 1;
	/**
	 * The A_ values are literal compile-time constants from 0 to 5, not counter ids, so they
	 * overlap numerically with PLAYER through ITEM. Being compile-time constants, the Java
	 * compiler inlines them into classes that use them, so those classes must be recompiled after
	 * a change here.
	 */
	public static final int A_IDLE = 0;
	public static final int A_WALK = 1;
	public static final int A_ATTACK = 2;
	public static final int A_MANUAL_AIM = 3;
	public static final int A_MANUAL_AIM_1 = 4;
	public static final int A_MANUAL_AIM_2 = 5;

	/**
	 * PLAYER through ITEM take counter values 1 to 5 in declaration order. They are not
	 * compile-time constants, so callers read them at run time rather than inlining them.
	 */
	public static final int PLAYER = next++;
	public static final int ENEMY = next++;
	public static final int BULLET_PLAYER = next++;
	public static final int BULLET_ENEMY = next++;
	public static final int ITEM = next++;

	/**
	 * Weapon and player key arrays hold 70 slots each and are valid for indexes 0 to 69. Each
	 * starts as zeros until the first loop of the static block writes an id into every slot. If a
	 * length changes without the matching loop bound, slots past the bound stay 0, or the loop
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int KI_PLAYER_HP[] = new int[70];
	public static final int KI_PLAYER_HP_PRICE[] = new int[70];

	public static final int KI_GUN_POWER[] = new int[70];
	public static final int KF_GUN_SPEED[] = new int[70];
	public static final int KI_GUN_QUANTITY[] = new int[70];
	public static final int KI_GUN_PRICE[] = new int[70];

	public static final int KI_MISSLE_POWER[] = new int[70];
	public static final int KF_MISSLE_SPEED[] = new int[70];
	public static final int KI_MISSLE_PRICE[] = new int[70];

	public static final int KI_FLAK_POWER[] = new int[70];
	public static final int KF_FLAK_SPEED[] = new int[70];
	public static final int KI_FLAK_PRICE[] = new int[70];

	public static final int KI_ROCKET_POWER[] = new int[70];
	public static final int KF_ROCKET_SPEED[] = new int[70];
	public static final int KI_ROCKET_QUANTITY[] = new int[70];
	public static final int KI_ROCKET_PRICE[] = new int[70];

	public static final int KI_LASER_POWER[] = new int[70];
	public static final int KI_LASER_PRICE[] = new int[70];

	public static final int KI_BOOM_POWER[] = new int[70];
	public static final int KF_BOOM_SPEED[] = new int[70];
	public static final int KI_BOOM_QUANTITY[] = new int[70];
	public static final int KI_BOOM_PRICE[] = new int[70];

	/**
	 * Each enemy array has 50 slots, filled by the second loop of the static block, so the valid
	 * indexes are 0 to 49. Within one loop pass, each group of six keys takes six consecutive ids.
	 */
	public static final int KI_AIR_DUMB_MOB1_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB1_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB1_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_DUMB_MOB2_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB2_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB2_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB2_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB2_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_DUMB_MOB3_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB3_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB3_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB3_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB3_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB3_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_DUMB_MOB4_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB4_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB4_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB4_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB4_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB4_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_DUMB_MOB5_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB5_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB5_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB5_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB5_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB5_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_DUMB_MOB6_HP[] = new int[50];
	public static final int KI_AIR_DUMB_MOB6_DAMAGE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB6_SPEED[] = new int[50];
	public static final int KI_AIR_DUMB_MOB6_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_DUMB_MOB6_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_DUMB_MOB6_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_BIG_MOB1_HP[] = new int[50];
	public static final int KI_AIR_BIG_MOB1_DAMAGE[] = new int[50];
	public static final int KF_AIR_BIG_MOB1_SPEED[] = new int[50];
	public static final int KI_AIR_BIG_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_BIG_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_BIG_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_BIG_MOB2_HP[] = new int[50];
	public static final int KI_AIR_BIG_MOB2_DAMAGE[] = new int[50];
	public static final int KF_AIR_BIG_MOB2_SPEED[] = new int[50];
	public static final int KI_AIR_BIG_MOB2_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_BIG_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_BIG_MOB2_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_JET_MOB1_HP[] = new int[50];
	public static final int KI_AIR_JET_MOB1_DAMAGE[] = new int[50];
	public static final int KF_AIR_JET_MOB1_SPEED[] = new int[50];
	public static final int KI_AIR_JET_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_JET_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_JET_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_JET_MOB2_HP[] = new int[50];
	public static final int KI_AIR_JET_MOB2_DAMAGE[] = new int[50];
	public static final int KF_AIR_JET_MOB2_SPEED[] = new int[50];
	public static final int KI_AIR_JET_MOB2_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_JET_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_JET_MOB2_GOLD_QUANTITY[] = new int[50];

	public static final int KI_AIR_TRANSFER_MOB1_HP[] = new int[50];
	public static final int KI_AIR_TRANSFER_MOB1_DAMAGE[] = new int[50];
	public static final int KF_AIR_TRANSFER_MOB1_SPEED[] = new int[50];
	public static final int KI_AIR_TRANSFER_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_AIR_TRANSFER_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_RANGE_GROUND_MOB1_HP[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB1_DAMAGE[] = new int[50];
	public static final int KF_RANGE_GROUND_MOB1_SPEED[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_RANGE_GROUND_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_RANGE_GROUND_MOB2_HP[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB2_DAMAGE[] = new int[50];
	public static final int KF_RANGE_GROUND_MOB2_SPEED[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB2_SPEED_MOVE[] = new int[50];
	public static final int KF_RANGE_GROUND_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[] = new int[50];

	/**
	 * The helicopter groups have no SPEED_MOVE array, so each of them takes five ids per index
	 * instead of six. This counts toward the 110 ids used in every pass of the second loop.
	 */
	public static final int KI_HELICOPTER_MOB1_HP[] = new int[50];
	public static final int KI_HELICOPTER_MOB1_DAMAGE[] = new int[50];
	public static final int KF_HELICOPTER_MOB1_SPEED[] = new int[50];
	public static final int KF_HELICOPTER_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_HELICOPTER_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_HELICOPTER_MOB2_HP[] = new int[50];
	public static final int KI_HELICOPTER_MOB2_DAMAGE[] = new int[50];
	public static final int KF_HELICOPTER_MOB2_SPEED[] = new int[50];
	public static final int KF_HELICOPTER_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_HELICOPTER_MOB2_GOLD_QUANTITY[] = new int[50];

	public static final int KI_HELICOPTER_MOB3_HP[] = new int[50];
	public static final int KI_HELICOPTER_MOB3_DAMAGE[] = new int[50];
	public static final int KF_HELICOPTER_MOB3_SPEED[] = new int[50];
	public static final int KF_HELICOPTER_MOB3_GOLD_RATE[] = new int[50];
	public static final int KI_HELICOPTER_MOB3_GOLD_QUANTITY[] = new int[50];

	public static final int KI_TANK_GROUND_MOB1_HP[] = new int[50];
	public static final int KI_TANK_GROUND_MOB1_DAMAGE[] = new int[50];
	public static final int KF_TANK_GROUND_MOB1_SPEED[] = new int[50];
	public static final int KI_TANK_GROUND_MOB1_SPEED_MOVE[] = new int[50];
	public static final int KF_TANK_GROUND_MOB1_GOLD_RATE[] = new int[50];
	public static final int KI_TANK_GROUND_MOB1_GOLD_QUANTITY[] = new int[50];

	public static final int KI_TANK_GROUND_MOB2_HP[] = new int[50];
	public static final int KI_TANK_GROUND_MOB2_DAMAGE[] = new int[50];
	public static final int KF_TANK_GROUND_MOB2_SPEED[] = new int[50];
	public static final int KI_TANK_GROUND_MOB2_SPEED_MOVE[] = new int[50];
	public static final int KF_TANK_GROUND_MOB2_GOLD_RATE[] = new int[50];
	public static final int KI_TANK_GROUND_MOB2_GOLD_QUANTITY[] = new int[50];

	/**
	 * Although declared apart from the enemy groups, KI_COLUMN_HP is filled inside the same
	 * 50-pass loop. It takes one id near the end of each pass.
	 */
	public static final int KI_COLUMN_HP[] = new int[50];
	/**
	 * Its eleven slots get consecutive ids in the third loop, from 7047 to 7057.
	 */
	public static final int KI_RATE_ITEM[] = new int[11];
	/**
	 * This is a scalar taken when this initializer runs, before the static block. It therefore
	 * gets 6, and next moves to 7. Its id is not adjacent to the KI_RATE_ITEM ids.
	 */
	public static final int KI_RATE_TOTAL = next++;

	/**
	 * The boss arrays are filled at the end of each pass of the second loop, after KI_COLUMN_HP,
	 * not in a loop of their own.
	 */
	public static final int KI_BOSS_DAMAGE[] = new int[50];
	public static final int KI_BOSS_HP[] = new int[50];
	public static final int KF_BOSS_SPEED_BULLET[] = new int[50];
	public static final int KF_BOSS_GOLD[] = new int[50];

	/**
	 * Sixty slots, filled last. Their ids run from 7058 to 7117.
	 */
	public static final int KI_SAVE_ME[] = new int[60];

	// Every key gets its own sequential id.
	static {
		// This block runs after every field initializer above it. By then all arrays exist and
		// next already stands at 7, so the first key id handed out is 7.
		int i;

		// Each pass assigns 22 ids, one per weapon or player array, so the ids of one array are 22
		// apart. For example, KI_PLAYER_HP[0] is 7, KI_PLAYER_HP_PRICE[0] is 8 and KI_PLAYER_HP[1]
		// is 29. In general, KI_PLAYER_HP[i] is 7 + 22 * i. The loop uses ids 7 to 1546 and leaves
		// next at 1547.
		for (i = 0; i < 70; i++) {
			KI_PLAYER_HP[i] = next++;
			KI_PLAYER_HP_PRICE[i] = next++;
			KI_GUN_POWER[i] = next++;
			KF_GUN_SPEED[i] = next++;
			KI_GUN_QUANTITY[i] = next++;
			KI_GUN_PRICE[i] = next++;
			KI_MISSLE_POWER[i] = next++;
			KF_MISSLE_SPEED[i] = next++;
			KI_MISSLE_PRICE[i] = next++;
			KI_FLAK_POWER[i] = next++;
			KF_FLAK_SPEED[i] = next++;
			KI_FLAK_PRICE[i] = next++;
			KI_ROCKET_POWER[i] = next++;
			KF_ROCKET_SPEED[i] = next++;
			KI_ROCKET_QUANTITY[i] = next++;
			KI_ROCKET_PRICE[i] = next++;
			KI_LASER_POWER[i] = next++;
			KI_LASER_PRICE[i] = next++;
			KI_BOOM_POWER[i] = next++;
			KF_BOOM_SPEED[i] = next++;
			KI_BOOM_QUANTITY[i] = next++;
			KI_BOOM_PRICE[i] = next++;
		}

		// Each pass assigns 110 ids. That is 13 six-key groups (78), 3 five-key helicopter groups
		// (15), 12 more for the two tank groups, 1 for the column and 4 for the boss. So
		// KI_AIR_DUMB_MOB1_HP[i] is 1547 + 110 * i, and KI_HELICOPTER_MOB1_HP[0] is 1547 + 78 =
		// 1625. Adding a key to any group changes the stride for every array in this loop.
		for (i = 0; i < 50; i++) {
			KI_AIR_DUMB_MOB1_HP[i] = next++;
			KI_AIR_DUMB_MOB1_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB1_SPEED[i] = next++;
			KI_AIR_DUMB_MOB1_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB1_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB1_GOLD_QUANTITY[i] = next++;

			KI_AIR_DUMB_MOB2_HP[i] = next++;
			KI_AIR_DUMB_MOB2_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB2_SPEED[i] = next++;
			KI_AIR_DUMB_MOB2_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB2_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB2_GOLD_QUANTITY[i] = next++;

			KI_AIR_DUMB_MOB3_HP[i] = next++;
			KI_AIR_DUMB_MOB3_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB3_SPEED[i] = next++;
			KI_AIR_DUMB_MOB3_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB3_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB3_GOLD_QUANTITY[i] = next++;

			KI_AIR_DUMB_MOB4_HP[i] = next++;
			KI_AIR_DUMB_MOB4_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB4_SPEED[i] = next++;
			KI_AIR_DUMB_MOB4_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB4_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB4_GOLD_QUANTITY[i] = next++;

			KI_AIR_DUMB_MOB5_HP[i] = next++;
			KI_AIR_DUMB_MOB5_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB5_SPEED[i] = next++;
			KI_AIR_DUMB_MOB5_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB5_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB5_GOLD_QUANTITY[i] = next++;

			KI_AIR_DUMB_MOB6_HP[i] = next++;
			KI_AIR_DUMB_MOB6_DAMAGE[i] = next++;
			KF_AIR_DUMB_MOB6_SPEED[i] = next++;
			KI_AIR_DUMB_MOB6_SPEED_MOVE[i] = next++;
			KF_AIR_DUMB_MOB6_GOLD_RATE[i] = next++;
			KI_AIR_DUMB_MOB6_GOLD_QUANTITY[i] = next++;

			KI_AIR_BIG_MOB1_HP[i] = next++;
			KI_AIR_BIG_MOB1_DAMAGE[i] = next++;
			KF_AIR_BIG_MOB1_SPEED[i] = next++;
			KI_AIR_BIG_MOB1_SPEED_MOVE[i] = next++;
			KF_AIR_BIG_MOB1_GOLD_RATE[i] = next++;
			KI_AIR_BIG_MOB1_GOLD_QUANTITY[i] = next++;

			KI_AIR_BIG_MOB2_HP[i] = next++;
			KI_AIR_BIG_MOB2_DAMAGE[i] = next++;
			KF_AIR_BIG_MOB2_SPEED[i] = next++;
			KI_AIR_BIG_MOB2_SPEED_MOVE[i] = next++;
			KF_AIR_BIG_MOB2_GOLD_RATE[i] = next++;
			KI_AIR_BIG_MOB2_GOLD_QUANTITY[i] = next++;

			KI_AIR_JET_MOB1_HP[i] = next++;
			KI_AIR_JET_MOB1_DAMAGE[i] = next++;
			KF_AIR_JET_MOB1_SPEED[i] = next++;
			KI_AIR_JET_MOB1_SPEED_MOVE[i] = next++;
			KF_AIR_JET_MOB1_GOLD_RATE[i] = next++;
			KI_AIR_JET_MOB1_GOLD_QUANTITY[i] = next++;

			KI_AIR_JET_MOB2_HP[i] = next++;
			KI_AIR_JET_MOB2_DAMAGE[i] = next++;
			KF_AIR_JET_MOB2_SPEED[i] = next++;
			KI_AIR_JET_MOB2_SPEED_MOVE[i] = next++;
			KF_AIR_JET_MOB2_GOLD_RATE[i] = next++;
			KI_AIR_JET_MOB2_GOLD_QUANTITY[i] = next++;

			KI_AIR_TRANSFER_MOB1_HP[i] = next++;
			KI_AIR_TRANSFER_MOB1_DAMAGE[i] = next++;
			KF_AIR_TRANSFER_MOB1_SPEED[i] = next++;
			KI_AIR_TRANSFER_MOB1_SPEED_MOVE[i] = next++;
			KF_AIR_TRANSFER_MOB1_GOLD_RATE[i] = next++;
			KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[i] = next++;

			KI_RANGE_GROUND_MOB1_HP[i] = next++;
			KI_RANGE_GROUND_MOB1_DAMAGE[i] = next++;
			KF_RANGE_GROUND_MOB1_SPEED[i] = next++;
			KI_RANGE_GROUND_MOB1_SPEED_MOVE[i] = next++;
			KF_RANGE_GROUND_MOB1_GOLD_RATE[i] = next++;
			KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[i] = next++;

			KI_RANGE_GROUND_MOB2_HP[i] = next++;
			KI_RANGE_GROUND_MOB2_DAMAGE[i] = next++;
			KF_RANGE_GROUND_MOB2_SPEED[i] = next++;
			KI_RANGE_GROUND_MOB2_SPEED_MOVE[i] = next++;
			KF_RANGE_GROUND_MOB2_GOLD_RATE[i] = next++;
			KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[i] = next++;

			// The offset of the helicopter groups within a pass is 78, the total taken by the 13
			// six-key groups above.
			KI_HELICOPTER_MOB1_HP[i] = next++;
			KI_HELICOPTER_MOB1_DAMAGE[i] = next++;
			KF_HELICOPTER_MOB1_SPEED[i] = next++;
			KF_HELICOPTER_MOB1_GOLD_RATE[i] = next++;
			KI_HELICOPTER_MOB1_GOLD_QUANTITY[i] = next++;

			KI_HELICOPTER_MOB2_HP[i] = next++;
			KI_HELICOPTER_MOB2_DAMAGE[i] = next++;
			KF_HELICOPTER_MOB2_SPEED[i] = next++;
			KF_HELICOPTER_MOB2_GOLD_RATE[i] = next++;
			KI_HELICOPTER_MOB2_GOLD_QUANTITY[i] = next++;

			KI_HELICOPTER_MOB3_HP[i] = next++;
			KI_HELICOPTER_MOB3_DAMAGE[i] = next++;
			KF_HELICOPTER_MOB3_SPEED[i] = next++;
			KF_HELICOPTER_MOB3_GOLD_RATE[i] = next++;
			KI_HELICOPTER_MOB3_GOLD_QUANTITY[i] = next++;

			KI_TANK_GROUND_MOB1_HP[i] = next++;
			KI_TANK_GROUND_MOB1_DAMAGE[i] = next++;
			KF_TANK_GROUND_MOB1_SPEED[i] = next++;
			KI_TANK_GROUND_MOB1_SPEED_MOVE[i] = next++;
			KF_TANK_GROUND_MOB1_GOLD_RATE[i] = next++;
			KI_TANK_GROUND_MOB1_GOLD_QUANTITY[i] = next++;

			KI_TANK_GROUND_MOB2_HP[i] = next++;
			KI_TANK_GROUND_MOB2_DAMAGE[i] = next++;
			KF_TANK_GROUND_MOB2_SPEED[i] = next++;
			KI_TANK_GROUND_MOB2_SPEED_MOVE[i] = next++;
			KF_TANK_GROUND_MOB2_GOLD_RATE[i] = next++;
			KI_TANK_GROUND_MOB2_GOLD_QUANTITY[i] = next++;

			// This is at offset 105 in the pass, so KI_COLUMN_HP[0] is 1652.
			KI_COLUMN_HP[i] = next++;

			// The boss keys take offsets 106 to 109, so KI_BOSS_DAMAGE[0] is 1653 and
			// KI_BOSS_GOLD[0] is 1656. The last pass ends with KI_BOSS_GOLD[49] at 7046, leaving
			// next at 7047.
			KI_BOSS_DAMAGE[i] = next++;
			KI_BOSS_HP[i] = next++;
			KF_BOSS_SPEED_BULLET[i] = next++;
			KF_BOSS_GOLD[i] = next++;
		}

		// The bound of 11 matches the length of KI_RATE_ITEM, so every slot gets an id.
		// KI_RATE_ITEM[i] is 7047 + i.
		for (i = 0; i < 11; i++) {
			KI_RATE_ITEM[i] = next++;
		}

		// The bound of 60 matches the length of KI_SAVE_ME, so KI_SAVE_ME[i] is 7058 + i. This is
		// the last use of the counter, so the highest id in the class is 7117.
		for (i = 0; i < 60; i++) {
			KI_SAVE_ME[i] = next++;
		}
	}

}
