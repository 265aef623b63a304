/*
 * Holds the shared state of one game level: the player entity and its weapon and support entities,
 * counters kept in JEncryptedInteger holders, boss flags and boss health, wave totals, and the
 * current UI scene objects. Four lists, keyed by U constants, track live entities: receiveEntity
 * appends to a list, deleteEntity takes the entity out of its list and then out of the Artemis
 * world. Every other member is a plain field with a getter and setter. Callers share one instance
 * and must order their own reads and writes.
 */
package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.scene.GameScene;
import com.talvovex.apache.scene.UpgradeScene;
import com.talvovex.jarvis.crypto.JEncryptedInteger;

import java.util.HashMap;
import java.util.LinkedList;

public class LevelShare {
  private Entity player;
  /**
   * Enemy counters start at zero and only ever grow through the increase methods. Totals can grow
   * by any amount per call, while kills grow by exactly one per call.
   */
  private JEncryptedInteger totalEnemy = new JEncryptedInteger(0);
  private JEncryptedInteger killedEnemy = new JEncryptedInteger(0);
  /**
   * Wave time and wave count are plain primitives with no counting logic here. Callers replace
   * them whole through setTimeTotalWave and setTotalWave.
   */
  private float timeTotalWave = 0;
  private int totalWave = 0;
  private Entity laserGlare = null;
  /**
   * Each list is created once in the constructor and never replaced, so every caller of
   * getLinkedListEntity works on the same list object.
   */
  private HashMap<Integer, LinkedList<Entity>> hashMapEntity = new HashMap<Integer, LinkedList<Entity>>();
  /**
   * For each weapon counter, setNumberX forces the value to exactly 1 and increaseNumberX adds
   * one. For example, setNumberGun followed by two increaseNumberGun calls makes getNumberGun
   * return 3.
   */
  private JEncryptedInteger numberGun = new JEncryptedInteger(0);
  private JEncryptedInteger numberMissle = new JEncryptedInteger(0);
  private JEncryptedInteger numberRocket = new JEncryptedInteger(0);
  private JEncryptedInteger numberLaser = new JEncryptedInteger(0);
  private JEncryptedInteger numberFlak = new JEncryptedInteger(0);
  private JEncryptedInteger numberBoom = new JEncryptedInteger(0);
  /**
   * These entity references start as null, so their getters return null until the matching setter
   * has run.
   */
  private Entity gunPlayer = null;
  private Entity misslePlayer = null;
  private Entity rocketPlayer = null;
  private Entity laserPlayer = null;
  private Entity flakPlayer = null;
  private Entity boomPlayer = null;
  private Entity droid = null;
  private Entity shield = null;
  private Entity specialPlayer = null;
  private UIGame uiGame = null;
  private GameScene uiGameScene = null;
  private UpgradeScene uiUpgradeScene = null;
  private boolean isFullEnergy = false;
  /**
   * Unlike the other counters, this one has no increase method. setUseNuclear stores whatever
   * value the caller passes.
   */
  private JEncryptedInteger useNuclear = new JEncryptedInteger(0);
  private JEncryptedInteger numberInitEnemy = new JEncryptedInteger(0);
  private JEncryptedInteger gold = new JEncryptedInteger(0);
  /**
   * The boss flags all start false and are set independently; this class keeps no rule linking one
   * flag to another.
   */
  private boolean isBoss = false;
  private boolean isHaveBoss = false;
  private boolean isCreateBoss = false;
  private boolean isBossDie = false;
  private boolean isStopFireBoss = false;
  private boolean isShowSaveMeScene = false;
  /**
   * Both boss health values start at 0 and are stored as given. No ratio is derived from them
   * here, unlike getRatioOfHealth for the player.
   */
  private float maxHealthBoss = 0;
  private float currentHealthBoss = 0;

  public LevelShare() {
    // Each of these four U keys gets its own list. The list methods work only for these
    // keys: for any other key, get() returns null, and receiveEntity or deleteEntity then throw a
    // NullPointerException.
    hashMapEntity.put(U.BULLET_PLAYER, new LinkedList<Entity>());
    hashMapEntity.put(U.BULLET_ENEMY, new LinkedList<Entity>());
    hashMapEntity.put(U.ENEMY, new LinkedList<Entity>());
    hashMapEntity.put(U.ITEM, new LinkedList<Entity>());
  }

