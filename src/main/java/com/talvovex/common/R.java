package com.talvovex.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.talvovex.jarvis.n.BaseResources;
import com.talvovex.jarvis.n.ResourceDescriptor;

public class R extends BaseResources {

	// =========================================================================
	// GAME ATLAS
	// =========================================================================
	public static class GameAtlas {

		public TextureRegion[] column0;
		public TextureRegion[] column1;
		public TextureRegion[] column2;

		public TextureRegion[][] normalGunPlayer = new TextureRegion[3][];
		public TextureRegion[][] bulletMissleDroid = new TextureRegion[3][];
		public TextureRegion[][] laserGlare = new TextureRegion[3][];
		public TextureRegion[] effectItem;
		public TextureRegion[] item = new TextureRegion[11];

		public TextureRegion propellerPlayer[];
		public TextureRegion rocketGunPlayer[];
		public TextureRegion boomGunPlayer[];
		public TextureRegion bulletNormalPlayer;
		public TextureRegion shield;
		public TextureRegion effectShield;
		public TextureRegion bulletRocketPlayer[];
		public TextureRegion bulletBoomPlayer[];
		public TextureRegion droid[];
		public TextureRegion laserGunDroid;
		public TextureRegion missleGunDroid;
		public TextureRegion flakGunDroid;
		public TextureRegion bulletFlakDroid[];
		public TextureRegion bulletLaserDroid[];
		public TextureRegion player;

		public TextureRegion airDumbMob1;
		public TextureRegion[] bulletNormalAirDumbMob1;

		public TextureRegion airDumbMob2;
		public TextureRegion bulletNormalAirDumbMob2;

		public TextureRegion airDumbMob3;
		public TextureRegion[] fog;
		public TextureRegion[] bulletNormalAirDumbMob3;

		public TextureRegion airDumbMob4[];
		public TextureRegion[] bulletNormalAirDumbMob4;

		public TextureRegion airDumbMob5[];
		public TextureRegion[] bulletNormalAirDumbMob5;

		public TextureRegion airDumbMob6;
		public TextureRegion[] bulletNormalAirDumbMob6;

		public TextureRegion airBigMob1;
		public TextureRegion[] bulletMissleAirBigMob1;

		public TextureRegion airBigMob2;

		public TextureRegion airJetMob1;
		public TextureRegion[] bulletMissleAirJetMob1;

		public TextureRegion airJetMob2;
		public TextureRegion[] bulletMissleAirJetMob2;

		public TextureRegion airTransferMob1;
		public TextureRegion[] bulletNormalAirTransferMob1;

		public TextureRegion[] rangeGroundMob1;
		public TextureRegion[] rangeGroundMob2;
		public TextureRegion[] bulletMissleRangeGroundMob1;

		public TextureRegion[] tankGroundMob1;
		public TextureRegion normalGunTankGroundMob1;

		public TextureRegion[] tankGroundMob2;
		public TextureRegion normalGunTankGroundMob2;
		public TextureRegion[] bulletMissleTankGroundMob2;

		public TextureRegion helicopterMob1[];
		public TextureRegion bulletMissleHelicopterMob1[];
		public TextureRegion helicopterMob2[];
		public TextureRegion bulletMissleHelicopterMob2[];
		public TextureRegion helicopterMob3[];
		public TextureRegion bulletMissleHelicopterMob3[];

		public TextureRegion gameHP;
		public TextureRegion mp;
		public TextureRegion gameMP;
		public TextureRegion gameProgress;

		public TextureRegion buttonPause[];
		public TextureRegion buttonNuclear[];
		public TextureRegion gameProgressCursor;

		public TextureRegion gameHPBossFrame;
		public TextureRegion gameHPBoss[];
		public TextureRegion white;
		public TextureRegion bulletSpecial[];

		public TextureRegion bossBigHelicopter;
		public TextureRegion flameBossBigHelicopter[];
		public TextureRegion gunBossBigHelicopter[];
		public TextureRegion bulletBossBigHelicopter;
		public TextureRegion gunElectricBossBigHelicopter;
		public TextureRegion[] bulletMissleBossBigHelicopter;
		public TextureRegion[] bulletElectric;

		public TextureRegion bossHeader;
		public TextureRegion[] bulletMissleBossHeader;
		public TextureRegion bulletLaserBossHeader;
		public TextureRegion[] bulletRocketBossHeader;

		public TextureRegion bossKirov;
		public TextureRegion[] fanBossKirov;
		public TextureRegion[] gunFireBossKirov;
		public TextureRegion[] bulletFireBossKirov;
		public TextureRegion bulletAirMineBossKirov;

