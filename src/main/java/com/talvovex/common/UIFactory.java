/*
 * Builds libGDX scene2d buttons, text buttons, nine-patches and label and window styles from
 * texture regions and fonts, so screens don't repeat the same setup code. The three click-based
 * button builders attach a ClickListener whose clicked() first passes the shared soundClick to
 * AudioManager.playSound and then runs the caller's Runnable. The touch-based createButton
 * overload reports raw press and release instead and plays no sound. createTextButton gets its
 * look from createTextButtonStyle, and the style overloads each delegate to one full-argument
 * method. The only state is the sound given to the constructor.
 */
package com.talvovex.common;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class UIFactory
{
	/**
	 * Listeners read this field when a click happens, not when the button is built, so reassigning
	 * it changes the sound of buttons already created.
	 */
	Sound soundClick;
	public UIFactory(Sound soundClick)
	{
		this.soundClick = soundClick;
	}

	/**
	 * @param clickRunnable
	 *            : Run when click
	 */
	public Button createButton(TextureRegion btnNormal, TextureRegion btnClick,
			final Runnable clickRunnable)
	{
		// Button(up, down) uses the first drawable when idle and the second while pressed.
		Button btn = new Button(new TextureRegionDrawable(btnNormal),
				new TextureRegionDrawable(btnClick));
		// With a null callback no listener is added: the button still swaps images when pressed
		// but makes no sound.
		if (clickRunnable != null)
		{
			btn.addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					// The sound call comes before the callback, so it happens even if the callback
					// throws or changes screens.
					AudioManager.playSound(soundClick);
					clickRunnable.run();
				}
			});
		}
		return btn;
	}
	public Button createButton(TextureRegion btnNormal, TextureRegion btnClick,
			final Runnable pointerDown, final Runnable pointerUp)
	{
		Button btn = new Button(new TextureRegionDrawable(btnNormal),
				new TextureRegionDrawable(btnClick));
		// The listener is added even when both runnables are null.
		btn.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				if (pointerDown != null)
				{
					pointerDown.run();
				}
				// Returning true claims the touch so scene2d delivers the matching touchUp here.
				// ClickListener's own touchDown is not called, so its click tracking is bypassed
				// and clicked() never fires on this listener.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button)
			{
				// Runs on release even if the pointer has moved off the button.
				if (pointerUp != null)
				{
					pointerUp.run();
				}
			}

		});

		return btn;
	}

	/**
	 * @param clickRunnable
	 *            : Run when click
	 */
	public Button createButton(TextureRegionDrawable btnNormal,
			TextureRegionDrawable btnClick, final Runnable clickRunnable)
	{
		// The caller's drawables are used as given, so one pair of instances can back several
		// buttons.
		Button btn = new Button(btnNormal, btnClick);
		if (clickRunnable != null)
		{
			btn.addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					AudioManager.playSound(soundClick);
					clickRunnable.run();
				}
			});
		}
		return btn;
	}

	public TextButton createTextButton(String text, TextureRegion btnNormal,
			TextureRegion btnClick, BitmapFont font, final Runnable clickRunnable)
	{
		TextButton btnOK = new TextButton(text, createTextButtonStyle(
				btnNormal, btnClick, font));
		if (clickRunnable != null)
		{
			btnOK.addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					AudioManager.playSound(soundClick);
					clickRunnable.run();
				}
			});
		}
		return btnOK;
	}

	public NinePatchDrawable createNinePatchDrawable(TextureRegion region)
	{
		// Keeps a 5-pixel border on each side unscaled and stretches only the middle: a 30x30
		// region drawn at 100x40 keeps 5 px edges, and its 20x20 centre becomes 90x30.
		NinePatch patch = new NinePatch(region, 5, 5, 5, 5);
		return new NinePatchDrawable(patch);
	}

	public TextButton.TextButtonStyle createTextButtonStyle(TextureRegion btnNormal,
			TextureRegion btnClick, BitmapFont font)
	{
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		// Each state gets its own NinePatch with 5-pixel borders; the local variable is reused
		// only to hold the second one.
		NinePatch patch = new NinePatch(btnNormal, 5, 5, 5, 5);
		style.up = new NinePatchDrawable(patch);
		patch = new NinePatch(btnClick, 5, 5, 5, 5);
		style.down = new NinePatchDrawable(patch);
		style.font = font;

		return style;
	}

	public NinePatch createNinePatch(TextureRegion region)
	{
		// Uses 10-pixel borders, twice those of the other nine-patch helpers, so a region needs
		// more than 20 px in each direction to leave a stretchable centre.
		return new NinePatch(region, 10, 10, 10, 10);
	}

	public Label.LabelStyle createLabelStyleFontButton(BitmapFont font)
	{
		// Always uses white text.
		return createLabelStype(font, Color.WHITE);
	}
	
	public Label.LabelStyle createLabelStype(BitmapFont font, Color color)
	{
		return new Label.LabelStyle(font, color);
	}
	
	public Window.WindowStyle createWindownStype(BitmapFont font)
	{
		// White title with a null background.
		return createWindownStype(font, Color.WHITE, null);
	}
	
	public Window.WindowStyle createWindownStype(BitmapFont font, Color color)
	{
		return createWindownStype(font, color, null);
	}
	
	public Window.WindowStyle createWindownStype(BitmapFont font, Color color, Drawable background)
	{
		// Window.WindowStyle takes the title font, the title colour and the background, in that
		// order.
		return new Window.WindowStyle(font, color, background);
	}
}