  public void deleteEntity(int key, Entity obj) {
    // LinkedList.remove drops only the first matching occurrence. If obj is not in the list the
    // call returns false, and deleteFromWorld below still runs. If obj was added twice, one copy
    // stays in the list.
    hashMapEntity.get(key).remove(obj);
    obj.deleteFromWorld();
  }

  public Entity getBoomPlayer() {
    return boomPlayer;
  }

  public float getCurrentHealthBoss() {
    return currentHealthBoss;
  }

  public Entity getDroid() {
    return droid;
  }

  public Entity getEntityPlayer() {
    return player;
  }

  public Entity getFlakPlayer() {
    return flakPlayer;
  }

  public int getGold() {
    return gold.get();
  }

  public Entity getGunPlayer() {
    return gunPlayer;
  }

  public Entity getLaserGlare() {
    return laserGlare;
  }

  public Entity getLaserPlayer() {
    return laserPlayer;
  }

  /**
   * This returns the live list rather than a copy, so adding or removing through it changes what
   * receiveEntity and deleteEntity operate on. Keys outside the four mapped ones give null.
   */
  public LinkedList<Entity> getLinkedListEntity(int keyType) {
    return hashMapEntity.get(keyType);
  }

  public float getMaxHealthBoss() {
    return maxHealthBoss;
  }

  public Entity getMisslePlayer() {
    return misslePlayer;
  }

  public int getNumberBoom() {
    return numberBoom.get();
  }

  public int getNumberFlak() {
    return numberFlak.get();
  }

  public int getNumberGun() {
    return numberGun.get();
  }

  public int getNumberInitEnemy() {
    return numberInitEnemy.get();
  }

  public int getNumberLaser() {
    return numberLaser.get();
  }

  public int getNumberMissle() {
    return numberMissle.get();
  }

  public int getNumberRocket() {
    return numberRocket.get();
  }

  public float getRatioOfHealth() {
    // When the player is null or disabled, the method returns 0 without touching components. An
    // enabled player is expected to carry a HealthComponent, since its result is dereferenced
    // directly.
    if (player != null && player.isEnabled()) {
      return player.getComponent(HealthComponent.class).getHealthRatio();
    }
    return 0;
  }

  public Entity getRocketPlayer() {
    return rocketPlayer;
  }

  public Entity getShield() {
    return shield;
  }

  public int getKilledEnemy() {
    return killedEnemy.get();
  }

  public Entity getSpecialPlayer() {
    return specialPlayer;
  }

  public int getTotalEnemy() {
    return totalEnemy.get();
  }

  public float getTotalTimeWave() {
    return timeTotalWave;
  }

  public int getTotalWave() {
    return totalWave;
  }

  public UIGame getUiGame() {
    return uiGame;
  }

  public GameScene getUiGameScene() {
    return uiGameScene;
  }

  public UpgradeScene getUiUpgradeScene() {
    return uiUpgradeScene;
  }

  public int getUseNuclear() {
    return useNuclear.get();
  }

  public void increaseGold(int number) {
    gold.increase(number);
  }

  public void increaseNumberBoom() {
    numberBoom.increase(1);
  }

  public void increaseNumberFlak() {
    numberFlak.increase(1);
  }

  public void increaseNumberGun() {
    numberGun.increase(1);
  }

  public void increaseNumberInitEnemy() {
    numberInitEnemy.increase(1);
  }

  public void increaseNumberLaser() {
    numberLaser.increase(1);
  }

  public void increaseNumberMissle() {
    numberMissle.increase(1);
  }

  public void increaseNumberRocket() {
    numberRocket.increase(1);
  }

  public void increaseKilledEnemy() {
    killedEnemy.increase(1);
  }

  public void increaseTotalEnemy(int number) {
    totalEnemy.increase(number);
  }

  public boolean isBoss() {
    return isBoss;
  }

  public boolean isBossDie() {
    return isBossDie;
  }