		public TextureRegion bossEye;
		public TextureRegion[] gunMissleBossEye;
		public TextureRegion[] bulletMissleBossEye;
		public TextureRegion[] bulletLaserBossEye;
		public TextureRegion[] gunBallBossEye;
		public TextureRegion[] bulletBallBossEye;

		public TextureRegion bossSteathBomber;
		public TextureRegion[] gunFlashBombBossSteathBomber;
		public TextureRegion[] bulletFlashBombBossSteathBomber;
		public TextureRegion[] gunGaltingBossSteathBomber;
		public TextureRegion bulletGaltingBossSteathBomber;
		public TextureRegion[] bulletMissleBossSteathBomber;

		public TextureRegion bossBoat;
		public TextureRegion[] wheelBossBoat;
		public TextureRegion[] gunBigBossBoat;
		public TextureRegion[] gunSmallBossBoat;
		public TextureRegion bulletBossBoat[];
		public TextureRegion bulletMissleBossBoat[];
		public TextureRegion bulletMeteorBossBoat;

		public TextureRegion[] bossSteelMan = new TextureRegion[18];
		public TextureRegion[] bulletRocketBossSteelMan;

		public TextureRegion bossIron;
		public TextureRegion[] gunRocketBossIron;
		public TextureRegion[] bulletRocketBossIron;
		public TextureRegion[] bulletElectricBossIron = new TextureRegion[3];
		public TextureRegion[] bulletMissleBossIron;

		public TextureRegion bossFinal;
		public TextureRegion[] bulletJetFireBossFinal;
		public TextureRegion[] bulletMissleBossFinal;
		public TextureRegion gunGaltingBossFinal;
		public TextureRegion circleGunGaltingBossFinal;
		public TextureRegion bulletGaltingBossFinal;

		public TextureRegion black;

		public TextureRegion alertBoss[];
		public TextureRegion alertTriangle[];

		public TextureRegion bulletPurple;

		public TextureRegion touchBackground;
		public TextureRegion touchKnob;

