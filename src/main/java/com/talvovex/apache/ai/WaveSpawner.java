/*
 * Reads a level's wave file and, every frame, spawns that level's enemies and items through the
 * entity factory, moves from wave to wave, stages the boss, and opens the victory or save-me
 * scene. The constructor loads "wave/<level>.wave" into two parallel lists: a delay per wave and a
 * Wave of Spawn records. processSystem ticks the current wave's spawns while the player is enabled
 * and no boss phase is on. When waveTimer runs out it advances the wave, and a negative delay
 * turns on the boss phase. The boss phase and victory are driven by the boss, haveBoss, createBoss
 * and bossDie flags on LevelShare, which unshown code also reads or sets.
 */
package com.talvovex.apache.ai;

import com.artemis.systems.VoidEntitySystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.talvovex.apache.scene.SaveMeScene;
import com.talvovex.apache.scene.VictoryScene;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.U;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

 /**
  * An Artemis VoidEntitySystem, so processSystem runs once per world update with no entity list;
  * the frame time comes from world.getDelta().
  */
 public class WaveSpawner extends VoidEntitySystem {
	// references
	private LevelShare levelShare = null;
	private EntityFactory entityFactory = null;

	// waves
	private ArrayList<Wave> waves = new ArrayList<Wave>();
	/**
	 * Sum of the positive wave delays only, so boss waves add nothing; it is published through
	 * levelShare.setTimeTotalWave.
	 */
	private float totalTime = 0;
	/**
	 * Index into both waves and waveDelays, which hold one entry per wave in file order.
	 */
	private int currentWave = 0;
	/**
	 * A positive value is the seconds until the next wave and a negative value marks a boss wave.
	 * With zero, waveTimer is not reset, so it stays negative and the next wave starts on the
	 * following frame.
	 */
	private ArrayList<Float> waveDelays = new ArrayList<Float>();

	// y
	private int[] yPositions = new int[] { 200, 200 + 70, 200 + 140,
			200 + 210, 200 + 280 };
	private int yIndex = 0;

	/**
	 * Counts down between waves, but counts up during the boss wait, starting from the slightly
	 * negative value left when the boss wave began.
	 */
	private float waveTimer = 0;

	// boss
	private int bossType = 0;
	private int bossLevel = 0;
	private int level = 0;
	/**
	 * Makes the end of the level a two-step wait: the first check after the field is clear arms a
	 * 2.5 s timer, and the next expiry shows victory.
	 */
	private boolean bossWarned = false;

	/**
	 * Seconds the player must stay disabled before the save-me scene opens.
	 */
	private float saveMeDelay = 1.25f;
	private float saveMeTimer = saveMeDelay;

	// sounds
	private Sound warningSound = null;
	private Music bossMusic = null;

	private LevelValues levelValues = null;

	// constructors
	// =========================================================
	public WaveSpawner(LevelShare levelShare, EntityFactory entityFactory,
			LevelValues levelValues, int level) {
		this.levelShare = levelShare;
		warningSound = levelShare.getUiGameScene().getResources()
				.get(G.r.soundWarningBoss, Sound.class);
		bossMusic = levelShare.getUiGameScene().getResources()
				.get(G.r.musicBoss, Music.class);
		this.entityFactory = entityFactory;
		this.levelValues = levelValues;

		this.level = level;

		// load wave
		loadWave(Gdx.files.internal(String.format("wave/%d.wave", level)));
		// The 0.1 s margin lets the first wave's spawns tick a little past the nominal delay;
		// get(0) throws if the file held no wave.
		waveTimer = waveDelays.get(currentWave) + 0.1f;

		levelShare.setTimeTotalWave(totalTime);
		// getTotalWave later caps how far currentWave can advance.
		levelShare.setTotalWave(waves.size());
	}

	// position
	// =========================================================
	private int nextY() {
		// Cycles through the five y positions, so the sixth spawn loaded gets 200 again.
		if (yIndex == yPositions.length)
			yIndex = 0;
		int y = yPositions[yIndex];
		yIndex++;
		return y;
	}

	// loading wave
	// =========================================================
	private void loadWave(FileHandle fileHandle) {
		try {
			InputStream is = fileHandle.read();
			BufferedReader br = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			Scanner scanner = new Scanner(br);
			scanner.useLocale(Locale.US);
			while (scanner.hasNextLine()) {
				float waveDelay = Helper.converFloat(scanner.nextLine().split(
						" ")[0]);
				waveDelays.add(waveDelay);
				if (waveDelay > 0) totalTime += waveDelay;
				String line = scanner.nextLine();
				Scanner spawnScanner = new Scanner(line);
				Wave wave = new Wave();
				while (spawnScanner.hasNext()) {
					// Each spawn is six tokens: type, repeat, start delay, repeat delay, level,
					// flip. A partial group throws NoSuchElementException.
					int type = (int) Helper.converFloat(spawnScanner.next());
					int repeat = (int) Helper.converFloat(spawnScanner.next());
					float spawnDelay = Helper.converFloat(spawnScanner.next());
					float repeatDelay = Helper.converFloat(spawnScanner.next());
					// Stored one less than the file value, so a file level of 1 becomes 0.
					int unitLevel = (int) Helper.converFloat(spawnScanner.next()) - 1;
					// A file value of 0 gives flipped true; any other value gives false.
					boolean flip = (int) Helper.converFloat(spawnScanner.next()) == 0?true:false;

					Spawn spawn = new Spawn();
					spawn.setType(type);
					spawn.setRepeat(repeat);
					// Type 7 spawns an item (case 7 below), so it is not counted toward the
					// level's enemy total.
					if (type != 7) {
						levelShare.increaseTotalEnemy(repeat);
					}
					
					spawn.setDelay(spawnDelay);
					spawn.setRepeatDelay(repeatDelay);
					spawn.setUnitLevel(unitLevel);
					// Y is fixed at load time, in file order across all waves.
					spawn.setY(nextY());
					spawn.setFlipped(flip);
					wave.addSpawn(spawn);
				}
				waves.add(wave);
				spawnScanner.close();
			}
			scanner.close();
			br.close();
			is.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// update
	// =========================================================
	@Override
	protected void processSystem() {

		float delta = world.getDelta();

		// While the player is disabled, or once a boss phase is on, spawning and wave advance
		// pause.
		if (levelShare.getEntityPlayer().isEnabled() && !levelShare.isBoss()) {
				// manage wave
				Wave wave = waves.get(currentWave);
				for (Spawn spawn : wave.getSpawns()) {
					// A spawn becomes ready once its delay is below zero, then fires at most once
					// per frame. Example: repeat 3 and repeatDelay 0.5 give three units at about
					// 0.5, 1.0 and 1.5 s after it becomes ready.
					if (spawn.isReady()) {
						// repeat -----------
						if (spawn.tryRepeat()) {
							// spawn by type id from the wave file
							switch (spawn.getType()) {
							// Types 1 and 2 ignore the loaded y and flip: y is 200 + 50·(1..3), so
							// 250, 300 or 350, and the first argument is always true.
							case 1:
								entityFactory.aliveAirDumbMob1(
										true,
										spawn.getUnitLevel(),
										200 + (G.rand.nextInt(3) + 1)
												* 50);
								break;
							case 2:
								entityFactory.aliveAirDumbMob2(
										true,
										spawn.getUnitLevel(),
										(G.rand.nextInt(3) + 1) * 50
												+ 200);
								break;
							case 3:
								entityFactory.createAirDumbMob3(
										spawn.isFlipped(),
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 4:
								entityFactory.aliveAirDumbMob4(
										spawn.isFlipped(),
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 5:
								entityFactory.createAirDumbMob5(
										spawn.isFlipped(),
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 6:
								entityFactory.createAirDumbMob6(
										spawn.isFlipped(),
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 7:
								entityFactory.createItem(960, spawn.getY(),
										0, 4);
								break;
							case 8:
								entityFactory.aliveAirBigMob1(spawn.isFlipped(),
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 9:
								entityFactory.aliveAirBigMob2(spawn.isFlipped(), 
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 10:
								entityFactory.aliveAirJetMob1(spawn.isFlipped(), 
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 11:
								entityFactory.aliveAirJetMob2(spawn.isFlipped(), 
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 12:
								entityFactory.aliveAirTransferMob1(spawn.isFlipped(),
										spawn.getUnitLevel());
								break;
							case 13:
								entityFactory.aliveRangeGroundMob1(spawn.isFlipped(),
										spawn.getUnitLevel());
								break;
							case 14:
								entityFactory.aliveRangeGroundMob2(spawn.isFlipped(),
										spawn.getUnitLevel());
								break;
							case 15:
								entityFactory.aliveHelicopter1(true,
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 16:
								entityFactory.aliveHelicopter2(true,
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 17:
								entityFactory.aliveHelicopter3(true,
										spawn.getY(), spawn.getUnitLevel());
								break;
							case 18:
								entityFactory.createTankGroundMob1(spawn.isFlipped(),spawn.getUnitLevel());
								break;
							case 19:
								entityFactory.createTankGroundMob2(spawn.isFlipped(),spawn.getUnitLevel());
								break;
							}
						}
						// Runs after tryRepeat, so a new repeatTimer counts from the next frame; a
						// type with no case still uses up its repeats but spawns nothing.
						spawn.updateRepeat(delta);
					}
					spawn.updateDelay(delta);
				}

				// check end wave
				waveTimer -= delta;
				if (waveTimer < 0) {
					if (!levelShare.isBossDie()) {
						// Advances only while a later wave exists; on the last wave the level ends
						// once no ENEMY entities remain and no boss is present.
						if (currentWave < levelShare.getTotalWave() - 1) {
							currentWave++;
							if (waveDelays.get(currentWave) > 0)
								waveTimer = waveDelays.get(currentWave) + 0.1f;
							else if (waveDelays.get(currentWave) < 0) {
								// The boss type and level come from the first spawn of the
								// boss wave. An empty spawn line throws here.
								bossType = waves.get(currentWave).getSpawns()
										.get(0).getType();
								bossLevel = waves.get(currentWave).getSpawns()
										.get(0).getUnitLevel();
								// Switches processSystem into the boss branch; waveTimer is left
								// negative, so the boss wait below starts just under zero.
								levelShare.setBoss(true);
							}
						} else if (levelShare.getLinkedListEntity(
								U.ENEMY).size() == 0)
							if (!levelShare.isHaveBoss()){
								if (bossWarned == false) {
									bossWarned = true;
									waveTimer = 2.5f;
								} else {
									// Always true here because the enclosing check needs waveTimer
									// < 0, so victory comes about 2.5 s after the field clears.
									// Setting 100 keeps the scene from reopening for a long time.
									if (waveTimer < 0){
										waveTimer = 100;
										G.sceneManager
										.showScene(new VictoryScene(levelShare, level));
									}
								}
							}
					} else {
						if (currentWave < levelShare.getTotalWave() - 1) 
						{
							// Zero becomes negative after the next subtraction, so the wave after
							// a defeated boss starts on the following frame.
							waveTimer = 0;
							levelShare.setBossDie(false);
						}
						else if (levelShare.getLinkedListEntity(
								U.ENEMY).size() == 0)
							if (!levelShare.isHaveBoss()){
								if (bossWarned == false) {
									bossWarned = true;
									waveTimer = 2.5f;
								} else {
									if (waveTimer < 0){
										waveTimer = 100;
										G.sceneManager
										.showScene(new VictoryScene(levelShare, level));
									}
								}
							}
					}
				}
		} 
		else if (levelShare.isBoss() && !levelShare.isCreateBoss())
		{
				// Runs only until createBoss is set, so the boss is created once per boss wave.
				if(waveDelays.get(currentWave)<0)
				{
					if (levelShare.getLinkedListEntity(
							U.ENEMY).size() == 0&&!levelShare.isHaveBoss())
					{
						// The alert appears only after ordinary enemies are gone; setting haveBoss
						// makes later frames take the timer branch instead.
						levelShare.setHaveBoss(true);
						entityFactory.createAlertBoss(750, 320);
						AudioManager.playSound(warningSound);
					}
					else if (levelShare.isHaveBoss()) 
					{
						waveTimer+=delta;
						// The boss appears a little over 5 s after the alert, because the count
						// starts from a negative value.
						if(waveTimer>5)
						{
							levelShare.setCreateBoss(true);

							// bossType is the type of the boss wave's first spawn and bossLevel
							// its file level minus 1; -8 and -7 both create the eye boss, and a
							// value outside -10..-1 sets createBoss without creating anything.
							switch (bossType) {
							case -10:
								entityFactory.createBossFinal(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -9:
								entityFactory.createBossSteathBomber(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -8:
								entityFactory.createBossEye(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -7:
								entityFactory.createBossEye(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -6:
								entityFactory.createBossBoat(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -5:
								entityFactory.createBossIron(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -4:
								entityFactory.aliveBossSteelMan(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -3:
								entityFactory.createBossKirov(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -2:
								entityFactory.createBossHeader(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							case -1:
								entityFactory
										.createBossBigHelicopter(bossLevel);
								AudioManager.setMusic(bossMusic);
								break;
							}
						}
					}
				}
		}

		// Runs whatever the branches above did; the 1.25 s countdown runs only while the player is
		// disabled and the scene is not yet open, and is reset once the scene is shown.
		if (!levelShare.getEntityPlayer().isEnabled()
				&& !levelShare.isShowSaveMeScene()) {
			if (saveMeTimer > 0) {
				saveMeTimer -= delta;
			} else {
				levelShare.setShowSaveMeScene(true);
				saveMeTimer = saveMeDelay;
				G.sceneManager.showScene(new SaveMeScene(entityFactory,
						levelShare, levelValues, level));
			}
		}

	}

	// nested class
	// =========================================================
	public class Wave {
		/**
		 * Handed out directly by getSpawns, so callers iterate and change the same list.
		 */
		ArrayList<Spawn> spawns = new ArrayList<Spawn>();

		public ArrayList<Spawn> getSpawns() {
			return spawns;
		}

		public void addSpawn(Spawn spawn) {
			spawns.add(spawn);
		}

		public void removeSpawn(Spawn spawn) {
			spawns.remove(spawn);
		}
	}

	/**
	 * One group from a wave line: the delay before it becomes ready, then a count of spawns spaced
	 * by repeatDelay.
	 */
	public class Spawn {
		private int type = -1;
		private int unitLevel = 0;
		private int repeat = 0;
		private float delay = 0;
		private float repeatDelay = 0;
		private float repeatTimer = 0;
		/**
		 * Holds the int from nextY, used as a float y by most factory calls.
		 */
		private float y = 0;
		private boolean flipped = false;

		public int getType() {
			return type;
		}

		public void updateDelay(float delta) {
			// Called every frame, even after the spawn is ready, so delay keeps falling below
			// zero.
			delay -= delta;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setFlipped(boolean flipped) {
			this.flipped = flipped;
		}

		public int getUnitLevel() {
			return unitLevel;
		}

		public void setDelay(float delay) {

			this.delay = delay;
		}

		public void setUnitLevel(int unitLevel) {
			this.unitLevel = unitLevel;
		}

		public void updateRepeat(float delta) {
			repeatTimer -= delta;
		}

		public void setRepeat(int repeat) {
			this.repeat = repeat;
		}

		public boolean isReady() {
			// Strictly below zero, so a delay of 0 becomes ready only on the frame after the first
			// updateDelay.
			return delay < 0;
		}

		public void setRepeatDelay(float repeatDelay) {
			// Also primes repeatTimer, so the first unit waits a full repeatDelay after the spawn
			// becomes ready.
			repeatTimer = repeatDelay;
			this.repeatDelay = repeatDelay;
		}

		public boolean tryRepeat() {
			boolean canSpawn = false;
			if (repeat > 0) {
				if (repeatTimer < 0) {
					repeat--;
					canSpawn = true;
					// Restarting from repeatDelay spaces later units by that interval; once repeat
					// reaches 0 this never returns true again.
					repeatTimer = repeatDelay;
				}
			}
			return canSpawn;
		}

		public float getY() {
			return y;
		}

		public void setY(float y) {
			this.y = y;
		}

		public boolean isFlipped() {
			return flipped;
		}
	}
}
