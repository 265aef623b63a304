/*
 * Shop scene built on BaseScene. A fixed table of eight gold packages is made in the constructor,
 * getRequiredResources requests their textures, and setup lays out the stage once those are
 * loaded. The panel group slides down into view in animateIn and back up in animateOut, while the
 * background image stays put. Each buy button carries its index into items. The back key ends in
 * onBackPressed, whose path depends on which constructor made the scene.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;
import com.talvovex.jarvis.util.NumberFormatUtil;

/**
 * Gold shop: one package per store product, each with its image, name and a buy button, plus the
 * gold board, an offer button and a back button. Gold is only added by the platform's purchase
 * callback, never by the button itself.
 */
public class CallbackScene extends BaseScene {

	/**
	 * Every package gives this much gold per dollar of its price, rounded up to whole dollars.
	 */
	static final int GOLD_PER_DOLLAR = 10000;

	/**
	 * One package of the shop. The buy actions read the product id and name, the purchase
	 * callbacks the gold amount.
	 */
	static class ShopItem {
		private final String productId;
		final String itemName;
		private final int goldAmount;

		ShopItem(String productId, int dollars) {
			this.productId = productId;
			// Gold is the rounded dollar price times 10000; for example, 13 gives 130,000. The
			// largest package, 50, gives 500,000, far inside the int range.
			this.goldAmount = dollars * GOLD_PER_DOLLAR;
			// The name is built from the amount, so it always matches the gold the package gives.
			// Its digit grouping is whatever NumberFormatUtil makes of the number, followed by "
			// gold".
			this.itemName = NumberFormatUtil.format(goldAmount) + " gold";
		}

		public String getProductId() {
			return productId;
		}

		public int getGoldAmount() {
			return goldAmount;
		}
	}

	/**
	 * Package-private because the buy actions and purchase callbacks index it.
	 */
	ShopItem[] items = null;
	/**
	 * Package-private because the purchase callbacks rewrite it after adding gold.
	 */
	Label goldLabel = null;

	private Stage stage = null;
	private Group root = null;
	private UIFactory uiFactory = null;
	private R.ButtonAtlas buttonAtlas = null;

	/**
	 * Run by back; null means back goes to the main menu, unless the shop is shown over
	 * another scene.
	 */
	private Runnable onReturn = null;
	/**
	 * True when the shop was shown over another scene with showScene, so back only closes it.
	 */
	private boolean overScene = false;

	/**
	 * @param onReturn
	 *            : the caller's way back, or null for the main menu
	 */
	public CallbackScene(Runnable onReturn) {
		this.onReturn = onReturn;
		// Both constructors build items at once, because getRequiredResources needs items to count
		// the package images it requests.
		createItems();
	}

	/**
	 * @param overScene
	 *            : true when shown over another scene, so back closes the shop and leaves that
	 *            scene as it was
	 */
	public CallbackScene(boolean overScene) {
		this.overScene = overScene;
		createItems();
	}