		public GameAtlas(TextureAtlas atlas) {
			this.player = atlas.findRegion("player");
			this.propellerPlayer = splitA(atlas.findRegion("propellerPlayer"),
					1, 3, 3);

			for (int i = 0; i < normalGunPlayer.length; i++) {
				normalGunPlayer[i] = splitA(
						atlas.findRegion("normalGunPlayer" + i),
						1, 5, 5);
				bulletMissleDroid[i] = splitA(atlas.findRegion(
						"bulletMissleDroid" + i), 1, 3, 3);
				laserGlare[i] = splitA(
						atlas.findRegion("laserGlare" + i), 1,
						5, 5);
			}

			this.rocketGunPlayer = splitA(
					atlas.findRegion("rocketGunPlayer"), 1, 3, 3);
			this.boomGunPlayer = splitA(
					atlas.findRegion("boomGunPlayer"), 1, 3, 3);
			this.bulletNormalPlayer = atlas
					.findRegion("bulletNormalPlayer");
			this.bulletRocketPlayer = splitA(
					atlas.findRegion("bulletRocketPlayer"), 1, 3, 3);
			this.bulletBoomPlayer = splitA(
					atlas.findRegion("bulletBoomPlayer"), 1, 2, 2);

			this.droid = splitA(atlas.findRegion("droid"), 1, 2, 2);
			this.laserGunDroid = atlas.findRegion("laserGunDroid");
			this.missleGunDroid = atlas.findRegion("missleGunDroid");
			this.flakGunDroid = atlas.findRegion("flakGunDroid");
			this.bulletFlakDroid = splitA(atlas.findRegion("bulletFlakDroid"),
					1, 3, 3);
			this.bulletLaserDroid = splitA(
					atlas.findRegion("bulletLaserDroid"), 3, 1, 3);

			this.shield = atlas.findRegion("shield");
			this.effectShield = atlas.findRegion("effectShield");

			this.airDumbMob1 = atlas.findRegion("airDumbMob1");
			this.bulletNormalAirDumbMob1 = splitA(
					atlas.findRegion("bulletNormalAirDumbMob1"), 2, 1, 2);

			this.airDumbMob2 = atlas.findRegion("airDumbMob2");
			this.bulletNormalAirDumbMob2 = atlas
					.findRegion("bulletNormalAirDumbMob2");

			this.airDumbMob3 = atlas.findRegion("airDumbMob3");
			this.fog = splitA(atlas.findRegion("fog"), 1, 2, 2);
			this.bulletNormalAirDumbMob3 = splitA(
					atlas.findRegion("bulletNormalAirDumbMob3"), 1, 2, 2);

			this.airDumbMob4 = splitA(atlas.findRegion("airDumbMob4"), 1, 4, 4);
			this.bulletNormalAirDumbMob4 = splitA(
					atlas.findRegion("bulletNormalAirDumbMob4"), 1, 2, 2);

			this.airDumbMob5 = splitA(atlas.findRegion("airDumbMob5"), 1, 4, 4);
			this.bulletNormalAirDumbMob5 = splitA(
					atlas.findRegion("bulletNormalAirDumbMob5"), 1, 2, 2);

			this.airDumbMob6 = atlas.findRegion("airDumbMob6");
			this.bulletNormalAirDumbMob6 = splitA(
					atlas.findRegion("bulletNormalAirDumbMob6"), 1, 2, 2);
			this.bulletPurple = atlas.findRegion("bulletPurple");

			this.airBigMob1 = atlas.findRegion("airBigMob1");
			this.bulletMissleAirBigMob1 = splitA(
					atlas.findRegion("bulletMissleAirBigMob1"), 2, 1, 2);
			this.airBigMob2 = atlas.findRegion("airBigMob2");

			this.airJetMob1 = atlas.findRegion("airJetMob1");
			this.bulletMissleAirJetMob1 = splitA(
					atlas.findRegion("bulletMissleAirJetMob1"), 4, 1, 4);

			this.airJetMob2 = atlas.findRegion("airJetMob2");
			this.bulletMissleAirJetMob2 = splitA(
					atlas.findRegion("bulletMissleAirJetMob2"), 2, 1, 2);

			this.airTransferMob1 = atlas.findRegion("airTransferMob1");
			this.bulletNormalAirTransferMob1 = splitA(
					atlas.findRegion("bulletNormalAirTransferMob1"), 1, 2, 2);

			this.rangeGroundMob1 = splitA(atlas.findRegion("rangeGroundMob1"),
					1, 3, 3);
			this.rangeGroundMob2 = splitA(atlas.findRegion("rangeGroundMob2"),
					1, 3, 3);
			this.bulletMissleRangeGroundMob1 = splitA(
					atlas.findRegion("bulletMissleRangeGroundMob1"), 4, 1, 4);

			this.tankGroundMob1 = splitA(atlas.findRegion("tankGroundMob1"), 1,
					3, 3);
			this.normalGunTankGroundMob1 = atlas
					.findRegion("normalGunTankGroundMob1");

			this.tankGroundMob2 = splitA(atlas.findRegion("tankGroundMob2"), 1,
					3, 3);
			this.normalGunTankGroundMob2 = atlas
					.findRegion("normalGunTankGroundMob2");
			this.bulletMissleTankGroundMob2 = splitA(
					atlas.findRegion("bulletMissleTankGroundMob2"), 1, 3, 3);

			this.helicopterMob1 = splitA(atlas.findRegion("helicopterMob1"), 1,
					4, 4);
			this.bulletMissleHelicopterMob1 = splitA(
					atlas.findRegion("bulletMissleHelicopterMob1"), 2, 1, 2);

			this.helicopterMob2 = splitA(atlas.findRegion("helicopterMob2"), 1,
					4, 4);
			this.bulletMissleHelicopterMob2 = splitA(
					atlas.findRegion("bulletMissleHelicopterMob2"), 4, 1, 4);

			this.helicopterMob3 = splitA(atlas.findRegion("helicopterMob3"), 1,
					4, 4);
			this.bulletMissleHelicopterMob3 = splitA(
					atlas.findRegion("bulletMissleHelicopterMob3"), 3, 1, 3);

			this.column0 = new TextureRegion[3];
			sequence(atlas, column0, "column0");
			this.column1 = new TextureRegion[3];
			sequence(atlas, column1, "column1");
			this.column2 = new TextureRegion[2];
			sequence(atlas, column2, "column2");

			sequence(atlas, item, "item");

			this.effectItem = splitA(atlas.findRegion("effectItem"), 1, 2, 2);
			this.gameHP = atlas.findRegion("gameHP");
			this.mp = atlas.findRegion("mp");
			this.gameMP = atlas.findRegion("gameMP");
			this.gameProgress = atlas.findRegion("gameProgress");
			this.buttonPause = splitA(atlas.findRegion("buttonPause"), 1, 2, 2);
			this.buttonNuclear = splitA(atlas.findRegion("buttonNuclear"), 1, 2,
					2);
			this.gameProgressCursor = atlas.findRegion("gameProgressCursor");
			this.gameHPBoss = splitA(atlas.findRegion("gameHPBoss"), 1, 2, 2);
			this.gameHPBossFrame = atlas.findRegion("gameHPBossFrame");
			this.white = atlas.findRegion("white");
			this.bulletSpecial = splitA(atlas.findRegion("bulletSpecial"), 1,
					3, 3);

			this.bossBigHelicopter = atlas.findRegion("bossBigHelicopter");
			this.flameBossBigHelicopter = splitA(
					atlas.findRegion("flameBossBigHelicopter"), 1, 2, 2);
			this.gunBossBigHelicopter = splitA(
					atlas.findRegion("gunBossBigHelicopter"), 1, 2, 2);
			this.bulletBossBigHelicopter = atlas
					.findRegion("bulletBossBigHelicopter");
			this.gunElectricBossBigHelicopter = atlas
					.findRegion("gunElectricBossBigHelicopter");
			this.bulletMissleBossBigHelicopter = splitA(
					atlas.findRegion("bulletMissleBossBigHelicopter"), 2, 1, 2);
			this.bulletElectric = splitA(atlas.findRegion("bulletElectric"), 1,
					4, 4);

			this.bossHeader = atlas.findRegion("bossHeader");
			this.bulletMissleBossHeader = splitA(
					atlas.findRegion("bulletMissleBossHeader"), 2, 1, 2);
			this.bulletLaserBossHeader = atlas.findRegion("bulletLaserBossHeader");
			this.bulletRocketBossHeader = splitA(
					atlas.findRegion("bulletRocketBossHeader"), 1, 2, 2);

			this.bossKirov = atlas.findRegion("bossKirov");
			this.fanBossKirov = splitA(atlas.findRegion("fanBossKirov"), 1, 4, 4);
			this.gunFireBossKirov = splitA(atlas.findRegion("gunFireBossKirov"), 1,
					3, 3);
			this.bulletFireBossKirov = splitA(atlas.findRegion("bulletFireBossKirov"), 1, 2, 2);
			this.bulletAirMineBossKirov = atlas.findRegion("bulletAirMineBossKirov");
			
			this.bossEye = atlas.findRegion("bossEye");
			this.gunMissleBossEye = splitA(atlas.findRegion("gunMissleBossEye"),
					1, 3, 3);
			this.bulletMissleBossEye = splitA(
					atlas.findRegion("bulletMissleBossEye"), 3, 1, 3);
			this.bulletLaserBossEye = splitA(
					atlas.findRegion("bulletLaserBossEye"), 3, 1, 3);
			this.gunBallBossEye = splitA(atlas.findRegion("gunBallBossEye"), 2,
					3, 6);
			this.bulletBallBossEye = splitA(
					atlas.findRegion("bulletBallBossEye"), 1, 4, 4);

			this.bossSteathBomber = atlas.findRegion("bossSteathBomber");
			this.gunFlashBombBossSteathBomber = splitA(
					atlas.findRegion("gunFlashBombBossSteathBomber"), 1, 3, 3);
			this.bulletFlashBombBossSteathBomber = splitA(
					atlas.findRegion("bulletFlashBombBossSteathBomber"), 2, 1,
					2);
			this.gunGaltingBossSteathBomber = splitA(
					atlas.findRegion("gunGaltingBossSteathBomber"), 1, 3, 3);
			this.bulletGaltingBossSteathBomber = atlas
					.findRegion("bulletGaltingBossSteathBomber");
			this.bulletMissleBossSteathBomber = splitA(
					atlas.findRegion("bulletMissleBossSteathBomber"), 3, 1, 3);

			this.bossBoat = atlas.findRegion("bossBoat");
			this.wheelBossBoat = splitA(atlas.findRegion("wheelBossBoat"), 1, 2, 2);
			this.gunBigBossBoat = splitA(atlas.findRegion("gunBigBossBoat"), 1, 2, 2);
			this.gunSmallBossBoat = splitA(atlas.findRegion("gunSmallBossBoat"), 1, 2, 2);
			this.bulletBossBoat = splitA(atlas.findRegion("bulletBossBoat"), 1,
					2, 2);
			this.bulletMissleBossBoat = splitA(
					atlas.findRegion("bulletMissleBossBoat"), 1, 2, 2);
			this.bulletMeteorBossBoat = atlas.findRegion("bulletMeteorBossBoat");

			for (int i = 0; i < bossSteelMan.length; i++) {
				this.bossSteelMan[i] = atlas
						.findRegion("bossSteelMan" + i);
			}
			this.bulletRocketBossSteelMan = splitA(
					atlas.findRegion("bulletRocketBossSteelMan"), 1, 3, 3);

			this.bossIron = atlas.findRegion("bossIron");
			this.gunRocketBossIron = splitA(atlas.findRegion("gunRocketBossIron"), 2, 2, 4);
			this.bulletRocketBossIron = splitA(atlas.findRegion("bulletRocketBossIron"), 1, 2, 2);
			
			for (int i = 0; i < this.bulletElectricBossIron.length; i++) {
				this.bulletElectricBossIron[i] = atlas.findRegion(
						"bulletElectricBossIron" + i);
			}
			this.bulletMissleBossIron = splitA(
					atlas.findRegion("bulletMissleBossIron"), 1, 2, 2);

			this.bossFinal = atlas.findRegion("bossFinal");
			this.bulletJetFireBossFinal = splitA(atlas.findRegion("bulletJetFireBossFinal"), 1, 2, 2);
			this.bulletMissleBossFinal = splitA(atlas.findRegion("bulletMissleBossFinal"), 1, 2, 2);
			this.gunGaltingBossFinal = atlas.findRegion("gunGaltingBossFinal");
			this.circleGunGaltingBossFinal = atlas.findRegion("circleGunGaltingBossFinal");
			this.bulletGaltingBossFinal = atlas.findRegion("bulletGaltingBossFinal");
			
			this.black = atlas.findRegion("black");
			this.alertBoss = splitA(atlas.findRegion("alertBoss"), 1, 3, 3);
			this.alertTriangle = splitA(atlas.findRegion("alertTriangle"), 1, 2, 2);

			this.touchBackground = atlas.findRegion("touchBackground");
			this.touchKnob = atlas.findRegion("touchKnob");
		}
	}