  public boolean isCreateBoss() {
    return isCreateBoss;
  }

  public boolean isFullEnergy() {
    return isFullEnergy;
  }

  public boolean isHaveBoss() {
    return isHaveBoss;
  }

  public boolean isShowSaveMeScene() {
    return isShowSaveMeScene;
  }

  public boolean isStopFireBoss() {
    return isStopFireBoss;
  }

  public void receiveEntity(int keyType, Entity obj) {
    // Duplicates are not checked: adding the same entity twice leaves two entries. One
    // deleteEntity call then removes only one of them.
    hashMapEntity.get(keyType).add(obj);
  }

  public void setBoomPlayer(Entity boomPlayer) {
    this.boomPlayer = boomPlayer;
  }

  public void setBoss(boolean isBoss) {
    this.isBoss = isBoss;
  }

  public void setBossDie(boolean isBossDie) {
    this.isBossDie = isBossDie;
  }

  public void setCreateBoss(boolean isCreateBoss) {
    this.isCreateBoss = isCreateBoss;
  }

  public void setCurrentHealthBoss(float currentHealthBoss) {
    this.currentHealthBoss = currentHealthBoss;
  }

  public void setDroid(Entity droid) {
    this.droid = droid;
  }

  public void setEntityPlayer(Entity player) {
    this.player = player;
  }

  public void setFlakPlayer(Entity flakPlayer) {
    this.flakPlayer = flakPlayer;
  }

  public void setFullEnergy(boolean isFullEnergy) {
    this.isFullEnergy = isFullEnergy;
  }

  public void setGunPlayer(Entity gunPlayer) {
    this.gunPlayer = gunPlayer;
  }

  public void setHaveBoss(boolean isHaveBoss) {
    this.isHaveBoss = isHaveBoss;
  }

  public void setLaserGlare(Entity laserGlare) {
    this.laserGlare = laserGlare;
  }

  public void setLaserPlayer(Entity laserPlayer) {
    this.laserPlayer = laserPlayer;
  }

  public void setMaxHealthBoss(float maxHealthBoss) {
    this.maxHealthBoss = maxHealthBoss;
  }

  public void setMisslePlayer(Entity misslePlayer) {
    this.misslePlayer = misslePlayer;
  }

  /**
   * The count is set to 1 whatever its current value, so an earlier count of 5 becomes 1.
   */
  public void setNumberBoom() {
    numberBoom.set(1);
  }

  public void setNumberFlak() {
    numberFlak.set(1);
  }

  public void setNumberGun() {
    numberGun.set(1);
  }

  public void setNumberLaser() {
    numberLaser.set(1);
  }

  public void setNumberMissle() {
    numberMissle.set(1);
  }

  public void setNumberRocket() {
    numberRocket.set(1);
  }

  public void setRocketPlayer(Entity rocketPlayer) {
    this.rocketPlayer = rocketPlayer;
  }

  public void setShield(Entity shield) {
    this.shield = shield;
  }

  public void setShowSaveMeScene(boolean isShowSaveMeScene) {
    this.isShowSaveMeScene = isShowSaveMeScene;
  }

  public void setSpecialPlayer(Entity specialPlayer) {
    this.specialPlayer = specialPlayer;
  }

  public void setStopFireBoss(boolean isStopFireBoss) {
    this.isStopFireBoss = isStopFireBoss;
  }

  /**
   * The stored time simply replaces the previous value; nothing here adds to it.
   */
  public void setTimeTotalWave(float time) {
    this.timeTotalWave = time;
  }

  public void setTotalWave(int totalWave) {
    this.totalWave = totalWave;
  }

  public void setUiGame(UIGame uiGame) {
    this.uiGame = uiGame;
  }

  public void setUiGameScene(GameScene uiGameScene) {
    this.uiGameScene = uiGameScene;
  }

  public void setUiUpgradeScene(UpgradeScene uiUpgradeScene) {
    this.uiUpgradeScene = uiUpgradeScene;
  }

  /**
   * The new value replaces the old one outright, with no check on range or sign.
   */
  public void setUseNuclear(int number) {
    useNuclear.set(number);
  }
}