	/**
	 * The order here is both the grid order in setup and the index each buy action keeps, so
	 * reordering moves buttons and purchases together.
	 */
	private void createItems() {
		// In store order, cheapest first. The second value is the price rounded up to dollars,
		// so 0.99 gives 10,000 gold and 49.99 gives 500,000.
		items = new ShopItem[] {
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE099, 1),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE199, 2),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE399, 4),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE799, 8),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE999, 10),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE1299, 13),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE1999, 20),
				new ShopItem(G.t.IAP_KEY_ITEM_PACKAGE_ONE4999, 50) };
	}

	@Override
	public ResourceRequest getRequiredResources() {
		// Lists everything setup reads from assets; the resource manager queues only what this
		// request holds.
		ResourceRequest required = new ResourceRequest();
		required.add(G.r.buttonAtlas);
		required.add(G.r.bgUI);
		required.add(G.r.shopFrame);
		required.add(G.r.font20Stroke);
		required.add(G.r.font20NoStroke);
		required.add(G.r.soundClick);
		// packageShop has 10 images; only the first ones, one per product, are used.
		for (int i = 0; i < items.length; i++) {
			// Indexes packageShop by package position, so each package needs an image at its own
			// index.
			required.add(G.r.packageShop[i]);
		}
		// Returns the request after queuing it. The loading itself happens later, through the
		// resource manager's update or finishLoading.
		return G.resourceManager.load(required);
	}

	@Override
	public void update(float dt) {
		// Advances the stage's actions, including the slide moves from animateIn and animateOut,
		// so those moves only play while update is called.
		stage.act(dt);
	}

	@Override
	public float animateIn() {
		// setup placed the group at y 640, so moving it to 0 slides it down into view. The
		// returned 0.4 tells the caller how long the move takes.
		root.addAction(moveTo(0, 0, .4f, Interpolation.exp10Out));
		return .4f;
	}

	@Override
	public void setup() {
		buttonAtlas = assets.get(G.r.buttonAtlas);
		// The click sound goes to the factory, which builds every button below.
		uiFactory = new UIFactory(assets.get(G.r.soundClick, Sound.class));
		LabelStyle strokeStyle = uiFactory.createLabelStype(
				assets.get(G.r.font20Stroke, BitmapFont.class), Color.WHITE);
		LabelStyle noStrokeStyle = uiFactory.createLabelStype(
				assets.get(G.r.font20NoStroke, BitmapFont.class), Color.WHITE);

		stage = new Stage(Helper.createViewport());
		// This scene's input goes to the stage, so its buttons receive taps.
		setInputProcessor(stage);

		// The background stays put; it also hides the scene below when shown over one.
		Image bg = new Image(assets.get(G.r.bgUI, Texture.class));
		stage.addActor(bg);

		// The panel starts above the screen and slides in on the transition
		root = new Group();
		root.setSize(960, 640);
		root.setPosition(0, 640);
		stage.addActor(root);

		Image frame = new Image(assets.get(G.r.shopFrame, Texture.class));
		// Centres the frame; for example, a 900-wide frame gets x = (960 - 900) / 2 = 30.
		frame.setPosition((960 - frame.getWidth()) / 2,
				(640 - frame.getHeight()) / 2);
		root.addActor(frame);

		// ================================
		// PACKAGES
		// ================================
		// 4 columns x 2 rows of 210-wide cells from x 60, the cheapest at the top left. Each
		// 180x220 image has its buy button on its lower edge and its name just above the button.
		for (int i = 0; i < items.length; i++) {
			// The column comes from i % 4 and the row from i < 4. For example, i = 5 is column 1
			// of the second row, at x = 75 + 210 = 285, y = 96, while i = 0 sits at 75, 330.
			float x = 75 + (i % 4) * 210;
			float y = i < 4 ? 330 : 96;

			Image packageImage = new Image(assets.get(G.r.packageShop[i],
					Texture.class));
			packageImage.setPosition(x, y);
			root.addActor(packageImage);

			// Each action keeps this scene and the index i, which is how it finds its product in
			// items.
			Button buttonBuy = uiFactory.createButton(buttonAtlas.buttonBuy[0],
					buttonAtlas.buttonBuy[1], new ShopItemBuyAction(this, i));
			buttonBuy.setPosition(
					x + (packageImage.getWidth() - buttonBuy.getWidth()) / 2,
					y + 8);
			root.addActor(buttonBuy);

			Label nameLabel = new Label(items[i].itemName, noStrokeStyle);
			// A new Label is sized to its text, so this centres the name over the image, 6 px
			// above the button's top.
			nameLabel.setPosition(
					x + (packageImage.getWidth() - nameLabel.getWidth()) / 2,
					y + 8 + buttonBuy.getHeight() + 6);
			// The name only labels the package; it takes no taps.
			nameLabel.setTouchable(Touchable.disabled);
			root.addActor(nameLabel);
		}

		// ================================
		// GOLD & OFFER & BACK
		// ================================
		Image moneyBoard = new Image(buttonAtlas.boardMoney);
		moneyBoard.setPosition((960 - moneyBoard.getWidth()) / 2, 572);
		root.addActor(moneyBoard);

		Image moneyIcon = new Image(buttonAtlas.iconMoney);
		// The icon sits 12 px in from the board's left edge and is centred on the board's height.
		moneyIcon.setPosition(moneyBoard.getX() + 12, moneyBoard.getY()
				+ (moneyBoard.getHeight() - moneyIcon.getHeight()) / 2);
		root.addActor(moneyIcon);

		// The raw number, as the purchase callbacks write it.
		goldLabel = new Label("" + G.config.getGold(), strokeStyle);
		goldLabel.setPosition(moneyBoard.getX() + 55, moneyBoard.getY() + 15);
		root.addActor(goldLabel);

		Button buttonOffer = uiFactory.createButton(
				buttonAtlas.buttonMoreGames[0], buttonAtlas.buttonMoreGames[1],
				new ShopOfferAction(this));
		// Right-aligned in the bottom-right corner, below the last package.
		buttonOffer.setPosition(960 - buttonOffer.getWidth(), 0);
		root.addActor(buttonOffer);

		Button buttonBack = uiFactory.createButton(buttonAtlas.buttonBack[0],
				buttonAtlas.buttonBack[1], new BackAction(this));
		// Bottom-left corner, opposite the offer button.
		buttonBack.setPosition(0, 0);
		root.addActor(buttonBack);
	}

	/**
	 * Runs the caller's way back when there is one; otherwise closes the shop when it was shown
	 * over another scene, or goes to the main menu. Every purchase has already saved itself.
	 */
	@Override
	public boolean onBackPressed() {
		// onReturn is checked before overScene. Only the boolean constructor sets overScene, and
		// it leaves onReturn null, so at most one of the two is ever set.
		if (onReturn != null) {
			onReturn.run();
		} else if (overScene) {
			close();
		} else {
			G.sceneManager.setScene(new MainMenuScene());
		}
		// Returns true in every branch, since back is handled in each.
		return true;
	}

	@Override
	public void render() {
		// Draws the whole stage; the background draws first because it was added first.
		stage.draw();
	}

	@Override
	public float animateOut() {
		// Mirrors animateIn: the group moves back to y 640, above the screen, speeding up over 0.4
		// s.
		root.addAction(moveTo(0, 640, .4f, Interpolation.exp5In));
		return .4f;
	}

	@Override
	public void dispose() {
		// Frees the stage and the batch it made in setup; the textures stay with the resource
		// manager.
		stage.dispose();
	}
}