	// =========================================================================
	// BUTTON ATLAS
	// =========================================================================
	public static class ButtonAtlas {
		public TextureRegion loading;
		public TextureRegion loading2;
		public TextureRegion black;
		public TextureRegion avatarFrame;
		public TextureRegion[] buttonCheckPointLevelFinish;
		public TextureRegion[] buttonCheckPointLevelUnlock;
		public TextureRegion[] buttonBossLevelFinish;
		public TextureRegion[] buttonBossLevelUnlock;
		public TextureRegion buttonCheckPointLevelLock;
		public TextureRegion buttonBossLevelLock;

		public TextureRegion worldMapHome;
		public TextureRegion worldMapStar;

		public TextureRegion[] buttonBack;
		public TextureRegion[] buttonResume;
		public TextureRegion[] buttonRestart;
		public TextureRegion[] buttonSaveMe;
		public TextureRegion[] buttonMenu;
		public TextureRegion[] buttonWorldMap;
		public TextureRegion[] buttonEndless;
		public TextureRegion[] buttonUpgrade;
		public TextureRegion[] buttonShop;
		public TextureRegion boardMoney;
		public TextureRegion[] buttonMoreGames;
		public TextureRegion[] buttonSetting;
		public TextureRegion[] buttonInfo;
		public TextureRegion[] buttonRate;
		public TextureRegion[] buttonFacebook;
		public TextureRegion[] buttonLike;
		public TextureRegion iconMoney;
		public TextureRegion[] buttonUpgradeHp;
		public TextureRegion[] buttonUpgradeLaserGun;
		public TextureRegion[] buttonUpgradeNomarGun;
		public TextureRegion[] buttonUpgradeRocketGun;
		public TextureRegion[] buttonUpgradeNuclear;
		public TextureRegion[] buttonUpgradeFlakGun;
		public TextureRegion[] buttonUpgradeMissleGun;
		public TextureRegion[] buttonUpgradeBoomGun;
		public TextureRegion[] buttonNext;
		public TextureRegion iconUpgradeBoom;
		public TextureRegion iconUpgradeFlak;
		public TextureRegion iconUpgradeGun;
		public TextureRegion iconUpgradeHpPlayer;
		public TextureRegion iconUpgradeLaser;
		public TextureRegion iconUpgradeMissle;
		public TextureRegion iconUpgradeRocket;
		public TextureRegion iconUpgradeSpecialSkill;
		public TextureRegion[] buttonBuy;
		public TextureRegion[] buttonCheckBox;
		public TextureRegion[] buttonContinue;

		public TextureRegion victoryStar;

		public TextureRegion[] buttonPlayAgain;
		public TextureRegion[] buttonUpgradeDeathScene;
		public TextureRegion[] buttonCancel;

		public ButtonAtlas(TextureAtlas atlas) {
			this.loading = atlas.findRegion("loading");
			this.loading2 = atlas.findRegion("loading2");
			this.black = atlas.findRegion("black");
			this.avatarFrame = atlas.findRegion("avatarFrame");

			this.buttonCheckPointLevelFinish = splitA(
					atlas.findRegion("buttonCheckPointLevelFinish"), 2, 1, 2);
			this.buttonCheckPointLevelUnlock = splitA(
					atlas.findRegion("buttonCheckPointLevelUnlock"), 2, 1, 2);
			this.buttonBossLevelFinish = splitA(
					atlas.findRegion("buttonBossLevelCompleted"), 1, 2, 2);
			this.buttonBossLevelUnlock = splitA(
					atlas.findRegion("buttonBossLevelUnlocked"), 1, 2, 2);
			this.buttonCheckPointLevelLock = atlas
					.findRegion("buttonCheckPointLevelLock");
			this.buttonBossLevelLock = atlas.findRegion("buttonBossLevelLocked");

			this.worldMapHome = atlas.findRegion("worldMapHome");
			this.worldMapStar = atlas.findRegion("worldMapStar");

			this.buttonBack = splitA(atlas.findRegion("buttonBack"), 1, 2, 2);
			this.buttonResume = splitA(atlas.findRegion("buttonResume"), 1, 2,
					2);
			this.buttonRestart = splitA(atlas.findRegion("buttonRestart"), 1,
					2, 2);
			this.buttonSaveMe = splitA(atlas.findRegion("buttonSaveMe"), 1, 2,
					2);
			this.buttonMenu = splitA(atlas.findRegion("buttonMenu"), 1, 2, 2);
			this.buttonWorldMap = splitA(atlas.findRegion("buttonWorldMap"), 1,
					2, 2);
			this.buttonEndless = splitA(atlas.findRegion("buttonEndless"), 1,
					2, 2);
			this.buttonUpgrade = splitA(atlas.findRegion("buttonUpgrade"), 1, 2,
					2);
			this.buttonShop = splitA(atlas.findRegion("buttonShop"), 1, 2, 2);
			this.boardMoney = atlas.findRegion("boardMoney");
			this.buttonMoreGames = splitA(atlas.findRegion("buttonMoreGames"),
					1, 2, 2);
			this.buttonSetting = splitA(atlas.findRegion("buttonSetting"), 1, 2,
					2);
			this.buttonInfo = splitA(atlas.findRegion("buttonInfo"), 1, 2, 2);
			this.buttonRate = splitA(atlas.findRegion("buttonRate"), 1, 2, 2);
			this.buttonFacebook = splitA(atlas.findRegion("buttonFacebook"), 1,
					2, 2);
			this.buttonLike = splitA(atlas.findRegion("buttonLike"), 1, 2, 2);
			this.iconMoney = atlas.findRegion("iconMoney");
			this.buttonUpgradeHp = splitA(atlas.findRegion("buttonUpgradeHp"),
					1, 2, 2);
			this.buttonUpgradeLaserGun = splitA(
					atlas.findRegion("buttonUpgradeLaserGun"), 1, 2, 2);
			this.buttonUpgradeNomarGun = splitA(
					atlas.findRegion("buttonUpgradeNomarGun"), 1, 2, 2);
			this.buttonUpgradeRocketGun = splitA(
					atlas.findRegion("buttonUpgradeRocketGun"), 1, 2, 2);
			this.buttonUpgradeNuclear = splitA(
					atlas.findRegion("buttonUpgradeNuclear"), 1, 2, 2);
			this.buttonUpgradeFlakGun = splitA(
					atlas.findRegion("buttonUpgradeFlakGun"), 1, 2, 2);
			this.buttonUpgradeMissleGun = splitA(
					atlas.findRegion("buttonUpgradeMissleGun"), 1, 2, 2);
			this.buttonUpgradeBoomGun = splitA(
					atlas.findRegion("buttonUpgradeBoomGun"), 1, 2, 2);
			this.buttonNext = splitA(atlas.findRegion("buttonNext"), 1, 2, 2);
			this.iconUpgradeBoom = atlas.findRegion("iconUpgradeBoom");
			this.iconUpgradeFlak = atlas.findRegion("iconUpgradeFlak");
			this.iconUpgradeGun = atlas.findRegion("iconUpgradeGun");
			this.iconUpgradeHpPlayer = atlas.findRegion("iconUpgradeHpPlayer");
			this.iconUpgradeLaser = atlas.findRegion("iconUpgradeLaser");
			this.iconUpgradeMissle = atlas.findRegion("iconUpgradeMissle");
			this.iconUpgradeRocket = atlas.findRegion("iconUpgradeRocket");
			this.iconUpgradeSpecialSkill = atlas
					.findRegion("iconUpgradeSpecialSkill");
			this.buttonBuy = splitA(atlas.findRegion("buttonBuy"), 1, 2, 2);
			this.buttonCheckBox = splitA(atlas.findRegion("buttonCheckBox"), 2, 1, 2);
			this.buttonContinue = splitA(atlas.findRegion("buttonContinue"), 1,
					2, 2);

			this.victoryStar = atlas.findRegion("victoryStar");

			this.buttonPlayAgain = splitA(atlas.findRegion("buttonPlayAgain"),
					1, 2, 2);
			this.buttonUpgradeDeathScene = splitA(
					atlas.findRegion("buttonUpgradeDeathScene"), 1, 2, 2);
			this.buttonCancel = splitA(atlas.findRegion("buttonCancel"), 1, 2, 2);
		}
	}

	// =========================================================================
	// VARIABLES
	// =========================================================================

	public final ResourceDescriptor soundClick = new ResourceDescriptor(Sound.class, "sfx/click.ogg", true);
	public final ResourceDescriptor soundItem = new ResourceDescriptor(Sound.class, "sfx/item.ogg", true);
	public final ResourceDescriptor soundShield = new ResourceDescriptor(Sound.class, "sfx/shield.ogg", true);
	public final ResourceDescriptor soundGold = new ResourceDescriptor(Sound.class, "sfx/gold.ogg", true);
	public final ResourceDescriptor soundWarningBoss = new ResourceDescriptor(Sound.class,
			"sfx/warningBoss.ogg", true);
	public final ResourceDescriptor soundNuclear = new ResourceDescriptor(Sound.class, "sfx/nuclear.ogg", true);
	public final ResourceDescriptor soundGun = new ResourceDescriptor(Sound.class, "sfx/gun.ogg", true);
	public final ResourceDescriptor soundExplosion = new ResourceDescriptor(Sound.class, "sfx/explosion.ogg",
			true);
	public final ResourceDescriptor soundSpecialGun = new ResourceDescriptor(Sound.class, "sfx/specialGun.ogg",
			true);
	public final ResourceDescriptor soundCollisionGround = new ResourceDescriptor(Sound.class,
			"sfx/collisionGround.ogg", true);
	public final ResourceDescriptor soundFlak = new ResourceDescriptor(Sound.class, "sfx/flak.ogg", true);
	public final ResourceDescriptor soundBossDie = new ResourceDescriptor(Sound.class, "sfx/bossDie.ogg", true);
	public final ResourceDescriptor soundWin = new ResourceDescriptor(Sound.class, "sfx/win.ogg", true);

	public final ResourceDescriptor soundLaser = new ResourceDescriptor(Sound.class, "sfx/laser.ogg", true);
	public final ResourceDescriptor soundLose = new ResourceDescriptor(Sound.class, "sfx/lose.ogg", true);

	public final ResourceDescriptor musicMenu = new ResourceDescriptor(Music.class, "sfx/musicMenu.ogg", true);
	public final ResourceDescriptor musicPlaying = new ResourceDescriptor(Music.class, "sfx/musicPlaying.ogg",
			true);
	public final ResourceDescriptor musicBoss = new ResourceDescriptor(Music.class, "sfx/musicBoss.ogg", true);

	public final ResourceDescriptor soundHP = new ResourceDescriptor(Sound.class, "sfx/hp.ogg", true);

	public final ResourceDescriptor[][] backgrounds = sequence(10, 3, "data/bg/bg%d%d.png");
	public final ResourceDescriptor bgUI = texture("data/common/bgui.jpg", true);
	public final ResourceDescriptor pauseBg = texture("data/common/pauseBg.png", false);
	public final ResourceDescriptor menuFrame = texture("data/common/menuFrame.png", false);
	public final ResourceDescriptor title = texture("data/common/title.png", false);
	public final ResourceDescriptor saveMeFrame = texture("data/common/saveMeFrame.png", false);
	public final ResourceDescriptor settingBoard = texture("data/common/settingBoard.png", false);
	public final ResourceDescriptor upgradeFrame = texture("data/common/upgradeFrame.png", false);
	public final ResourceDescriptor worldMapFrame = texture("data/common/worldMapFrame.png",
			false);
	public final ResourceDescriptor victoryFrame = texture("data/common/victoryFrame.png", false);
	public final ResourceDescriptor deathFrame = texture("data/common/deathFrame.png", false);
	public final ResourceDescriptor shopFrame = texture("data/common/shopFrame.png", false);
	public final ResourceDescriptor[] packageShop = sequence(10, "data/common/package%d.png");
	public final ResourceDescriptor arrowTutorial = texture("data/common/arrowTutorial.png",
			false);
	public final ResourceDescriptor boardTutorial = texture("data/common/boardTutorial.png",
			false);
	public final ResourceDescriptor npcTutorial = texture("data/common/npcTutorial.png", false);
	public final ResourceDescriptor[] worldMap = sequence(4, "data/common/worldMap%d.jpg");

	public final ResourceDescriptor worldMapCurrent = texture(
			"data/common/worldMapCurrent.png", false);

	public final ResourceDescriptor font20NoStroke = fontBitmap("fn/font_20_no_stroke.fnt",
			false);
	public final ResourceDescriptor font20Stroke = fontBitmap("fn/font_20_stroke.fnt", false);
	public final ResourceDescriptor fontButton = fontBitmap("fn/font_button.fnt", false);
	public final ResourceDescriptor[] about = sequence(3, "data/common/%d.png");

	public final ResourceDescriptor gameAtlas = textureAtlas("data/apache.atlas", true,
			GameAtlas.class);
	public final ResourceDescriptor buttonAtlas = textureAtlas("data/button.atlas", true,
			ButtonAtlas.class);

	public final ResourceDescriptor effHit = particle("eff/effHit");
	public final ResourceDescriptor effItem = particle("eff/effItem");
	public final ResourceDescriptor effNuclear = particle("eff/effNuclear");

	public final ResourceDescriptor effEnemyDie = particle("eff/effEnemyDie");
	public final ResourceDescriptor effBossDie = particle("eff/effBossDie");
	public final ResourceDescriptor effPlayerDie = particle("eff/effPlayerDie");
	public final ResourceDescriptor effDestroyBullet = particle("eff/effDestroyBullet");
	public final ResourceDescriptor effThunder = particle("eff/effThunder");

	public final ResourceDescriptor effVictory = particle("eff/effVictory");
	public final ResourceDescriptor effMenu = particle("eff/effMenu");

	private static String fontCharset = null;

	// =========================================================================
	// CONSTRUCTORS
	// =========================================================================

	private R() {
	}

	public static R create(String fontCharset) {
		R.fontCharset = fontCharset;
		return new R();
	}

	// =========================================================================
	// HELPERS
	// =========================================================================

	public static TextureRegion[] createTextureRegion(String path, int nFrames) {
		TextureRegion[] result = new TextureRegion[nFrames];
		for (int f = 0; f < nFrames; ++f) {
			Texture texture = new Texture(Gdx.files.internal(path + f + ".png"));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			result[f] = new TextureRegion(texture);
		}
		return result;
	}

	public static TextureRegion[] findUpDown(TextureAtlas atlas, String name) {
		return new TextureRegion[] { atlas.findRegion(name + "Up"),
				atlas.findRegion(name + "Down") };
	}

	public static void sequence(TextureAtlas atlas, TextureRegion[] result,
			String namPrefix) {
		for (int i = 0; i < result.length; i++) {
			result[i] = atlas.findRegion(namPrefix + i);
		}
	}

	public static TextureRegion[] splitA(TextureRegion region, int rows,
			int cols, int length) {
		TextureRegion[][] splitResult = region.split(region.getRegionWidth()
				/ cols, region.getRegionHeight() / rows);

		int xCount = splitResult.length;
		int yCount = splitResult[0].length;
		TextureRegion[] result = new TextureRegion[length];
		int currentLength = 0;
		for (int i = 0; i < xCount; i++) {
			for (int j = 0; j < yCount; j++) {
				result[currentLength++] = splitResult[i][j];
				if (currentLength == length) {
					return result;
				}
			}
		}
		return result;
	}

	public ResourceDescriptor[] sequence(int n, String patt) {
		ResourceDescriptor[] result = new ResourceDescriptor[n];
		for (int i = 0; i < n; i++) {
			result[i] = texture(String.format(patt, i), false);
		}
		return result;
	}

	public ResourceDescriptor[][] sequence(int n, int m, String patt) {
		ResourceDescriptor[][] result = new ResourceDescriptor[n][m];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < m; j++) {
				result[i][j] = texture(String.format(patt, i, j), false);
			}
		}
		return result;
	}
}
